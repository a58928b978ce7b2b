package com.velvotia.news.network;

import android.content.Context;
import android.util.Log;

import com.velvotia.news.post.WpPost;

import java.util.List;

import retrofit2.Call;

/** One page of posts, filtered by category, search text and excluded ids **/

public class PostListRequest {

  int totalPages;
  int total;
  Context context;
  PostLoaderCallback listener;

  private WordPressApi api;
  private int page = 1;
  private String category;
  private String search;
  private String exclude;
  private Integer limit;
  private Integer offset;

  public PostListRequest(WordPressApi api, Context context) {
    this.api = api;
    this.context = context;
  }

  /**
   * Results go to the listener through PostPageCallback, with the counts from the paging headers.
   */
  public void loadPosts() {
    // The site skips paging once an offset is sent, so the offset counts the earlier pages too
    // (10 a page when no limit is set, the site's default).
    Integer skip = offset == null ? null : offset + (page - 1) * (limit == null ? 10 : limit);
    Call<List<WpPost>> call = api.getPosts(page, category, search, limit, null, exclude, skip);
    Log.e("Making Request", "URL: " + call.request().url());
    call.enqueue(new PostPageCallback(this));
  }

  void handlePosts(List<WpPost> posts) {
    listener.onPostsLoaded(posts, total, totalPages);
  }

  public void setListener(PostLoaderCallback listener) {
    this.listener = listener;
  }

  public void setPage(int page) {
    this.page = page;
  }

  /**
   * Comma-separated category ids.
   */
  public void setCategory(String category) {
    this.category = category;
  }

  public void setSearch(String search) {
    this.search = search;
  }

  /**
   * Comma-separated ids of posts to leave out.
   */
  public void setExclude(String exclude) {
    this.exclude = exclude;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  /**
   * Posts to skip before the first page.
   */
  public void setOffset(String offset) {
    this.offset = Integer.valueOf(offset);
  }

  public interface PostLoaderCallback {
    void onPostsLoaded(List<WpPost> posts, int total, int totalPages);

    void onLoadFailed(String message);
  }
}
