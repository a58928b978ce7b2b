/*
 * Builds the list, an endless-scroll listener and a CategoryRepository in onCreateView. Loading
 * always goes through loadCategories with the shared currentPage. The repository's listener
 * appends each page to both the categories list and the adapter, and a tap's position indexes that
 * list. Whether a view loads at once depends on three flags: the process-wide
 * MainApplication.categoriesLoaded, this fragment's loaded, and shown, which setUserVisibleHint
 * keeps up to date.
 */
package com.velvotia.news.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.velvotia.news.MainApplication;
import com.velvotia.news.PostListActivity;
import com.velvotia.news.R;
import com.velvotia.news.adapter.CategoryAdapter;
import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.CategoryRepository;
import com.velvotia.news.network.WordPressApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the site's categories; a tap opens the posts of that category.
 */
public class CategoryFragment extends Fragment {
    FastItemAdapter<CategoryAdapter> adapter;
    /**
     * This list is filled in the same order as the adapter rows, so a row's position is also its
     * index here.
     */
    List<Category> categories = new ArrayList<>();
    LinearLayout loadingView;
    CategoryRepository categoryRepository;
    int currentPage = 1;
    int totalPages;
    /**
     * Set true before the first request, so this fragment never asks for page 1 a second time.
     */
    boolean loaded;
    /** Whether the pager last made this page the shown one, which may come before its view is made. */
    boolean shown;

    public CategoryFragment() {
    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        loadingView = view.findViewById(R.id.loadingView);
        RecyclerView recyclerView = view.findViewById(R.id.categoryRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FastItemAdapter<>();
        adapter.withOnClickListener(new OnClickListener<CategoryAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<CategoryAdapter> itemAdapter, CategoryAdapter item, int position) {
                // The position is valid only while categories and the adapter are appended
                // together, as onLoaded does.
                openCategory(categories.get(position));
                return true;
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // totalPages is 0 until the first answer, so early scrolling asks for nothing.
                // With 3 pages, scrolling requests page 2, then page 3, then stops.
                if (currentPage < totalPages) {
                    currentPage++;
                    loadCategories();
                }
            }
        });

        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);
        categoryRepository = new CategoryRepository(api, getContext());
        // Empty categories are asked to be left out, so the page counts come from the repository's
        // own filtering.
        categoryRepository.setHideEmpty(true);
        categoryRepository.setListener(new CategoryRepository.CategoryLoadListener() {
            @Override
            public void onLoaded(List<Category> list, int pages) {
                // totalPages is overwritten with each answer, so the latest count bounds the
                // scroll loading.
                totalPages = pages;
                categories.addAll(list);
                for (Category category : list) {
                    adapter.add(new CategoryAdapter(category, getContext()));
                }
                // The loading view hides after every page, but only the first page shows it.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message) {
                // The loading view is hidden on failure too, and the page counter is not rolled
                // back.
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Failed " + message, Toast.LENGTH_SHORT).show();
            }
        });
        // Only the first categories view in the process loads at once; later ones wait to be shown.
        if (!MainApplication.categoriesLoaded) {
            // The flag is static, so it stays set for later CategoryFragment instances in the same
            // process.
            MainApplication.categoriesLoaded = true;
            loaded = true;
            loadCategories();
        } else if (shown && !loaded) {
            // Shown before it was added (a main screen opened at this tab): load now.
            loaded = true;
            loadCategories();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding clears shown as well, so onCreateView only loads if the page is visible at that
        // moment.
        shown = isVisibleToUser;
        // Before the fragment is added there is no repository yet. That case is left to the shown
        // check in onCreateView.
        if (isAdded() && isVisibleToUser && !loaded) {
            loaded = true;
            loadCategories();
        }
    }

    void loadCategories() {
        // The page is set on the repository before load, because load takes no page argument.
        categoryRepository.setPage(currentPage);
        categoryRepository.load();
    }

    void openCategory(Category category) {
        Intent intent = new Intent(getContext(), PostListActivity.class);
        intent.putExtra("category_name", category.getName());
        // The category id is sent as a String, while posts_count keeps the type getCount returns.
        intent.putExtra("category", "" + category.getId());
        intent.putExtra("posts_count", category.getCount());
        // Both levels are checked, so a category without fields or without wordroid fields is
        // opened with no img_url extra.
        if (category.getFields() != null && category.getFields().getWordroidFields() != null) {
            intent.putExtra("img_url", category.getFields().getWordroidFields().getFullUrl());
        }
        startActivity(intent);
    }
}
