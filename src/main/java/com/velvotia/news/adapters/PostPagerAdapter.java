/*
 * Supplies a ViewPager with one PostFragment per post id, with the page count equal to the number
 * of ids.
 */
package com.velvotia.news.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvotia.news.fragments.PostFragment;

import java.util.List;

public class PostPagerAdapter extends FragmentPagerAdapter{

    private List<Integer> postIds;
    public PostPagerAdapter(FragmentManager fm, List<Integer> postIds) {
        super(fm);
        this.postIds = postIds;
    }

    @Override
    public Fragment getItem(int position) {
        new PostFragment();
        // Each page's fragment is built from the id at the same position in the list.
        return PostFragment.newInstance(postIds.get(position).intValue());
    }

    @Override
    public int getCount() {
        return postIds.size();
    }

    /**
     * The inherited behavior reports every page as unchanged when the adapter is notified of a
     * data change.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
