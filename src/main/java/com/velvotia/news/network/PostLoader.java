/*
 * Loads one post through WordPressApi and reports it to a PostListener. load picks the request
 * from postId. A postId of 0 asks by slug and takes the first match through FirstPostCallback. Any
 * other id asks by id through SinglePostCallback.
 */
package com.velvotia.news.network;

import android.content.Context;
import android.util.Log;

import com.velvotia.news.post.WpPost;

import retrofit2.Call;
import retrofit2.Callback;

/** Single Post Loader **/

public class PostLoader {

  WpPost post;
  PostListener listener;
  private String password;
  private Integer postId;
  private WordPressApi api;
  private Context context;
  private String slug;

  public PostLoader(WordPressApi api, Context context) {
    this.api = api;
    this.context = context;
  }

  public void load() {
    Callback callback;
    Call call;
    // postId is an Integer compared with 0, so setPostId must be called before load.
    if (postId == 0) {
      call = api.getPostBySlug(slug, password);
      Log.e("Making Request", "URL: " + call.request().url());
      callback = new FirstPostCallback(this);
    } else {
      call = api.getPostById(postId, slug, password);
      Log.e("Request URL", "URL: " + call.request().url());
      callback = new SinglePostCallback(this);
    }

    call.enqueue(callback);
  }

  public void setPostId(int id) {
    this.postId = id;
  }

  public void setListener(PostListener listener) {
    this.listener = listener;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public interface PostListener {
    void onPost(WpPost post);

    void onError(String error);
  }
}
