package com.velvotia.news.fragments;

import android.widget.LinearLayout;

public class MixedGridFragment extends android.support.v4.app.n {
    public LinearLayout noPostsLayout;
}
