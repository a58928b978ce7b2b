/*
 * Activity that lists the posts stored in the local PostsDatabase and lets the user reorder them
 * by dragging and delete them by swiping. onCreate binds the views and sets up the toolbar, the
 * list and the touch helper, then starts LoadPostsTask. That task reads all posts off the main
 * thread and fills two parallel lists: posts holds the WpPost objects and items holds their rows.
 * The drag and swipe callbacks change both lists at the same position, and a swipe also starts
 * DeletePostTask to remove that post from the database.
 */
package com.velvotia.news;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;
import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeCallback;
import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeDragCallback;
import com.mikepenz.fastadapter_extensions.utilities.DragDropUtil;
import com.mikepenz.iconics.IconicsDrawable;
import com.velvotia.news.database.PostsDatabase;
import com.velvotia.news.adapter.PostAdapter;
import com.velvotia.news.post.WpPost;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class OfflinePosts extends AppCompatActivity
        implements ItemTouchCallback, SimpleSwipeCallback.ItemSwipeCallback  {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager layoutManager;
    FastAdapter adapter;
    ItemAdapter items = new ItemAdapter<>();

    Toolbar toolbar;
    private SimpleDragCallback deleteTouch;
    /**
     * Must stay parallel to items: any code that adds, removes or moves a row must change this
     * list at the same position.
     */
    List<WpPost> posts = new ArrayList<WpPost>();

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wraps the context with Calligraphy so that views inflated by this activity get its
        // configured fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppConfig.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_posts);

        // Fills recyclerView, swipeRefreshLayout and toolbar through OfflinePosts_ViewBinding. It
        // must follow setContentView and come before any of those fields is used below.
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        // The back arrow calls this activity's onBackPressed through NavigateBackListener.
        toolbar.setNavigationOnClickListener(new NavigateBackListener(this));

        //||------------------ Setting Swipe Refresh ----------------------
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.md_green_500),
                getResources().getColor(R.color.md_deep_purple_500),
                getResources().getColor(R.color.md_deep_orange_500),
                getResources().getColor(R.color.md_yellow_500)
        );


        // This animation plays when scheduleLayoutAnimation runs after the adapter is set.
        LayoutAnimationController from_bottom_animation = AnimationUtils
                .loadLayoutAnimation(getApplicationContext(),R.anim.layout_animation_from_bottom);




        //||===================Swipe Handlers===============================
        IconicsDrawable actionOnDelete = new IconicsDrawable(this);
        // Red Delete icon drawn behind a row while it is swiped left.
        actionOnDelete.icon("Delete");
        actionOnDelete.color(Color.RED);
        actionOnDelete.sizeDp(24);

        // Green Save icon, used below as the leave-behind for a right swipe.
        IconicsDrawable actionOnEdit = new IconicsDrawable(this);
        actionOnEdit.icon("Save");
        actionOnEdit.color(Color.GREEN);
        actionOnEdit.sizeDp(24);

        layoutManager =
                new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(from_bottom_animation);

        adapter = FastAdapter.with(items);
        adapter.withSelectable(true);
        // Row clicks go to OfflinePostClickListener, which is given this activity.
        adapter.withOnClickListener(new OfflinePostClickListener(this));

        recyclerView.setAdapter(adapter);
        recyclerView.scheduleLayoutAnimation();

        // Only a swipe to the left triggers the delete action.
        SimpleSwipeDragCallback deleteSwipe = new SimpleSwipeDragCallback(this,
                this,
                actionOnDelete,
                ItemTouchHelper.LEFT,
                ContextCompat.getColor(this,R.color.md_red_600));
        // Red background and Save icon shown behind a row swiped to the right.
        deleteSwipe.withBackgroundSwipeRight(ContextCompat.getColor(this,R.color.md_red_600));
        deleteSwipe.withLeaveBehindSwipeRight(actionOnEdit);
        deleteTouch = deleteSwipe;

        // The helper reports drags to itemTouchOnMove and swipes to itemSwiped through this
        // callback.
        itemTouchHelper = new ItemTouchHelper(deleteTouch);
        itemTouchHelper.attachToRecyclerView(recyclerView);



        // Loading starts after the adapter is attached, so the rows added in onPostExecute go
        // straight to the RecyclerView.
        new LoadPostsTask().execute();

    }

    private ItemTouchHelper itemTouchHelper;

    @Override
    public boolean itemTouchOnMove(int sourcePos, int targetPos) {
        // Moves the row in items and its post in posts, so both keep the same order.
        DragDropUtil.onMove(items, sourcePos, targetPos);
        // Example: with posts [A,B,C], sourcePos 0 and targetPos 2, remove(0) returns A and leaves
        // [B,C], and add(2, A) gives [B,C,A].
        posts.add(targetPos, posts.remove(sourcePos));
        return true;
    }

    @Override
    public void itemTouchDropped(int pos, int direction) {

    }

    /**
     * The direction is not checked, so every swipe the helper reports deletes the row.
     */
    @Override
    public void itemSwiped(int pos, int direction) {
        // The row and its post are removed together, so later positions match in both lists.
        items.remove(pos);

        // The database delete runs off the main thread.
        new DeletePostTask().execute(posts.remove(pos));
    }



    /**
     * Reads every stored post in doInBackground and appends them to posts and items on the main
     * thread in onPostExecute. Each run adds to both lists without clearing them first.
     */
    public class LoadPostsTask extends AsyncTask<Void , Integer,
            List<WpPost>>{

        @Override
        protected List<WpPost> doInBackground(Void... voids) {
            PostsDatabase postsDatabase = PostsDatabase.getInstance(getApplicationContext());
            Log.e("PostsDao","Fetching posts");
            return postsDatabase.postDao().getAll();
        }

        @Override
        protected void onPostExecute(final List<WpPost> posts) {
            super.onPostExecute(posts);
            // Stops the refresh spinner if it is showing.
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            // The parameter hides the field, so the field is reached through OfflinePosts.this.
            OfflinePosts.this.posts.addAll(posts);

            for (WpPost post : posts ){
                // Each post becomes one PostAdapter row, built with the application context and
                // the value 2.
                items.add(new PostAdapter(post,getApplicationContext(),
                        2));
            }

            Log.e("PostsDao","Fetched posts "+posts.size());
        }
    }

    public class DeletePostTask extends AsyncTask<WpPost, Void, Void> {

        @Override
        protected Void doInBackground(WpPost... wpPosts) {

            PostsDatabase postsDatabase = PostsDatabase.getInstance(getApplicationContext());
            // Deletes only the first argument; itemSwiped passes exactly one post.
            postsDatabase.postDao().delete( wpPosts[0]);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

    }

}
