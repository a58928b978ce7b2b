package com.velvotia.news;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the post pager; each post page loads itself when it becomes visible, so nothing
 * is done here.
 */
class PostPageChangeListener implements ViewPager.OnPageChangeListener
{
    final PostViewPagerActivity activity;

    PostPageChangeListener(PostViewPagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
