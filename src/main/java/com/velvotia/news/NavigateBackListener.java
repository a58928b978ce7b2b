/*
 * Click listener that passes a view click, here the toolbar's navigation arrow, to
 * OfflinePosts.onBackPressed.
 */
package com.velvotia.news;

import android.view.View;

class NavigateBackListener implements View.OnClickListener{
    final OfflinePosts offlinePosts;

    NavigateBackListener(OfflinePosts offlinePosts) {
        this.offlinePosts = offlinePosts;
    }

    @Override
    public void onClick(View view) {
        offlinePosts.onBackPressed();

    }
}
