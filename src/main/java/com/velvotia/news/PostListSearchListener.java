package com.velvotia.news;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Search listener for the post list; both callbacks are left empty, so searching triggers nothing
 * here.
 */
class PostListSearchListener implements MaterialSearchView.c_2 {
    final PostListActivity activity;

    PostListSearchListener(PostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
