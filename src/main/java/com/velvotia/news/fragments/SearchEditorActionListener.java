/*
 * Runs a search with the field's current text when the keyboard's search action fires, empty text
 * included. Other actions return false, so the default handling still applies.
 */
package com.velvotia.news.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = this.fragment.searchEditText.getText().toString();
            this.fragment.performSearch(query);
            return true;
        } else {
            return false;
        }
    }
}
