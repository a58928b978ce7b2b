package com.velvotia.news.network;

import android.content.Context;
import android.util.Log;

import com.velvotia.news.adapter.media.Media;

import java.util.List;

import retrofit2.Call;

public class EmbedLoader {

  int pageTotal;

  int pageSize;

  int page;
  private String search;
  EmbedListener listener;

  private WordPressApi api;
  private String orderBy;

  Context context;

  public EmbedLoader(WordPressApi api, Context context) {

    this.api = api;
    this.context = context;
  }

  public void fetchEmbeds() {
    // Fetches one page of media of kind "embed" for the current page, order and search; results go to
    // the listener through EmbedCallback.
    Call<List<Media>> call = api.getMedia(page, orderBy, search, "embed");
    Log.e("Making Request", call.request().url().toString());
    call.enqueue(new EmbedCallback(this));
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setListener(EmbedListener listener) {
    this.listener = listener;
  }

  public interface EmbedListener {
    /**
     * Reports the list for one page along with the page number and the total page count.
     */
    void onLoaded(List<Media> embeds, int page, int totalPages);

    void onError(String message);
  }
}
