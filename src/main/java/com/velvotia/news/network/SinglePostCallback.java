package com.velvotia.news.network;

import com.velvotia.news.post.WpPost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SinglePostCallback implements Callback<WpPost> {

  final PostLoader owner;


  SinglePostCallback(PostLoader owner) {
    this.owner = owner;
  }
  /**
   * A successful response with a non-null body is passed to onPost; other responses report an
   * error.
   */
  @Override public void onResponse(Call<WpPost> call, Response<WpPost> response) {
    if (response.isSuccessful() && response.body() != null) {
      owner.listener.onPost(response.body());
    } else {
      owner.listener.onError("Unknown Error");
    }
  }
  @Override public void onFailure(Call<WpPost> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
