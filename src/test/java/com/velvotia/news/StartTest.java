package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        return Ui.open(splash, MainActivity.class);
    }

    @Test
    public void firstStartSavesSettingsShowsIntroThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.waitFor("settings saved", () -> prefs().getInt("tab_size", 0) > 0);
        assertEquals(" News", prefs().getString("tab_name_0", null));
        assertTrue(prefs().getInt("section_size", 0) > 0);
        MainActivity main = finishIntro(splash);
        assertTrue(prefs().getBoolean("intro_screen", false));
        assertTrue(main.getWindow().getDecorView().isShown());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        prefs().edit().putBoolean("settings_saved", true).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelledIntroShowsToast() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash).receiveResult(Ui.next(splash, IntroActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals("Canceled (RESULT_CANCELED)", ShadowToast.getTextOfLatestToast());
    }
}
