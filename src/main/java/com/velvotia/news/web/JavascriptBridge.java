package com.velvotia.news.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.velvotia.news.DetailActivity;
import com.velvotia.news.ImageViewerActivity;

import java.util.List;

/**
 * Registered as "Android" on the post WebView; the onclick handlers set on images and site links
 * call these methods through script.js.
 */
public class JavascriptBridge {

  private Context context;
  private List<String> imageUrls;

  public JavascriptBridge(Context context, WebView webView, List<String> imageUrls) {
    this.context = context;
    this.imageUrls = imageUrls;
  }

  /**
   * Opens the viewer on every image of the post, starting at the tapped one, with the same extras
   * as ImageAwareWebViewClient.
   */
  @JavascriptInterface
  public void imageClicked(int index) {
    Intent i = new Intent(context, ImageViewerActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.putExtra("size", imageUrls.size());
    i.putExtra("index", index);
    for (int j = 0; j < imageUrls.size(); j++) {
      i.putExtra("image_" + j, "" + imageUrls.get(j));
    }
    context.startActivity(i);
  }

  /**
   * Opens a link to the site as a post in the app, looked up by its slug (the last path segment),
   * as DeepLinkActivity does.
   */
  @JavascriptInterface
  public void siteUrlClicked(String url) {
    Intent i = new Intent(context, DetailActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.putExtra("ARG_SLUG", Uri.parse(url).getLastPathSegment());
    context.startActivity(i);
  }
}
