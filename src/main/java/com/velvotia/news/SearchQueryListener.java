package com.velvotia.news;

import android.content.Intent;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Replaces the list with search results when the YouTube fragment is active; otherwise opens the
 * same list searched for the query.
 */
class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {
    final PostListActivity activity;

    SearchQueryListener(PostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if(activity.isYoutubeFrag){
            activity.replaceFragment(R.id.postListFrame, VideoFeedFragment.newInstance(activity.channelId, query), "MyTag", null);

        } else {
            activity.startActivity(new Intent(activity.getIntent()).putExtra("search_query", query));
        }
        // Returning false lets the search view apply its default submit behavior.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
