/*
 * Drives the home feed, the post pager and single post pages against a live WordPress site, taking
 * expected data from its REST JSON with plain URL requests. Tests put post ids into
 * MainApplication.pagerPosts, open PostViewPagerActivity with an "index" into that list, and wait
 * for the page fragment whose ARG_POSTID matches to finish loading. The last test points the app
 * at a fake site that proxies the real one and strips the image and categories from odd-id posts.
 * Rows, sharing and related posts are then checked with and without them, and the real site is
 * restored in finally.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synnapps.carouselview.CarouselView;
import com.velvotia.news.fragments.PostFragment;
import com.velvotia.news.database.PostsDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** Home feed, post pager and post pages against the local WordPress. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    @Before
    public void reset() {
        // Clears shared state that earlier tests in the process would otherwise leave behind: both
        // load flags and the pager id list.
        MainApplication.sliderHomeLoaded = false;
        MainApplication.directPostLoaded = false;
        MainApplication.pagerPosts.clear();
    }

    static String get(String path) throws Exception {
        // The path is appended after the REST root, e.g. "posts?per_page=3". The whole body is
        // read as UTF-8 and the stream is closed by try-with-resources.
        try (InputStream in = new URL(AppConfig.siteUrl + "/wp-json/wp/v2/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String title(JSONObject post) throws Exception {
        return post.getJSONObject("title").getString("rendered");
    }

    static Intent chosen(Intent chooser) {
        // Sharing goes through a chooser, so the share intent itself is the EXTRA_INTENT inside
        // it. The assertion fails first if the intent is not a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The post page of the given id in the pager, once its post has loaded. */
    static PostFragment loadedPage(Activity pager, int id) {
        // A one-element array lets the lambda store the match. Fragments are rescanned on every
        // poll because the pager may create the page later. The page counts as loaded only once
        // its loadingView is GONE.
        PostFragment[] page = new PostFragment[1];
        Ui.waitFor("post " + id, () -> {
            for (android.app.Fragment f : pager.getFragmentManager().getFragments())
                if (f instanceof PostFragment && f.getArguments().getInt("ARG_POSTID") == id) page[0] = (PostFragment) f;
            return page[0] != null && page[0].getView().findViewById(R.id.loadingView).getVisibility() == View.GONE;
        });
        return page[0];
    }

    static PostViewPagerActivity openPager(JSONArray posts, int index) throws Exception {
        // Ids are appended in the JSON order, so "index" is a position in posts. Callers rely on
        // the list being empty beforehand, which reset() ensures.
        for (int i = 0; i < posts.length(); i++) MainApplication.pagerPosts.add(posts.getJSONObject(i).getInt("id"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostViewPagerActivity.class).putExtra("index", index);
        return Robolectric.buildActivity(PostViewPagerActivity.class, intent).setup().get();
    }

    @Test
    public void homeFeedShowsCarouselAndListPagesToTheEndAndOpensTappedPost() throws Exception {
        // Only id and title are requested, up to 100 posts, in the REST API's default newest-first
        // order; positions in this array are used as feed positions below.
        JSONArray all = new JSONArray(get("posts?per_page=100&_fields=id,title"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        RecyclerView list = main.findViewById(R.id.simpleHomeRecyclerView);
        Ui.waitFor("home posts", () -> list.getAdapter().getItemCount() > 0);
        Ui.layout(screen);
        // The carousel holds the five newest posts; tapping page 1 opens exactly that post.
        ViewGroup carousel = (ViewGroup) ((CarouselView) main.findViewById(R.id.carouselView)).getChildAt(0);
        assertEquals(5, ((com.android.internal.widget.ViewPager) carousel).getAdapter().getCount());
        View page1 = carousel.getChildAt(1);
        assertTrue(Ui.texts(page1).contains(title(all.getJSONObject(1))));
        page1.performClick();
        // pagerPosts at the intent's index must be the id of post 1 itself, not just any listed
        // post.
        int index = Ui.next(main, PostViewPagerActivity.class).getIntExtra("index", -1);
        assertEquals(all.getJSONObject(1).getInt("id"), (int) MainApplication.pagerPosts.get(index));
        // The list holds the rest; scrolling loads page after page until the last one.
        assertEquals(title(all.getJSONObject(5)), text(list.getChildAt(0), R.id.vl_title));
        // Each round scrolls to the last row and waits for the count to grow, until the list holds
        // all posts but the carousel's five; e.g. 47 posts end at 42 rows.
        while (list.getAdapter().getItemCount() < all.length() - 5) {
            int rows = list.getAdapter().getItemCount();
            list.scrollToPosition(rows - 1);
            Ui.layout(screen);
            Ui.waitFor("next page", () -> list.getAdapter().getItemCount() > rows);
        }
        // One more scroll after the last page must add no rows and leave the loading-more view
        // hidden.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.layout(screen);
        Ui.settle();
        assertEquals(all.length() - 5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.loadingMoreView).getVisibility());
        // A tapped row opens its own post, and the id list does not grow with each tap.
        View row = list.getChildAt(list.getChildCount() - 1);
        // The adapter position maps the row back to the feed: it is post 5 + position in all.
        int position = list.getChildAdapterPosition(row);
        for (int tap = 0; tap < 2; tap++) {
            Ui.tap(list, row);
            index = Ui.next(main, PostViewPagerActivity.class).getIntExtra("index", -1);
            assertEquals(all.getJSONObject(5 + position).getInt("id"), (int) MainApplication.pagerPosts.get(index));
            // The size must stay at the site's post count after both taps.
            assertEquals(all.length(), MainApplication.pagerPosts.size());
        }
    }

    @Test
    public void postPagerShowsTheChosenPostAndSwipesToTheNext() throws Exception {
        // Full post objects are fetched here because comment_count and content are needed, not
        // just id and title.
        JSONArray posts = new JSONArray(get("posts?per_page=3"));
        PostViewPagerActivity pager = openPager(posts, 0);
        View page = loadedPage(pager, posts.getJSONObject(0).getInt("id")).getView();
        JSONObject post = posts.getJSONObject(0);
        assertEquals(title(post), text(page, R.id.postTitleView));
        int comments = post.getInt("comment_count");
        // The singular string is used only for exactly one comment and the plural otherwise; both
        // are formatted with the count.
        assertEquals(pager.getString(comments == 1 ? R.string.comment_count : R.string.comments_count, comments),
                text(page, R.id.commentCountTextView));
        assertTrue(text(page, R.id.autorDateView).startsWith("Posted on "));
        assertEquals(View.VISIBLE, page.findViewById(R.id.postWebView).getVisibility());
        ((com.android.internal.widget.ViewPager) pager.findViewById(R.id.postViewPager)).setCurrentItem(2);
        View third = loadedPage(pager, posts.getJSONObject(2).getInt("id")).getView();
        assertEquals(title(posts.getJSONObject(2)), text(third, R.id.postTitleView));
        // Left by the toolbar's up arrow, the next pager still loads the post it opens on.
        Ui.find(third.findViewById(R.id.toolbarPost), android.widget.ImageButton.class).performClick();
        assertTrue(pager.isFinishing());
        // openPager appends, so the list is emptied first to hold just these three ids again.
        MainApplication.pagerPosts.clear();
        loadedPage(openPager(posts, 1), posts.getJSONObject(1).getInt("id"));
    }

    @Test
    public void postPageReadsAloudSavesAndShares() throws Exception {
        // offset=1 picks the second-newest post.
        JSONArray posts = new JSONArray(get("posts?per_page=1&offset=1"));
        JSONObject post = posts.getJSONObject(0);
        PostViewPagerActivity pager = openPager(posts, 0);
        PostFragment fragment = loadedPage(pager, post.getInt("id"));
        View page = fragment.getView();
        // fab is clicked before fab1; the toast and speech are checked after both.
        page.findViewById(R.id.fab).performClick();
        page.findViewById(R.id.fab1).performClick();
        assertEquals("Initializing the reader...", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()
                .startsWith(post.getJSONObject("content").getString("rendered").replaceAll("<[^>]+>", "").trim().substring(0, 20)));
        // The toolbar's save and share do what the floating buttons do.
        shadowOf(pager).clickMenuItem(R.id.action_save);
        Ui.waitFor("saved", () -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The saved row is looked up by post id and must carry the same rendered title.
        assertEquals(title(post), PostsDatabase.getInstance(pager).postDao().getById(post.getInt("id")).getTitle().getRendered());
        shadowOf(pager).clickMenuItem(R.id.action_share);
        Intent[] started = new Intent[1];
        // The share activity may start later, so the polling lambda stores it in the array for use
        // after the wait.
        Ui.waitFor("share", () -> (started[0] = shadowOf(pager).getNextStartedActivity()) != null);
        Intent share = chosen(started[0]);
        // With a featured image the share is a JPEG stream, and its text is the title, a newline,
        // then the post link.
        assertEquals("image/jpeg", share.getType());
        assertEquals(title(post) + "\n" + post.getString("link"), share.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The site, with odd-numbered posts stripped of their featured image and categories. */
    static String[] oddPostsBare(String uri) {
        try {
            // Forwards the request URI to the real site and parses the reply, which may be a
            // single post object or an array of them.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(AppConfig.siteUrl + uri).openConnection();
            Object json = new org.json.JSONTokener(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).nextValue();
            // A single object is wrapped in a new array holding that same object, so removing keys
            // through list also changes json, which is what gets returned.
            JSONArray list = json instanceof JSONArray ? (JSONArray) json : new JSONArray().put(json);
            for (int i = 0; i < list.length(); i++) {
                JSONObject post = list.getJSONObject(i);
                // Only odd ids such as 17 lose these keys. optInt gives 0 for objects without an
                // id, so those objects are left alone.
                if (post.optInt("id") % 2 == 1) {
                    post.remove("better_featured_image");
                    post.remove("categories_detail");
                }
            }
            // When the real site sends X-WP-Total, both paging headers are copied as name/value
            // pairs after the status and body, so the app still knows where the last page is.
            String total = c.getHeaderField("X-WP-Total");
            return total == null ? new String[]{"200", json.toString()} : new String[]{"200", json.toString(),
                    "X-WP-Total", total, "X-WP-TotalPages", c.getHeaderField("X-WP-TotalPages")};
        } catch (Exception e) {
            // Rethrown unchecked because the method is used as a function reference that cannot
            // declare checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void postsWithoutImageOrCategoryClearRecycledRowsShareTextAndOpenRelated() throws Exception {
        JSONArray all = new JSONArray(get("posts?per_page=100&_fields=id,title"));
        java.util.Map<String, Integer> ids = new java.util.HashMap<>();
        // Maps titles to ids so rendered rows can be traced back to their id parity. A repeated
        // title keeps the last id.
        for (int i = 0; i < all.length(); i++) ids.put(title(all.getJSONObject(i)), all.getJSONObject(i).getInt("id"));
        com.sun.net.httpserver.HttpServer site = Ui.fakeSite(PostsTest::oddPostsBare);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            RecyclerView list = main.findViewById(R.id.simpleHomeRecyclerView);
            Ui.waitFor("home posts", () -> list.getAdapter().getItemCount() > 0);
            Ui.layout(screen);
            // Waits for more than five rows, which shows the second page has arrived.
            Ui.waitFor("page 2", () -> list.getAdapter().getItemCount() > 5);
            Ui.settle();
            // Scrolling to the end and then back to the top makes rows near the top be bound in
            // holders that showed other posts before.
            for (int position : new int[]{list.getAdapter().getItemCount() - 1, 0}) {
                list.scrollToPosition(position);
                Ui.layout(screen);
                Ui.settle();
            }
            View bare = null, full = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Odd ids must show an empty category label and no image; even ids must show both.
                boolean odd = ids.get(text(row, R.id.vl_title)) % 2 == 1;
                assertEquals(odd, text(row, R.id.vl_category).isEmpty());
                assertEquals(odd, ((android.widget.ImageView) row.findViewById(R.id.featImg)).getDrawable() == null);
                if (odd) bare = row; else full = row;
            }
            // A row reused for such a post while its earlier image still loads shows none.
            View reused = Ui.rebound(list, list.getChildAdapterPosition(full), list.getChildAdapterPosition(bare));
            assertNull(((android.widget.ImageView) reused.findViewById(R.id.featImg)).getDrawable());
            // Such a post shows, shares its text, and its related posts without image open too.
            Ui.tap(list, bare);
            PostViewPagerActivity pager = Ui.open(main, PostViewPagerActivity.class);
            PostFragment fragment = loadedPage(pager, ids.get(text(bare, R.id.vl_title)));
            assertEquals(text(bare, R.id.vl_title), text(fragment.getView(), R.id.postTitleView));
            shadowOf(pager).clickMenuItem(R.id.action_share);
            Intent share = chosen(shadowOf(pager).getNextStartedActivity());
            // Without a featured image the share is plain text that starts with the title and a
            // newline.
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(text(bare, R.id.vl_title) + "\n"));
            // Advances the main looper's clock by two seconds so delayed work queued on it runs.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            RecyclerView related = fragment.getView().findViewById(R.id.relatedPostFragmentRecyclerView);
            Ui.waitFor("related", () -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
            Ui.layout(fragment.getView());
            int[] at = new int[2];
            for (int i = 0; i < related.getChildCount(); i++) {
                // A related row's first text is its title, and its id parity indexes at, so at
                // keeps the last even and last odd row positions. Each odd-id row is clicked.
                int odd = ids.get(Ui.texts(related.getChildAt(i)).get(0)) % 2;
                at[odd] = i;
                if (odd == 1) related.getChildAt(i).performClick();
            }
            // Rebinds an even related row's holder to an odd one; the image must be cleared.
            reused = Ui.rebound(related, at[0], at[1]);
            assertNull(((android.widget.ImageView) reused.findViewById(R.id.horizontal_img_view)).getDrawable());
            Intent detail = Ui.next(pager, DetailActivity.class);
            // The detail intent for a post without an image carries no ARG_IMAGE, and its
            // ARG_POSTID is odd.
            assertNull(detail.getStringExtra("ARG_IMAGE"));
            assertEquals(1, detail.getIntExtra("ARG_POSTID", 0) % 2);
        } finally {
            Ui.realSite(site);
        }
    }
}
