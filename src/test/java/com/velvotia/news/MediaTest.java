/*
 * Checks the media tab of the main screen: paging the image grid up to the site's total, pull to
 * refresh, opening the image viewer and the empty state. mediaTab selects tab 2, takes the
 * fragment from the pager adapter's list and waits for its loading view to hide; grid and cells
 * give the RecyclerView and its item count. Page sizes of 10 are checked against the site total
 * that CommentsTest.total reports.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.sun.net.httpserver.HttpServer;
import com.velvotia.news.fragments.MediaGridFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** Opens the media tab of the main screen and waits for its first page. */
    static MediaGridFragment mediaTab(MainActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getChildAt(2).performClick();
        // The Loading toast is already up right after the tab is selected, before the first page
        // arrives.
        assertEquals("Loading", ShadowToast.getTextOfLatestToast());
        // The fragment is taken from the adapter's fragments list at index 2, the same index as
        // the tab, so the two orders must match.
        MediaGridFragment media = (MediaGridFragment) ((FragmentListAdapter) main.viewPager.getAdapter()).fragments.get(2);
        Ui.waitFor("media", () -> media.loadingView.getVisibility() == View.GONE);
        return media;
    }

    static RecyclerView grid(MediaGridFragment media) {
        return media.getView().findViewById(R.id.mediaGrid);
    }

    static int cells(MediaGridFragment media) {
        return grid(media).getAdapter().getItemCount();
    }

    @Test
    public void mediaTabPagesToTheLastPageAndRefreshes() throws Exception {
        int total = CommentsTest.total("media");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment media = mediaTab(main);
        assertEquals(10, cells(media));
        assertEquals(View.GONE, media.noPostsLayout.getVisibility());
        // Each time the grid's end is shown the next page comes, until the last.
        for (int shown = 10; shown < total; shown = Math.min(total, shown + 10)) {
            // Laying out before the scroll gives rows their positions, and laying out again after
            // it binds the grid's end, which is what the next page follows.
            Ui.layout(main.getWindow().getDecorView());
            grid(media).scrollToPosition(cells(media) - 1);
            Ui.layout(main.getWindow().getDecorView());
            int expected = Math.min(total, shown + 10);
            Ui.waitFor("page", () -> cells(media) == expected);
        }
        Ui.layout(main.getWindow().getDecorView());
        // After the last page the screen is settled and the count checked again, so a request past
        // the end would show as more cells than the total.
        Ui.settle();
        assertEquals(total, cells(media));
        // Refreshing drops the grid back to the first 10 cells; the layout that follows shows the
        // end again and brings page 2, capped at the total.
        Ui.pull(media.swipeRefreshLayout);
        Ui.waitFor("page 1", () -> cells(media) == 10);
        Ui.layout(main.getWindow().getDecorView());
        Ui.waitFor("page 2 again", () -> cells(media) == Math.min(total, 20));
    }

    @Test
    public void tappingAnImageOpensTheViewerOnIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment media = mediaTab(main);
        Ui.layout(main.getWindow().getDecorView());
        RecyclerView grid = grid(media);
        // Taps the second cell, at child index 1.
        Ui.tap(grid, grid.getChildAt(1));
        ImageViewerActivity viewer = Ui.open(main, ImageViewerActivity.class);
        // The viewer title is position plus one over the image count: "2/size" here, and "5/size"
        // once the pager is set to index 4.
        String size = "/" + viewer.getIntent().getIntExtra("size", 0);
        assertTrue(viewer.getIntent().getIntExtra("size", 0) >= 10);
        assertEquals("2" + size, viewer.getActionBar().getTitle().toString());
        // Each image URL travels in its own extra, image_ followed by its index, so image_1 must
        // be the second media entry's source_url from the site.
        String second = new org.json.JSONArray(CommentsTest.get("media")).getJSONObject(1).getString("source_url");
        assertEquals(second, viewer.getIntent().getStringExtra("image_1"));
        ViewPager pager = viewer.findViewById(R.id.imageViewerPager);
        // Passes once any pager child shows a drawable, meaning an image finished loading.
        Ui.waitFor("image", () -> java.util.stream.IntStream.range(0, pager.getChildCount())
                .anyMatch(i -> ((android.widget.ImageView) pager.getChildAt(i)).getDrawable() != null));
        pager.setCurrentItem(4);
        assertEquals("5" + size, viewer.getActionBar().getTitle().toString());
        viewer.findViewById(R.id.closeImageViewer).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void emptySiteShowsNoPosts() throws Exception {
        // For any URI the answer array gives status 200, an empty JSON list and total headers of
        // 0; Ui.realSite sits in finally so it runs even when an assertion fails.
        HttpServer site = Ui.fakeSite(uri -> new String[]{"200", "[]", "X-WP-Total", "0", "X-WP-TotalPages", "0"});
        try {
            MediaGridFragment media = mediaTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            assertEquals(0, cells(media));
            assertEquals(View.VISIBLE, media.noPostsLayout.getVisibility());
        } finally {
            Ui.realSite(site);
        }
    }
}
