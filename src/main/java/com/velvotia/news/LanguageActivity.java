/*
 * Shows the language_names strings as a simple list. A tap is handled by
 * LanguageItemClickListener. changeLocale applies the locale through LocaleHelper and then
 * finishes this screen, returning to the one below.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velvotia.news.others.LocaleHelper;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lists the app languages; a tap applies the locale and closes the list.
 */
public class LanguageActivity extends AppCompatActivity {

    ListView listView;

    void changeLocale(Locale locale) {
        LocaleHelper.setLocale(this, locale);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Binding happens after setContentView and before listView is used.
        ButterKnife.bind(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.language_names)));
        listView.setOnItemClickListener(new LanguageItemClickListener(this));
    }
}
