/*
 * Passes the result of a media request to the listener of its EmbedLoader.
 */
package com.velvotia.news.network;

import com.velvotia.news.adapter.media.Media;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

class EmbedCallback implements Callback<List<Media>> {

  final EmbedLoader owner;

  EmbedCallback(EmbedLoader owner) {
    this.owner = owner;
  }

  /**
   * The page count comes from the x-wp-totalpages header and is kept on the owner.
   */
  @Override public void onResponse(Call<List<Media>> call, Response<List<Media>> response) {
    if (response.isSuccessful()) {
      owner.pageTotal = Integer.parseInt(response.headers().get("x-wp-totalpages"));
      // The page reported is the owner's current page, paired with the total just read.
      owner.listener.onLoaded(response.body(), owner.page, owner.pageTotal);
    } else {
      // A non-success status gives a fixed message, while a transport failure below passes the
      // throwable's message, which may be null.
      owner.listener.onError("Unknown Error");
    }
  }

  @Override public void onFailure(Call<List<Media>> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
