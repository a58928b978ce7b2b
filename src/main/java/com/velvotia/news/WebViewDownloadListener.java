/*
 * Starts a file download requested by a page in the web view. On Android 6.0 and later it first
 * needs storage write permission.
 */
package com.velvotia.news;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.DownloadListener;

class WebViewDownloadListener implements DownloadListener {
    final WebViewActivity activity;

    WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The URL, disposition and MIME type are stored on the activity before the permission
        // check, so they are set whichever branch runs.
        activity.downloadUrl = url;
        activity.contentDisposition = contentDisposition;
        activity.mimeType = mimeType;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.startDownload(url);
            }else{
                // No download starts here in this case. The user's answer arrives in the
                // activity's onRequestPermissionsResult.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
            }
        }else{
            // Below API 23 the permission is granted at install, so the download starts at once.
            activity.startDownload(url);
        }
    }
}
