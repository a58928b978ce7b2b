/*
 * Tests for DetailActivity reached three ways: by a site link through DeepLinkActivity (slug), by
 * post id, and from saved posts with ARG_OFFLINE. Post data comes from the live site through
 * PostsTest.get, and expectations use PostsTest.title and PostsTest.text. The post body is
 * exercised through WebView shadows: the WebViewClient for image taps, the "Android" JavaScript
 * interface for link clicks, and the last loadDataWithBaseURL call for the generated HTML. Error
 * and long-text cases use fake sites that are restored in finally.
 */
package com.velvotia.news;

import static com.velvotia.news.PostsTest.get;
import static com.velvotia.news.PostsTest.text;
import static com.velvotia.news.PostsTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.velvotia.news.web.JavascriptBridge;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** DetailActivity: opened by deep link (slug), by id, and from the saved posts (offline). */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    static WebResourceRequest request(String url) {
        // A minimal request for the WebResourceRequest overload of shouldOverrideUrlLoading: a
        // main-frame GET with a user gesture, no redirect and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void deepLinkOpensPostBySlugWithImagesLinksRelatedPostsAndComments() throws Exception {
        JSONObject post = new JSONArray(get("posts?per_page=1&offset=1")).getJSONObject(0);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(post.getString("link")));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // DeepLinkActivity finishes straight away after handing the link on to DetailActivity.
        assertTrue(deepLink.isFinishing());
        DetailActivity detail = Ui.open(deepLink, DetailActivity.class);
        Ui.waitFor("post", () -> detail.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        assertEquals(title(post), text(detail.findViewById(android.R.id.content), R.id.postTitleView));
        // Images in the content open the viewer (Android 7+ path), on that image of the post's images.
        String content = post.getJSONObject("content").getString("rendered");
        // The greedy leading (?s).* makes this take the src of the last img tag in the content. If
        // there is no img tag, the whole content is returned unchanged.
        String image = content.replaceFirst("(?s).*<img[^>]* src=\"([^\"]+)\".*", "$1");
        WebView web = detail.findViewById(R.id.postWebView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(image));
        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, show).setup().get();
        // The viewer title is position over count, so "1/1" means this tap opened the first of one
        // image.
        assertEquals("1/1", viewer.getActionBar().getTitle().toString());
        assertEquals(image, show.getStringExtra("image_0"));
        // Links to the site's posts open in the app, by slug.
        String other = content.replaceFirst("(?s).*<a href=\"([^\"]+)\".*", "$1");
        ((JavascriptBridge) shadowOf(web).getJavascriptInterface("Android")).siteUrlClicked(other);
        // The href is taken with the same greedy pattern, so it is the last link. DetailActivity
        // gets that URL's last path segment as ARG_SLUG.
        Intent inApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(other).getLastPathSegment(), inApp.getStringExtra("ARG_SLUG"));
        // Related posts leave the post out; the comments control opens its comments.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView related = detail.findViewById(R.id.relatedPostFragmentRecyclerView);
        Ui.waitFor("related", () -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        Ui.layout(detail.getWindow().getDecorView());
        // The related list must not contain the open post's own title.
        assertFalse(Ui.texts(related).contains(title(post)));
        detail.findViewById(R.id.commentCountTextView).performClick();
        Intent comments = Ui.next(detail, CommentActivity.class);
        assertEquals(post.getInt("id"), comments.getIntExtra("comment_post", 0));
        // An online post opens comments with allow_comments set to true, unlike the saved-copy
        // case.
        assertTrue(comments.getBooleanExtra("allow_comments", false));
        // A one-segment link opens the categories tab.
        link = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.siteUrl + "/news/"));
        deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // The default of 0 means a missing extra would fail. A one-segment path must select tab
        // index 1.
        assertEquals(1, Ui.next(deepLink, MainActivity.class).getIntExtra("tabIndex", 0));
    }

    @Test
    public void errorStatusForPostByIdOrSlugShowsError() throws Exception {
        // Every request gets 500 with an empty JSON object.
        com.sun.net.httpserver.HttpServer site = Ui.fakeSite(uri -> new String[]{"500", "{}"});
        try {
            Intent byId = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("ARG_POSTID", 5);
            // The second intent sets the id to 0 and adds a slug, so the same error handling is
            // checked for lookup by slug.
            for (Intent intent : new Intent[]{byId, new Intent(byId).putExtra("ARG_POSTID", 0).putExtra("ARG_SLUG", "a-post")}) {
                // Resetting toasts lets each wait see only the toast from its own launch.
                ShadowToast.reset();
                Robolectric.buildActivity(DetailActivity.class, intent).setup();
                Ui.waitFor("error", () -> "Error: Unknown Error".equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            Ui.realSite(site);
        }
    }

    @Test
    public void savedPostWithoutImageOpensOfflineAndSharesText() throws Exception {
        JSONObject post = new JSONArray(get("posts?per_page=1&offset=2")).getJSONObject(0);
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("ARG_POSTID", post.getInt("id"));
        DetailActivity online = Robolectric.buildActivity(DetailActivity.class, byId).setup().get();
        Ui.waitFor("post", () -> online.post != null);
        // The featured image is cleared before saving, so the saved copy has no image.
        online.post.setBetterFeaturedImage(null);
        shadowOf(online).clickMenuItem(R.id.action_save);
        Ui.waitFor("saved", () -> "Guardado exitosamente".equals(ShadowToast.getTextOfLatestToast()));
        DetailActivity offline = Robolectric.buildActivity(DetailActivity.class,
                new Intent(byId).putExtra("ARG_OFFLINE", true)).setup().get();
        Ui.waitFor("saved post", () -> offline.post != null);
        assertEquals(title(post), text(offline.findViewById(android.R.id.content), R.id.postTitleView));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Opened offline, no related-post view is added to the frame.
        assertEquals(0, ((ViewGroup) offline.findViewById(R.id.relatedPostsFrame)).getChildCount());
        shadowOf(offline).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(offline).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        // The shared text is the title, a newline, then the post link.
        assertEquals(title(post) + "\n" + post.getString("link"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void postScriptsAreLeftOutAndLongTextIsReadInPieces() throws Exception {
        JSONObject post = new JSONArray(get("posts?per_page=1")).getJSONObject(0);
        // 2000 five-letter words joined by single spaces make 11,999 characters, above the speech
        // engine's input limit, so reading has to split the text.
        String words = "word ".repeat(2000).trim();
        // A site embed script is appended to check that it is stripped from the rendered page.
        post.getJSONObject("content").put("rendered", "<p>" + words + "</p><script src=\"" + AppConfig.siteUrl + "/wp-includes/js/wp-embed.min.js\"></script>");
        String answer = post.toString();
        // Only the post request gets the edited JSON. Any other call gets an empty list with zero
        // totals, so no live data is mixed in.
        HttpServer site = Ui.fakeSite(uri -> uri.contains("posts/" + post.optInt("id")) ? new String[]{"200", answer}
                : new String[]{"200", "[]", "X-WP-Total", "0", "X-WP-TotalPages", "0"});
        try {
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    DetailActivity.class).putExtra("ARG_POSTID", post.getInt("id"))).setup().get();
            Ui.waitFor("post", () -> detail.findViewById(R.id.loadingView).getVisibility() == View.GONE);
            String page = shadowOf((WebView) detail.findViewById(R.id.postWebView)).getLastLoadDataWithBaseURL().data;
            // The page must carry the app's script.js and every word, while the appended wp-embed
            // script is gone.
            assertTrue(page.contains("script.js") && page.contains(words));
            assertFalse(page.contains("wp-embed"));
            detail.findViewById(R.id.fab).performClick();
            List<String> spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
            // Each piece passed to the speech engine fits within its maximum input length.
            for (String piece : spoken) assertTrue(piece.length() <= TextToSpeech.getMaxSpeechInputLength());
            // Joined back together, the pieces reproduce the text, so splitting loses no words.
            assertEquals(words, String.join("", spoken).trim());
        } finally {
            Ui.realSite(site);
        }
    }
}
