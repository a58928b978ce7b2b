package com.velvotia.news;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings. The theme, language and night mode choices are stored in PREFS_NAME and
 * loaded into the static fields by init.
 */
public class AppConfig {

    public static final String PREFS_NAME = "app_settings";

    /**
     * The site root, without a trailing slash. It is a setting, read from the "site.url" system
     * property.
     */
    public static final String siteUrl = System.getProperty("site.url", "http://localhost:8765");

    public static final String CHANNEL_ID = "UC-local-channel";
    public static final String PART_CHANNEL = siteUrl + "/wp-json/youtube/v3/playlists";
    public static final String PART_SEARCH = siteUrl + "/wp-json/youtube/v3/search";
    public static final String PART_PLAYLIST = siteUrl + "/wp-json/youtube/v3/playlistItems";

    /**
     * One style per entry of ThemeChangeActivity.colorChoices, in the same order; the stored
     * "arg_theme_color" is an index into this array.
     */
    public static final int[] THEMES = {
            R.style.AppTheme0, R.style.AppTheme1, R.style.AppTheme2, R.style.AppTheme3,
            R.style.AppTheme4, R.style.AppTheme5, R.style.AppTheme6, R.style.AppTheme7,
            R.style.AppTheme8, R.style.AppTheme9, R.style.AppTheme10, R.style.AppTheme11,
            R.style.AppTheme12, R.style.AppTheme13, R.style.AppTheme14, R.style.AppTheme15,
            R.style.AppTheme16, R.style.AppTheme17, R.style.AppTheme18, R.style.AppTheme19
    };

    public static int themeIndex = 0;
    // -1 means no language was chosen, so the first language_locale entry is used.
    public static int languageIndex = -1;
    public static boolean darkMode = false;

    public static boolean adsEnabled = true;
    public static boolean interstitialAdsEnabled = true;
    public static boolean facebookAdsEnabled = true;
    public static boolean NATIVE_ADS_ENABLED = true;
    public static boolean loginRequired = false;

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        themeIndex = prefs.getInt("arg_theme_color", 0);
        languageIndex = prefs.getInt("site_url_index", -1);
        darkMode = prefs.getBoolean("night_mode", false);
    }
}
