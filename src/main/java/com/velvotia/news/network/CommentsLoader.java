/*
 * Fetches one page of a post's comments under a given parent. It then sends one more request per
 * comment, with that comment's id as the parent, to get its replies. pendingRequests starts at the
 * number of comments on the page, and checkCompleted reports to the listener only when it is zero.
 * The totals come from the response's paging headers and stay in fields until that report.
 */
package com.velvotia.news.network;

import android.content.Context;
import android.util.Log;

import com.velvotia.news.adapter.post.Post;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/** One page of comments, each with its number of replies **/

public class CommentsLoader {

  /**
   * Package-visible, like comments, for CommentCountCallback, which receives this loader and a
   * comment's index.
   */
  int pendingRequests;
  List<Post> comments;

  private WordPressApi api;
  private Context context;
  private int postId;
  private int parent;
  private int page = 1;
  private int totalComments;
  private int totalPages;
  private CommentsListener listener;

  public CommentsLoader(WordPressApi api, Context context) {
    this.api = api;
    this.context = context;
  }

  /**
   * Fetches the page, then asks for the replies of every comment on it; the listener is called once
   * all of those have answered (see CommentCountCallback).
   */
  public void load() {
    Call<List<Post>> call = api.getComments(postId, parent, page, null, null);
    Log.e("Making Request", "URL: " + call.request().url());
    call.enqueue(new Callback<List<Post>>() {
      @Override public void onResponse(Call<List<Post>> call, Response<List<Post>> response) {
        if (response.isSuccessful()) {
          // The total number of comments and the number of pages come from the x-wp-total and
          // x-wp-totalpages headers.
          totalComments = Integer.parseInt(response.headers().get("x-wp-total"));
          totalPages = Integer.parseInt(response.headers().get("x-wp-totalpages"));
          comments = response.body();
          pendingRequests = comments.size();
          for (int i = 0; i < comments.size(); i++) {
            // Each comment's id is the parent of its own request, and its index i goes to the
            // callback.
            api.getComments(postId, comments.get(i).getId(), null, null, null)
                .enqueue(new CommentCountCallback(CommentsLoader.this, i));
          }
          // On an empty page no reply requests are sent and pendingRequests is 0, so this call
          // reports at once.
          checkCompleted();
        }
      }

      @Override public void onFailure(Call<List<Post>> call, Throwable t) {
        // The listener has no error method, so a failed request is only logged.
        Log.e("Comments", "Failed: " + t.getMessage());
      }
    });
  }

  void checkCompleted() {
    if (pendingRequests == 0) {
      listener.onCommentsLoaded(comments, totalComments, totalPages);
    }
  }

  public void setPostId(int postId) {
    this.postId = postId;
  }

  /**
   * 0 loads the top-level comments; a comment id loads its replies.
   */
  public void setParent(int parent) {
    this.parent = parent;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setListener(CommentsListener listener) {
    this.listener = listener;
  }

  public interface CommentsListener {
    void onCommentsLoaded(List<Post> comments, int totalComments, int totalPages);
  }
}
