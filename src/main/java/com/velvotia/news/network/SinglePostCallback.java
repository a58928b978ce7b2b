package com.velvotia.news.network;

import com.velvotia.news.post.WpPost;

import f.u;

class SinglePostCallback implements f.d_2<WpPost> {

  final PostLoader owner;


  SinglePostCallback(PostLoader owner) {
    this.owner = owner;
  }
  /**
   * A successful response with a non-null body is passed to onPost; other responses report an
   * error.
   */
  @Override public void a(f.b_2<WpPost> call, u<WpPost> response) {
    if (response.d() && response.a() != null) {
      owner.listener.onPost(response.a());
    } else {
      owner.listener.onError("Unknown Error");
    }
  }
  @Override public void a(f.b_2<WpPost> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
