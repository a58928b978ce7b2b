/*
 * Holds the noPostsLayout view, which its binding fills from the noPostsFound id.
 */
package com.velvotia.news.fragments;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

public class MixedGridFragment extends Fragment {
    public LinearLayout noPostsLayout;
}
