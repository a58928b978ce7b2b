package com.velvotia.news.network;

import com.velvotia.news.post.WpPost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

class FirstPostCallback implements Callback<List<WpPost>> {

  final PostLoader owner;


  FirstPostCallback(PostLoader owner) {
    this.owner = owner;
  }

  /**
   * Only a successful response with at least one post reaches onPost, and that first post is also
   * kept on the owner; an empty or null body reports an error with an empty message, an error
   * status one with "Unknown Error".
   */
  @Override public void onResponse(Call<List<WpPost>> call, Response<List<WpPost>> response) {
    if (response.isSuccessful()) {

      if (response.body() != null && response.body().size() > 0) {
        owner.post = response.body().get(0);
        owner.listener.onPost(owner.post);
      } else {
        owner.listener.onError("");
      }
    } else {
      owner.listener.onError("Unknown Error");
    }
  }
  /**
   * A transport failure reports its message.
   */
  @Override public void onFailure(Call<List<WpPost>> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
