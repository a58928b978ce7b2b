/*
 * Robolectric tests for three screens: the in-app browser (WebViewActivity), the full-screen promo
 * page, and the section chooser (AddContentActivity) that keeps its rows in CategoryDatabase. The
 * host has no rendering engine, so render fetches the browser's last requested URL with Jsoup and
 * feeds the title and progress back through the shadow's WebChromeClient. The section tests build
 * the screen through sections() and compare what the RecyclerView shows (shown) with what the DAO
 * holds (stored). Most tests talk to the live site under AppConfig.siteUrl. Two point the app at
 * an unreachable or fake endpoint and put the normal one back in a finally block, so later tests
 * are not affected.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.news.adapter.category.FilterOption;
import com.velvotia.news.database.CategoryDatabase;
import com.velvotia.news.network.ApiClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowserSectionsTest {
    /**
     * An upload on the site. The download test checks that the queued request keeps this exact URI
     * and that its last path segment becomes the saved file name.
     */
    static final String IMAGE = AppConfig.siteUrl + "/wp-content/uploads/2024/06/placeholder-01.png";

    @Before
    public void freshDatabase() {
        // Clearing the static singleton before each test keeps getInstance from returning a
        // database opened in an earlier test, so each test's stored sections start from what that
        // test writes.
        CategoryDatabase.instance = null;
    }

    static WebViewActivity browser(String url) {
        // setup() drives the activity through create, start and resume, so its views and the
        // WebView clients exist before the test looks them up. The page to open travels in the
        // "URL" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("URL", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** Plays the browser engine, which the host lacks: fetches the page last loaded and reports its title. */
    static Document render(WebView view) throws Exception {
        // The shadow only records loads, so the page is fetched directly from the last URL the
        // activity asked the WebView to load.
        Document page = Jsoup.connect(shadowOf(view).getLastLoadedUrl()).get();
        // Pushing the fetched page's location into the shadow history gives the activity's back
        // handling an entry to go back over.
        shadowOf(view).pushEntryToHistory(page.location());
        // The activity shows page titles only through this callback, so skipping it would leave
        // webviewTitle unset.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, page.title());
        // The test then expects progressBar2 to be GONE, so a full 100 is reported rather than any
        // partial value.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        return page;
    }

    static String text(WebViewActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void browserShowsPageTitleFollowsLinksInPlaceAndGoesBack() throws Exception {
        String about = AppConfig.siteUrl + "/about/", terms = AppConfig.siteUrl + "/terms/";
        WebViewActivity act = browser(about);
        WebView view = act.findViewById(R.id.webView);
        assertEquals(about, text(act, R.id.webviewUrl));
        Document page = render(view);
        assertEquals("About us – Local News", text(act, R.id.webviewTitle));
        assertEquals(View.GONE, act.findViewById(R.id.progressBar2).getVisibility());
        // Confirming the terms link is really on the About page makes the next call mirror a tap
        // on an existing link.
        assertNotNull(page.selectFirst("a[href=" + terms + "]"));
        // A true return means the app handled the URL itself. The next two assertions show it
        // loaded the page in the same view and updated the address text.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, terms));
        assertEquals(terms, shadowOf(view).getLastLoadedUrl());
        assertEquals(terms, text(act, R.id.webviewUrl));
        render(view);
        assertEquals("Terms and conditions – Local News", text(act, R.id.webviewTitle));
        // Two pages are now in history, so the first back press goes back inside the WebView and
        // the activity stays open.
        act.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(act.isFinishing());
        // The second back press finishes the activity, as the final assertion shows.
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void downloadAsksForStorageThenHandsFileToDownloadManager() {
        WebViewActivity act = browser(AppConfig.siteUrl + "/about/");
        WebView view = act.findViewById(R.id.webView);
        // This fires the callback a WebView sends for a file link: URL, user agent, no content
        // disposition, mime type and a length of 100. The activity first asks for storage
        // permission, with request code 112.
        shadowOf(view).getDownloadListener().onDownloadStart(IMAGE, "test", null, "image/png", 100);
        assertEquals(112, shadowOf(act).getLastRequestedPermission().requestCode);
        DownloadManager manager = (DownloadManager) act.getSystemService(Context.DOWNLOAD_SERVICE);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denied result must queue nothing. The granted result that follows queues exactly one
        // request.
        act.onRequestPermissionsResult(112, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, shadowOf(manager).getRequestCount());
        act.onRequestPermissionsResult(112, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(manager).getRequestCount());
        // The queued request is looked up through a DownloadManager query, and the id from its
        // first row is used to fetch the shadow request.
        android.database.Cursor row = manager.query(new DownloadManager.Query());
        assertTrue(row.moveToFirst());
        DownloadManager.Request request = shadowOf(manager).getRequest(row.getLong(row.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertEquals(IMAGE, shadowOf(request).getUri().toString());
        // The file name is the URL's last segment, placed under the Download directory.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/placeholder-01.png"));
    }

    @Test
    public void fullScreenPageShowsImageAndTitleAndOpensTheLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenDemoActivity.class)
                .putExtra("img", IMAGE).putExtra("title", "Summer offer").putExtra("URL", AppConfig.siteUrl + "/about/");
        FullScreenDemoActivity act = Robolectric.buildActivity(FullScreenDemoActivity.class, intent).setup().get();
        assertEquals("Summer offer", ((TextView) act.findViewById(R.id.post_title)).getText().toString());
        ImageView image = act.findViewById(R.id.full_screen_image);
        // The image arrives asynchronously, so the click waits until a drawable is set.
        Ui.waitFor("image", () -> image.getDrawable() != null);
        // The action button should open the in-app browser with both the link and the title from
        // this activity's extras.
        act.findViewById(R.id.action_button).performClick();
        Intent web = Ui.next(act, WebViewActivity.class);
        assertEquals(AppConfig.siteUrl + "/about/", web.getStringExtra("URL"));
        assertEquals("Summer offer", web.getStringExtra("title"));
    }

    static AddContentActivity sections() {
        AddContentActivity act = Robolectric.buildActivity(AddContentActivity.class).setup().get();
        // Both parts of the condition are needed. The refresh must have ended and the adapter must
        // hold at least one row, so callers never see a list that is empty or still half-filled.
        Ui.waitFor("sections", () -> !act.refreshLayout.isRefreshing() && act.rootAdapter.getAdapterItemCount() > 0);
        Ui.settle();
        return act;
    }

    /** The section names the list shows, top to bottom. */
    static List<String> shown(AddContentActivity act) {
        // Laying out the decor view first makes the RecyclerView bind its visible rows, so the
        // texts read reflect the current adapter order.
        Ui.layout(act.getWindow().getDecorView());
        return Ui.texts(act.findViewById(R.id.addContentRecyclerView));
    }

    static List<String> stored() {
        List<String> names = new ArrayList<>();
        for (FilterOption o : CategoryDatabase.getInstance(RuntimeEnvironment.getApplication()).contentDao().getSections()) {
            // Enabled sections get a trailing "+", so one list comparison covers names, order and
            // switch state. For example, an enabled "Most Popular" reads "Most Popular+".
            names.add(o.getName() + (o.isEnabled() ? "+" : ""));
        }
        return names;
    }

    static void shortScreen(View screen) {
        // A 1080 by 500 screen fits only a few rows, so scrolling has to recycle view holders.
        // That recycling is what the switch-state check exercises.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 500);
    }

    static void save(AddContentActivity act) {
        // The toast count is taken before the click, so the wait cannot be satisfied by a toast
        // shown earlier.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(act).clickMenuItem(R.id.action_save_settings);
        Ui.waitFor("saved", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectionsComeFromTheSiteOnceAndSwitchedOnesAreSaved() throws Exception {
        AddContentActivity act = sections();
        View screen = act.getWindow().getDecorView();
        // The whole list fits, so its end shows and the next page of categories loads (each load stores and toasts).
        Ui.layout(screen);
        Ui.waitFor("next page", () -> ShadowToast.shownToastCount() >= 2);
        Ui.settle();
        List<String> rows = shown(act);
        // Two fixed entries come first, followed by every category the site reports, empty ones
        // included (hide_empty=0). For example, 25 categories give 27 rows.
        assertEquals(2 + CommentsTest.total("categories?hide_empty=0"), rows.size());
        // A set of the same size means no row appears twice, so loading the second page did not
        // re-add rows from the first.
        assertEquals(rows.size(), new HashSet<>(rows).size());
        assertEquals(Arrays.asList("Most Popular", "Most Commented"), rows.subList(0, 2));
        // On a short screen rows are reused while scrolling; the switched-on section stays on.
        shortScreen(screen);
        RecyclerView list = act.findViewById(R.id.addContentRecyclerView);
        // The first row is "Most Popular", and this click switches it on.
        list.getChildAt(0).findViewById(R.id.category_switch).performClick();
        // Twenty 60-pixel steps down, then twenty back up, return the list to the top after rows
        // have been rebound. This puts the same first row under the check.
        for (int i = 0; i < 40; i++) list.scrollBy(0, i < 20 ? 60 : -60);
        assertTrue(((CompoundButton) list.getChildAt(0).findViewById(R.id.category_switch)).isChecked());
        save(act);
        List<String> expected = new ArrayList<>(rows);
        expected.set(0, "Most Popular+");
        // Only the first entry gains "+"; every other stored name and its position stay as shown.
        assertEquals(expected, stored());
        // A newly built screen lists the same names in the same order as the first one.
        assertEquals(rows, shown(sections()));
    }

    @Test
    public void refreshWithoutNetworkShowsStoredSectionsAndDragOrderIsSaved() throws Exception {
        // This first screen fills the sections table from the live site before the network is cut
        // off.
        sections();
        // Binding port 0 and then closing the socket yields a local port with nothing listening,
        // so API calls fail with a connection error.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // Both static fields are reset here and again in finally, so the unreachable base URL
        // applies only inside this test.
        ApiClient.retrofit = null;
        ApiClient.baseUrl = "http://localhost:" + closed.getLocalPort() + "/wp-json/";
        try {
            AddContentActivity act = sections();
            List<String> rows = shown(act);
            Ui.pull(act.refreshLayout);
            Ui.waitFor("refresh ends", () -> !act.refreshLayout.isRefreshing());
            // The wait expects this exact failure toast, while the rows read before the pull must
            // remain shown.
            Ui.waitFor("failure shown", () -> ShadowToast.showedToast("Failed Error connecting to server"));
            assertEquals(rows, shown(act));
            // This moves the row at index 2 to index 3. For example, [A, B, C, D] becomes [A, B,
            // D, C], so the old index 3 is now at index 2.
            act.itemTouchOnMove(2, 3);
            List<String> moved = shown(act);
            assertEquals(rows.get(3), moved.get(2));
            save(act);
            // stored() marks enabled sections with "+", so equality with the plain shown names
            // also means none is switched on here.
            assertEquals(moved, stored());
        } finally {
            ApiClient.retrofit = null;
            ApiClient.baseUrl = AppConfig.siteUrl + "/wp-json/";
        }
    }

    @Test
    public void emptyTableWithAFailingSiteIsFetchedOnce() throws Exception {
        // The fake server's handler thread appends while the test thread reads, hence a
        // thread-safe list.
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.sun.net.httpserver.HttpServer site = Ui.fakeSite(uri -> {
            asked.add(uri);
            // Every request fails with status 500 and an empty body.
            return new String[]{"500", ""};
        });
        try {
            AddContentActivity act = Robolectric.buildActivity(AddContentActivity.class).setup().get();
            Ui.waitFor("refresh ends", () -> asked.size() >= 2 && !act.refreshLayout.isRefreshing());
            Ui.settle();
            // After settling, exactly two requests have been made. An empty table combined with a
            // failing site does not set off further fetches.
            assertEquals(2, asked.size());
            assertFalse(act.refreshLayout.isRefreshing());
        } finally {
            Ui.realSite(site);
        }
    }
}
