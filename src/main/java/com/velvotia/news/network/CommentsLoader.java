package com.velvotia.news.network;

import android.content.Context;
import android.util.Log;

import com.velvotia.news.adapter.post.Post;

import f.u;

import java.util.List;

/** One page of comments, each with its number of replies **/

public class CommentsLoader {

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
    f.b_2<List<Post>> call = api.getComments(postId, parent, page, null, null);
    Log.e("Making Request", "URL: " + call.request().url());
    call.a(new f.d_2<List<Post>>() {
      @Override public void a(f.b_2<List<Post>> call, u<List<Post>> response) {
        if (response.d()) {
          totalComments = Integer.parseInt(response.c().get("x-wp-total"));
          totalPages = Integer.parseInt(response.c().get("x-wp-totalpages"));
          comments = response.a();
          pendingRequests = comments.size();
          for (int i = 0; i < comments.size(); i++) {
            api.getComments(postId, comments.get(i).getId(), null, null, null)
                .a(new CommentCountCallback(CommentsLoader.this, i));
          }
          checkCompleted();
        }
      }

      @Override public void a(f.b_2<List<Post>> call, Throwable t) {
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
