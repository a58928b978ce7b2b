package com.velvotia.news.network;

import com.velvotia.news.adapter.media.Media;

import f.u;

import java.util.List;

class EmbedCallback implements f.d_2<List<Media>> {

  final EmbedLoader owner;

  EmbedCallback(EmbedLoader owner) {
    this.owner = owner;
  }

  /**
   * The page count comes from the x-wp-totalpages header and is kept on the owner.
   */
  @Override public void a(f.b_2<List<Media>> call, u<List<Media>> response) {
    if (response.d()) {
      owner.pageTotal = Integer.parseInt(response.c().get("x-wp-totalpages"));
      owner.listener.onLoaded(response.a(), owner.page, owner.pageTotal);
    } else {
      owner.listener.onError("Unknown Error");
    }
  }

  @Override public void a(f.b_2<List<Media>> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
