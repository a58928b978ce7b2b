/*
 * Tests how OneSignal pushes are stored in NotificationsDatabase and shown on the main screen's
 * notifications tab, plus the receive switch on tab 4. push builds an OSNotification and passes it
 * to OneSignal.deliver; stored waits for the DAO to hold the expected number of rows and returns
 * them; threePushesOnTab and list build the screen and lay out the list so rows can be read. Push
 * fields are kept in CategoryItem getters, with each push type mapped as eachPushTypeIsStored
 * asserts, and the database singleton is cleared before each test.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.widget.helper.ItemTouchHelper;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.velvotia.news.adapter.CategoryItem;
import com.velvotia.news.database.NotificationsDatabase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void freshDatabase() {
        // Clearing the static instance makes getInstance build a new database for this test
        // instead of reusing one tied to an earlier test's application.
        NotificationsDatabase.instance = null;
    }

    /** The first value of the JSON field in the site's answer to the given route. */
    static String fromSite(String route, String field) throws Exception {
        try (InputStream in = new URL(AppConfig.siteUrl + route).openStream()) {
            // The \A delimiter makes next() return the whole body. The pattern takes the text
            // after "field": up to the next quote or comma, with an optional opening quote, so it
            // reads numbers and strings alike, e.g. "id":123, gives 123; escaped \/ in URLs is
            // turned back into /.
            Matcher m = Pattern.compile("\"" + field + "\":\"?([^\",]+)").matcher(new Scanner(in).useDelimiter("\\A").next());
            assertTrue(m.find());
            return m.group(1).replace("\\/", "/");
        }
    }

    static void push(String body, String img, String data) throws Exception {
        OSNotification p = new OSNotification();
        p.payload.body = body;
        p.payload.bigPicture = img;
        // A null data string leaves additionalData null, the case of a push with no custom data.
        p.payload.additionalData = data == null ? null : new JSONObject(data);
        OneSignal.deliver(p);
    }

    static List<CategoryItem> stored(int count) {
        Context app = RuntimeEnvironment.getApplication();
        // The list is returned only once the DAO reports exactly count rows.
        Ui.waitFor(count + " stored", () -> NotificationsDatabase.getInstance(app).notificationDao().getAll().size() == count);
        return NotificationsDatabase.getInstance(app).notificationDao().getAll();
    }

    /** A post, a web and a message push (oldest first), then the main screen on its notifications tab. */
    static MainActivity threePushesOnTab(String img) throws Exception {
        // The post push carries the id of the site's newest post, so the tap later can be checked
        // against the same id.
        push("Post body", img, "{\"type\":\"post\",\"value\":" + fromSite("/wp-json/wp/v2/posts?per_page=1", "id") + "}");
        push("Web body", img, "{\"type\":\"web\",\"value\":\"" + AppConfig.siteUrl + "/about/\"}");
        push("Message body", img, "{\"type\":\"message\",\"title\":\"Hello\",\"message\":\"Read this\"}");
        // All three rows are stored before the activity is built, so its first load sees them.
        stored(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        assertEquals(3, main.viewPager.getCurrentItem());
        return main;
    }

    static RecyclerView list(MainActivity main, int rows) {
        RecyclerView rv = main.findViewById(R.id.notificationRecyclerView);
        // Waits until the adapter exists and holds the expected number of rows.
        Ui.waitFor("rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        // Showing the tab loads the rows again; the rows are read once both loads are in.
        Ui.settle();
        // A fixed 1080 by 1920 measure and layout gives the list child views, so getChildAt
        // returns rows in display order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void eachPushTypeIsStored() throws Exception {
        // The four pushes cover the post, web and message types and a push without data; the HTML
        // tags in the first body must be gone once stored.
        push("<b>Flood</b> warning", "http://img.example/1.png", "{\"type\":\"post\",\"value\":28}");
        push("Web", null, "{\"type\":\"web\",\"value\":\"http://news.example/a\"}");
        push("Msg", null, "{\"type\":\"message\",\"title\":\"Hello\",\"message\":\"Read this\"}");
        push("No custom data", null, null);
        // Rows come back newest first: the push without data, sent last, is index 0. Types map to
        // ids 0 for none, 1 post, 2 web, 3 message.
        List<CategoryItem> all = stored(4);
        CategoryItem plain = all.get(0), message = all.get(1), web = all.get(2), post = all.get(3);
        assertEquals("No custom data", plain.getLink());
        assertEquals(0, plain.getId());
        assertEquals(3, message.getId());
        assertEquals("Hello", message.getTaxonomy());
        assertEquals("Read this", message.getSlug());
        assertEquals(2, web.getId());
        assertEquals("http://news.example/a", web.getDescription());
        assertEquals(1, post.getId());
        // The post's value 28 is kept as the count, its body with tags stripped as the link, and
        // its image URL as the name.
        assertEquals(28, post.getCount());
        assertEquals("Flood warning", post.getLink());
        assertEquals("http://img.example/1.png", post.getName());
        // The title holds the time of receipt, which must parse with this pattern.
        assertNotNull(new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss").parse(post.getTitle()));
    }

    @Test
    public void tabListsNewestFirstAndEachTypeOpens() throws Exception {
        String img = fromSite("/wp-json/wp/v2/media?per_page=1", "source_url");
        MainActivity main = threePushesOnTab(img);
        RecyclerView rv = list(main, 3);
        // Newest first, so the message push, sent last, is the top row.
        View message = rv.getChildAt(0), web = rv.getChildAt(1), post = rv.getChildAt(2);
        assertEquals("Message body", ((TextView) message.findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals("Message", ((TextView) message.findViewById(R.id.notificationType)).getText().toString());
        assertEquals("Link", ((TextView) web.findViewById(R.id.notificationType)).getText().toString());
        assertEquals("Post", ((TextView) post.findViewById(R.id.notificationType)).getText().toString());
        // The time shown is the stored title string, unchanged.
        assertEquals(stored(3).get(0).getTitle(), ((TextView) message.findViewById(R.id.notificationTime)).getText().toString());
        ImageView image = message.findViewById(R.id.notificationImg);
        Ui.waitFor("image", () -> image.getDrawable() instanceof BitmapDrawable);

        post.performClick();
        // A post row opens DetailActivity with ARG_POSTID equal to the id that was pushed.
        Intent detail = Ui.next(main, DetailActivity.class);
        assertEquals(Integer.parseInt(fromSite("/wp-json/wp/v2/posts?per_page=1", "id")), detail.getIntExtra("ARG_POSTID", 0));
        web.performClick();
        assertEquals(AppConfig.siteUrl + "/about/", Ui.next(main, WebViewActivity.class).getStringExtra("URL"));
        message.performClick();
        // A message row opens a dialog with the push's title and message instead of an activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hello", shadowOf(dialog).getTitle().toString());
        assertEquals("Read this", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void rowReusedForNotificationWithoutImageShowsNone() throws Exception {
        push("Pictured", fromSite("/wp-json/wp/v2/media?per_page=1", "source_url"), null);
        push("Plain", null, null);
        stored(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        // Rows are Plain then Pictured, newest first; the image view read here must hold no
        // drawable.
        ImageView image = Ui.rebound(list(main, 2), 1, 0).findViewById(R.id.notificationImg);
        assertNull(image.getDrawable());
    }

    @Test
    public void swipeDeletesFromDatabase() throws Exception {
        MainActivity main = threePushesOnTab(null);
        RecyclerView rv = list(main, 3);
        // The touch helper is reached by reflection: it is read as the list's first item
        // decoration, and its callback from the private field mCallback. Calling onSwiped directly
        // skips the gesture; if another decoration were added first, the cast would fail.
        Field decorations = com.android.internal.widget.RecyclerView.class.getDeclaredField("mItemDecorations");
        decorations.setAccessible(true);
        ItemTouchHelper helper = (ItemTouchHelper) ((List<?>) decorations.get(rv)).get(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(rv.getChildViewHolder(rv.getChildAt(1)), ItemTouchHelper.LEFT);
        assertEquals(2, rv.getAdapter().getItemCount());
        List<CategoryItem> left = stored(2);
        assertEquals(3, left.get(0).getId());
        assertEquals(1, left.get(1).getId());

        // A push that comes while the app is open is listed when the tab is shown again.
        AHBottomNavigation tabs = main.findViewById(R.id.bottom_navigation);
        // Leaving for tab 0 before the push and showing tab 3 again reloads the list with the new
        // push on top.
        tabs.getChildAt(0).performClick();
        push("While open", null, null);
        stored(3);
        tabs.getChildAt(3).performClick();
        assertEquals("While open", ((TextView) list(main, 3).getChildAt(0).findViewById(R.id.notificationTitle)).getText().toString());
    }

    @Test
    public void settingsSwitchStoresChoiceAndSubscription() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        CompoundButton toggle = main.findViewById(R.id.switch_receive_notification);
        // The switch starts on; each tap writes rec_notification and sets OneSignal.subscribed to
        // match.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The default of true means false here proves a false was written; below, the default of
        // false proves a true was written.
        assertFalse(main.getSharedPreferences(AppConfig.PREFS_NAME, Activity.MODE_PRIVATE).getBoolean("rec_notification", true));
        assertFalse(OneSignal.subscribed);
        toggle.performClick();
        assertTrue(main.getSharedPreferences(AppConfig.PREFS_NAME, Activity.MODE_PRIVATE).getBoolean("rec_notification", false));
        assertTrue(OneSignal.subscribed);
    }
}
