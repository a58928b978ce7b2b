package com.velvotia.news.network;

import com.velvotia.news.post.WpPost;

import f.u;

import java.util.List;

class FirstPostCallback implements f.d_2<List<WpPost>> {

  final PostLoader owner;


  FirstPostCallback(PostLoader owner) {
    this.owner = owner;
  }

  /**
   * Only a successful response with at least one post reaches onPost, and that first post is also
   * kept on the owner; an empty or null body reports an error with an empty message, an error
   * status one with "Unknown Error".
   */
  @Override public void a(f.b_2<List<WpPost>> call, u<List<WpPost>> response) {
    if (response.d()) {

      if (response.a() != null && response.a().size() > 0) {
        owner.post = response.a().get(0);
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
  @Override public void a(f.b_2<List<WpPost>> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
