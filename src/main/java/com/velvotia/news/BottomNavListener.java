/*
 * Bottom navigation tab handler: it switches MainActivity's pager to the tapped position without
 * animation, sets the toolbar title from bottom_nav_tabs_name at that same index, and returns true
 * to accept the selection.
 */
package com.velvotia.news;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

class BottomNavListener implements AHBottomNavigation.OnTabSelectedListener {
    final MainActivity mainActivity;

    BottomNavListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        mainActivity.viewPager.setCurrentItem(position, false);
        mainActivity.toolbarTitle.setText(mainActivity.getResources().getStringArray(R.array.bottom_nav_tabs_name)[position]);
        return true;
    }
}
