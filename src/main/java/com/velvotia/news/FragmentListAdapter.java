/*
 * Backs a ViewPager with the fragments given to addFragment, in the order they were added.
 * getItem(i) returns the i-th fragment, and getCount is the list size.
 */
package com.velvotia.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<Fragment>();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {

        // ArrayList.get throws IndexOutOfBoundsException for a position that has not been added
        // yet.
        return fragments.get(position);
    }



    public void addFragment(Fragment frag){

        fragments.add(frag);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
