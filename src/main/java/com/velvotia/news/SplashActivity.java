/*
 * Launch screen that applies the saved theme, reads the saved language index and starts a
 * site-config fetch. If settings were saved before, it opens MainActivity at once; otherwise it
 * shows the intro through WelcomeHelper. The intro's result returns through onActivityResult with
 * request code 13. Success records "intro_screen" and opens MainActivity; cancelling closes this
 * screen. SaveSettingsTask writes an AppConfig's categories, sections and app version into shared
 * preferences as indexed keys, on a background thread.
 */
package com.velvotia.news;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.SiteInfoLoader;
import com.velvotia.news.network.WordPressApi;

public class SplashActivity extends AppCompatActivity {

    /**
     * Opened in onCreate from AppConfig.PREFS_NAME; SaveSettingsTask and onActivityResult both
     * write through it.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    boolean dataLoaded;
    com.stephentuso.welcome.WelcomeHelper welcomeHelper;
    /**
     * Holds -1 when no site/language has been chosen yet.
     */
    int languageIndex;
    /**
     * Set to false here and not changed in this class, so onCreate always runs the setup branch.
     */
    boolean skipSetup = false;


    /**
     * Builds a WordPressApi from the shared Retrofit client and starts a SiteInfoLoader. Results
     * go to a SplashConfigListener that holds this activity.
     */
    private void fetchConfig(){
        //create api instance from the retrofit client
        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);

        //create an instance of SiteInfoLoader and setup listener..
        SiteInfoLoader siteInfoLoader = new SiteInfoLoader( api,getApplicationContext());
        siteInfoLoader.load();

        //listener notified by the loader
        siteInfoLoader.setListener(new SplashConfigListener(this));
    }

     /**
      * finish() removes the splash screen from the back stack, so pressing back in MainActivity
      * does not return here.
      */
     final void openMainActivity(){
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 13 is the request code passed to welcomeHelper.show in onCreate. Results for other codes
        // are ignored.
        if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                preferencesEditor = preferences.edit();
                // Records that the intro was completed.
                preferencesEditor.putBoolean("intro_screen",true);
                preferencesEditor.apply();

                openMainActivity();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Canceled (RESULT_CANCELED)", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Writes an AppConfig into the preferences on a background thread. Only the first argument is
     * used. Sizes are stored first so readers know how many indexed keys to read.
     */
    class SaveSettingsTask extends AsyncTask<com.velvotia.news.config.AppConfig,Void, Void>{

        @Override
        protected Void doInBackground(com.velvotia.news.config.AppConfig... siteConfigs) {

            com.velvotia.news.config.AppConfig config = siteConfigs[0];
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("settings_saved",true);


            //Saving category list
            preferencesEditor.putInt("tab_size", config.getCategories().size());
            for (int i = 0; i < config.getCategories().size(); i++){
                String cat = config.getCategories().get(i);
                // Each category entry is "<id> <name>"; e.g. "12 Sports" gives id 12 and name
                // "Sports". An entry without a space makes indexOf return -1 and substring throws.
                String category = cat.substring(cat.indexOf(" ") + 1,cat.length());
                // Integer.parseInt throws NumberFormatException when the text before the first
                // space is not a number.
                int categoryId = Integer.parseInt(cat.substring(0,cat.indexOf(" ")));
                preferencesEditor.putString("tab_name_" + i,category);
                preferencesEditor.putInt("tab_id_"+ i,categoryId);
            }

            //Saving section list
            preferencesEditor.putInt("section_size", config.getSections().size());
            for (int i = 0; i < config.getSections().size(); i++){
                // Keys follow "section_<i><field>" with no separator, for example
                // "section_0title", "section_0img" and "section_0count".
                preferencesEditor.putString("section_" + i + "title",config.getSections().get(i).getTitle());
                preferencesEditor.putString("section_" + i + "img",config.getSections().get(i).getImage());
                // The category id is stored as a String, unlike the tab ids, which are stored as
                // ints.
                preferencesEditor.putString("section_" + i + "category",config.getSections().get(i).getCategoryId() + "");
                preferencesEditor.putInt("section_" + i + "type",config.getSections().get(i).getType());
                preferencesEditor.putInt("section_" + i + "count",config.getSections().get(i).getPostCount());
            }

            //Saving application version Code
            preferencesEditor.putInt("app_version",config.getAppVersion());

            // apply() writes asynchronously. "settings_saved" is committed in the same batch as
            // the data.
            preferencesEditor.apply();
            return null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Preferences are read before super.onCreate because setTheme must run before the
        // activity's views are created.
        preferences = getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);

        // Defaults to theme 0 when no color has been saved. The value is used as an index into
        // AppConfig.THEMES.
        int themeIndex = preferences.getInt("arg_theme_color",0);
        setTheme(AppConfig.THEMES[themeIndex]);

        languageIndex = preferences.getInt("site_url_index",-1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (!skipSetup) {
            // A returning user still triggers a config fetch, but MainActivity opens without
            // waiting for it.
            if (preferences.getBoolean("settings_saved", false)) {
                fetchConfig();
                dataLoaded = true;
                openMainActivity();
            } else {
                fetchConfig();

                welcomeHelper = new com.stephentuso.welcome.WelcomeHelper(this, IntroActivity.class);
                // An intro completed before is not shown again; then the config result opens Main.
                dataLoaded = welcomeHelper.show(savedInstanceState, 13);
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // welcomeHelper is only created in the first-run branch of onCreate.
        this.welcomeHelper.onSaveInstanceState(outState);
    }


}
