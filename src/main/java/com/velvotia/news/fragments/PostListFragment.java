/*
 * Shows a scrolling list of posts from the WordPress API in a RecyclerView with pull-to-refresh,
 * mixing Facebook native ads into the list. Arguments set in newInstance are read in onCreate and
 * copied into each PostListRequest that LoadPostsTask builds for currentPage. Results arrive
 * through PostListLoadListener, and after each request is sent, a native ad is requested through
 * FacebookAdLoadListener. The first list fragment in the process fetches in onCreateView; others
 * fetch there when loadOnStart is set, or else on first becoming visible. A refresh resets the
 * page, the ad spacing and the items before fetching again.
 */
package com.velvotia.news.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velvotia.news.AppConfig;
import com.velvotia.news.MainApplication;
import com.velvotia.news.R;
import com.velvotia.news.adapters.FeedAdapter;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.PostListRequest;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.others.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of posts, optionally filtered by category, search text and excluded ids, with native
 * ads placed between the posts. items holds both WpPost and ad objects, so code reading it must check the
 * type.
 */
public class PostListFragment extends Fragment {

    /**
     * Bundle keys for the factory arguments, used only in newInstance and onCreate.
     */
    private static final String ARG_CATEGORY = "param1";
    private static final String ARG_SEARCH = "param2";
    private static final String ARG_EXCLUDE = "param3";
    private static final String ARG_LOAD_ON_START = "param4";
    private static final String ARG_LIMIT = "param5";
    private static final String ARG_OFFSET = "param6";

    public LinearLayout errorView;
    SwipeRefreshLayout swipeRefresh;
    private View rootView;
    LinearLayoutManager layoutManager;
    int lastVisiblePosition;
    public LinearLayout loadingView;
    boolean resumed;

    boolean active = true;
    List<WpPost> posts = new ArrayList<>();

    /**
     * Set once a fetch has been started from onCreateView or setUserVisibleHint, so becoming
     * visible again does not fetch again.
     */
    boolean requested = false;

    public FeedAdapter adapter;
    /**
     * Pages start at 1, and refresh sets this back to 1; each request is sent the current value.
     */
    int currentPage = 1;
    int totalPages;

    private String category;
    private String search;
    private String exclude;
    private int limit;
    private boolean loadOnStart;
    private int offset;

    List<Object> items = new ArrayList<>();

    private List<com.google.android.gms.ads.formats.NativeAd> nativeAds = new ArrayList<>();

    List<com.facebook.ads.NativeAd> fbAds = new ArrayList<>();


    public PostListFragment() {
        // Required empty public constructor
    }

