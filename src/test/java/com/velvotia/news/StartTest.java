/*
 * Robolectric tests of start-up, in which SplashActivity fetches settings into shared preferences,
 * shows IntroActivity when settings_saved is unset and otherwise opens MainActivity straight away.
 * Each test builds the splash, then calls Ui.waitFor, which idles the main looper until a
 * preference or toast shows the background request has ended, and checks which activity was
 * started next. The error cases point ApiClient.baseUrl at a loopback port with nothing listening
 * and clear ApiClient.retrofit alongside it, as Ui.fakeSite does. Their finally blocks put both
 * static fields back, since every test shares them.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import com.velvotia.news.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads the same preference file the app writes, named by AppConfig.PREFS_NAME, so tests can
     * check the keys the splash stores.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Taps the intro's button and hands its result back to the splash, as the system does. */
    static MainActivity finishIntro(SplashActivity splash) {
        IntroActivity intro = Ui.open(splash, IntroActivity.class);
        Ui.texts(intro.getWindow().getDecorView());
        Button done = Ui.find(intro.getWindow().getDecorView(), Button.class);
        done.performClick();
        assertTrue(intro.isFinishing());
        // Hands the intro's result code and data back under the intent the splash started it with.
        // This runs the splash's result handling, which must start MainActivity for Ui.open below
        // to pass.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        return Ui.open(splash, MainActivity.class);
    }

    @Test
    public void firstStartSavesSettingsShowsIntroThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A positive tab_size is the sign that the settings answer was stored; waitFor idles every
        // 30 ms and fails after 20 s.
        Ui.waitFor("settings saved", () -> prefs().getInt("tab_size", 0) > 0);
        assertEquals("News", prefs().getString("tab_name_0", null));
        assertTrue(prefs().getInt("section_size", 0) > 0);
        MainActivity main = finishIntro(splash);
        assertTrue(prefs().getBoolean("intro_screen", false));
        assertTrue(main.getWindow().getDecorView().isShown());
    }

    @Test
    public void laterStartGoesStraightToMainAndRefreshesSettings() {
        // Marks settings as saved, so this start counts as a later one.
        prefs().edit().putBoolean("settings_saved", true).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity must be the first activity started, before the refreshed settings arrive.
        Ui.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        Ui.waitFor("settings refreshed", () -> prefs().getInt("tab_size", 0) > 0);
    }

    @Test
    public void settingsErrorShowsToastAndOpensNoSecondScreen() {
        String url = ApiClient.baseUrl;
        // Port 1 on loopback refuses connections, so every settings request fails.
        ApiClient.baseUrl = "http://localhost:1/wp-json/";
        ApiClient.retrofit = null;
        try {
            // Runs both kinds of start. With saved true the splash opens main, and with false it
            // opens the intro; either way a failure toast follows and tab_size stays unset.
            for (boolean saved : new boolean[]{true, false}) {
                prefs().edit().putBoolean("settings_saved", saved).apply();
                ShadowToast.reset();
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                Ui.next(splash, saved ? MainActivity.class : IntroActivity.class);
                Ui.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
                // Ui.next already took the first started intent, so null means the failure started
                // nothing more.
                assertNull(shadowOf(splash).getNextStartedActivity());
                assertFalse(prefs().getInt("tab_size", 0) > 0);
            }
        } finally {
            ApiClient.baseUrl = url;
            ApiClient.retrofit = null;
        }
    }

    @Test
    public void cancelledIntroShowsToast() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Answering the intro with RESULT_CANCELED and no data must produce this toast text.
        shadowOf(splash).receiveResult(Ui.next(splash, IntroActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals("Canceled (RESULT_CANCELED)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedIntroWithoutSavedSettingsOpensMainOnceConfigArrives() {
        String url = ApiClient.baseUrl;
        ApiClient.baseUrl = "http://localhost:1/wp-json/";
        ApiClient.retrofit = null;
        try {
            // This first start fails its settings request (toast), yet the intro is still
            // completed through finishIntro.
            SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Ui.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
            finishIntro(first);
        } finally {
            ApiClient.baseUrl = url;
            ApiClient.retrofit = null;
        }
        // The failed run left settings_saved false.
        assertFalse(prefs().getBoolean("settings_saved", false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the real URL back, the splash starts main only after its request returns, so the
        // test waits for a started activity before checking its class.
        Ui.waitFor("main opened", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Ui.next(splash, MainActivity.class);
        Ui.waitFor("settings saved", () -> prefs().getBoolean("settings_saved", false));
    }
}
