/*
 * Covers the main screen's settings tab: sign-in and logout, the login gate, night mode, language,
 * theme colour, ads, and the rows that open web pages or the app store. Each test builds a fresh
 * MainActivity, reaches the settings fragment through the pager adapter, and then checks
 * preferences, toasts, dialogs and started intents. Before each test Firebase is signed out and
 * the terms flag is stored. After each test the default night mode and AppConfig.loginRequired are
 * put back, because both are process-wide state that one test's changes would otherwise carry into
 * the next.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static SharedPreferences prefs() {
        // The same preferences file AppConfig uses, so values written here are what the app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The settings tab (the fifth) of a main screen. */
    static View settings(MainActivity main) {
        // The settings fragment is entry 4 of the adapter's fragments list; reordering the tabs
        // means changing this index.
        return ((FragmentListAdapter) main.viewPager.getAdapter()).fragments.get(4).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
        // Every test starts with no current user and with the terms flag set.
        prefs().edit().putBoolean("toc_accepted", true).apply();
    }

    @After
    public void dayMode() {
        // 1 is AppCompatDelegate.MODE_NIGHT_NO; the night-mode test changes the process default,
        // so it is reset here.
        android.support.v7.app.AppCompatDelegate.setDefaultNightMode(1);
        AppConfig.loginRequired = false;
    }

    @Test
    public void signInShowsUserThenLogoutResetsHeader() {
        MainActivity main = main();
        View tab = settings(main);
        // A fresh signed-out header reads "Guest", which differs from the text shown after a
        // logout.
        assertEquals("Guest", text(tab, R.id.profileName));
        tab.findViewById(R.id.loginBtn).performClick();
        Authentication auth = Ui.open(main, Authentication.class);
        ((EditText) auth.findViewById(R.id.authName)).setText("Rita Nova");
        ((EditText) auth.findViewById(R.id.authEmail)).setText("rita@example.com");
        auth.findViewById(R.id.authSignInBtn).performClick();
        // Signing in opens a new main screen, and its header shows the entered name.
        MainActivity again = Ui.open(auth, MainActivity.class);
        View signedIn = settings(again);
        assertEquals("Rita Nova", text(signedIn, R.id.profileName));
        assertEquals("Logout", text(signedIn, R.id.loginBtn));
        // Logout updates the same tab in place: the user is cleared, a toast is shown, and the
        // header and button text change.
        signedIn.findViewById(R.id.loginBtn).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Logged Out Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Logged In", text(signedIn, R.id.profileName));
        assertEquals("SignIn/SignUp", text(signedIn, R.id.loginBtn));
        // Tapping the button again while signed out opens sign-in and finishes this main screen.
        signedIn.findViewById(R.id.loginBtn).performClick();
        Ui.next(again, Authentication.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void loginGateSendsOnlySignedOutUsersToSignIn() {
        // With the gate on, a signed-out main screen starts sign-in and finishes itself. After
        // signing in, a new main screen stays open and starts nothing.
        AppConfig.loginRequired = true;
        MainActivity out = main();
        Ui.next(out, Authentication.class);
        assertTrue(out.isFinishing());
        FirebaseAuth.getInstance().signIn("Rita Nova", "rita@example.com", null);
        MainActivity in = main();
        assertFalse(in.isFinishing());
        assertNull(shadowOf(in).getNextStartedActivity());
    }

    @Test
    public void nightModeIsStoredAndRestartsDark() {
        MainActivity main = main();
        ((CompoundButton) settings(main).findViewById(R.id.switch_night_mode)).setChecked(true);
        assertTrue(prefs().getBoolean("night_mode", false));
        assertTrue(main.isFinishing());
        Ui.next(main, SplashActivity.class);
        // The static flag is cleared before init, so a dark result proves init read the stored
        // preference.
        AppConfig.darkMode = false;
        AppConfig.init(RuntimeEnvironment.getApplication());
        MainActivity again = main();
        assertTrue(((CompoundButton) settings(again).findViewById(R.id.switch_night_mode)).isChecked());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        android.util.TypedValue background = new android.util.TypedValue();
        assertTrue(again.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true));
        // A background luminance under 0.2 confirms that the dark theme was really applied, not
        // just the night flag.
        assertTrue(android.graphics.Color.luminance(background.data) < 0.2f);
    }

    @Test
    public void languageDialogStoresChoiceAndRestartsInThatLocale() {
        MainActivity main = main();
        View tab = settings(main);
        tab.findViewById(R.id.changeAppLanguage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // The dialog offers two entries, and none is checked before a choice is stored.
        assertEquals(2, list.getCount());
        assertEquals("Español", list.getAdapter().getItem(1));
        assertEquals(-1, list.getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(1);
        // The chosen position is stored as "site_url_index", and the dialog closes before the
        // restart through SplashActivity.
        assertEquals(1, prefs().getInt("site_url_index", -1));
        assertFalse(dialog.isShowing());
        Ui.next(main, SplashActivity.class);
        MainActivity again = main();
        // After the restart both the locale and the translated toolbar title follow the stored
        // choice.
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Inicio", again.toolbarTitle.getText().toString());
        settings(again).findViewById(R.id.changeAppLanguage).performClick();
        // Reopening the dialog checks the stored position.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }

    /** Opens the theme screen from settings and taps the colour at the given position. */
    static ThemeChangeActivity tapColour(int position) {
        MainActivity main = main();
        settings(main).findViewById(R.id.chnageThemeItem).performClick();
        ThemeChangeActivity theme = Ui.open(main, ThemeChangeActivity.class);
        Ui.layout(theme.getWindow().getDecorView());
        RecyclerView grid = theme.recyclerView;
        // The grid holds 20 colours, and colorChoices is indexed by the same position.
        assertEquals(20, grid.getAdapter().getItemCount());
        View cell = grid.getLayoutManager().findViewByPosition(position);
        cell.performClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.colorCheckImage).getVisibility());
        // Tapping shows the check mark and tints the status bar with the tapped colour at once,
        // before any restart.
        assertEquals(theme.getResources().getColor(theme.colorChoices[position]), theme.getWindow().getStatusBarColor());
        // Back does not finish the screen; the callers then answer the latest alert dialog.
        theme.onBackPressed();
        assertFalse(theme.isFinishing());
        return theme;
    }

    @Test
    public void themeYesAppliesTappedColourAfterRestart() {
        ThemeChangeActivity theme = tapColour(3);
        SecurityManager before = System.getSecurityManager();
        // The positive answer calls System.exit. This manager turns the exit into a
        // SecurityException carrying the status, and allows all other permission checks so
        // installing it works.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Ui.idle();
            // Reached only if no exit happened, which fails the test.
            throw new AssertionError("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit trap.
            System.setSecurityManager(before);
        }
        assertTrue(theme.isFinishing());
        // Reloading the config must give back the tapped index 3.
        AppConfig.init(RuntimeEnvironment.getApplication());
        assertEquals(3, AppConfig.themeIndex);
    }

    @Test
    public void themeNoKeepsTheOldColour() {
        // A stored colour of 5 is set first, so the negative answer can be shown to leave it in
        // place.
        prefs().edit().putInt("arg_theme_color", 5).apply();
        ThemeChangeActivity theme = tapColour(3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        assertTrue(theme.isFinishing());
        assertEquals(5, prefs().getInt("arg_theme_color", 0));
    }

    @Test
    public void disableAdsShowsTheAdFailure() {
        MainActivity main = main();
        settings(main).findViewById(R.id.disable_ads_item).performClick();
        Ui.open(main, DisableAdsActivity.class);
        Ui.idle();
        // Opening the disable-ads screen ends in the ad failure toast once the looper is idle.
        assertEquals("Failed to load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutLicenceAndUpdateRowsOpenTheirPages() {
        MainActivity main = main();
        View tab = settings(main);
        tab.findViewById(R.id.about_us_item).performClick();
        Intent about = Ui.next(main, WebViewActivity.class);
        // The about row opens the site's about page in WebViewActivity with its title, and the
        // licence row opens the terms page.
        assertEquals(AppConfig.siteUrl + "/about/", about.getStringExtra("URL"));
        assertEquals("About us", about.getStringExtra("title"));
        tab.findViewById(R.id.license_item).performClick();
        assertEquals(AppConfig.siteUrl + "/terms/", Ui.next(main, WebViewActivity.class).getStringExtra("URL"));
        tab.findViewById(R.id.check_for_update).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The update row starts a plain view intent with the store URI for the app's package.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.velvotia.news", store.getDataString());
    }
}
