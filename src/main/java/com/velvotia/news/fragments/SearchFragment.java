/*
 * Shows a search box and, when SearchEditorActionListener submits a query, puts a PostListFragment
 * for that query into searchFrameLayout. performSearch first clears focus and hides the keyboard,
 * then replaces the container's content and adds the change to the back stack, so Back returns to
 * the earlier content. searchEditText is assigned in onCreateView, so a search can run only after
 * the view exists.
 */
package com.velvotia.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.velvotia.news.R;

public class SearchFragment extends Fragment {
    private FrameLayout searchFrame;
    EditText searchEditText;

    public SearchFragment() {
    }

    void performSearch(String query) {
        this.searchEditText.clearFocus();
        InputMethodManager inputManager = (InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard needs the field's window token; flags of 0 hide it even if the user
        // opened it explicitly.
        inputManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
        // A new results fragment is built for each search, so the previous results are replaced
        // rather than updated.
        PostListFragment results = PostListFragment.newInstance(null, query, null, 0, true);
        this.replaceFragment(R.id.searchFrameLayout, results, "SEARCH_FRAGMENT_TAG", "searchFrag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        this.searchFrame = view.findViewById(R.id.searchFrameLayout);
        this.searchEditText = view.findViewById(R.id.searchEditText);
        this.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        return view;
    }

    /**
     * Each call adds one unnamed back-stack entry, so every search is one Back step. commit runs
     * later, and it throws if called after the activity has saved its state.
     */
    protected void replaceFragment(int containerId, Fragment fragment, String tag, String name) {
        FragmentTransaction transaction = ((FragmentActivity) this.getActivity()).getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
