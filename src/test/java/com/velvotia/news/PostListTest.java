/*
 * Checks the category and search post lists against a live WordPress site by comparing what each
 * screen renders with what the same REST call returns through the app's own Retrofit client. Each
 * test builds an activity with Robolectric, waits through the Ui helpers until a loading view
 * hides or an adapter count changes, then reads titles back out of the RecyclerView.
 * MainApplication's static load flags and pager id list are shared by all tests in the process, so
 * they are reset before each one. The error test swaps in a fake site and puts the real one back
 * in a finally block.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.fragments.PostListFragment;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.post.WpPost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** Categories tab, post lists by category or search, and the search screen, against the local site. */
@RunWith(RobolectricTestRunner.class)
public class PostListTest {

    @Before
    public void reset() {
        // Resets the shared state so each test starts with the first loads not yet marked done and
        // an empty pager id list.
        MainApplication.postListLoaded = false;
        MainApplication.categoriesLoaded = false;
        MainApplication.pagerPosts.clear();
    }

    static int scrollToEnd(RecyclerView rv) {
        // Jumps to the last row so the list's end-of-list paging can trigger.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Ui.layout(rv);
        // The count is read only after settling, so it includes any page that reaching the end
        // started loading. Callers loop on the returned count to page through a list.
        Ui.settle();
        return rv.getAdapter().getItemCount();
    }

    static WordPressApi api() {
        // Expected data comes from the same base URL and converters the screens use, so a site
        // change moves both sides together.
        return ApiClient.getRetrofit().create(WordPressApi.class);
    }

    static List<String> titles(List<WpPost> posts) {
        List<String> titles = new ArrayList<>();
        // Order is kept, so the result can be compared with a rendered list element by element.
        for (WpPost post : posts) titles.add(post.getTitle().getRendered());
        return titles;
    }

