// Stands in for Retrofit's Response (f.u): the HTTP answer with its decoded body.
package f;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class u<T> {

    private final Response raw;
    private final T body;
    private final ResponseBody errorBody;

    u(Response raw, T body, ResponseBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    // body: null unless the call succeeded.
    public T a() {
        return body;
    }

    // headers
    public Headers c() {
        return raw.headers();
    }

    // isSuccessful: status 200..299
    public boolean d() {
        return raw.isSuccessful();
    }

    // errorBody: the body of an unsuccessful answer.
    public ResponseBody e() {
        return errorBody;
    }
}
