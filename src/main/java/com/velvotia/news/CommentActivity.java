/*
 * Shows a paged comment list for the post and parent ids given in the intent. onCreate builds the
 * toolbar, the list and a CommentsLoader, then asks for page 1. Each request goes through
 * loadComments, which gives the loader its page. Results return through CommentsLoadedListener and
 * are placed by addComments. currentPage is shared by these steps: it decides whether a page
 * replaces or extends the list, so reload sets it back to 1 before asking. isActive is true only
 * between onCreate and onDestroy.
 */
package com.velvotia.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.velvotia.news.adapter.post.Post;
import com.velvotia.news.adapters.CommentAdapter;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.CommentsLoader;
import com.velvotia.news.network.WordPressApi;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Comments of a post ("comment_post"), or the replies to one comment ("comment_parent"), paged
 * with a footer loader.
 */
public class CommentActivity extends AppCompatActivity {

    TextView titleView;
    SwipeRefreshLayout swipeRefreshLayout;
    View loadingView;
    RecyclerView recyclerView;
    FastItemAdapter<CommentAdapter> commentsAdapter;
    ItemAdapter footerAdapter;
    int currentPage = 1;
    int totalPages;
    boolean isActive;
    private int postId, parentId;
    private boolean allowComments;
    private CommentsLoader commentsLoader;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the inflated views take
        // the style picked by the stored theme index.
        setTheme(AppConfig.THEMES[AppConfig.themeIndex]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        isActive = true;

        // Both ids fall back to 0 when the extra is absent. The loader and the add-comment screen
        // get the same values.
        postId = getIntent().getIntExtra("comment_post", 0);
        parentId = getIntent().getIntExtra("comment_parent", 0);
        // Without the extra this is false, so the add button is disabled and the row hook is built
        // with false.
        allowComments = getIntent().getBooleanExtra("allow_comments", false);

        Toolbar toolbar = findViewById(R.id.toolbarComment);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.toolbarTitle);
        loadingView = findViewById(R.id.loadingView);
        swipeRefreshLayout = findViewById(R.id.commentsSwipeToRefresh);
        swipeRefreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
        findViewById(R.id.reloadBtn).setOnClickListener(new CommentReloadListener(this));
        findViewById(R.id.retryBtn).setOnClickListener(new CommentRetryListener(this));
        View addCommentBtn = findViewById(R.id.addCommentBtn);
        addCommentBtn.setEnabled(allowComments);
        addCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommentActivity.this, AddCommentActivity.class);
                intent.putExtra("comment_post", postId);
                // The parent id is sent under "arg_parent", not the "comment_parent" key this
                // screen reads.
                intent.putExtra("arg_parent", parentId);
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.commentsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footerAdapter = ItemAdapter.items();
        commentsAdapter = new FastItemAdapter<>();
        // The footer adapter sits at order 1, so its loader item always comes after the comment
        // rows.
        commentsAdapter.addAdapter(1, footerAdapter);
        commentsAdapter.withEventHook(new CommentAdapter.CommentClickListener(allowComments));
        recyclerView.setAdapter(commentsAdapter);

        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);
        // The loader is given the application context rather than this activity.
        commentsLoader = new CommentsLoader(api, getApplicationContext());
        commentsLoader.setPostId(postId);
        commentsLoader.setParent(parentId);
        commentsLoader.setListener(new CommentsLoadedListener(this));
        loadComments(currentPage);
    }

    @Override
    protected void onDestroy() {
        isActive = false;
        super.onDestroy();
    }

    void loadComments(int page) {
        if (page == 1) {
            // A new scroll listener, so the next pages are asked for again.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new CommentScrollListener(this));
        }
        // The page is set on the loader before load, because load takes no page argument.
        commentsLoader.setPage(page);
        commentsLoader.load();
    }

    /**
     * Starts again from the first page.
     */
    void reload() {
        // With the page back at 1, addComments clears the old rows when the answer comes, and
        // loadComments swaps in a fresh scroll listener.
        currentPage = 1;
        loadingView.setVisibility(View.VISIBLE);
        loadComments(currentPage);
    }

    /**
     * Asks for the current page again.
     */
    void retry() {
        // currentPage is not changed here, so a failed page 3 is asked for again as page 3. Only a
        // retry on page 1 replaces the scroll listener.
        loadComments(currentPage);
    }

    /**
     * Page 1 replaces the comments shown before; later pages are appended.
     */
    void addComments(List<Post> comments) {
        // The footer loader goes first, so a spinner never stays below rows that have already
        // arrived.
        footerAdapter.clear();
        // For example, with currentPage 1 the old rows are dropped. With currentPage 2 the new
        // rows follow the existing ones.
        if (currentPage == 1) {
            commentsAdapter.clear();
        }
        for (Post comment : comments) {
            commentsAdapter.add(new CommentAdapter(this, comment));
        }
        // An empty page leaves the loading view and the add button as they were.
        if (comments.size() > 0) {
            loadingView.setVisibility(View.GONE);
            findViewById(R.id.addCommentBtn).setVisibility(View.VISIBLE);
        }
    }
}
