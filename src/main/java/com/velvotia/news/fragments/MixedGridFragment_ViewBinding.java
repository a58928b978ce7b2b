/*
 * Assigns the noPostsFound view to the fragment's noPostsLayout. A missing view or one of the
 * wrong type makes the lookup throw an error naming that field.
 */
package com.velvotia.news.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotia.news.R;

public class MixedGridFragment_ViewBinding implements Unbinder {
    private MixedGridFragment target;

    public MixedGridFragment_ViewBinding(MixedGridFragment target, View source) {
        this.target = target;
        target.noPostsLayout = Utils.findRequiredViewAsType(source, R.id.noPostsFound, "field 'noPostsLayout'", LinearLayout.class);
    }
}
