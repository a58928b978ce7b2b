// Stands in for Retrofit (f.w): turns the annotated methods of an API interface into HTTP calls made with OkHttp and read with Gson.
package f;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class w {

    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final Gson gson;

    w(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.gson = gson;
    }

    // create
    public <T> T a(Class<T> service) {
        return create(service);
    }

    public <T> T create(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return new OkHttpCall<>(toRequest(method, args),
                            ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
                }));
    }

    private Request toRequest(Method method, Object[] args) {
        f.b.d_2 get = method.getAnnotation(f.b.d_2.class);
        String path = get != null ? get.value() : method.getAnnotation(f.b.k.class).value();
        String url = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof f.b.t) {
                    url = String.valueOf(args[i]);
                } else if (annotation instanceof f.b.o) {
                    path = path.replace("{" + ((f.b.o) annotation).value() + "}", String.valueOf(args[i]));
                }
            }
        }
        HttpUrl resolved = baseUrl.resolve(url != null ? url : path);
        if (resolved == null) {
            throw new IllegalArgumentException("Bad URL for " + method.getName() + ": " + (url != null ? url : path));
        }
        HttpUrl.Builder builder = resolved.newBuilder();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof f.b.p && args[i] != null) {
                    builder.addQueryParameter(((f.b.p) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        Request.Builder request = new Request.Builder().url(builder.build());
        if (get == null) {
            // Every value goes in the query, so the POST body is empty.
            request.post(RequestBody.create(new byte[0], null));
        }
        return request.build();
    }

    private final class OkHttpCall<T> implements b_2<T> {
        private final Request request;
        private final Type type;

        OkHttpCall(Request request, Type type) {
            this.request = request;
            this.type = type;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public u<T> execute() throws IOException {
            try (Response response = client.newCall(request).execute()) {
                return read(response);
            }
        }

        @Override
        public void a(final d_2<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.a(OkHttpCall.this, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    final u<T> result;
                    try {
                        result = read(response);
                    } catch (Exception e) {
                        main.post(() -> callback.a(OkHttpCall.this, e));
                        return;
                    } finally {
                        response.close();
                    }
                    main.post(() -> callback.a(OkHttpCall.this, result));
                }
            });
        }

        @SuppressWarnings("unchecked")
        private u<T> read(Response response) throws IOException {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                return new u<>(response, null, ResponseBody.create(body.bytes(), body.contentType()));
            }
            if (response.code() == 204 || response.code() == 205) {
                return new u<>(response, null, null);
            }
            T value = (T) gson.getAdapter(TypeToken.get(type)).read(gson.newJsonReader(body.charStream()));
            return new u<>(response, value, null);
        }
    }

    // Retrofit.Builder
    public static class a_2 {
        private HttpUrl baseUrl;
        private OkHttpClient client;
        private f.a.a.a_2 converterFactory;

        public a_2 a(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public a_2 a(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public a_2 a(f.a.a.a_2 factory) {
            this.converterFactory = factory;
            return this;
        }

        // build
        public w a() {
            return new w(baseUrl, client != null ? client : new OkHttpClient(),
                    converterFactory != null ? converterFactory.gson : new Gson());
        }
    }
}
