/*
 * Drives the main screen under Robolectric: bottom tabs, drawer rows, deep links, toolbar search,
 * the terms, rate and offline dialogs, and the back key. Each test builds a MainActivity through
 * main(), acts on its views and checks the outcome with small helpers: assertTab compares pager
 * page, selected bar item and toolbar title, tapDrawer finds a drawer row by its text and clicks
 * it, and viewed reads the next started ACTION_VIEW intent. The dialog tests read the latest
 * showing AlertDialog and the app's shared preferences, where the keys toc_accepted and opencount
 * carry state from one MainActivity instance to the next within a test.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Robolectric's setup() runs create, start and resume and makes the activity visible, so
     * extras in the given intent, such as themechanged, are seen during creation.
     */
    private static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A tab counts as shown only when three things agree: the pager's current item, the selected
     * state of the bar child at that index, and the toolbar title taken from bottom_nav_tabs_name
     * at that index; for tab 1 that is page 1, child 1 selected and names[1] as title.
     */
    private static void assertTab(MainActivity main, int tab) {
        String[] names = main.getResources().getStringArray(R.array.bottom_nav_tabs_name);
        AHBottomNavigation bar = main.findViewById(R.id.bottom_navigation);
        assertEquals(tab, main.viewPager.getCurrentItem());
        assertTrue(bar.getChildAt(tab).isSelected());
        assertEquals(names[tab], main.toolbarTitle.getText().toString());
    }

    /** Opens the drawer, taps the row with the given title and checks the drawer closed again. */
    private static void tapDrawer(MainActivity main, String title) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        // The search starts at nav_view; if no row has exactly this text, row() returns null and
        // performClick throws, so a renamed drawer entry fails the test here.
        View row = row(main.findViewById(R.id.nav_view), title);
        row.performClick();
        // The title is the failure message, naming the row that left the drawer open.
        assertFalse(title, drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * Depth-first search in child index order that returns the first TextView whose whole text
     * equals the title, or null when none does; "Home" does not match a longer text that merely
     * contains it.
     */
    private static View row(View root, String title) {
        if (root instanceof TextView && title.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Uri viewed(MainActivity main) {
        // getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls
        // each see the next started activity; with none started the result is null and getAction
        // throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void tappingTabsShowsPageAndTitle() {
        MainActivity main = main(new Intent());
        assertTab(main, 0);
        AHBottomNavigation bar = main.findViewById(R.id.bottom_navigation);
        // The order 3, 1, 4, 2, 0 visits all five tabs out of sequence, so each check follows a
        // jump rather than a step to a neighbour, and the loop ends back on the home tab.
        for (int tab : new int[]{3, 1, 4, 2, 0}) {
            bar.getChildAt(tab).performClick();
            assertTab(main, tab);
        }
        assertTrue(main.findViewById(R.id.notificationRecyclerView) != null);
    }

    @Test
    public void deepLinkTabIndexAndThemeChangeOpenTheirTab() {
        // A main screen is built first so the deep-linked one below is not the first of the
        // process.
        main(new Intent());
        // The site's /sports/ path is expected to land on tab 1.
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.siteUrl + "/sports/"))).setup().get();
        MainActivity linked = Ui.open(link, MainActivity.class);
        assertTab(linked, 1);
        // Not the first main screen of the process, its Categories tab still lists the categories.
        RecyclerView cats = linked.findViewById(R.id.categoryRecyclerView);
        Ui.waitFor("categories", () -> cats.getAdapter().getItemCount() > 0);
        // The themechanged extra alone makes a new main screen open on tab 4.
        assertTab(main(new Intent().putExtra("themechanged", true)), 4);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndClose() {
        MainActivity main = main(new Intent());
        // Categories and Home switch tabs in place; the other rows start activities, each checked
        // by the class Ui.next expects.
        tapDrawer(main, "Categories");
        assertTab(main, 1);
        tapDrawer(main, "Home");
        assertTab(main, 0);
        tapDrawer(main, "Saved posts");
        Ui.next(main, OfflinePosts.class);
        tapDrawer(main, "YouTube");
        Intent yt = Ui.next(main, PostListActivity.class);
        // The extra key is spelled chanelId, and the assertion must use it exactly as written.
        assertTrue(yt.getBooleanExtra("yt_playlist", false));
        assertEquals(AppConfig.CHANNEL_ID, yt.getStringExtra("chanelId"));
        tapDrawer(main, "Website");
        // Website and About us both open WebViewActivity and differ only in the URL extra.
        assertEquals("http://portal.example", Ui.next(main, WebViewActivity.class).getStringExtra("URL"));
        tapDrawer(main, "About us");
        assertEquals("http://developer.example/about-us/", Ui.next(main, WebViewActivity.class).getStringExtra("URL"));
        tapDrawer(main, "Videos");
        Ui.next(main, YoutubeActivity.class);
        // No social apps here: Facebook goes to its web page; Instagram and Twitter are asked for directly.
        tapDrawer(main, "Facebook");
        assertEquals("https://www.facebook.com/examplepage", viewed(main).toString());
        tapDrawer(main, "Instagram");
        assertEquals("http://instagram.com/_u/Google", viewed(main).toString());
        tapDrawer(main, "Twitter");
        assertEquals("twitter://user?screen_name=example_handle", viewed(main).toString());
    }

    @Test
    public void socialItemsUseAppWhenPresentElseWebPage() {
        // With checkActivities(true), Robolectric refuses to start an intent that no activity
        // resolves, so the links below only open because a resolver is registered for each.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PackageInfo fb = new PackageInfo();
        fb.packageName = "com.facebook.katana";
        fb.versionCode = 3002850;
        // Installing this package makes it visible to package-manager lookups made by the
        // activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(fb);
        // One browser ResolveInfo is registered per app-style link, so each ACTION_VIEW resolves;
        // the rows then open these links instead of the web addresses used in the previous test.
        for (String url : new String[]{"fb://facewebmodal/f?href=https://www.facebook.com/examplepage",
                "http://instagram.com/Google", "https://twitter.com/#!/example_handle"}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        // The activity is built after the package manager is set up, so anything it checks there
        // sees these entries.
        MainActivity main = main(new Intent());
        tapDrawer(main, "Facebook");
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplepage", viewed(main).toString());
        tapDrawer(main, "Instagram");
        assertEquals("http://instagram.com/Google", viewed(main).toString());
        tapDrawer(main, "Twitter");
        assertEquals("https://twitter.com/#!/example_handle", viewed(main).toString());
    }

    @Test
    public void toolbarSearchOpensSearch() {
        MainActivity main = main(new Intent());
        Ui.idle();
        android.view.Menu menu = main.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_search).isVisible());
        // performIdentifierAction with flag 0 runs the search item's action as a tap would.
        menu.performIdentifierAction(R.id.action_search, 0);
        Ui.next(main, SearchActivity.class);
    }

    /**
     * One preferences file, AppConfig.PREFS_NAME, carries the flags and the opening count between
     * the activities a test builds.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * getLatestAlertDialog can return a dialog that was already dismissed; returning null unless
     * it is showing lets tests assert that no dialog is up.
     */
    private static AlertDialog dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void termsDialogShowsUntilAccepted() {
        MainActivity main = main(new Intent());
        AlertDialog terms = dialog();
        // Not cancelable, so back or a tap outside cannot dismiss the terms without accepting.
        assertFalse(shadowOf(terms).isCancelable());
        // Both links inside the dialog open WebViewActivity with URLs from string resources while
        // the dialog stays up, which is why the same dialog is used again afterwards.
        terms.findViewById(R.id.toc).performClick();
        assertEquals(main.getString(R.string.terms_and_condition_url), Ui.next(main, WebViewActivity.class).getStringExtra("URL"));
        terms.findViewById(R.id.privacy_policy).performClick();
        assertEquals(main.getString(R.string.privacy_policy_url), Ui.next(main, WebViewActivity.class).getStringExtra("URL"));
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertTrue(prefs().getBoolean("toc_accepted", false));
        // Clearing the latest dialog means the null check below concerns only the second activity.
        ShadowAlertDialog.reset();
        main(new Intent());
        assertEquals(null, dialog());
    }

    @Test
    public void ratePromptOnSixteenthOpening() {
        // toc_accepted keeps the terms dialog away. With a count of 14 the next opening shows
        // nothing and the one after prompts; setting 15 later makes the very next opening prompt,
        // so the prompt follows the stored count, not the number of activities built.
        prefs().edit().putBoolean("toc_accepted", true).putInt("opencount", 14).apply();
        main(new Intent());
        assertEquals(null, dialog());
        MainActivity main = main(new Intent());
        AlertDialog rate = dialog();
        assertEquals(main.getString(R.string.rate_us_string), shadowOf(rate).getMessage().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        // The positive button opens the store page for this package.
        assertEquals("market://details?id=" + main.getPackageName(), viewed(main).toString());
        // Accepting resets the count to 0, and so does declining below, so the prompt comes back
        // only after another run of openings.
        assertEquals(0, prefs().getInt("opencount", -1));
        prefs().edit().putInt("opencount", 15).apply();
        main = main(new Intent());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        assertEquals(0, prefs().getInt("opencount", -1));
        // Declining starts no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noNetworkDialogOffersSavedPostsAndRetry() {
        prefs().edit().putBoolean("toc_accepted", true).apply();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored for the retry; a null active
        // network makes the new activity find no connection.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = main(new Intent());
        AlertDialog offline = dialog();
        assertEquals("No Internet Connection", shadowOf(offline).getTitle().toString());
        // The positive button leads to the saved posts screen.
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        Ui.next(main, OfflinePosts.class);
        // The count is read here so the retry can be measured against it.
        int opened = prefs().getInt("opencount", 0);
        // The network is back before the negative button is pressed, and the dialog record is
        // cleared, so a dialog seen afterwards would mean the retry found no connection again.
        shadowOf(cm).setActiveNetworkInfo(network);
        ShadowAlertDialog.reset();
        offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        // A retry counts as one more opening, e.g. a count of 1 becomes 2, and no dialog follows.
        assertEquals(opened + 1, prefs().getInt("opencount", 0));
        assertEquals(null, dialog());
    }

    @Test
    public void backOnHomeNeedsTwoPressesWithinTwoSecondsElseReturnsHome() {
        MainActivity main = main(new Intent());
        // The first back press on home only shows the toast.
        main.onBackPressed();
        assertEquals("Por favor haga clic de nuevo para salir", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by 2100 ms passes the two-second window, so the next press
        // counts as a first press again and the activity keeps running.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getChildAt(2).performClick();
        // Off the home tab, back returns to tab 0 instead of counting toward leaving.
        main.onBackPressed();
        assertTab(main, 0);
        assertFalse(main.isFinishing());
        // No time passes between this press and the one before, so it falls inside the window and
        // finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