    /** The title of every row of the list, each bound as the list binds it. */
    static List<String> shown(RecyclerView rv) {
        // Every position is bound into a new holder instead of reading attached children, so rows
        // off screen count too and the result covers the whole adapter.
        com.android.internal.widget.RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            com.android.internal.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Every view type must have a vl_title TextView, or this cast and lookup fail.
            titles.add(((TextView) holder.itemView.findViewById(R.id.vl_title)).getText().toString());
        }
        return titles;
    }

    /** Types the words and presses the keyboard's search key; returns the results list. */
    static RecyclerView search(SearchActivity activity, String words) {
        View root = activity.getWindow().getDecorView();
        EditText box = root.findViewById(R.id.searchEditText);
        box.setText(words);
        // 3 is EditorInfo.IME_ACTION_SEARCH, the same value the toolbar test passes by name.
        box.onEditorAction(3);
        // Runs the posted work from the action before the results list is looked up.
        Ui.idle();
        RecyclerView rv = root.findViewById(R.id.postListRecyclerView);
        // Waits for the loading view to hide rather than for rows, so a search with no matches
        // still returns; the empty-result test depends on this.
        Ui.waitFor("search results", () -> root.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        Ui.layout(rv);
        return rv;
    }

    @Test
    public void categoriesTabListsCategoriesAndOpensTheirPosts() throws Exception {
        // Both first-run flags are written before the activity is built, so its setup already sees
        // them set.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("settings_saved", true).putBoolean("toc_accepted", true).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cats = main.getWindow().getDecorView().findViewById(R.id.categoryRecyclerView);
        Ui.waitFor("categories", () -> cats.getAdapter().getItemCount() > 0);
        // The x-wp-total header is the site's full category count, independent of how many
        // categories this one request returned.
        Response<List<Category>> all = api().getCategories(1, 1, 100).execute();
        int total = Integer.parseInt(all.headers().get("x-wp-total"));
        // The tab starts with fewer rows than the site has, so it must page rather than load
        // everything at once.
        assertTrue(cats.getAdapter().getItemCount() < total);
        Ui.layout(cats);
        Category first = all.body().get(0);
        // Ui.texts yields the row texts in order: index 0 is the first category's name and index 1
        // its count label, e.g. "12 Posts" for a category with 12 posts.
        assertEquals(first.getName(), Ui.texts(cats).get(0));
        assertEquals(first.getCount() + " Posts", Ui.texts(cats).get(1));
        ImageView image = cats.getLayoutManager().findViewByPosition(0).findViewById(R.id.categoryBackground);
        // The background image arrives asynchronously, so the test waits for a drawable instead of
        // checking it at once.
        Ui.waitFor("category image", () -> image.getDrawable() != null);
        // A single scroll to the end must load the remaining categories and bring the row count up
        // to the total.
        assertEquals(total, scrollToEnd(cats));

        cats.getLayoutManager().findViewByPosition(0).performClick();
        // The started intent carries the category id under "category", which is reused below to
        // build the expected query.
        Intent intent = Ui.next(main, PostListActivity.class);
        PostListActivity list = Robolectric.buildActivity(PostListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        assertEquals(first.getName(), ((TextView) root.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView rv = root.findViewById(R.id.postListRecyclerView);
        Ui.waitFor("category posts", () -> rv.getAdapter().getItemCount() > 0);
        List<String> expected = titles(api().getPosts(1, intent.getStringExtra("category"), null, 100, null, null, null)
                .execute().body());
        // Compares the whole bound list, so order and length must match the direct API result
        // exactly.
        assertEquals(expected, shown(rv));
    }

    @Test
    public void categoriesErrorStatusShowsFailure() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("settings_saved", true).putBoolean("toc_accepted", true).apply();
        // The fake site returns status 500 with an empty JSON array for any URI containing
        // "categories" and 200 for everything else, so only the category request fails.
        com.sun.net.httpserver.HttpServer site = Ui.fakeSite(uri -> new String[]{uri.contains("categories") ? "500" : "200", "[]"});
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Ui.waitFor("failure", () -> ShadowToast.showedToast("Failed Unknown Error"));
        } finally {
            // In finally, so later tests reach the real site even when the wait times out.
            Ui.realSite(site);
        }
    }

    @Test
    public void searchShowsMatchesAndOpensTappedPost() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = search(activity, "summer festival");
        List<WpPost> expected = api().getPosts(1, null, "summer festival", null, null, null, null).execute().body();
        assertEquals(titles(expected), shown(rv));
        // Ui.texts reads only laid-out rows, so this checks that the first match is actually on
        // screen and not just bindable.
        assertTrue(Ui.texts(rv).contains(expected.get(0).getTitle().getRendered()));

        // Taps the row at position 2. The pager intent's "index" must point at that post's id in
        // MainApplication.pagerPosts. The -1 default makes a missing extra fail inside get.
        Ui.tap(rv, rv.getLayoutManager().findViewByPosition(2));
        Intent intent = Ui.next(activity, PostViewPagerActivity.class);
        assertEquals(expected.get(2).getId(),
                (int) MainApplication.pagerPosts.get(intent.getIntExtra("index", -1)));
    }

    @Test
    public void postListActivitySearchesAndLeavesOutExcludedPost() throws Exception {
        // 50 per page matches the posts_count extra. The first match's id is passed as the
        // "exclude" string, so the expected list is every match from index 1 on.
        List<WpPost> matches = api().getPosts(1, null, "quiet hour", 50, null, null, null).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostListActivity.class)
                .putExtra("category_name", "Quiet").putExtra("search_query", "quiet hour")
                .putExtra("exclude", "" + matches.get(0).getId()).putExtra("posts_count", 50);
        PostListActivity list = Robolectric.buildActivity(PostListActivity.class, intent).setup().get();
        RecyclerView rv = list.getWindow().getDecorView().findViewById(R.id.postListRecyclerView);
        Ui.waitFor("posts", () -> rv.getAdapter().getItemCount() > 0);
        assertEquals(titles(matches.subList(1, matches.size())), shown(rv));
    }

    @Test
    public void toolbarSearchInAPostListSearchesThatList() throws Exception {
        // Expected posts use both filters at once: category "2" and the word "reopens".
        List<WpPost> matches = api().getPosts(1, "2", "reopens", 50, null, null, null).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostListActivity.class)
                .putExtra("category_name", "News").putExtra("category", "2").putExtra("posts_count", 50);
        PostListActivity list = Robolectric.buildActivity(PostListActivity.class, intent).setup().get();
        // The search view's text box is found by its type rather than by an id.
        EditText box = Ui.find(list.findViewById(R.id.search_view), EditText.class);
        box.setText("reopens");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting opens a new PostListActivity rather than filtering in place, so the new
        // activity's list is read.
        PostListActivity searched = Ui.open(list, PostListActivity.class);
        RecyclerView rv = searched.getWindow().getDecorView().findViewById(R.id.postListRecyclerView);
        Ui.waitFor("posts", () -> rv.getAdapter().getItemCount() > 0);
        assertEquals(titles(matches), shown(rv));
    }

    @Test
    public void emptyResultShowsNoPostsView() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = search(activity, "qqzzxxnothing");
        // search() still returns here because it waits on the loading view, not on rows.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPostsFound).getVisibility());
        assertTrue(Ui.texts(activity.getWindow().getDecorView()).contains("No posts found"));
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastThenStops() throws Exception {
        // The x-wp-total header gives how many posts match "the" across all pages.
        Response<?> site = api().getPosts(1, null, "the", null, null, null, null).execute();
        int total = Integer.parseInt(site.headers().get("x-wp-total"));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = search(activity, "the");
        // The first page holds 10 rows.
        assertEquals(10, rv.getAdapter().getItemCount());
        int count = 0;
        // At most ten scrolls, stopping once the count reaches the total. For example, with a
        // total of 34 and 10 rows added per scroll, counts go 20, 30, 34 and the loop ends after
        // three scrolls.
        for (int i = 0; i < 10 && count < total; i++) count = scrollToEnd(rv);
        assertEquals(total, count);
        // Two extra scrolls past the last page must add no rows, leave the no-posts view hidden
        // and show no toast.
        scrollToEnd(rv);
        scrollToEnd(rv);
        assertEquals(total, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.noPostsFound).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listWithAnOffsetStartsAfterThosePostsAndPagesOnFromThere() throws Exception {
        // 23 posts cover the 3 skipped plus two pages of 10, which are indices 3 to 22.
        List<String> site = titles(api().getPosts(1, null, null, 23, null, null, null).execute().body());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        android.support.v4.app.FragmentTransaction add = activity.getSupportFragmentManager().beginTransaction();
        // The fragment is built with 3 where the test name places the offset, and is put into the
        // search screen's frame directly instead of through a search.
        add.replace(R.id.searchFrameLayout, PostListFragment.newInstance(null, null, null, 3, true), "list");
        add.commit();
        Ui.idle();
        View root = activity.getWindow().getDecorView();
        Ui.waitFor("first page", () -> root.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        RecyclerView rv = root.findViewById(R.id.postListRecyclerView);
        Ui.layout(rv);
        // The first page is site posts 3 to 12 (subList(3, 13)). One scroll adds the next 10,
        // giving 20 rows equal to site posts 3 to 22.
        assertEquals(site.subList(3, 13), shown(rv));
        assertEquals(20, scrollToEnd(rv));
        assertEquals(site.subList(3, 23), shown(rv));
    }

    @Test
    public void pullToRefreshReloadsPageOne() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = search(activity, "the");
        // Captures page one before any scrolling, for the comparison after the refresh.
        List<String> first = shown(rv);
        assertEquals(20, scrollToEnd(rv));
        rv.scrollToPosition(0);
        Ui.layout(rv);
        // Back at the top the list may ask for one more page; let it arrive before pulling.
        int count;
        // Settles repeatedly until one settle leaves the count unchanged, so a late page cannot
        // land during the pull.
        do {
            count = rv.getAdapter().getItemCount();
            Ui.settle();
        } while (count != rv.getAdapter().getItemCount());
        SwipeRefreshLayout refresh = activity.findViewById(R.id.listSwipeToRefresh);
        Ui.pull(refresh);
        Ui.waitFor("page one again", () -> !refresh.isRefreshing() && rv.getAdapter().getItemCount() > 0);
        // Only the prefix is compared, because pages after the first may follow the reload.
        assertEquals(first, shown(rv).subList(0, first.size()));
    }

    @Test
    public void facebookAdRowShowsOneAdWhenBoundAgain() {
        Context app = RuntimeEnvironment.getApplication();
        List<Object> items = new ArrayList<>();
        // The adapter gets a single native ad as its only item.
        items.add(new com.facebook.ads.NativeAd(app, "ad"));
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(app));
        rv.setAdapter(new com.velvotia.news.adapters.FeedAdapter(items));
        // Ui.rebound binds position 0 into a holder that already showed position 0. The ad
        // container must then have exactly one child and not a second ad stacked on the first.
        assertEquals(1, ((android.view.ViewGroup) Ui.rebound(rv, 0, 0)).getChildCount());
    }
}
