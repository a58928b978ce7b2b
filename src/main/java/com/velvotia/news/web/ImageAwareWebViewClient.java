/*
 * Keeps links in a WebView from loading in place. An image link that matches an entry in imageUrls
 * opens ImageViewerActivity at that position, with the whole list. Every other link opens
 * WebViewActivity. Both shouldOverrideUrlLoading overloads apply the same rule and always return
 * true.
 */
package com.velvotia.news.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvotia.news.ImageViewerActivity;
import com.velvotia.news.WebViewActivity;

import java.util.List;

public class ImageAwareWebViewClient extends WebViewClient {

  private Context context;
  private List<String> imageUrls;

  public ImageAwareWebViewClient(Context context, List<String> imageUrls) {
    this.context = context;
    this.imageUrls = imageUrls;
  }

  private void openImageViewer(int index) {
    Intent i = new Intent(context, ImageViewerActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // The viewer gets the list as extras: size, the chosen index, and image_0 onward. With three
    // URLs and index 1, it gets size 3, index 1, and image_0 to image_2.
    i.putExtra("size", imageUrls.size());
    i.putExtra("index", index);

    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    for (int j = 0; j < imageUrls.size(); j++) {
      i.putExtra("image_" + j, "" + imageUrls.get(j));
    }
    context.startActivity(i);
  }

  private void openWebView(String url) {
    Intent webIntent = new Intent(context, WebViewActivity.class);
    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    webIntent.putExtra("URL", url);
    context.startActivity(webIntent);
  }

  @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {

  }

  @Override public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // The view is made visible once the page finishes loading.
    view.setVisibility(View.VISIBLE);
  }

  @Override @Deprecated public boolean shouldOverrideUrlLoading(WebView view, String url) {

    // Images are detected by a substring test, so a.png?w=300 takes the image branch. It opens the
    // viewer only if that exact text is in imageUrls; otherwise nothing opens.
    if (!url.contains(".jpg") && !url.contains(".png")) {
      openWebView(url);
    } else {
      for (int i = 0; i < imageUrls.size(); i++) {
        if (imageUrls.get(i).equals(url)) {
          openImageViewer(i);
        }
      }
    }

    return true;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

    if (!request.getUrl().toString().contains(".jpg") && !request.getUrl()
        .toString()
        .contains(".png")) {
      Log.e("Url", "Url: " + request.getUrl().toString());

      openWebView(request.getUrl().toString());
    } else {
      for (int i = 0; i < imageUrls.size(); i++) {
        if (imageUrls.get(i).equals(request.getUrl().toString())) {
          openImageViewer(i);
        }
      }
    }

    return true;
  }
}
