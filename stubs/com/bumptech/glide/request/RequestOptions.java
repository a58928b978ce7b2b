// Stand-in for Glide's RequestOptions: placeholder and error drawables.
package com.bumptech.glide.request;

public class RequestOptions {

    public int placeholder;
    public int error;

    public RequestOptions placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        error = resourceId;
        return this;
    }
}
