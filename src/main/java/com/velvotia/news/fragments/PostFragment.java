/*
 * Shows one WordPress post in a fragment: a header with title, comment count, feature image and
 * publish time, the post body in a WebView, banner ads, and a child fragment of related posts. The
 * post id comes in through newInstance and onCreate, and loadPost hands it to a PostLoader whose
 * PostLoadListener receives the result, after which showPost and loadContent fill the header and
 * the page. A fetch starts in onCreateView for the first such fragment in the process, or else
 * when setUserVisibleHint first reports it visible, with contentLoaded keeping it to one. A
 * floating button opens three smaller ones for reading aloud through TextToSpeech, saving to the
 * local PostsDatabase and sharing.
 */
package com.velvotia.news.fragments;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvotia.news.AppConfig;
import com.velvotia.news.MainApplication;
import com.velvotia.news.R;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.database.PostsDatabase;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.PostLoader;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.web.ImageAwareWebViewClient;
import com.velvotia.news.web.JavascriptBridge;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class PostFragment extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Set from the fragment arguments in onCreate, read by loadPost, and passed as text to
     * RelatedPostsFragment; it stays 0 when there are no arguments.
     */
    int postId;

    private int commentCount;
    private TextView titleView;
    private TextView authorDateView;
    private WebView webView;
    private ImageView featureImageView;
    private ProgressBar progressBar;
    /**
     * True once a fetch has been started, so setUserVisibleHint does not start another for this
     * fragment.
     */
    private boolean contentLoaded;
    private boolean resumed;
    /**
     * Created anew in each onCreateView with this fragment as its init listener and shut down in
     * onDestroy; it cannot speak until onInit has run.
     */
    private TextToSpeech tts;
    private String publishDate;

    private AdView topAdView;
    private AdView bottomAdView;

    private com.facebook.ads.AdView topBannerAd;
    private com.facebook.ads.AdView bottomBannerAd;

    /**
     * Read by the speak, share and save actions: savePost only toasts while it is null, and
     * sharePost and toggleSpeech do nothing.
     */
    WpPost post;

    LinearLayout loadingView;

    //Related Posts
    LinearLayout relatedPostsLayout;
    FrameLayout relatedPostsFrame;
    //Floating menu
    private Animation fabOpenAnim;
    private Animation fabCloseAnim;
    private Animation rotateForwardAnim;
    private Animation rotateBackwardAnim;
    /**
     * False at start, so the first tap on fab opens the menu.
     */
    private boolean fabsExpanded;
    FloatingActionButton fab;
    FloatingActionButton speakFab, saveFab, shareFab;

    //Comments
    TextView commentCountTextView;
    CardView cardView;
    //Image Urls
    private List<String> imageUrls = new ArrayList<>();
    ImageView aboveWebview;
    ImageView belowWebview;

    /**
     * Fills the header from a loaded post.
     */
    void showPost(WpPost post) {

        // The rendered title can carry HTML entities and tags, so Jsoup parses it and only its
        // text is shown.
        titleView.setText(Jsoup.parse(post.getTitle().getRendered()).text());
        commentCount = post.getCommentCount();
        // Exactly one comment uses the singular string; zero and every other count use the plural
        // one, and both are formatted with the count.
        if (post.getCommentCount() == 1) {

            commentCountTextView.setText(getString(R.string.comment_count, commentCount));
        } else {
            commentCountTextView.setText(getString(R.string.comments_count, commentCount));
        }

        // With no feature image, featureImageView keeps whatever the layout gave it.
        if (post.getBetterFeaturedImage() != null) Glide.with(getActivity())
                .load(post.getBetterFeaturedImage().getSourceUrl())
                .into(featureImageView);

        publishDate = post.getDate();

        // Reads the post date as a local time with no zone, which SimpleDateFormat places in the
        // device's default time zone. The English locale keeps the parsing from depending on the
        // device language.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

        try {
            Date date = dateFormat.parse(post.getDate());
            // Reformats the date as a month abbreviation, day and year, followed by a 12-hour time
            // with an AM/PM marker.
            String pubDate = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa", Locale.ENGLISH).format(date);
            authorDateView.setText(getString(R.string.posted_on_meta, pubDate));
        } catch (ParseException e) {
            e.printStackTrace();
            authorDateView.setText(getString(R.string.posted_on_meta, post.getDate()));
        }

    }

    /**
     * Loads the two Google Mobile Ads banners already in the layout, each with its own fresh
     * request, and builds two Facebook banners of 50 dp height that share one placement id from
     * resources.
     */
    private void initAds(View rootView) {

        topAdView = rootView.findViewById(R.id.adView);
        bottomAdView = rootView.findViewById(R.id.adView2);
        AdRequest topAdRequest = new AdRequest.Builder().build();
        topAdView.loadAd(topAdRequest);
        topAdView.setVisibility(View.VISIBLE);

        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);
        bottomAdView.setVisibility(View.VISIBLE);

        //load fb ad
        topBannerAd = new com.facebook.ads.AdView(getActivity(), getResources().getString(R.string.fb_banner_ad_plcaement_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = rootView.findViewById(R.id.banner_container1);
        // The Facebook banners are built in code, so they must be added to a container before they
        // can appear.
        adContainer.addView(topBannerAd);
        topBannerAd.loadAd();

        bottomBannerAd = new com.facebook.ads.AdView(getActivity(), getResources().getString(R.string.fb_banner_ad_plcaement_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer = rootView.findViewById(R.id.banner_container2);
        adContainer.addView(bottomBannerAd);
        bottomBannerAd.loadAd();

    }

    /**
     * Builds the page HTML for the post body, loads it into the WebView and then starts the
     * related posts list. webView must already be bound by onCreateView.
     */
    void loadContent(WpPost post) {


        // Both variants link defaultstyles.css and script.js by relative path, and these resolve
        // against the asset base url given to loadDataWithBaseURL. Dark mode adds one rule that
        // forces a dark background and white text on every element.
        String extraStyles;
        if (AppConfig.darkMode) {
            extraStyles = "<link rel=\"stylesheet\" href=\"defaultstyles.css\" >" +
                    "<script src=\"script.js\"></script>" +
                    "<style>*{background-color:#33343B;color:#fff!important;}</style>";
        } else {
            extraStyles = "<link rel=\"stylesheet\" href=\"defaultstyles.css\" >" +
                    "<script src=\"script.js\"></script>";
        }

        // The post's own markup is cleaned of scripts and event handlers before the page's hooks
        // are added, as it runs beside the "Android" bridge.
        String postHtml = extraStyles + org.jsoup.Jsoup.clean(post.getContent().getRendered(), org.jsoup.safety.Safelist.relaxed());

        // Parsing the combined string gives one document, so the hooks below can be set on its
        // elements.
        Document doc = Jsoup.parse(postHtml);
        ArrayList<Element> imageElements = doc.select("img");
        // Each image gets an onclick of imageClicked(s) with its position s, and its src is
        // appended to imageUrls in the same pass. On a first call, the number in the page is
        // therefore the url's index in the list: the third img gets imageClicked(2), and its src
        // is imageUrls.get(2).
        for (int s = 0; s < imageElements.size(); s++) {
            imageUrls.add(imageElements.get(s).attr("src"));

            imageElements.get(s).attr("onclick", "imageClicked(" + s + ")");
        }
        // Links whose href starts with AppConfig.siteUrl have their target moved into a
        // siteUrlClicked call and their href set to "#", so a tap goes to the page script instead
        // of loading the link in the WebView.
        for (Element link : doc.select("a[href^=\"" + AppConfig.siteUrl + "\"]")) {
            // The href is escaped by jsStringContent because it is placed inside a single-quoted
            // JavaScript string.
            link.attr("onclick", "siteUrlClicked('" + jsStringContent(link.attr("href")) + "')");
            link.attr("href", "#");
        }
        // The removal runs after the numbering above, so the removed image's url stays in
        // imageUrls and the remaining onclick indices still match their urls.
        if (post.getBetterFeaturedImage() != null) {
            //Check the first image of the post and remove it if it is equal to the feature image
            Element imageElement = doc.selectFirst("img");
            if (null != imageElement) {
                if (imageElement.attr("src").equals(post.getBetterFeaturedImage().getSourceUrl())) {
                    imageElement.remove();
                }
            }
        }
        webView.setWebViewClient(new ImageAwareWebViewClient(getActivity(), imageUrls));
        // The interface is registered before the load below, so the page can reach it from its
        // first script.
        webView.addJavascriptInterface(new JavascriptBridge(getActivity(), webView, imageUrls), "Android");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAppCacheEnabled(true);

        // The asset base url lets the relative stylesheet and script links resolve; no history url
        // is given.
        webView.loadDataWithBaseURL("file:///android_asset/", doc.outerHtml(), "text/html", "UTF-8", null);
        webView.setVisibility(View.VISIBLE);

        //Load Related Posts
        loadRelatedPosts();

    }

    private static String jsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Stores the id in the arguments under ARG_POSTID, where onCreate reads it back.
     */
    public static PostFragment newInstance(int postId) {
        PostFragment fragment = new PostFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSTID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the post's category ids into a comma list by dropping the brackets Arrays.toString
     * adds: ids 3 and 7 give "[3, 7]" and then "3, 7". An empty list gives "[]" and then an empty
     * string. post must not be null.
     */
    private String getCategories() {
        String cat = Arrays.toString(post.getCategories()
                .toArray(new Integer[post.getCategories().size()]));
        cat = cat.substring(1, cat.length() - 1);
        Log.e("Categories", "" + cat);
        return cat;
    }

    /**
     * Places a RelatedPostsFragment, built with 10, the categories and this post id as text, into
     * relatedPostsFrame. It then posts RelatedPostsDelayedAction to run about two seconds later on
     * the looper of the calling thread.
     */
    private void loadRelatedPosts() {

        replaceFragment(R.id.relatedPostsFrame, RelatedPostsFragment.newInstance(10, getCategories(), "" + postId), "relatedPost", null);

        Handler handler = new Handler();

        handler.postDelayed(new RelatedPostsDelayedAction(this), 2000);
    }

    /**
     * Reads the post text as plain text, with tags stripped. QUEUE_FLUSH drops anything still
     * queued, and the rest of a long text is added behind it. If the engine is speaking, a tap
     * stops it instead.
     */
    final void toggleSpeech() {
        if (tts.isSpeaking()) {
            tts.stop();
        } else {
            if (post != null) {
                String extract = Jsoup.parse(post.getContent().getRendered()).text();
                speak(tts, extract);
                Toast.makeText(getActivity(), "Initializing the reader...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Queues the text in pieces the engine accepts, cut at a space where there is one.
     */
    public static void speak(TextToSpeech tts, String text) {
        // Each pass takes up to getMaxSpeechInputLength chars from start. If more text remains and
        // a space lies after start in that window, the cut moves to just after the last such
        // space, and only the first piece flushes the queue. With a limit of 10 on "hello world
        // again" (17 chars), the pieces are "hello " (cut at the space at 5), "world " (cut at the
        // space at 11) and the tail "again". A window with no space is cut at full length, and
        // empty text queues nothing.
        for (int start = 0, end; start < text.length(); start = end) {
            end = Math.min(text.length(), start + TextToSpeech.getMaxSpeechInputLength());
            int space = text.lastIndexOf(' ', end - 1);
            if (end < text.length() && space > start) end = space + 1;
            tts.speak(text.substring(start, end), start == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null);
        }
    }

    /**
     * Shares the feature image with the title and link, or only the text when there is no image.
     */
    final void sharePost() {
        // With a feature image, ShareTask downloads it in the background and shares it as a file.
        // Otherwise shareFile is called at once with null, which sends text only.
        if (post != null && post.getBetterFeaturedImage() != null) {
            new ShareTask(getActivity()).execute(post.getBetterFeaturedImage().getSourceUrl());
        } else if (post != null) {
            new ShareTask(getActivity()).shareFile(null);
        }
    }

    /**
     * Writes the loaded post to the local database through SaveTask, off the main thread.
     */
    final void savePost() {
        if (post != null) {
            new SaveTask().execute(post);
        } else {
            Toast.makeText(getActivity(), "Post not loaded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the post for postId; the PostLoader reports to a PostLoadListener holding this
     * fragment. An activity must be attached, since getActivity() is passed as the context.
     */
    private void loadPost() {

        WordPressApi service = ApiClient.getRetrofit().create(WordPressApi.class);
        PostLoader postLoader = new PostLoader(service, getActivity());
        postLoader.setPostId(postId);
        postLoader.setListener(new PostLoadListener(this));
        postLoader.load();

    }

    /**
     * Inserts the first post given to execute through PostsDatabase's postDao on a background
     * thread, then shows a toast on the main thread. Any further posts in the call are not
     * inserted.
     */
    public class SaveTask extends AsyncTask<WpPost, Integer, Void> {
        @Override
        protected Void doInBackground(WpPost... posts) {
            if (posts.length > 0) {

                PostsDatabase.getInstance(getActivity()).postDao().insertAll(posts[0]);

                Log.e("PostsDao", "Added " + posts.length + " posts");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(getActivity(), "Saved successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads one image through Glide in the background and hands it to the share chooser
     * through a FileProvider uri. On any failure, doInBackground logs it and returns null, and
     * nothing is shared.
     */
    class ShareTask extends AsyncTask<String, Void, File> {

        private final Context context;

        public ShareTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... strings) {
            String url = strings[0];

            try {
                RequestBuilder<File> request = Glide.with(context).downloadOnly();
                request.load(url);
                // Integer.MIN_VALUE for both sides is Glide's original-size marker, so the file is
                // not resized. get() blocks, which is allowed here because this runs off the main
                // thread.
                return request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } catch (Exception e) {
                Log.w("SHARE", "Sharing  failed", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            if (file == null) return;
            Toast.makeText(context, "Choose app to share with", Toast.LENGTH_SHORT).show();
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared under that authority, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider", file);
            shareFile(uri);

        }

        /**
         * Takes the subject and text from the outer fragment's post, so post must not be null.
         * With a null uri, the type is text/plain and the stream extra is null.
         */
        private void shareFile(Uri uri) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(uri != null ? "image/jpeg" : "text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_SUBJECT, post.getTitle().getRendered());
            intent.putExtra(Intent.EXTRA_TEXT, post.getTitle().getRendered() + "\n" + post.getLink());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share post"));
        }
    }

    @Override
    public void onDestroy() {
        // stop ends the current speech and shutdown releases the engine; tts is null only if
        // onCreateView never ran.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;

        // webView is null before onCreateView; pausing it stops its extra processing while the
        // fragment is hidden.
        if (webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (webView != null) webView.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_post, container, false);

        // Fills the fields set in PostFragment_ViewBinding, among them fab, speakFab, saveFab,
        // shareFab and cardView, so it must run before their listeners are set below.
        ButterKnife.bind(this, rootView);

        Toolbar toolbar = rootView.findViewById(R.id.toolbarPost);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back arrow closes the whole activity rather than popping a fragment.
                getActivity().finish();
            }
        });

        titleView = rootView.findViewById(R.id.postTitleView);
        authorDateView = rootView.findViewById(R.id.autorDateView);
        webView = rootView.findViewById(R.id.postWebView);
        featureImageView = rootView.findViewById(R.id.postFeatImageView);
        progressBar = rootView.findViewById(R.id.postProgressBar);
        loadingView = rootView.findViewById(R.id.loadingView);

        //Animations
        fabOpenAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_close);
        rotateForwardAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_forward);
        rotateBackwardAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_backward);

        // MainApplication.directPostLoaded is shared across the process, so only a PostFragment
        // created while it is false fetches here; later ones fetch from setUserVisibleHint.
        // Setting contentLoaded here stops that second fetch for this fragment.
        if (!MainApplication.directPostLoaded) {
            Toast.makeText(getActivity(), "Cargando directamente", Toast.LENGTH_SHORT).show();
            loadPost();
            MainApplication.directPostLoaded = true;
            contentLoaded = true;
        }

        // Speech cannot be used until onInit reports success. An engine left from an earlier view is
        // shut down first.
        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(getActivity(), this);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMenu();
            }
        });
        speakFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSpeech();
            }
        });
        saveFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePost();
            }
        });
        shareFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePost();
            }
        });

        // A tap on the comment card asks the parent of relatedPostsLayout to give it focus, and a
        // scrolling parent answers by scrolling it into view.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relatedPostsLayout.getParent().requestChildFocus(relatedPostsLayout, relatedPostsLayout);
            }
        });


        // Ads are requested again on every view creation.
        initAds(rootView);

        return rootView;
    }

    /**
     * Replaces whatever is in containerViewId through this fragment's child manager, tags the new
     * fragment with fragmentTag, and adds the change to the back stack without a name.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment, String fragmentTag,
                                   String backStackStateName) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment, fragmentTag);

        transaction.addToBackStack(null);

        transaction.commit();

    }

    private static final String ARG_POSTID = "ARG_POSTID";

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu, menu);
        // All three actions in action_menu are shown; only save and share are handled in
        // onOptionsItemSelected, and the rest go to super.
        menu.findItem(R.id.action_speak).setVisible(true);
        menu.findItem(R.id.action_save).setVisible(true);
        menu.findItem(R.id.action_share).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_save) {
            savePost();
            return true;
        } else if (id == R.id.action_share) {
            sharePost();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            postId = getArguments().getInt(ARG_POSTID);
        }

    }

    /**
     * Opens or closes the three small buttons with animations and makes them clickable only while
     * open, so they take taps only when shown.
     */
    public void toggleFabMenu() {
        if (fabsExpanded) {// close
            fab.startAnimation(rotateBackwardAnim);
            speakFab.startAnimation(fabCloseAnim);
            saveFab.startAnimation(fabCloseAnim);
            shareFab.startAnimation(fabCloseAnim);
            speakFab.setClickable(false);
            saveFab.setClickable(false);
            shareFab.setClickable(false);
            fabsExpanded = false;
        } else {// open
            fab.startAnimation(rotateForwardAnim);
            speakFab.startAnimation(fabOpenAnim);
            saveFab.startAnimation(fabOpenAnim);
            shareFab.startAnimation(fabOpenAnim);
            speakFab.setClickable(true);
            saveFab.setClickable(true);
            shareFab.setClickable(true);
            fabsExpanded = true;
        }
    }

    /**
     * The fetch runs once, when the fragment is added (isAdded()) and shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps a hint that arrives before attach from reaching loadPost, which needs
        // getActivity().
        if (isAdded() && isVisibleToUser) {
            //fetch content

            if (!contentLoaded) {
                loadPost();
                contentLoaded = true;
            }
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses the device's default locale. If its data is missing or the locale is
            // unsupported, the user is told, and speech is still attempted later.
            int result = tts.setLanguage(Locale.getDefault());
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getActivity(), "This Language is not supported: " + Locale.getDefault(), Toast.LENGTH_SHORT).show();

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }
}
