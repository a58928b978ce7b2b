/*
 * Activity that pages through the posts held in MainApplication.pagerPosts, opening at the
 * position given by the "index" extra. onCreate applies the theme and language, reads the index,
 * clears MainApplication.directPostLoaded and then calls setupPager, which needs both the pager
 * view and the index set first. onOptionsItemSelected, onResume, onPause and onSaveInstanceState
 * only call the superclass.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.velvotia.news.adapters.PostPagerAdapter;
import com.velvotia.news.others.LocaleHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PostViewPagerActivity extends AppCompatActivity {

    private ViewPager pager;

    private void setupPager(){

        // If pagerPosts is empty, every index fails the check below and only the toast appears.
        PostPagerAdapter postPagerAdapter = new PostPagerAdapter(getSupportFragmentManager(),MainApplication.pagerPosts);

        PostPageChangeListener postPageChangeListener = new PostPageChangeListener(this);

        pager.addOnPageChangeListener(postPageChangeListener);

        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(postPagerAdapter);

        // Example: with 4 posts, index 3 opens the last page, while index 4 shows "Invalid Index"
        // and the pager stays on page 0.
        if(index<MainApplication.pagerPosts.size()){
            pager.setCurrentItem(index);

        }else{

            Toast.makeText(getApplicationContext(),"Invalid Index",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        // Clears the shared open flag; onCreate clears it too, for pagers closed in other ways.
        MainApplication.directPostLoaded = false;
        super.onBackPressed();
    }

    private int index ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme( AppConfig.THEMES[AppConfig.themeIndex]);
        // Localization apply to new Activities
        String lang = AppConfig.languageIndex == -1 ?
                getResources().getStringArray(R.array.language_locale)[0] :
                getResources().getStringArray(R.array.language_locale)[AppConfig.languageIndex];

        LocaleHelper.setLocale(this, LocaleHelper.toLocale(lang));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_view_pager);

        if(getIntent() != null){

            // Defaults to 0, the first post, when the extra is missing.
            index = getIntent().getIntExtra("index",0);

        }

        pager = findViewById(R.id.postViewPager);

        MainApplication.directPostLoaded = false;
        setupPager();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
