/*
 * Hosts the app's main screen: five fragments in a view pager, driven by a bottom tab bar and a
 * side drawer, plus dialogs and links to outside apps. onCreate must set theme, locale and night
 * mode before super.onCreate and setContentView. It then binds views, counts launches, checks
 * login, fills the pager and wires the tab bar, whose item order matches pager indexes 0 to 4.
 * Shared preferences hold the open count, terms acceptance and language index, and the listener
 * classes read the public prefs and editor fields. Back presses return to the first tab, and from
 * there a second press exits.
 */
package com.velvotia.news;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velvotia.news.fragments.CategoryFragment;
import com.velvotia.news.fragments.MediaGridFragment;
import com.velvotia.news.fragments.NotificationFragment;
import com.velvotia.news.fragments.SettingsFragment;
import com.velvotia.news.fragments.SimpleHomeWithSliderFragment;
import com.velvotia.news.others.LocaleHelper;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind through MainActivity_ViewBinding; it must be set before
     * setSupportActionBar uses it.
     */
    public Toolbar toolbar;
    TextView toolbarTitle;

    AHBottomNavigationViewPager viewPager;
    private AHBottomNavigation bottomNavigation;
    private FragmentListAdapter pagerAdapter;

    public FirebaseAuth auth;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Tab to open first, taken from the "tabIndex" intent extra and applied to both the bottom bar
     * and the pager in setupBottomNavigation.
     */
    private int tabIndex = 0;
    /**
     * Set from the "themechanged" extra; when true, onCreate moves the bottom bar to index 4, the
     * fifth tab, after the normal tab selection.
     */
    public boolean themeChanged;
    /**
     * The first back press on the home tab sets this; a second press while it is still true
     * finishes the activity.
     */
    boolean exitPending = false;
    private int languageIndex;
    /**
     * Primary color of the selected theme as a string, read before the layout is built and parsed
     * as the light-mode accent color in setupBottomNavigation.
     */
    private String themeColor;

    private String readColorAttr(int resId){
        // Reads the colorPrimary attribute of the given theme as a string.
        TypedArray typedArray = obtainStyledAttributes(resId, new int[]{R.attr.colorPrimary});
        // getString yields null when the theme leaves the attribute undefined, and the light-mode
        // accent parse depends on a value being present; the value is read before recycle because
        // the array must not be used afterwards.
        String color = typedArray.getString(0);
        typedArray.recycle();
        return color;
    }

    /**
     * Returns true whenever the system reports any active network entry; it does not check whether
     * that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Tries the store app's market URI first; if no activity handles it, ActivityNotFoundException
     * sends the same details page to a web handler instead.
     */
    final void openPlayStore() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // Clears the per-session flags when the app is left.
    private void resetAppFlags() {
        // These are static, so they outlive the finished activity while the process lives;
        // clearing them means a later launch in the same process sees them unset.
        MainApplication.startedOnce = false;
        MainApplication.loadedOnce = false;
        MainApplication.shownOnce = false;
        MainApplication.checkedOnce = false;
    }

    /**
     * Must run after viewPager and bottomNavigation are found and the adapter is set, because it
     * ends by moving both to tabIndex.
     */
    private void setupBottomNavigation() {

        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setColored(true);
        bottomNavigation.setForceTint(false);

        AHBottomNavigationItem item1, item2, item3, item4, item5;

        // Create items based on the mode
        if (AppConfig.darkMode) {
            // In dark mode every item is tinted with colorPrimary and the accent is white; in
            // light mode items use white and the accent is the theme color read in onCreate.
            item1 = new AHBottomNavigationItem(R.string.bottom_tab1, R.drawable.ic_home, R.color.colorPrimary);
            item2 = new AHBottomNavigationItem(R.string.bottom_tab2, R.drawable.ic_categories, R.color.colorPrimary);
            item3 = new AHBottomNavigationItem(R.string.bottom_tab3, R.drawable.ic_perm_media, R.color.colorPrimary);
            item4 = new AHBottomNavigationItem(R.string.bottom_tab4, R.drawable.ic_bell, R.color.colorPrimary);
            item5 = new AHBottomNavigationItem(R.string.bottom_tab5, R.drawable.ic_settings, R.color.colorPrimary);
            bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.md_grey_500));
            bottomNavigation.setInactiveColor(getResources().getColor(R.color.md_grey_700));
            bottomNavigation.setAccentColor(Color.parseColor("#FFFFFF"));
        } else {
            item1 = new AHBottomNavigationItem(R.string.bottom_tab1, R.drawable.ic_home, R.color.md_white_1000);
            item2 = new AHBottomNavigationItem(R.string.bottom_tab2, R.drawable.ic_categories, R.color.md_white_1000);
            item3 = new AHBottomNavigationItem(R.string.bottom_tab3, R.drawable.ic_perm_media, R.color.md_white_1000);
            item4 = new AHBottomNavigationItem(R.string.bottom_tab4, R.drawable.ic_bell, R.color.md_white_1000);
            item5 = new AHBottomNavigationItem(R.string.bottom_tab5, R.drawable.ic_settings, R.color.md_white_1000);
            bottomNavigation.setAccentColor(Color.parseColor(themeColor));
            bottomNavigation.setInactiveColor(getResources().getColor(R.color.md_grey_400));
        }

        // Items are added in the same order as the pager fragments, so tab position n shows
        // fragment n.
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
        bottomNavigation.addItem(item5);

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // This runs after both branches, so the final default background is white in either mode.
        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.md_white_1000));
        bottomNavigation.setSelectedBackgroundVisible(true);
        bottomNavigation.setOnTabSelectedListener(new BottomNavListener(this));

        // Both calls use tabIndex; the pager jumps without smooth scrolling because this happens
        // during setup.
        bottomNavigation.setCurrentItem(tabIndex);

        viewPager.setCurrentItem(tabIndex, false);

    }

    private void openAccount() {
    }

    /**
     * The dialog cannot be cancelled, so it stays until the positive button, whose
     * TocAcceptListener stores acceptance; the two views in the inflated layout get their own
     * click listeners.
     */
    private void showTocDialog() {
        AlertDialog.Builder tocDialog = new AlertDialog.Builder(this);
        tocDialog.setTitle(getResources().getString(R.string.dialog_title));
        tocDialog.setCancelable(false);
        final View checkBoxLayout = getLayoutInflater().inflate(R.layout.fragment_dialog, null);
        checkBoxLayout.findViewById(R.id.toc).setOnClickListener(new TermsClickListener(this));

        checkBoxLayout.findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));

        tocDialog.setView(checkBoxLayout);
        tocDialog.setPositiveButton(getResources().getString(R.string.positive_btn_text),
                new TocAcceptListener(this));
        tocDialog.show();
    }

    private void loadAds() {

        // Runs only when AppConfig enables interstitials; the ad gets a MainAdListener holding
        // both the activity and the ad, and loading starts right away.
        if (AppConfig.interstitialAdsEnabled) {
            InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.setAdListener(new MainAdListener(this,interstitialAd));
            interstitialAd.loadAd();
        }

    }

    /**
     * Shown from onCreate when isNetworkAvailable is false; it cannot be cancelled, so the user
     * either opens OfflinePosts or recreates the activity to check again.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder internetDialog = new AlertDialog.Builder(this);
        internetDialog.setTitle("No Internet Connection");
        internetDialog.setCancelable(false);
        internetDialog.setMessage("Internet conncection is not available. You can proceed to the OfflinePages or retry");
        internetDialog.setPositiveButton("Saved Posts", new OfflinePostsListener(this));
        internetDialog.setNegativeButton("Retry", new RetryListener(this));
        internetDialog.show();
    }

    /**
     * Shown when the stored open count has reached 15; it cannot be cancelled, and the negative
     * button goes to ResetOpenCountListener.
     */
    private void showRateDialog() {
        AlertDialog.Builder rateDialog = new AlertDialog.Builder(this);
        rateDialog.setTitle(getResources().getString(R.string.dialog_title));
        rateDialog.setCancelable(false);
        rateDialog.setMessage(R.string.rate_us_string);
        rateDialog.setPositiveButton(R.string.rate_now_btn, new RateNowListener(this));
        rateDialog.setNegativeButton(R.string.remind_later_btn, new ResetOpenCountListener(this));
        rateDialog.show();
    }

    /**
     * Picks the link form for a page. With the app installed, a version code at or above the
     * threshold gets the facewebmodal form wrapping the web address, and lower ones get the
     * page-id form. Without the app, NameNotFoundException leaves the plain web address.
     */
    public String getFacebookUrl(String pageId) {
        String facebookUrl = "https://www.facebook.com/" + pageId;

        PackageManager packageManager = getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebookUrl;
            } else { //older versions of fb app
                return "fb://page/" + pageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookUrl; //normal web url
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its custom fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void openFacebook(String userName) {
        // The intent names no package, so the system picks any handler for the URI from
        // getFacebookUrl; with no handler, startActivity throws uncaught here.
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(getFacebookUrl(userName)));
        startActivity(facebookIntent);
    }

    protected void openInstagram(String userName) {

        Uri uri = Uri.parse("http://instagram.com/_u/" + userName);
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

        // setPackage limits the intent to the app; if it is not installed,
        // ActivityNotFoundException falls back to the profile page for any web handler.
        instagramIntent.setPackage("com.instagram.android");

        try {
            startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + userName)));
        }
    }

    protected void openTwitter(String userName) {

        // Any exception from the app URI, not only a missing handler, triggers the web profile
        // fallback.
        try {
            // get the Twitter app if possible
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=" + userName)));
        } catch (Exception e) {
            // no Twitter app, revert to browser
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/" + userName)));
        }
    }

    public void openWebUrl(String url) {
        // Opens the address inside WebViewActivity, passed under the "URL" extra, rather than in
        // an outside browser.
        Intent webIntent = new Intent(getApplicationContext(), WebViewActivity.class);
        webIntent.putExtra("URL", url);
        startActivity(webIntent);
    }

    protected void openYoutube(String youtubeChannel) {
        // Opens PostListActivity in its YouTube playlist mode, with the channel id from AppConfig
        // and a fixed category title.
        Intent ytPlaylist = new Intent(getApplicationContext(), PostListActivity.class);
        ytPlaylist.putExtra("chanelId", AppConfig.CHANNEL_ID);
        ytPlaylist.putExtra("category_name", "YouTube");
        ytPlaylist.putExtra("youtubeFrag", true);
        ytPlaylist.putExtra("yt_playlist", true);
        startActivity(ytPlaylist);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK for request code 0 recreates the activity, so onCreate reapplies theme, locale
        // and night mode from the current settings.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                recreate();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home and categories move both the pager and the bottom bar so they stay in step; the
        // other items start activities or open outside links.
        if (id == R.id.nav_home) {
            viewPager.setCurrentItem(0, true);
            bottomNavigation.setCurrentItem(0);
        } else if (id == R.id.nav_categories) {
            viewPager.setCurrentItem(1, true);
            bottomNavigation.setCurrentItem(1);
        } else if (id == R.id.nav_offline) {
            startActivity(new Intent(getApplicationContext(), OfflinePosts.class));
        } else if (id == R.id.nav_fb) {
            openFacebook("examplepage");
        } else if (id == R.id.nav_insta) {
            openInstagram("Google");
        } else if (id == R.id.nav_tw) {
            openTwitter("example_handle");
        } else if (id == R.id.nav_yt) {
            openYoutube("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
        } else if (id == R.id.nav_web_url) {
            openWebUrl("http://portal.example");
        }

        // This check is separate from the chain above, so it runs for every item, but only the
        // about and privacy ids match it.
        if (id == R.id.nav_about) {
            openWebUrl("http://developer.example/about-us/");
        } else if (id == R.id.nav_privacy) {
            startActivity(new Intent(getApplicationContext(), YoutubeActivity.class));
        }

        // Commits any edits pending on the shared editor; the drawer then closes whatever item was
        // chosen.
        editor.apply();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as selected in the drawer.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Off the home tab, back first returns to tab 0; on it, the first press sets exitPending
        // and shows a toast, and a second press finishes and clears the app flags.
        if (viewPager.getCurrentItem() == 0) {
            if (exitPending) {
                finish();
                resetAppFlags();
            } else {
                exitPending = true;
                Toast.makeText(this, "Por favor haga clic de nuevo para salir", Toast.LENGTH_SHORT).show();
            }
            // Posted on every back press on the home tab, including the one that finishes;
            // ResetFlagRunnable runs with the activity 2000 ms later.
            new Handler().postDelayed(new ResetFlagRunnable(this),
                    2000);
        } else {
            bottomNavigation.setCurrentItem(0);
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("Default theme", "Index: " + AppConfig.themeIndex);
        // setTheme must come before super.onCreate and setContentView, otherwise the layout is
        // inflated with the manifest theme.
        setTheme(AppConfig.THEMES[AppConfig.themeIndex]);

        // Retrive theme color value for further use
        themeColor = readColorAttr(AppConfig.THEMES[AppConfig.themeIndex]);

        prefs = getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);
        // -1 means no language was chosen, so the locale comes from the first entry of
        // language_locale; otherwise the stored index selects the entry, so a stored 2 uses the
        // third.
        languageIndex = prefs.getInt("site_url_index", -1);

        LocaleHelper.setLocale(this,
                LocaleHelper.toLocale(languageIndex == -1 ? getResources().getStringArray(R.array.language_locale)[0] :
                        getResources().getStringArray(R.array.language_locale)[languageIndex]));


        // Apply dark/low mode settings
        if (AppConfig.darkMode) {
            // Setting the default night mode before super.onCreate lets AppCompat apply it to this
            // activity's first configuration.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        AppConfig.init(getApplicationContext());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs MainActivity_ViewBinding, which fills toolbar for setSupportActionBar below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        toolbarTitle = findViewById(R.id.toolbarTitle);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        if (getIntent() != null) {
            themeChanged = getIntent().getBooleanExtra("themechanged", false);
            tabIndex = getIntent().getIntExtra("tabIndex", 0);
        }
        // Kept in a field so the drawer handler and the dialog listeners can use the same editor.
        editor = prefs.edit();

        // Counts launches. Stored values 0 to 14 are incremented, and once the stored value
        // reaches 15 it resets to 0 and the rate dialog shows, which is the 16th onCreate when
        // starting from 0.
        int count = prefs.getInt("opencount", 0);
        if (count >= 15) {
            editor.putInt("opencount", 0);
            editor.apply();
            showRateDialog();
        } else {
            editor.putInt("opencount", count + 1);
            editor.apply();
        }

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);

        // The default Firebase app is initialised before FirebaseAuth.getInstance, which depends
        // on it.
        FirebaseApp.initializeApp(this);
        auth = FirebaseAuth.getInstance();
        if (auth.getCurrentUser() == null && AppConfig.loginRequired
                ) {
            startActivity(new Intent(this, Authentication.class));
            // finish only schedules the close, so the setup below still runs on this instance
            // before it goes away.
            finish();
        }

        viewPager = findViewById(R.id.view_pager);
        bottomNavigation = findViewById(R.id.bottom_navigation);

        // The order of fragments here fixes the tab indexes used elsewhere: 0 home, 1 categories,
        // 2 media grid, 3 notifications, 4 settings.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(SimpleHomeWithSliderFragment.newInstance(null,null,null,true));
        pagerAdapter.addFragment(CategoryFragment.newInstance());
        pagerAdapter.addFragment(MediaGridFragment.newInstance(false));
        pagerAdapter.addFragment(NotificationFragment.newInstance());
        pagerAdapter.addFragment(SettingsFragment.newInstance());

        // A limit equal to the page count, five, keeps every fragment alive instead of letting
        // distant pages be destroyed.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        viewPager.setAdapter(pagerAdapter);

        setupBottomNavigation();

        if (themeChanged) {
            // Applied after setupBottomNavigation so it overrides the tabIndex selection.
            bottomNavigation.setCurrentItem(4);
        }

        // The terms dialog appears on every launch until TocAcceptListener stores toc_accepted.
        if (!prefs.getBoolean("toc_accepted", false)) {
            showTocDialog();
        }

        loadAds();

        // Checked last, so this dialog is shown after any rate or terms dialog opened above.
        if (!isNetworkAvailable()) {
            showNoInternetDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.action_menu, menu);

        // The search item is forced visible whatever the menu resource declares.
        menu.findItem(R.id.action_search).setVisible(true);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Both handled items still fall through to super, whose result is returned.
            case R.id.action_search:
                Intent searchIntent = new Intent(getApplicationContext(), SearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.action_account:
                openAccount();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
