// Stand-in for Glide's RequestManager: starts loads of a URL, a resource or a Uri.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class RequestManager {

    private final Context context;
    private RequestOptions options = new RequestOptions();

    RequestManager(Context context) {
        this.context = context;
    }

    // The options are used by the loads started after it.
    public RequestManager applyDefaultRequestOptions(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(context, options, url);
    }

    // A drawable or colour resource.
    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<>(context, options, resourceId);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>(context, options, uri);
    }

    // The load gives a file in the cache directory.
    public RequestBuilder<File> downloadOnly() {
        return new RequestBuilder<>(context, options, null);
    }
}
