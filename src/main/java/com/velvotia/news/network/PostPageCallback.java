package com.velvotia.news.network;

import android.widget.Toast;

import com.velvotia.news.post.WpPost;

import f.u;

import java.util.List;

class PostPageCallback implements f.d_2<List<WpPost>> {

  final PostListRequest owner;

  PostPageCallback(PostListRequest owner) {
    this.owner = owner;
  }

  /**
   * Page counts come from the x-wp-totalpages and x-wp-total headers; if either is missing or not
   * a number, a toast is shown and the posts are still handed on.
   */
  @Override public void a(f.b_2<List<WpPost>> call, u<List<WpPost>> response) {
    if (response.d()) {
      try {
        // totalPages is assigned before total is parsed, so a bad x-wp-total header leaves
        // totalPages updated and total unchanged.
        owner.totalPages = Integer.parseInt(response.c().get("x-wp-totalpages"));
        owner.total = Integer.parseInt(response.c().get("x-wp-total"));
      } catch (NumberFormatException e) {
        Toast.makeText(owner.context, "Site not working properly", Toast.LENGTH_SHORT).show();
        com.crashlytics.android.Crashlytics.log(e.getLocalizedMessage());
        e.printStackTrace();
      }

      owner.handlePosts(response.a());

    } else {
      owner.listener.onLoadFailed("Unknown Error");
    }
  }

  /**
   * t.getMessage() can be null, and that null is what onLoadFailed receives.
   */
  @Override public void a(f.b_2<List<WpPost>> call, Throwable t) {
    owner.listener.onLoadFailed(t.getMessage());
  }
}
