/*
 * Robolectric tests of the YouTube screens. Each test first reads the expected JSON directly with
 * site(), then builds a screen and idles the main looper until rows appear. It then compares row
 * titles and counts with that JSON. Paging is checked by scrolling far past the end of a
 * RecyclerView until the adapter count reaches pageInfo.totalResults, and one more scroll must add
 * nothing. Taps go through Ui.tap and Ui.open, so the started intent is launched as the system
 * would. The last test swaps ApiClient.retrofit for a client whose interceptor can fail page
 * requests.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {

    /** One YouTube-shaped answer of the local site, read directly: what the screens should show. */
    private static JsonObject site(String part, String query) throws Exception {
        // Asks for up to 50 items in one answer, more than a screen page of 20 or 25, so adapter
        // positions from a fully paged list can index straight into its items.
        URL url = new URL(part + "?channelId=" + AppConfig.CHANNEL_ID + "&maxResults=50&" + query);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Playlist, search and playlist-item answers all keep the display title at snippet.title.
     */
    private static String title(JsonArray items, int i) {
        return items.get(i).getAsJsonObject().getAsJsonObject("snippet").get("title").getAsString();
    }

    /**
     * Lays the list out on every call, because rows exist as child views only after layout; call
     * it again after scrolling to refresh the children.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        Ui.layout(rv);
        return rv;
    }

    /**
     * Counts adapter items, which can exceed the number of child views on screen.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * Index i is a child index among laid-out rows, not an adapter position.
     */
    private static String row(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.vl_title)).getText().toString();
    }

    /** Scrolls to the end of the list and waits until it holds the expected number of rows. */
    private static void scrollUntil(Activity activity, int id, int expected) {
        RecyclerView rv = list(activity, id);
        // A million pixels reaches the end whatever the list height, which makes the screen load
        // the next page.
        rv.scrollBy(0, 1000000);
        Ui.waitFor(expected + " rows", () -> rows(rv) == expected);
        // Settling afterwards gives any extra, unwanted page load time to land, so the assert
        // below catches over-loading.
        Ui.settle();
        assertEquals(expected, rows(rv));
    }

    private static void loadsAllPagesThenStops(Activity activity, int id, int firstPage, int total) {
        RecyclerView rv = list(activity, id);
        Ui.waitFor("first page", () -> rows(rv) > 0);
        // The first page holds 25 rows for playlist lists and 20 for video lists, as the callers
        // pass.
        assertEquals(firstPage, rows(rv));
        scrollUntil(activity, id, total);
        // Last page: scrolling again asks for nothing more.
        scrollUntil(activity, id, total);
    }

    /**
     * Taps the i-th laid-out child and expects an activity of class next to be started.
     */
    private static <T extends Activity> T tapRow(Activity activity, int id, int i, Class<T> next) {
        RecyclerView rv = list(activity, id);
        Ui.tap(rv, rv.getChildAt(i));
        return Ui.open(activity, next);
    }

    private static void assertPlays(YouTubePlayActivity play, String videoId) {
        assertEquals(videoId, play.videoId);
        // The video must reach both the activity's field and the player view found in its window.
        assertEquals(videoId, Ui.find(play.getWindow().getDecorView(), YouTubePlayerView.class).getVideoId());
    }

    @Test
    public void drawerYoutubeListsPlaylistsAndPagesUntilTheLast() throws Exception {
        JsonObject all = site(AppConfig.PART_CHANNEL, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openYoutube("");
        PostListActivity screen = Ui.open(main, PostListActivity.class);
        assertEquals("YouTube", screen.toolbarTitle.getText().toString());
        int total = all.getAsJsonObject("pageInfo").get("totalResults").getAsInt();
        // More than 25 results guarantees a second page.
        assertTrue(total > 25);
        loadsAllPagesThenStops(screen, R.id.playlistRecyclerView, 25, total);
        RecyclerView rv = list(screen, R.id.playlistRecyclerView);
        // After returning to the top, list() lays out again so child 0 is adapter item 0.
        rv.scrollToPosition(0);
        rv = list(screen, R.id.playlistRecyclerView);
        assertEquals(title(all.getAsJsonArray("items"), 0), row(rv, 0));
    }

    @Test
    public void toolbarSearchFindsPlaylistsByWords() throws Exception {
        JsonArray found = site(AppConfig.PART_SEARCH, "q=gardening+tips").getAsJsonArray("items");
        // More than one hit makes the row-by-row comparison meaningful.
        assertTrue(found.size() > 1);
        // These two extras make PostListActivity show the playlist feed with the search menu item
        // used below.
        PostListActivity screen = Robolectric.buildActivity(PostListActivity.class, new Intent()
                .putExtra("youtubeFrag", true).putExtra("yt_playlist", true)).setup().get();
        assertTrue(screen.toolbar.getMenu().performIdentifierAction(R.id.action_search_material, 0));
        MaterialSearchView search = screen.findViewById(R.id.search_view);
        EditText box = Ui.find(search, EditText.class);
        box.setText("gardening tips");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The feed fragment is looked up by the tag "MyTag"; its playlists list fills once the
        // search answer arrives.
        Ui.waitFor("search results", () -> ((VideoFeedFragment) screen.getFragmentManager()
                .findFragmentByTag("MyTag")).playlists.size() > 0);
        RecyclerView rv = list(screen, R.id.playlistRecyclerView);
        assertEquals(found.size(), rows(rv));
        for (int i = 0; i < found.size(); i++) {
            assertEquals(title(found, i), row(rv, i));
            assertTrue(row(rv, i).contains("Gardening"));
        }
    }

    @Test
    public void playlistShowsItsVideosPagedAndTapPlaysTheVideo() throws Exception {
        JsonObject lists = site(AppConfig.PART_CHANNEL, "");
        JsonObject first = lists.getAsJsonArray("items").get(0).getAsJsonObject();
        String id = first.get("id").getAsString();
        JsonObject videos = site(AppConfig.PART_PLAYLIST, "playlistId=" + id);
        int total = videos.getAsJsonObject("pageInfo").get("totalResults").getAsInt();
        // More than 20 videos guarantees that the playlist pages.
        assertTrue(total > 20);

        PostListActivity feed = Robolectric.buildActivity(PostListActivity.class, new Intent()
                .putExtra("youtubeFrag", true).putExtra("yt_playlist", true)).setup().get();
        Ui.waitFor("playlists", () -> rows(list(feed, R.id.playlistRecyclerView)) > 0);
        PostListActivity playlist = tapRow(feed, R.id.playlistRecyclerView, 0, PostListActivity.class);
        assertEquals(id, playlist.playlistId);
        assertEquals(title(lists.getAsJsonArray("items"), 0), playlist.toolbarTitle.getText().toString());

        loadsAllPagesThenStops(playlist, R.id.playlistRecyclerView, 20, total);
        RecyclerView rv = list(playlist, R.id.playlistRecyclerView);
        JsonArray items = videos.getAsJsonArray("items");
        // The adapter position of the last laid-out row after paging to the end indexes the same
        // item in the JSON.
        int last = rv.getChildAdapterPosition(rv.getChildAt(rv.getChildCount() - 1));
        assertEquals(title(items, last), row(rv, rv.getChildCount() - 1));
        YouTubePlayActivity play = tapRow(playlist, R.id.playlistRecyclerView, rv.getChildCount() - 1,
                YouTubePlayActivity.class);
        assertPlays(play, items.get(last).getAsJsonObject().getAsJsonObject("contentDetails").get("videoId").getAsString());
    }

    @Test
    public void youtubeActivityListsAllPlaylistsAndOpensOne() throws Exception {
        // An empty q search returns the playlists this screen lists.
        JsonArray all = site(AppConfig.PART_SEARCH, "q=").getAsJsonArray("items");
        YoutubeActivity screen = Robolectric.buildActivity(YoutubeActivity.class).setup().get();
        Ui.waitFor("playlists", () -> rows(list(screen, R.id.playlistRecyclerView)) > 0);
        RecyclerView rv = list(screen, R.id.playlistRecyclerView);
        // Only the first page shows, e.g. 40 results give 25 rows.
        assertEquals(Math.min(25, all.size()), rows(rv));
        assertEquals(title(all, 1), row(rv, 1));
        PostListActivity playlist = tapRow(screen, R.id.playlistRecyclerView, 1, PostListActivity.class);
        assertEquals(all.get(1).getAsJsonObject().getAsJsonObject("id").get("playlistId").getAsString(),
                playlist.playlistId);
        Ui.waitFor("videos", () -> rows(list(playlist, R.id.playlistRecyclerView)) > 0);
    }

    @Test
    public void videoListPagesToTheLastAndPlaysATappedVideo() throws Exception {
        // Uses the third playlist of the channel.
        String id = site(AppConfig.PART_CHANNEL, "").getAsJsonArray("items").get(2).getAsJsonObject().get("id").getAsString();
        JsonObject videos = site(AppConfig.PART_PLAYLIST, "playlistId=" + id);
        int total = videos.getAsJsonObject("pageInfo").get("totalResults").getAsInt();
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class,
                new Intent().putExtra("playlistId", id)).setup().get();
        loadsAllPagesThenStops(screen, R.id.playlistVideosRecyclerview, 20, total);
        RecyclerView rv = list(screen, R.id.playlistVideosRecyclerview);
        rv.scrollToPosition(0);
        rv = list(screen, R.id.playlistVideosRecyclerview);
        assertEquals(title(videos.getAsJsonArray("items"), 0), row(rv, 0));
        assertPlays(tapRow(screen, R.id.playlistVideosRecyclerview, 0, YouTubePlayActivity.class),
                videos.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("snippet")
                        .getAsJsonObject("resourceId").get("videoId").getAsString());
    }

    /** The second page fails once (a brief network drop after the first): the user is told, and a new drag at the end loads it. */
    private static void secondPageFailsThenLoads(boolean[] offline, Activity screen, int id, int firstPage) {
        // First-page requests carry no pageToken, so the interceptor lets them through even while
        // offline; only later pages fail.
        offline[0] = true;
        Ui.waitFor("first page", () -> rows(list(screen, id)) == firstPage);
        RecyclerView rv = list(screen, id);
        rv.scrollBy(0, 1000000);
        // The screen reports a failed page with the toast text "failed".
        Ui.waitFor("failure toast", () -> "failed".equals(ShadowToast.getTextOfLatestToast()));
        offline[0] = false;
        // The failed page added no rows.
        assertEquals(firstPage, rows(rv));
        // The drag from Ui.pull is what retries the page, now that requests go through again.
        Ui.pull(rv);
        Ui.waitFor("second page", () -> rows(rv) > firstPage);
    }

    @Test
    public void failedPageRequestsTellTheUserAndALaterDragLoadsThem() throws Exception {
        String id = site(AppConfig.PART_CHANNEL, "").getAsJsonArray("items").get(2).getAsJsonObject().get("id").getAsString();
        // Held in an array so the interceptor lambda can see changes made later.
        boolean[] offline = {false};
        retrofit2.Retrofit.Builder client = new retrofit2.Retrofit.Builder();
        client.baseUrl(com.velvotia.news.network.ApiClient.baseUrl);
        // Throws IOException only when offline and the request asks for a non-empty pageToken,
        // i.e. a page after the first.
        client.client(new okhttp3.OkHttpClient.Builder().addInterceptor(c -> {
            String page = c.request().url().queryParameter("pageToken");
            if (offline[0] && page != null && !page.isEmpty()) throw new IOException("offline");
            return c.proceed(c.request());
        }).build());
        client.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        // Installed straight into ApiClient.retrofit with the current base URL, so every screen
        // built below uses this client.
        com.velvotia.news.network.ApiClient.retrofit = client.build();
        try {
            // The same failure and retry is run on all three paged screens, whose first pages hold
            // 20, 25 and 25 rows.
            secondPageFailsThenLoads(offline, Robolectric.buildActivity(VideoListActivity.class,
                    new Intent().putExtra("playlistId", id)).setup().get(), R.id.playlistVideosRecyclerview, 20);
            secondPageFailsThenLoads(offline, Robolectric.buildActivity(YoutubeActivity.class).setup().get(),
                    R.id.playlistRecyclerView, 25);
            secondPageFailsThenLoads(offline, Robolectric.buildActivity(PostListActivity.class, new Intent()
                    .putExtra("youtubeFrag", true).putExtra("yt_playlist", true)).setup().get(), R.id.playlistRecyclerView, 25);
        } finally {
            // Cleared so this intercepting client is not left in place for other tests.
            com.velvotia.news.network.ApiClient.retrofit = null;
        }
    }
}