    /**
     * The overload without limit leaves it 0, which means no limit is sent.
     */
    public static PostListFragment newInstance(int limit, String category,
                                               String search, String exclude,
                                               int offset, boolean loadOnStart) {
        PostListFragment fragment = new PostListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LIMIT, limit);
        args.putString(ARG_CATEGORY, category);
        args.putString(ARG_EXCLUDE, exclude);
        args.putString(ARG_SEARCH, search);
        args.putBoolean(ARG_LOAD_ON_START, loadOnStart);
        args.putInt(ARG_OFFSET, offset);
        fragment.setArguments(args);
        return fragment;
    }

    public static PostListFragment newInstance(String category,
                                               String search, String exclude,
                                               int offset, boolean loadOnStart) {
        // Leaves ARG_LIMIT unset, so onCreate reads 0 and LoadPostsTask sends no limit.
        PostListFragment fragment = new PostListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        args.putString(ARG_EXCLUDE, exclude);
        args.putString(ARG_SEARCH, search);
        args.putBoolean(ARG_LOAD_ON_START, loadOnStart);
        args.putInt(ARG_OFFSET, offset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key reads as null for strings, 0 for ints and false for booleans.
            category = getArguments().getString(ARG_CATEGORY);
            exclude = getArguments().getString(ARG_EXCLUDE);
            search = getArguments().getString(ARG_SEARCH);
            loadOnStart = getArguments().getBoolean(ARG_LOAD_ON_START);
            limit = getArguments().getInt(ARG_LIMIT);
            offset = getArguments().getInt(ARG_OFFSET);
        }
    }

    /**
     * Adds the id of each WpPost in the list to the shared MainApplication.pagerPosts and skips ad
     * objects.
     */
    void recordPostIds(List<Object> postList) {

        //Loop through the posts
        for (Object post : postList) {
            //Determine the type of the Object by Instanceof
            if (post instanceof WpPost) {
                //Cast the Object as a WpPost and record its id
                WpPost wpPost = (WpPost) post;
                MainApplication.pagerPosts.add(wpPost.getId());
            }
        }

    }

    /**
     * Position of the next ad; insertAds moves it on by 5 per inserted ad, and refresh sets it
     * back to 5.
     */
    int adInterval = 5;

    /**
     * Puts the i-th ad at adInterval + i and moves the interval on by 5 each time. With 12 items
     * and 2 ads, the ads land at 5 and 11, the second index including the ad already added.
     * Nothing happens for lists of 5 items or fewer. adInterval starts again at 5 on a refresh.
     */
    final void insertAds() {
        if (fbAds.size() <= 0) return;
        if (items.size() > 5) {
            for (int i = 0; i < fbAds.size(); i++) {
                // An ad whose slot lies at or past the end of the list is skipped, and the
                // interval does not move for it.
                if (items.size() > (adInterval + i)) {
                    com.facebook.ads.NativeAd ads = fbAds.get(i);
                    items.add(adInterval + i, ads);
                    // The adapter is told of each insert, so the shown list stays in step with
                    // items.
                    adapter.notifyItemInserted(adInterval + i);
                    adInterval += 5;
                }

            }

        }
    }

    /**
     * True only when there is an active network that reports itself as connected; with no active
     * network, it is false.
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Requests one Facebook native ad when AppConfig.facebookAdsEnabled is set and does nothing
     * otherwise; FacebookAdLoadListener receives the result along with this fragment.
     */
    private void loadFacebookAds() {
        if (AppConfig.facebookAdsEnabled) {
            //populate the Facebook ads
            com.facebook.ads.NativeAdBase facebookNativeAd = new com.facebook.ads.NativeAd(getActivity(), "FB_NATIVE_AD_PLACEMENT_ID");
            facebookNativeAd.setAdListener(new FacebookAdLoadListener(this));
            facebookNativeAd.loadAd();

        }
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment instance, and with it items, currentPage and the ad state, is kept across
        // configuration changes of the activity.
        setRetainInstance(true);
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_post_list, container, false);
        ButterKnife.bind(this, rootView);

        RecyclerView recyclerView = rootView.findViewById(R.id.postListRecyclerView);

        loadingView = rootView.findViewById(R.id.loadingView);

        swipeRefresh = rootView.findViewById(R.id.listSwipeToRefresh);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and ad spacing and empties the list before the new fetch, so page
                // 1 is loaded into an empty list.
                currentPage = 1;
                adInterval = 5;
                items.clear();
                adapter.notifyDataSetChanged();
                new LoadPostsTask().execute();
            }
        });
        swipeRefresh.setColorSchemeColors(
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.md_green_500),
                getResources().getColor(R.color.md_deep_purple_500),
                getResources().getColor(R.color.md_deep_orange_500),
                getResources().getColor(R.color.md_yellow_500));

        LayoutAnimationController animationController =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(animationController);

        // insertAds and refresh change items and then notify this adapter.
        adapter = new FeedAdapter(items);
        recyclerView.setAdapter(adapter);
        //schedule layout animation again
        recyclerView.scheduleLayoutAnimation();

        //bind scrollListener
        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager));

        //Bind list click listener
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new ItemClickCallback(this)));

        // MainApplication.postListLoaded is shared across the process: the first list fragment to
        // get here fetches at once and marks requested, and later ones fetch here only when
        // loadOnStart is set.
        if (!MainApplication.postListLoaded) {
            MainApplication.postListLoaded = true;
            requested = true;
            new LoadPostsTask().execute();
        } else if (loadOnStart) {
            new LoadPostsTask().execute();
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps a hint that arrives before attach from starting a fetch, and requested
        // limits this path to one fetch.
        if (isAdded() && isVisibleToUser && !requested) {
            //fetch the content
            new LoadPostsTask().execute();
            requested = true;

        }
    }

    /**
     * Builds and sends the request. Results come back through PostListLoadListener. The Facebook
     * ads are requested after loadPosts() returns, not after the posts arrive.
     */
    class LoadPostsTask extends AsyncTask<Void, Void, Void> {
        /**
         * The enclosing fragment, kept for the code that is given this task.
         */
        final PostListFragment fragment = PostListFragment.this;

        @Override
        protected Void doInBackground(Void... voids) {

            Log.e("Making Request", "Making Post List Request");

            WordPressApi service = ApiClient.getRetrofit().create(WordPressApi.class);
            PostListRequest listRequest = new PostListRequest(service, getContext());
            // Each request is built from the fragment's current state, so after a refresh that set
            // currentPage to 1, the first page is fetched.
            listRequest.setPage(currentPage);
            listRequest.setCategory(category);
            listRequest.setSearch(search);
            listRequest.setExclude(exclude);

            // A limit of 0 or less is not sent.
            if (limit > 0) listRequest.setLimit(limit);

            // The offset is always sent, as text, so 0 becomes "0".
            listRequest.setOffset("" + offset);

            listRequest.setListener(new PostListLoadListener(this));

            listRequest.loadPosts();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground has returned.
            loadFacebookAds();

        }
    }
}
