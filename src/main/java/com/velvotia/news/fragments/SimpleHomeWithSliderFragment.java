/*
 * Home feed screen with a five-page carousel above a list that mixes posts with native ads and
 * loads further pages on scroll. onCreateView builds the list and starts ad loading; on the first
 * creation or a forced refresh, it also starts the first page load. LoadPostsTask configures the
 * shared PostListRequest and runs it in the background. HomeLoaderCallback puts the results into
 * sliderPosts and items, then calls setupCarousel and insertNativeAds. Ad listeners fill
 * nativeAds, and click listeners rebuild the post id list in MainApplication before opening the
 * pager.
 */
package com.velvotia.news.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleHomeWithSliderFragment extends Fragment {
    private static final String ARG_CATEGORY = "arg_category";
    private static final String ARG_SEARCH = "arg_search";
    private static final String ARG_FORCE = "arg_force";
    private static final String ARG_EXCLUDE = "arg_exclude";
    private String category;private String search;private String exclude;
    /**
     * items backs the adapter and holds both WpPost and NativeAd objects. nativeAds holds loaded
     * ads until insertNativeAds moves them into items, and newPosts holds the list's share of the
     * latest page.
     */
    private boolean forceRefresh;CarouselView carouselView;List<Object> items = new ArrayList<>();List<com.google.android.gms.ads.formats.NativeAd> nativeAds = new ArrayList<>();List<WpPost> newPosts = new ArrayList<>();
    /**
     * initialLoadStarted keeps onCreateView and setUserVisibleHint from both starting the first
     * page load.
     */
    List<WpPost> sliderPosts = new ArrayList<>();boolean initialLoadStarted;
    /**
     * Pages are counted from 1; HomeLoadMoreListener raises currentPage, and HomeLoaderCallback
     * sets maxPage from the response.
     */
    int currentPage = 1;
    int maxPage;RelativeLayout loadingMoreView;
    LinearLayout loadingView;
    LinearLayoutManager layoutManager;FeedAdapter adapter;PostListRequest postLoader;
    /**
     * isResumed gates result handling in HomeLoaderCallback; sliderViewListener builds each
     * carousel page from sliderPosts.
     */
    boolean isResumed;ViewListener sliderViewListener = new SliderViewFactory(this);
    /**
     * nextAdPosition is the items index for the next ad. It moves up by 5 after each insertion and
     * is not reset between pages.
     */
    int nextAdPosition = 5;

    public SimpleHomeWithSliderFragment() {
    } //首页碎片

    //收集列表中所有文章的id
    void collectPostIds(List<Object> items) {
        // The carousel posts come first, then the list's posts; ads in the list are skipped.
        MainApplication.pagerPosts.clear();
        // Carousel posts go first, so a carousel page's position equals its index in pagerPosts,
        // which SliderItemClickListener relies on.
        for (WpPost post : sliderPosts) MainApplication.pagerPosts.add(post.getId());
        for (Object o : items
        ) {
            // Native ads in items are skipped, so pager indexes count only posts.
            if (o instanceof WpPost) {
                final WpPost post = (WpPost) o;
                MainApplication.pagerPosts.add(post.getId());
            }
        }
    }   //收集id结束

    /*填充广告到列表中 */
    final void insertNativeAds() {
        // Ads loaded before any posts wait here; a later call, which HomeLoaderCallback makes
        // after each page, can place them.
        if (nativeAds.size() <= 0) {
            return;
        }

        if (items.size() > 5) {
            for (int i = 0; i < nativeAds.size(); i++) {
                // An inserted ad leaves nativeAds, so later pages do not insert it again.
                if (items.size() > (nextAdPosition + i)) {
                    // remove(i--) keeps i on the same slot, since the remaining ads shift down
                    // after the removal.
                    com.google.android.gms.ads.formats.NativeAd ad = nativeAds.remove(i--);
                    items.add(nextAdPosition, ad);
                    // Each insertion is announced at its own index, so the adapter's positions
                    // stay aligned with items.
                    adapter.notifyItemInserted(nextAdPosition);
                    nextAdPosition = nextAdPosition + 5;
                }
            }
        }
    }

    /*加载广告  */
    private void loadNativeAds() {
        // With native ads turned off in AppConfig, nativeAds stays empty and insertNativeAds
        // returns at once.
        if (AppConfig.NATIVE_ADS_ENABLED) {
            com.google.android.gms.ads.AdLoader.Builder builder = new
                    com.google.android.gms.ads.AdLoader.Builder(getActivity(), getString(R.string.admob_native_unit_id));
            // App-install ads and content ads both land in nativeAds through their listeners;
            // AdLoadListener receives the loader's ad events.
            builder.forAppInstallAd(new AppInstallAdListener(this));
            builder.forContentAd(new UnifiedNativeAdListener(this));
            builder.withAdListener(new AdLoadListener(this));
            com.google.android.gms.ads.AdLoader adLoader = builder.build();
            adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


        }
    }

    /*  显示轮播图  */
    final void setupCarousel() {
        carouselView.setVisibility(View.VISIBLE);
        carouselView.setViewListener(sliderViewListener);
        // The page count is fixed at 5, so SliderViewFactory reads sliderPosts at indexes 0 to 4
        // and needs five posts there. HomeLoaderCallback fills the carousel with five posts from
        // the first batch of more than five.
        carouselView.setPageCount(5);
    }

    public static SimpleHomeWithSliderFragment newInstance(String cat, String search, String exclude, boolean forceRefresh) {
        SimpleHomeWithSliderFragment fragment = new SimpleHomeWithSliderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, cat);
        args.putString(ARG_EXCLUDE, exclude);
        args.putString(ARG_SEARCH, search);
        // These arguments are read back in onCreate; a null category, search or exclude is passed
        // to the request unchanged.
        args.putBoolean(ARG_FORCE,forceRefresh);
        fragment.setArguments(args);
        return fragment;
    }   //新生fragmaent

    @Override
    public void onPause() {
        // While isResumed is false, HomeLoaderCallback ignores loaded pages and failures.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_home_with_slider, container, false);
        // ButterKnife.bind sets carouselView through SimpleHomeWithSliderFragment_ViewBinding, and
        // setupCarousel depends on it.
        ButterKnife.bind(this, view);//绑定控件用到
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);
        layoutManager = new LinearLayoutManager(getContext());
        loadingView = view.findViewById(R.id.loadingView);
        loadingMoreView = view.findViewById(R.id.loadingMoreView);//上滑加出文章部分的控件
        RecyclerView homeRecylerView = view.findViewById(R.id.simpleHomeRecyclerView);
        homeRecylerView.setLayoutManager(layoutManager);//布局管理，决定我的元素怎么摆放（只能摆放  决定不了我长啥样）
        homeRecylerView.setLayoutAnimation(controller);
        // The adapter shares the items list, so every change to items must be followed by the
        // matching notify call.
        adapter = new FeedAdapter(items);
        homeRecylerView.setAdapter(adapter);
        homeRecylerView.scheduleLayoutAnimation();
        // Ads are requested before posts, so they may arrive first and wait in nativeAds.
        loadNativeAds();  //加载广告
        //设置滑动监听，滑到底部时加载下一页
        homeRecylerView.addOnScrollListener(new HomeLoadMoreListener(this, layoutManager));

        //设置监听处理点击后打开文章详情页
        homeRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), homeRecylerView, new PostClickListener(this)));
        /*初始化 postloader，用到了获取文章列表的接口 */
        WordPressApi wpApi = ApiClient.getRetrofit().create(WordPressApi.class);
        postLoader = new PostListRequest(wpApi, getContext());
        postLoader.setListener(new HomeLoaderCallback(this));//处理加载结果
        // MainApplication.sliderHomeLoaded is shared across the app, so only the first creation
        // loads on its own. A recreated fragment loads only with forceRefresh, and logout in
        // SettingsFragment clears the flag.
        if (!MainApplication.sliderHomeLoaded) {
            MainApplication.sliderHomeLoaded = true;
            // Setting initialLoadStarted here stops setUserVisibleHint from starting a second
            // load.
            initialLoadStarted = true;
            Toast.makeText(getContext(), "Loading", Toast.LENGTH_SHORT).show();
            new LoadPostsTask().execute(currentPage);
        } else if (forceRefresh) new LoadPostsTask().execute(currentPage);

        return view;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {        //读取参数
            category = getArguments().getString(ARG_CATEGORY);
            search = getArguments().getString(ARG_SEARCH);
            exclude = getArguments().getString(ARG_EXCLUDE);
            forceRefresh = getArguments().getBoolean(ARG_FORCE);
        }

    }

    @Override  //加载文章
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is added it has no context for the toast, so visibility changes at
        // that point are ignored.
        if (isAdded()) {// 当前fragment是否可用
            if (isVisibleToUser) {         // 是否对用户可见
                // Becoming visible again after the first load does not reload the list.
                if (!initialLoadStarted) {  // 判断是否进行了第一次加载
                    Toast.makeText(getContext(), "Loading", Toast.LENGTH_SHORT).show();
                    new LoadPostsTask().execute(currentPage);
                    initialLoadStarted = true;
                }
            }
        }

    }
    class LoadPostsTask extends AsyncTask<Integer, Void, Void> {  //后台加载一页文章
        @Override
        protected Void doInBackground(Integer... pages) {
            Log.e("Site URL", ApiClient.baseUrl);
            // The request object is shared, so every parameter is set again on each run before
            // loadPosts; the results arrive through HomeLoaderCallback.
            postLoader.setPage(pages[0]);
            postLoader.setCategory(category);
            postLoader.setSearch(search);
            postLoader.setExclude(exclude);
            postLoader.loadPosts();
            return null;
        }
    }
}
