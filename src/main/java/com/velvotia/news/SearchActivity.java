/*
 * Activity that hosts a SearchFragment in mainSearchLayout and adds it only on a first launch.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.velvotia.news.fragments.SearchFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SearchActivity extends AppCompatActivity {

    /**
     * Replaces the container's content and adds the change to the back stack, so a back press
     * first removes the fragment before the activity closes.
     */
    protected void replaceFragment(int containerId, Fragment fragment,
                                   String tag, String fragmentName) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wraps the context with Calligraphy so that this activity's views use its configured
        // fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // A recreated activity keeps its restored SearchFragment.
        if (savedInstanceState == null) {
            replaceFragment(R.id.mainSearchLayout,
                    new SearchFragment()
                    ,"searchFragment",null);
        }
    }
}
