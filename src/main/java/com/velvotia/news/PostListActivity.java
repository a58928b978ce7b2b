/*
 * Activity that shows one list of posts or videos for a category or search, chosen by its launch
 * intent extras. onCreate applies the saved theme and language, binds the toolbar views, reads the
 * extras, and wires up the search view and the back arrow. It then puts at most one fragment into
 * postListFrame and loads an interstitial ad when ads are enabled. onCreateOptionsMenu links the
 * search menu item to the search view.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvotia.news.fragments.PlaylistFragment;
import com.velvotia.news.fragments.PostListFragment;
import com.velvotia.news.fragments.SimpleHomeWithSliderFragment;
import com.velvotia.news.others.LocaleHelper;
import com.facebook.ads.InterstitialAd;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PostListActivity extends AppCompatActivity {

    Toolbar toolbar;

    TextView toolbarTitle;




    MaterialSearchView searchView;

    boolean isYoutubeFrag;
    /**
     * Each string is null when its extra is absent.
     */
    String categoryName, postsCountText, imageUrl, category, searchQuery, exclude,playlistId,channelId;
    /**
     * 0 when the int extra posts_count is absent; it decides between the two post fragments below.
     */
    int postsCount;
    boolean isYtPlaylist, isYtVideos;

    @Override
    protected void attachBaseContext(final Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme( AppConfig.THEMES[AppConfig.themeIndex]);
        // Localization apply to new Activities
        String lang = AppConfig.languageIndex == -1 ?
                getResources().getStringArray(R.array.language_locale)[0] :
                getResources().getStringArray(R.array.language_locale)[AppConfig.languageIndex];

        // Example: languageIndex -1 uses the first entry of language_locale, and 2 uses the third.
        LocaleHelper.setLocale(this, LocaleHelper.toLocale(lang));

        AppConfig.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);

        // Fills toolbar and toolbarTitle through PostListActivity_ViewBinding. It must follow
        // setContentView and come before those fields are used below.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            categoryName = getIntent().getStringExtra("category_name");
            postsCountText = getIntent().getStringExtra("posts_count");
            imageUrl = getIntent().getStringExtra("img_url");
            category = getIntent().getStringExtra("category");
            searchQuery = getIntent().getStringExtra("search_query");
            exclude = getIntent().getStringExtra("exclude");
            postsCount = getIntent().getIntExtra("posts_count", 0);
            isYoutubeFrag = getIntent().getBooleanExtra("youtubeFrag", false);
            isYtPlaylist = getIntent().getBooleanExtra("yt_playlist", false);
            isYtVideos = getIntent().getBooleanExtra("yt_videos", false);
            playlistId = getIntent().getStringExtra("playlistId");
            channelId = getIntent().getStringExtra("chanelId");


        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        // Shows the category_name extra; when it is absent, null is set, which a TextView shows as
        // empty.
        toolbarTitle.setText(categoryName);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new BackClickListener(this));


        // Must be assigned here, because onCreateOptionsMenu, called after onCreate, hands the
        // menu item to it.
        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnSearchViewListener(new PostListSearchListener(this));

        // yt_videos shows PlaylistFragment for playlistId; otherwise yt_playlist shows
        // VideoFeedFragment for channelId. With neither flag set, no fragment is added.
        if (isYoutubeFrag) {
            if (isYtVideos) {
                replaceFragment(R.id.postListFrame,
                        PlaylistFragment.newInstance(playlistId)
                        , "MyTag", null);
            } else if (isYtPlaylist) {

                replaceFragment(R.id.postListFrame,
                        VideoFeedFragment.newInstance(channelId,null)
                        , "MyTag", null);
            }
        } else {

            Fragment fragment;
            // Example: a missing posts_count gives 0 and the slider home fragment. posts_count 10
            // gives a PostListFragment with 10 as its first argument and the same category, query
            // and exclude.
            if(postsCount == 0){
                fragment = SimpleHomeWithSliderFragment.newInstance(category,searchQuery,
                        exclude,true);
            }else{
                fragment = PostListFragment.newInstance(postsCount, category, searchQuery,
                        exclude, 0,true);
            }


            replaceFragment(R.id.postListFrame,
                    fragment
                    , "MyTag", null);
        }

        showInterstitialAd();

    }

    /**
     * Does nothing unless AppConfig.adsEnabled. The ad and this activity go to PostListAdListener,
     * then loading starts.
     */
    private void showInterstitialAd() {
        if (AppConfig.adsEnabled) {
            final InterstitialAd interstitialAd = new InterstitialAd(this
            , getResources().getString(R.string.fb_interstitial_ad_placement_id));
            interstitialAd.setAdListener(new PostListAdListener(this,interstitialAd));
            interstitialAd.loadAd();
        }
    }

    /**
     * Replaces whatever is in containerId and records the change on the back stack, so a system
     * back press first reverses it before the activity closes.
     */
    protected void replaceFragment(int containerId, Fragment fragment,
                                   String tag, String fragmentName) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.action_menu, menu);
        // The search item is made visible and passed to MaterialSearchView, which opens the search
        // view when the item is tapped.
        MenuItem item = menu.findItem(R.id.action_search_material);
        item.setVisible(true);
        searchView.setMenuItem(item);

        return true;

    }
}
