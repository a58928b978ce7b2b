package com.velvotia.news.network;

import com.velvotia.news.post.WpPost;

import f.u;

class SinglePostCallback implements f.d_2<WpPost> {

  final PostLoader owner;


  SinglePostCallback(PostLoader owner) {
    this.owner = owner;
  }
  /**
   * A successful response with a non-null body is passed to onPost; other responses reach neither
   * listener method.
   */
  @Override public void a(f.b_2<WpPost> call, u<WpPost> response) {
    if (response.d() && response.a() != null) {
      owner.listener.onPost(response.a());
    }
  }
  @Override public void a(f.b_2<WpPost> call, Throwable t) {
    owner.listener.onError("");
  }
}
