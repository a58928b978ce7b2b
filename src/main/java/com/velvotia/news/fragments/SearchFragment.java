package com.velvotia.news.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.velvotia.news.R;

/**
 * Hosts the search box and swaps the results list into searchFrameLayout.
 */
public class SearchFragment extends android.support.v4.app.n {
    private FrameLayout searchFrame;
    EditText searchEditText;

    public SearchFragment() {
    }

    /**
     * Drops focus and hides the keyboard first so results are not covered.
     */
    void performSearch(String query) {
        this.searchEditText.clearFocus();
        InputMethodManager inputManager = (InputMethodManager)this.e().getSystemService("input_method");
        inputManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
        // A new result list is created for each query and replaces the previous one under the same
        // tag.
        PostListFragment results = PostListFragment.newInstance(null, query, null, 0, true);
        this.replaceFragment(R.id.searchFrameLayout, results, "SEARCH_FRAGMENT_TAG", "searchFrag");
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        this.searchFrame = view.findViewById(R.id.searchFrameLayout);
        this.searchEditText = view.findViewById(R.id.searchEditText);
        this.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        return view;
    }

    /**
     * The name argument is not used; only the container and tag reach the transaction.
     */
    protected void replaceFragment(int containerId, android.support.v4.app.Fragment fragment, String tag, String name) {
        android.support.v4.app.H transaction = this.e().f().a();
        transaction.b(containerId, fragment, tag);
        transaction.d();
        transaction.b();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
}
