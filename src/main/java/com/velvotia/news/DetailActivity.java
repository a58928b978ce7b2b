/*
 * Shows a single post in two passes. It first fills the title, date, comment count and header
 * image from intent extras, then loads the full post from the local posts database when offline or
 * through PostLoader otherwise, and binds it in bindPost and bindWebContent. The body is rebuilt
 * as HTML with jsoup, given javascript hooks for images and site links, and rendered in a WebView
 * that shares one imageUrls list with its client and the "Android" bridge; related posts load
 * after that. The menu saves, shares or opens comments, a floating button toggles text-to-speech,
 * and ad views made here are destroyed in onDestroy.
 */
package com.velvotia.news;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.velvotia.news.database.PostsDatabase;
import com.velvotia.news.fragments.PostFragment;
import com.velvotia.news.fragments.RelatedPostsFragment;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.PostLoader;
import com.velvotia.news.network.WordPressApi;
import com.velvotia.news.web.ImageAwareWebViewClient;
import com.velvotia.news.web.JavascriptBridge;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private TextView titleView;
    private TextView dateView;
    private WebView webView;
    private ImageView featureImageView;
    private ProgressBar progressBar;
    LinearLayout loadingView;
    private TextToSpeech textToSpeech;
    private AdView topAdView;
    private AdView bottomAdView;
    private com.facebook.ads.AdView topBannerAd;
    private com.facebook.ads.AdView bottomBannerAd;
    /**
     * True between onResume and onPause, false after onPause and before the first onResume.
     */
    boolean isResumed;
    public AppBarLayout appBarLayout;
    public FrameLayout relatedPostsFrame;
    public LinearLayout relatedPostLayout;
    FloatingActionButton fab;
    TextView commentCountTextView;
    ImageView aboveWebview;
    ImageView belowWebview;
    /**
     * The full post once it is loaded and null before that, which is why save, share, speech and
     * the comment menu check it first.
     */
    WpPost post;
    private String title;
    private String imageUrl;
    private String dateString;
    private int commentCount;
    /**
     * Set from the ARG_OFFLINE extra; when true the post is read from the local database and
     * related posts are skipped.
     */
    private boolean isOffline = false;
    private String slug;
    /**
     * Comes from ARG_POSTID and is 0 when the extra is missing; it is used for the database
     * lookup, the remote fetch and the comments screen.
     */
    int postId;
    /**
     * Sources of the img tags in the rendered body, in document order; the same list object goes
     * to the WebViewClient and the javascript bridge, so entries added here are seen by both.
     */
    private List<String> imageUrls = new ArrayList<>();


    /**
     * Replaces the provisional header from the intent with the loaded post's values; post dates
     * are parsed as ISO-style local date-times and shown as abbreviated month, day, year and a
     * 12-hour time with AM/PM.
     */
    void bindPost(WpPost post) {

        // The rendered title can hold HTML entities or tags, so it is parsed and only its text is
        // shown.
        titleView.setText(Jsoup.parse(post.getTitle().getRendered()).text());
        final SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

        try {
            Date date = inputDateFormat.parse(post.getDate());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa", Locale.ENGLISH);
            String formattedDate = outputFormat.format(date);
            dateView.setText(getString(R.string.posted_on_meta, formattedDate));
        } catch (ParseException e) {
            e.printStackTrace();
            // A date that doesn't match the pattern is shown as the raw server string instead.
            dateView.setText(getString(R.string.posted_on_meta, post.getDate()));
        }

        // Only a count of exactly 1 takes the singular string; 0 and every other count use the
        // plural one.
        if (post.getCommentCount() == 1) {
            commentCountTextView.setText(getString(R.string.comment_count, post.getCommentCount()));
        } else {
            commentCountTextView.setText(getString(R.string.comments_count, post.getCommentCount()));
        }
        commentCountTextView.setOnClickListener(new DetailCommentsClickListener(this));

        if (post.getBetterFeaturedImage() != null) {
            Glide.with(this.getApplicationContext()).load(post.getBetterFeaturedImage().getSourceUrl()).into(featureImageView);
            Log.e("ImageView", "Loading image " + post.getBetterFeaturedImage().getSourceUrl());
        } else {
            // Without a featured image the header gets a flat colour resource, replacing any image
            // loaded from the intent.
            Glide.with(getApplicationContext()).load(R.color.md_red_100).into(featureImageView);
        }
    }

    /**
     * Builds the page: asset stylesheet and script tags, an optional dark style, then the cleaned
     * body; the image and link hooks are added afterwards and the HTML is loaded with the app's
     * assets as its base.
     */
    void bindWebContent(WpPost post) {
        String cssStyle = "<link rel=\"stylesheet\" href=\"defaultstyles.css\" >";
        String jsTag = "<script src=\"script.js\"></script>";

        String darkCss = "<style>*{background-color:#33343B;color:#fff!important;}</style>";

        // Dark mode appends a style that gives every element a dark background and forces white
        // text through !important.
        if (AppConfig.darkMode) {
            cssStyle = cssStyle + jsTag + darkCss;
        } else cssStyle = cssStyle + jsTag;

        // The post's own markup is cleaned of scripts and event handlers before the page's hooks
        // are added, as it runs beside the "Android" bridge.
        String postContent = cssStyle + org.jsoup.Jsoup.clean(post.getContent().getRendered(), org.jsoup.safety.Safelist.relaxed());
        // Parsing puts the leading link, script and style tags into the head and the cleaned post
        // into the body, so outerHtml() below gives a full page.
        Document document = Jsoup.parse(postContent);

        // Order matters: images are indexed before the featured image may be removed below, so
        // each remaining img keeps an index that still points at its own src; with three images,
        // the second keeps imageClicked(1) and imageUrls[1] even after the first is dropped.
        addOnclickToImages(document);
        addIdToLinks(document);
        unsetSrcset(document);

        // The header already shows the featured image, so a first body image with exactly the same
        // src is dropped to avoid showing it twice; any difference in the URL string keeps it.
        if (post.getBetterFeaturedImage() != null) {
            Element firstTag = document.selectFirst("img");

            if (firstTag != null && firstTag.attr("src").equals(post.getBetterFeaturedImage().getSourceUrl())) {
                firstTag.remove();
            }
        }


        // getDimension converts the dimension to pixels for this screen, and the value is
        // truncated to an int for the WebView's default font size.
        float fontSize = getResources().getDimension(R.dimen.default_text_size);
        webView.getSettings().setDefaultFontSize((int) fontSize);
        webView.setOnLongClickListener(new DetailLongClickListener(this));

        webView.setWebViewClient(new ImageAwareWebViewClient(getApplicationContext(), imageUrls));
        webView.addJavascriptInterface(new JavascriptBridge(getApplicationContext(), webView, imageUrls), "Android");
        // JavaScript must be on for the injected onclick hooks and script.js to run; file and
        // content access stay off, and pages under android_asset still load because asset access
        // is not governed by setAllowFileAccess.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        // The asset base URL makes the relative defaultstyles.css and script.js references resolve
        // to the app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", document.outerHtml(), "text/html", "UTF-8", null);
        webView.setVisibility(View.VISIBLE);

        // Related posts are requested only once a post is bound, because loadRelatedPosts reads
        // post.
        loadRelatedPosts();
    }

    /**
     * Removing srcset makes the WebView load each image from src, the same URL that was recorded
     * in imageUrls and compared with the featured image.
     */
    private void unsetSrcset(Document document) {
        for (Element element : document.select("img[srcset]")) {
            element.removeAttr("srcset");
            Log.e("Tag", "Tag; " + element.toString());
        }
    }


    /**
     * Only anchors whose href starts with AppConfig.siteUrl are rewritten; other links are left
     * for the WebView to handle.
     */
    private void addIdToLinks(Document webText) {
        // Route clicks on links to the site through javascript

        for (Element link : webText.select("a[href^=\"" + AppConfig.siteUrl + "\"]")) {
            // Escape the url so it stays inside the javascript string literal
            String href = link.attr("href").replace("\\", "\\\\").replace("'", "\\'");
            // Backslashes are doubled before quotes are escaped, otherwise the backslash added for
            // a quote would be doubled too; a URL containing it's ends up as it\'s inside
            // siteUrlClicked('...').
            link.attr("onclick", "siteUrlClicked('" + href + "')");
            // Setting href to # stops the WebView from following the link itself, which leaves the
            // onclick handler in charge.
            link.attr("href", "#");
        }

    }

    /**
     * The method appends to imageUrls, so index i equals a tag's position in the list when the
     * list starts empty, as it does in a newly created activity; the third img gets
     * imageClicked(2) and its src at imageUrls.get(2).
     */
    private void addOnclickToImages(Document webText) {
        // Collect all image urls and let each img tag report its index when clicked
        ArrayList<Element> inLineImages = webText.select("img");

        for (int i = 0; i < inLineImages.size(); i++) {
            // An img without src still adds an entry, because jsoup returns an empty string, so
            // list positions stay aligned with the tags.
            imageUrls.add(inLineImages.get(i).attr("src"));
            inLineImages.get(i).attr("onclick", "imageClicked(" + i + ")");

        }

    }

    /**
     * Builds the comma-separated category ids for the related-posts query by stripping the
     * brackets from Arrays.toString: [3, 7] becomes "3, 7", an empty list gives an empty string,
     * and null categories give null.
     */
    private String getCategories() {
        if (post.getCategories() != null) {
            String categories = Arrays.toString(post.getCategories().toArray(new Integer[post.getCategories().size()]));
            String cat = categories.substring(1, categories.length() - 1);
            Log.e("Categories", "" + cat);
            return cat;
        }
        return null;
    }

    /**
     * Loads two AdMob banners (adView and adView2) and adds two 50-high Facebook banners to
     * banner_container1 and banner_container2, both using the same placement id; onDestroy
     * destroys whichever of the four exist.
     */
    final void initAds() {
        topAdView = findViewById(R.id.adView);
        bottomAdView = findViewById(R.id.adView2);
        final com.google.android.gms.ads.AdRequest topAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        topAdView.loadAd(topAdRequest);
        topAdView.setVisibility(View.VISIBLE);

        final com.google.android.gms.ads.AdRequest bottomAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);
        bottomAdView.setVisibility(View.VISIBLE);

        // Facebook banner ad
        topBannerAd = new com.facebook.ads.AdView(this, this.getResources().getString(R.string.fb_banner_ad_plcaement_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout topAdContainer = findViewById(R.id.banner_container1);
        topAdContainer.addView(topBannerAd);
        topBannerAd.loadAd();

        // Facebook banner ad
        bottomBannerAd = new com.facebook.ads.AdView(this, this.getResources().getString(R.string.fb_banner_ad_plcaement_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bottomAdContainer = findViewById(R.id.banner_container2);
        bottomAdContainer.addView(bottomBannerAd);
        bottomBannerAd.loadAd();
    }

    /**
     * Runs only when AppConfig.adsEnabled is set; the ad's callbacks go to DetailNativeAdListener,
     * which is given this activity.
     */
    private void loadNativeAd() {
        if (AppConfig.adsEnabled) {
            com.facebook.ads.NativeAdBase nativeAd = new com.facebook.ads.NativeAd(this, this.getResources().getString(R.string.fb_native_ad_placement_id));
            nativeAd.setAdListener(new DetailNativeAdListener(this));
            nativeAd.loadAd();

        }
    }

    /**
     * Shows what the opening screen passed before the full post arrives; each field is set only
     * when its extra was present, and bindPost overwrites them once the post loads.
     */
    private void bindIntentData() {
        if (this.title != null) {
            titleView.setText(Jsoup.parse(title).text());
        }
        if (this.dateString != null) {
            // Expects a day name, day, abbreviated month and year; a parsed value is shown through
            // Date.toString, which has a different layout, and a string that doesn't match is
            // shown raw.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH);
            try {
                Date date = dateFormat.parse(dateString);
                dateView.setText(getString(R.string.posted_on_meta, date.toString()));
            } catch (ParseException e) {
                e.printStackTrace();
                dateView.setText(getString(R.string.posted_on_meta, dateString));
            }
        }
        // Without the extra the count defaults to 0, which takes the plural string.
        if (commentCount == 1) {
            commentCountTextView.setText(getString(R.string.comment_count, commentCount));
        } else {
            commentCountTextView.setText(getString(R.string.comments_count, commentCount));
        }
        commentCountTextView.setOnClickListener(new DetailCommentsClickListener(this));
        // Without an image extra the header keeps its layout default; onCreate has already
        // collapsed the app bar in that case.
        if (this.imageUrl != null) {
            Glide.with(this.getApplicationContext()).load(this.imageUrl).into((featureImageView));
        }
    }

    /**
     * Skipped offline. It needs post to be set, replaces the related posts frame with a fragment
     * built from 10, the category id string (null when the post has no categories) and the post
     * id, then runs DetailRelatedRunnable with this activity after 2000 ms on the main thread.
     */
    private void loadRelatedPosts() {

        if (!isOffline) {

            String cat = getCategories();
            String postIdString = "" + post.getId();
            replaceFragment(R.id.relatedPostsFrame, RelatedPostsFragment.newInstance(10, cat, postIdString), "relatedPost", null);
            final Handler handler = new Handler();
            handler.postDelayed(new DetailRelatedRunnable(this), 2000);
        }
    }

    /**
     * One control for speech: a tap while speaking stops it, otherwise the post body is reduced to
     * plain text with jsoup and passed to PostFragment.speak; before the post loads a tap does
     * nothing.
     */
    final void toggleSpeech() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        } else {

            if (post != null) {
                PostFragment.speak(textToSpeech, Jsoup.parse(post.getContent().getRendered()).text());
                Toast.makeText(getApplicationContext(), "Inicializando el lector...",
                        Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * The database write runs in SavePostTask off the main thread; before the post loads only a
     * toast is shown.
     */
    private void savePost() {
        if (post != null) {
            new SavePostTask().execute(post);
        } else {
            Toast.makeText(getApplicationContext(), "Mensaje no cargado",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Online path: the WordPress API is created from the shared Retrofit client, the loader gets
     * both id and slug, and the result reaches this activity through DetailPostListener.
     */
    private void fetchPost() {
        WordPressApi api = ApiClient.getRetrofit().create(WordPressApi.class);
        PostLoader loader = new PostLoader(api, this.getApplicationContext());
        loader.setPostId(postId);
        loader.setSlug(slug);
        loader.setListener(new DetailPostListener(this));
        loader.load();
    }

    /**
     * Text-only share of the rendered title and the link on two lines, used when there is no
     * featured image to attach.
     */
    private void sharePost() {
        if (post != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, post.getTitle().getRendered() + "\n" + post.getLink());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    /**
     * Runs only when ads are enabled; the listener is given both this activity and the ad
     * instance, so it can act on that ad once it loads.
     */
    private void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
            DetailAdListener detailAdlistener = new DetailAdListener(this, interstitialAd);
            // Set the listener
            interstitialAd.setAdListener(detailAdlistener);
            interstitialAd.loadAd();


        }
    }

    /**
     * Replaces whatever the container holds and adds the transaction to the back stack, so Back
     * undoes the replacement before it leaves the activity.
     */
    protected void replaceFragment(int containerId, Fragment fragment, String tag, String backStackName) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Wrapping the base context lets Calligraphy apply its fonts to the views this activity
     * inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Order matters here: the theme is set from the saved preference before super.onCreate and
     * setContentView so that it applies to the layout, ButterKnife.bind fills appBarLayout, fab
     * and the other bound views before they are used, and the intent data is shown before the full
     * post is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SharedPreferences prefs = this.getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);

        // The stored theme index selects an entry of AppConfig.THEMES, with index 0 when nothing
        // is saved.
        int selectedTheme = prefs.getInt("arg_theme_color", 0);
        setTheme(AppConfig.THEMES[selectedTheme]);
        AppConfig.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // Passing this as the listener makes onInit run once the speech engine is ready.
        textToSpeech = new TextToSpeech(this, this);
        Toolbar toolbar = findViewById(R.id.toolbarPost);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new DetailCloseListener(this));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        if (getIntent() != null) {
            this.title = getIntent().getStringExtra("ARG_TITLE");
            this.imageUrl = getIntent().getStringExtra("ARG_IMAGE");
            this.dateString = getIntent().getStringExtra("ARG_DATESTRING");
            this.postId = getIntent().getIntExtra("ARG_POSTID", 0);
            this.isOffline = getIntent().getBooleanExtra("ARG_OFFLINE", false);
            this.slug = getIntent().getStringExtra("ARG_SLUG");
            this.commentCount = getIntent().getIntExtra("ARG_COMMENT_COUNT", 0);
        }

        // No header image extra means the collapsing app bar starts collapsed.
        if (imageUrl == null) {
            appBarLayout.setExpanded(false);
        }

        titleView = findViewById(R.id.postTitleView);
        dateView = findViewById(R.id.autorDateView);
        webView = findViewById(R.id.postWebView);
        featureImageView = findViewById(R.id.postFeatImageView);
        progressBar = findViewById(R.id.postProgressBar);
        loadingView = findViewById(R.id.loadingView);
        // Long clicks are switched off and give no haptic feedback.
        webView.setOnLongClickListener(new DetailLongClickListener(this));
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);

        bindIntentData();

        // Offline posts are read from the local database by id; otherwise the post is fetched by
        // id and slug.
        if (isOffline) {
            new LoadPostTask().execute(postId);
        } else {
            fetchPost();
        }

        fab.setOnClickListener(new DetailSpeechListener(this));

        // Initialize the ads SDK
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob));

        // Each of these checks AppConfig.adsEnabled itself, so nothing is requested when ads are
        // off.
        loadInterstitialAd();
        loadNativeAd();
    }

    /**
     * Makes the save, share and comment items visible whatever the menu resource sets by default.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.action_menu, menu);

        menu.findItem(R.id.action_save).setVisible(true);
        menu.findItem(R.id.action_share).setVisible(true);
        menu.findItem(R.id.action_comment).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stops and shuts down the speech engine and destroys each ad view that exists; the null
     * checks cover ads that were never created.
     */
    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        if (topBannerAd != null)
            topBannerAd.destroy();

        if (bottomBannerAd != null)
            bottomBannerAd.destroy();

        if (topAdView != null)
            topAdView.destroy();

        if (bottomAdView != null)
            bottomAdView.destroy();

        super.onDestroy();
    }

    /**
     * Called by the speech engine once it has started: on success it tries the device's default
     * locale and shows a toast if that language is missing or unsupported, and on failure it only
     * logs.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = textToSpeech.setLanguage(Locale.getDefault());

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(), "Este idioma no es compatible: " + Locale.getDefault(),
                        Toast.LENGTH_SHORT).show();
            }

        } else {
            Log.e("TTS", "¡Inicialización falló!");
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                savePost();
                break;

            case R.id.action_share:

                // An image share needs a loaded post with a featured image URL; otherwise it falls
                // back to the text share, which does nothing before the post loads.
                if (post != null && post.getBetterFeaturedImage() != null && post.getBetterFeaturedImage().getSourceUrl() != null) {
                    new ShareImageTask(this.getApplicationContext()).execute(post.getBetterFeaturedImage().getSourceUrl());

                } else {
                    sharePost();
                }
                break;


            case R.id.action_comment:
                Intent commentIntent = new Intent(getApplicationContext(), CommentActivity.class);
                // Comments are marked as allowed only when the loaded post's status is exactly
                // "open"; the id comes from the intent, so the comments screen opens even before
                // the post loads.
                if (post != null && "open".equals(post.getCommentStatus())) {
                    commentIntent.putExtra("allow_comments", true);
                }
                commentIntent.putExtra("comment_post", postId);
                startActivity(commentIntent);
                break;

        }
        // Every item is still passed to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;


    }

    /**
     * Downloads the featured image through Glide on a background thread, then shares that file as
     * a content URI together with the post title and link.
     */
    class ShareImageTask extends AsyncTask<String, Void, File> {
        private final Context context;

        public ShareImageTask(Context context) {
            this.context = context;
        }


        private void shareImage(Uri uri) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, post.getTitle().getRendered());
            intent.putExtra(android.content.Intent.EXTRA_TEXT, post.getTitle().getRendered() + "\n" + post.getLink());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share post"));
        }

        @Override
        protected File doInBackground(String... params) {
            String imageUrl = params[0];
            try {
                RequestBuilder<File> builder = Glide
                        .with(context)
                        .downloadOnly();
                builder.load(imageUrl);
                // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the file is not
                // resized; get() blocks, which is why this runs in doInBackground.
                return builder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } catch (Exception ex) {
                // Any download failure returns null, and onPostExecute then shares nothing.
                Log.w("SHARE", "Sharing  failed", ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            if (file == null)
                return;
            Toast.makeText(context, "Choose app to share with", Toast.LENGTH_SHORT).show();
            // The authority is the package name plus .provider, which has to match the app's
            // declared FileProvider for getUriForFile to succeed.
            Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            shareImage(photoURI);
        }
    }

    /**
     * Only the first post passed in is inserted, on a background thread; the toast appears after
     * the insert completes.
     */
    public class SavePostTask extends AsyncTask<WpPost, Integer, Void> {


        @Override
        protected Void doInBackground(WpPost... posts) {
            if (posts.length > 0) {
                PostsDatabase db = PostsDatabase.getInstance(getApplicationContext());
                db.postDao().insertAll(posts[0]);
                Log.e("PostsDao", "Added " + posts.length + " posts");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            Toast.makeText(getApplicationContext(), "Guardado exitosamente",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the post by the given id on a background thread; when one is found it hides the
     * loading view, stores the post before binding (loadRelatedPosts reads that field) and renders
     * it, while a missing post leaves the loading view showing.
     */
    public class LoadPostTask extends AsyncTask<Integer, Integer, WpPost> {


        @Override
        protected WpPost doInBackground(Integer... integers) {

            PostsDatabase db = PostsDatabase.getInstance(getApplicationContext());
            Log.e("PostsDao", "Fetching posts");
            return db.postDao().getById(integers[0]);
        }

        @Override
        protected void onPostExecute(WpPost p) {
            super.onPostExecute(p);
            if (p != null) {
                loadingView.setVisibility(View.GONE);
                post = p;
                bindPost(p);
                bindWebContent(p);

            }
        }
    }


}
