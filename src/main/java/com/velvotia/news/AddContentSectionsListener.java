/*
 * Receives a page of categories and the total page count. It turns the categories into filter
 * options, headed by two fixed sort options, and hands them to the activity's save task. It also
 * records totalPages, which AddContentScrollListener reads, and it stops the refresh spinner after
 * both success and error.
 */
package com.velvotia.news;

import android.util.Log;
import android.widget.Toast;

import com.velvotia.news.network.CategoryRepository;
import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.adapter.category.FilterOption;

import java.util.ArrayList;
import java.util.List;

class AddContentSectionsListener implements CategoryRepository.CategoryLoadListener {
    final AddContentActivity activity;

    AddContentSectionsListener(AddContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List<Category> sectionItems, int totalPages) {
        // totalPages is stored even when the list is empty, so the paging limit stays current.
        activity.totalPages = totalPages;
        Log.e("SectionItem", "Called once");
        // An empty page builds no options and starts no save, but the spinner is still stopped
        // below.
        if(sectionItems.size() > 0) {
            List<FilterOption> latestItems = new ArrayList<>();
            // The fixed options take 1 and 2 as their last argument, so the categories continue
            // from 3.
            FilterOption popularOption = new FilterOption("Most Popular", -999, false, 1);
            FilterOption commentOption = new FilterOption("Most Commented", -998, false, 2);
            latestItems.add(popularOption);
            latestItems.add(commentOption);
            // Each category keeps its own name and id, and its last argument is k + 3: the first
            // category (k = 0) gets 3 and the fifth gets 7.
            for (int k = 0; k < sectionItems.size(); k++) {
                Category item = sectionItems.get(k);
                FilterOption option = new FilterOption(item.getName(), item.getId(), false, k + 3);
                latestItems.add(option);
            }

            activity.new SaveCategoriesTask().execute(latestItems);
        }

        if(activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String message) {
        // A failed load stops the refresh spinner too, and says so.
        if(activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(activity.getApplicationContext(), "Failed " + message, Toast.LENGTH_SHORT).show();
    }
}
