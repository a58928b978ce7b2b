/*
 * Handles one page of posts for PostListRequest. On success it copies the page-count headers onto
 * the owner and passes the body to handlePosts. On an error status or failure it calls
 * onLoadFailed.
 */
package com.velvotia.news.network;

import android.widget.Toast;

import com.velvotia.news.post.WpPost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

class PostPageCallback implements Callback<List<WpPost>> {

  final PostListRequest owner;

  PostPageCallback(PostListRequest owner) {
    this.owner = owner;
  }

  @Override public void onResponse(Call<List<WpPost>> call, Response<List<WpPost>> response) {
    if (response.isSuccessful()) {
      try {
        // A missing or non-numeric header throws NumberFormatException, which shows a toast and
        // logs the error; handlePosts still runs with the earlier totals. Example: x-wp-totalpages
        // "5" with x-wp-total "abc" sets totalPages to 5 and leaves total unchanged.
        owner.totalPages = Integer.parseInt(response.headers().get("x-wp-totalpages"));
        owner.total = Integer.parseInt(response.headers().get("x-wp-total"));
      } catch (NumberFormatException e) {
        Toast.makeText(owner.context, "Site not working properly", Toast.LENGTH_SHORT).show();
        com.crashlytics.android.Crashlytics.log(e.getLocalizedMessage());
        e.printStackTrace();
      }

      owner.handlePosts(response.body());

    } else {
      owner.listener.onLoadFailed("Unknown Error");
    }
  }

  /**
   * t.getMessage() can be null, and that null is what onLoadFailed receives.
   */
  @Override public void onFailure(Call<List<WpPost>> call, Throwable t) {
    owner.listener.onLoadFailed(t.getMessage());
  }
}
