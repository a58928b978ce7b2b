// Stands in for Retrofit's Call (f.b_2): one HTTP request and its decoded answer.
package f;

import java.io.IOException;

import okhttp3.Request;

public interface b_2<T> {

    Request request();

    // enqueue: runs in the background; the callback runs later on the main looper.
    void a(d_2<T> callback);

    u<T> execute() throws IOException;
}
