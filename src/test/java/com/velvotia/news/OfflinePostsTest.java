/*
 * Tests the saved posts screen against PostsDatabase and posts fetched from the site through
 * ApiClient. Each test starts with an empty table, stores posts either by saving from
 * DetailActivity or straight through the DAO, opens OfflinePosts and drives its RecyclerView with
 * synthesized MotionEvent sequences. swipeLeft and dragDown build the gestures and end with
 * finishGesture, which runs the looper and draws a frame; openRow taps a row and returns the
 * DetailActivity it starts, and savedIds reads ids in DAO order.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.news.database.PostsDatabase;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.post.WpPost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Saved posts: the list, reading one offline, swipe to delete and drag to reorder. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePostsTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void emptyDatabase() {
        // Deletes every stored post so row counts in each test start from zero.
        for (WpPost post : PostsDatabase.getInstance(app()).postDao().getAll()) {
            PostsDatabase.getInstance(app()).postDao().delete(post);
        }
    }

    static List<WpPost> sitePosts(int count) throws Exception {
        // Requests page 1 with count posts per page and the other filters null; execute() runs the
        // call on the calling thread and body() gives the parsed list.
        return ApiClient.getRetrofit().create(WordPressApi.class).getPosts(1, null, null, count, null, null, null).execute().body();
    }

    static OfflinePosts openSaved(int rows) {
        OfflinePosts activity = Robolectric.buildActivity(OfflinePosts.class).setup().get();
        // Layout runs only after the adapter holds the expected rows, so findViewByPosition finds
        // them.
        Ui.waitFor("saved rows", () -> activity.recyclerView.getAdapter().getItemCount() == rows);
        Ui.layout(activity.recyclerView);
        return activity;
    }

    static List<Integer> savedIds() {
        List<Integer> ids = new ArrayList<>();
        for (WpPost post : PostsDatabase.getInstance(app()).postDao().getAll()) ids.add(post.getId());
        return ids;
    }

    /** Swipes the row at the position to the left, as a finger would, until the list lets it go. */
    static void swipeLeft(RecyclerView rv, int position) {
        // findViewByPosition returns null for a row that is not laid out, and the next line would
        // then throw.
        View row = rv.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at x 1000, ten moves of 90 px every 20 ms to x 100, then up at 220 ms: a 900 px
        // fling to the left along the row's vertical middle.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 1000 - 90 * i, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, y, 0));
        finishGesture(rv);
    }

    /** Runs the drop animation and draws a frame, where the touch helper lets go of it. */
    static void finishGesture(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Ui.layout(rv);
        rv.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    /** Long-presses the row at the position and drags it down by the given number of rows. */
    static void dragDown(RecyclerView rv, int position, int rows) {
        View row = rv.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Pressing at x 500 and idling a full second makes the press long enough for the touch
        // helper to start a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        t = SystemClock.uptimeMillis();
        // Each row is crossed in ten moves of a tenth of a row height, e.g. 3 rows give 30 moves
        // ending three heights below the start; laying out and idling 20 ms after each move lets
        // the list swap rows as the dragged one passes them.
        for (int i = 1; i <= 10 * rows; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 500, y + row.getHeight() * i / 10f, 0));
            Ui.layout(rv);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The finger lifts at the full distance of rows heights below the start.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 * rows, MotionEvent.ACTION_UP, 500, y + row.getHeight() * rows, 0));
        finishGesture(rv);
    }

    /** Taps the row at the position and returns the DetailActivity it opens. */
    static DetailActivity openRow(OfflinePosts activity, int position) {
        activity.recyclerView.getLayoutManager().findViewByPosition(position).performClick();
        DetailActivity detail = Ui.open(activity, DetailActivity.class);
        // The detail screen counts as shown once its loading view is gone.
        Ui.waitFor("saved post shown", () -> detail.loadingView.getVisibility() == View.GONE);
        return detail;
    }

    static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void postSavedFromPostPageIsListedAndReadOffline() throws Exception {
        WpPost site = sitePosts(1).get(0);
        DetailActivity online = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app(), DetailActivity.class).putExtra("ARG_POSTID", site.getId())).setup().get();
        // Saving is only attempted once the post has loaded, then the test waits for its id in the
        // table.
        Ui.waitFor("post loaded", () -> online.post != null);
        shadowOf(online).clickMenuItem(R.id.action_save);
        Ui.waitFor("saved", () -> savedIds().contains(site.getId()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's offline item is selected by calling onNavigationItemSelected directly
        // instead of tapping the drawer.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_offline));
        OfflinePosts activity = Ui.open(main, OfflinePosts.class);
        Ui.waitFor("saved row", () -> activity.recyclerView.getAdapter().getItemCount() == 1);
        Ui.layout(activity.recyclerView);
        // The row's texts are read in order: title first, then the first category's name.
        List<String> row = Ui.texts(activity.recyclerView);
        assertEquals(site.getTitle().getRendered(), row.get(0));
        assertEquals(site.getCategoriesDetail().get(0).getName(), row.get(1));
        ImageView image = activity.recyclerView.getChildAt(0).findViewById(R.id.featImg);
        Ui.waitFor("row image", () -> image.getDrawable() != null);

        DetailActivity detail = openRow(activity, 0);
        assertEquals(site.getTitle().getRendered(), text(detail, R.id.postTitleView));
        // Read offline, the date line starts with "Posted on " and does not hold the raw date
        // string from the API.
        assertFalse(text(detail, R.id.autorDateView).contains(site.getDate()));
        assertTrue(text(detail, R.id.autorDateView).startsWith("Posted on "));
        String html = shadowOf((WebView) detail.findViewById(R.id.postWebView)).getLastLoadDataWithBaseURL().data;
        // The WebView's HTML must include a slice of the post's rendered content, from index 3 to
        // 40.
        assertTrue(html.contains(site.getContent().getRendered().substring(3, 40)));
    }

    @Test
    public void swipeDeletesThatPostAndDragKeepsRowsAndPostsInStep() throws Exception {
        List<WpPost> posts = sitePosts(4);
        // Posts inserted straight through the DAO are listed in insert order, which the title
        // checks below rely on.
        PostsDatabase.getInstance(app()).postDao().insertAll(posts.toArray(new WpPost[0]));
        OfflinePosts activity = openSaved(4);
        List<String> titles = new ArrayList<>();
        for (WpPost post : posts) titles.add(post.getTitle().getRendered());

        // Swiping row 0 must remove posts[0] from both the list and the table.
        swipeLeft(activity.recyclerView, 0);
        Ui.waitFor("deleted", () -> savedIds().size() == 3);
        assertFalse(savedIds().contains(posts.get(0).getId()));
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(titles.get(1), text(openRow(activity, 0), R.id.postTitleView));

        // Drag the first row to the last place; the row now first is the one the next swipe deletes.
        dragDown(activity.recyclerView, 0, 3);
        // Row 2 now shows titles[1], showing the adapter moved its post along with the row.
        assertEquals(titles.get(1), text(openRow(activity, 2), R.id.postTitleView));
        swipeLeft(activity.recyclerView, 0);
        Ui.waitFor("deleted", () -> savedIds().size() == 2);
        // posts[2] is deleted and posts[1] kept, so deletion follows the reordered rows, not the
        // original positions.
        assertFalse(savedIds().contains(posts.get(2).getId()));
        assertTrue(savedIds().contains(posts.get(1).getId()));
    }

    @Test
    public void postSavedWithoutImageOpensWithoutOne() throws Exception {
        WpPost post = sitePosts(1).get(0);
        // Removing the featured image before saving covers the no-image path: the detail screen
        // gets no ARG_IMAGE extra yet still loads the content.
        post.setBetterFeaturedImage(null);
        PostsDatabase.getInstance(app()).postDao().insertAll(post);
        OfflinePosts activity = openSaved(1);
        assertEquals(post.getTitle().getRendered(), Ui.texts(activity.recyclerView).get(0));

        DetailActivity detail = openRow(activity, 0);
        assertEquals(post.getTitle().getRendered(), text(detail, R.id.postTitleView));
        assertFalse(detail.getIntent().hasExtra("ARG_IMAGE"));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.postWebView)).getLastLoadDataWithBaseURL() != null);
    }
}
