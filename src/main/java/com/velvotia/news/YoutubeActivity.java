/*
 * Screen with a back-arrow toolbar that hosts a VideoFeedFragment for AppConfig.CHANNEL_ID in its
 * container frame. Calligraphy wraps the context for fonts. showFragment replaces the container's
 * content and puts each change on the back stack.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class YoutubeActivity extends AppCompatActivity {

    Toolbar toolbar;

    //Show Fragment
    protected void showFragment(int containerId, Fragment fragment, String TAG, String menuId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        // The fragment is registered under TAG; menuId is not used.
        transaction.replace(containerId, fragment, TAG);

        // Because the transaction is on the back stack, the first back press removes the fragment
        // and leaves the container empty; the next press closes the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        toolbar = findViewById(R.id.youtubeToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The query is "" rather than null, so VideoFeedFragment starts in playlist search mode
        // with an empty query.
        showFragment(R.id.ytContainerFrame, VideoFeedFragment.newInstance(AppConfig.CHANNEL_ID, ""), null, null);



    }

}
