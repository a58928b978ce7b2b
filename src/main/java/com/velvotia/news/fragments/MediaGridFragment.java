/*
 * Shows a three-column grid of media from the WordPress API, with pull-to-refresh and paging.
 * onCreateView builds an EmbedLoader and gives it a MediaLoadCallback. LoadMediaTask then sets the
 * loader's page from pageNumber and calls fetchEmbeds off the main thread, and results arrive
 * through that callback. A load starts at view creation when the refreshOnStart argument is set,
 * and also the first time setUserVisibleHint reports the page visible. onCreate must read the
 * arguments before onCreateView checks refreshOnStart.
 */
package com.velvotia.news.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.velvotia.news.R;
import com.velvotia.news.adapter.MediaAdapter;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.EmbedLoader;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.others.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MediaGridFragment extends Fragment {
    /**
     * Bundle key for the refresh-on-start flag; newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_REFRESH_ON_START = "param1";

    RecyclerView recyclerView;
    public LinearLayout noPostsLayout;
    public LinearLayout loadingView;
    public SwipeRefreshLayout swipeRefreshLayout;
    FastItemAdapter<MediaAdapter> mediaAdapter;
    ItemAdapter loadMoreAdapter;
    int columnCount;
    int spacing;
    List<String> mediaUrls = new ArrayList();
    /**
     * Page that the next LoadMediaTask asks for; it starts at 1.
     */
    int pageNumber = 1;
    int totalPages;
    /**
     * Set once the first visibility-triggered load has started, so later visibility changes do not
     * start another.
     */
    boolean loaded;
    private boolean refreshOnStart;
    private EmbedLoader mediaRepository;

    public MediaGridFragment() {
    }

    /**
     * The flag goes into the arguments Bundle rather than a constructor parameter, because the
     * arguments are kept when the system recreates the fragment.
     */
    public static MediaGridFragment newInstance(boolean refreshOnStart) {
        MediaGridFragment fragment = new MediaGridFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_REFRESH_ON_START, refreshOnStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_grid, container, false);
        // Binding assigns recyclerView, noPostsLayout, loadingView and swipeRefreshLayout; they
        // are null before this call, and every step below uses them.
        ButterKnife.bind(this, view);
        this.swipeRefreshLayout.setOnRefreshListener(new MediaRefreshListener(this));
        this.swipeRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.colorAccent), this.getResources().getColor(R.color.md_green_500), this.getResources().getColor(R.color.md_deep_purple_500), this.getResources().getColor(R.color.md_deep_orange_500), this.getResources().getColor(R.color.md_yellow_500));
        StaggeredGridLayoutManager staggeredManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        GridLayoutManager gridManager = new GridLayoutManager(this.getContext(), 3);
        this.recyclerView.setLayoutManager(gridManager);
        this.loadMoreAdapter = ItemAdapter.items();
        this.mediaAdapter = new FastItemAdapter<>();
        this.mediaAdapter.withSelectable(true);
        // The load-more adapter is placed at order 1, after the media items, so its entries appear
        // below them.
        this.mediaAdapter.addAdapter(1, this.loadMoreAdapter);
        this.mediaAdapter.withOnClickListener(new MediaClickListener(this));
        MediaScrollListener scrollListener = new MediaScrollListener(this);
        this.recyclerView.addOnScrollListener(scrollListener);
        this.getResources().getDimensionPixelSize(R.dimen.grid_magin);
        // The 3 here must match the span count given to gridManager, or the spacing is computed
        // for the wrong number of columns.
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 5, true));
        this.recyclerView.setAdapter(this.mediaAdapter);
        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);
        // The loader is created here, so mediaRepository is null until the view exists, and
        // LoadMediaTask relies on it.
        this.mediaRepository = new EmbedLoader(api, this.getActivity());
        this.mediaRepository.setListener(new MediaLoadCallback(this));
        // refreshOnStart comes from onCreate, which runs before onCreateView.
        if (this.refreshOnStart) {
            LoadMediaTask task = new LoadMediaTask();
            task.execute();
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.refreshOnStart = this.getArguments().getBoolean(ARG_REFRESH_ON_START);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // load lazily the first time the page becomes visible
        if (this.isAdded() && isVisibleToUser && !this.loaded) {
            // This is reached only while the fragment is added, so getContext is not null here.
            Toast.makeText(this.getContext(), "Loading", Toast.LENGTH_SHORT).show();
            LoadMediaTask task = new LoadMediaTask();
            task.execute();
            this.loaded = true;
        }

    }

    /**
     * Reads pageNumber when it runs, not when it is created, and returns nothing; results reach
     * the fragment only through the loader's listener.
     */
    class LoadMediaTask extends AsyncTask<Void, Void, Void> {
        LoadMediaTask() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            MediaGridFragment.this.mediaRepository.setPage(MediaGridFragment.this.pageNumber);
            MediaGridFragment.this.mediaRepository.fetchEmbeds();
            return null;
        }
    }
}
