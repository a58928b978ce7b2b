/*
 * Search-view listener for the post list. Its shown and closed callbacks both take no action, so
 * opening or closing search changes nothing here.
 */
package com.velvotia.news;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class PostListSearchListener implements MaterialSearchView.SearchViewListener {
    final PostListActivity activity;

    PostListSearchListener(PostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchViewShown() {

    }

    @Override
    public void onSearchViewClosed() {

    }
}
