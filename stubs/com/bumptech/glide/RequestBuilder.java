// Stand-in for Glide's RequestBuilder: fetches the image with OkHttp (or a ContentResolver for other Uris) on a background thread and decodes it with BitmapFactory.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder<T> {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "image-load");
        thread.setDaemon(true);
        return thread;
    });
    // The last load asked for each view; an older load that ends later is dropped. Main thread only.
    private static final Map<ImageView, RequestBuilder<?>> LATEST = new WeakHashMap<>();

    private final Context context;
    private final int placeholder;
    private final int error;
    private Object model;

    RequestBuilder(Context context, RequestOptions options, Object model) {
        this.context = context;
        this.placeholder = options.placeholder;
        this.error = options.error;
        this.model = model;
    }

    public RequestBuilder<T> load(String url) {
        model = url;
        return this;
    }

    // Shows the placeholder now and the image once it has loaded; a failed load shows the
    // error drawable if one is set, else leaves the placeholder.
    public void into(final ImageView view) {
        LATEST.put(view, this);
        if (model instanceof Integer) {
            view.setImageDrawable(context.getDrawable((Integer) model));
            return;
        }
        view.setImageDrawable(placeholder != 0 ? context.getDrawable(placeholder) : null);
        if (model == null || model.toString().isEmpty()) {
            showError(view);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                // Every call fetches again, because this stub has no memory or disk cache, while
                // Glide serves repeated loads from its caches.
                byte[] bytes = fetch();
                // The image is decoded at full size here, while Glide by default downsamples to
                // the size of the target view.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException | RuntimeException e) {
                Log.w("ImageLoad", "Cannot load " + model, e);
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (LATEST.get(view) != this) {
                    return;
                }
                LATEST.remove(view);
                if (result != null) {
                    view.setImageBitmap(result);
                } else {
                    showError(view);
                }
            });
        });
    }

    private void showError(ImageView view) {
        if (error != 0) {
            view.setImageDrawable(context.getDrawable(error));
        }
    }

    // The download runs in the background; width and height are ignored (original size).
    @SuppressWarnings("unchecked")
    public Future<T> submit(int width, int height) {
        return (Future<T>) WORKERS.submit(this::download);
    }

    private File download() throws IOException {
        String name = Uri.parse(model.toString()).getLastPathSegment();
        // Each download writes cacheDir/<last path segment>, so URLs with the same last segment
        // overwrite one file, while Glide keeps downloaded files in its own disk cache.
        File file = new File(context.getCacheDir(),
                name == null ? "image" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(fetch());
        }
        return file;
    }

    private byte[] fetch() throws IOException {
        String url = model.toString();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().bytes();
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
            if (in == null) {
                throw new IOException("Cannot open " + url);
            }
            return in.readAllBytes();
        }
    }
}
