package com.velvotia.news;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

/**
 * Binds the toolbar and its title view by id into the activity fields.
 */
public class PostListActivity_ViewBinding implements Unbinder {
    private PostListActivity target;

    public PostListActivity_ViewBinding(PostListActivity target, View source) {
        this.target = target;

        target.toolbar = butterknife.a.c_2.b(source, R.id.toolbarPostList, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = butterknife.a.c_2.b(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    }
}
