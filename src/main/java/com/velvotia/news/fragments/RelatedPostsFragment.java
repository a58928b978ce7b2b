/*
 * Shows a horizontal strip of posts fetched by PostListRequest, using the category filter,
 * excluded ids and limit given to newInstance. The three values travel in the fragment arguments
 * and are read back in onCreate. loadPosts hides the reload button, shows the progress bar and
 * hands the results to a RelatedPostsLoadListener built with this fragment. The reload button
 * calls loadPosts again. viewAlive is true from onCreateView until onDestroyView.
 */
package com.velvotia.news.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.velvotia.news.R;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.PostListRequest;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.post.WpPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of posts from the given categories, leaving out the given post.
 */
public class RelatedPostsFragment extends Fragment {
    private static final String ARG_LIMIT = "arg_limit";
    private static final String ARG_CATEGORIES = "arg_categories";
    private static final String ARG_EXCLUDE = "arg_exclude";

    RecyclerView recyclerView;
    ProgressBar progressBar;
    Button reloadBtn;
    boolean viewAlive;
    List<WpPost> relatedPosts = new ArrayList<>();
    /**
     * The item adapter belongs to the fragment rather than to the view, so its items outlive a
     * rebuilt view; each onCreateView wraps it in a new FastAdapter.
     */
    ItemAdapter itemAdapter = new ItemAdapter<>();
    private int limit;
    private String categories;
    private String exclude;

    public RelatedPostsFragment() {
    }

    public static RelatedPostsFragment newInstance(int limit, String categories, String exclude) {
        RelatedPostsFragment fragment = new RelatedPostsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LIMIT, limit);
        args.putString(ARG_CATEGORIES, categories);
        args.putString(ARG_EXCLUDE, exclude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, limit stays 0 and both strings stay null.
        if (getArguments() != null) {
            limit = getArguments().getInt(ARG_LIMIT);
            categories = getArguments().getString(ARG_CATEGORIES);
            exclude = getArguments().getString(ARG_EXCLUDE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_related_posts, container, false);
        ButterKnife.bind(this, view);
        viewAlive = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FastAdapter adapter = FastAdapter.with(itemAdapter);
        // Taps on the strip go to a RelatedPostItemClickListener that holds this fragment.
        adapter.withOnClickListener(new RelatedPostItemClickListener(this));
        recyclerView.setAdapter(adapter);
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPosts();
            }
        });
        loadPosts();
        return view;
    }

    @Override
    public void onDestroyView() {
        viewAlive = false;
        super.onDestroyView();
    }

    void loadPosts() {
        // Hidden at the start of every attempt, so a retry shows only the progress bar.
        reloadBtn.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);
        // Each call builds a new request; the stored values are passed on as given, so a null
        // string leaves that query parameter out.
        PostListRequest request = new PostListRequest(api, getContext());
        request.setCategory(categories);
        request.setExclude(exclude);
        request.setLimit(limit);
        request.setListener(new RelatedPostsLoadListener(this));
        request.loadPosts();
    }
}
