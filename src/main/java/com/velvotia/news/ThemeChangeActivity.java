/*
 * Screen that lets the user choose an app color from a four-column grid. It applies the saved
 * theme and locale before inflating. ButterKnife binds the toolbar and the RecyclerView, which a
 * FastItemAdapter fills with one ColorChangerAdapter item per entry in colorChoices. Clicks go to
 * ThemeColorSelectListener. When themeChanged is true, back or up shows a restart dialog, and its
 * answers go to ThemeApplyListener or ThemeDiscardListener.
 */
package com.velvotia.news;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.velvotia.news.adapters.ColorChangerAdapter;
import com.velvotia.news.others.LocaleHelper;

public class ThemeChangeActivity extends AppCompatActivity {

    /**
     * recyclerView and toolbar are filled by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    RecyclerView recyclerView;
    Toolbar toolbar;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * The saved "arg_theme_color" index, read in onCreate with 0 as the default.
     */
    int currentColor;

    private ItemAdapter themeHelper;

    /**
     * Twenty colors; in the four-column grid they form five full rows. The position of each item
     * in the adapter equals its index here.
     */
    int[] colorChoices = {
            R.color.colorPrimary,
            R.color.md_red_500,
            R.color.md_pink_500,
            R.color.md_purple_500,
            R.color.md_deep_purple_500,
            R.color.md_indigo_500,
            R.color.md_blue_500,
            R.color.md_light_blue_500,
            R.color.md_cyan_500,
            R.color.md_teal_500,
            R.color.md_green_500,
            R.color.md_light_green_500,
            R.color.md_lime_500,
            R.color.md_yellow_500,
            R.color.md_amber_500,
            R.color.md_orange_500,
            R.color.md_deep_orange_500,
            R.color.md_brown_500,
            R.color.md_grey_500,
            R.color.md_blue_grey_500
    };

    private FastItemAdapter<ColorChangerAdapter> colorAdapter;

    /**
     * When true, leaving the screen goes through the restart dialog instead of closing directly.
     */
    boolean themeChanged;

    /**
     * Both buttons hand this activity to their listeners. The dialog itself changes no state.
     */
    final void showRestartDialog(){
        AlertDialog.Builder appThemeAlert = new AlertDialog.Builder(ThemeChangeActivity.this);
        appThemeAlert.setMessage("You need to restart the app to apply theme changes");
        appThemeAlert.setPositiveButton(android.R.string.yes, new ThemeApplyListener(this));

        appThemeAlert.setNegativeButton(android.R.string.no, new ThemeDiscardListener(this));

        appThemeAlert.setIcon(android.R.drawable.ic_dialog_alert);
        appThemeAlert.show();
    }


    @Override
    public void onBackPressed() {

        // With an unchanged theme, back closes the screen normally.
        if (themeChanged){
            showRestartDialog();
        }
        else {
            super.onBackPressed();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);

        // The theme is set before super.onCreate so it applies to the views inflated below.
        int themeIndex = prefs.getInt("arg_theme_color",0);
        setTheme(AppConfig.THEMES[themeIndex]);

        // A languageIndex of -1 means none was chosen, so the first locale in
        // R.array.language_locale is used.
        LocaleHelper.setLocale(this,
                LocaleHelper.toLocale((AppConfig.languageIndex == -1) ? getResources().getStringArray(R.array.language_locale)[0] : getResources().getStringArray(R.array.language_locale)[AppConfig.languageIndex]));

        AppConfig.init(getApplicationContext());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_change);

        // Must follow setContentView, because binding looks up the views in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow goes through ThemeChangeBackListener rather than the default up navigation.
        toolbar.setNavigationOnClickListener(new ThemeChangeBackListener(this));

        currentColor = prefs.getInt("arg_theme_color",0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        themeHelper = ItemAdapter.items();

        colorAdapter = new FastItemAdapter<>();
        colorAdapter.withSelectable(true);
        recyclerView.addItemDecoration(new SpacingDecoration(getApplicationContext(),R.dimen.category_margin));
        recyclerView.setAdapter(colorAdapter);

        // Items are added in array order, so grid position i shows colorChoices[i].
        for (int i = 0; i < colorChoices.length; i++){
            colorAdapter.add(new ColorChangerAdapter(getApplicationContext(), colorChoices[i]));
        }

        colorAdapter.withOnClickListener(new ThemeColorSelectListener(this));

    }



}
