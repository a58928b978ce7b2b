/*
 * In-app browser that opens the "URL" extra in a WebView with JavaScript enabled. The current
 * address is shown in a toolbar text view. Link taps stay inside the WebView and update that
 * address. Back steps through the page history before closing the screen. Downloads go to
 * WebViewDownloadListener, and startDownload queues them with the system DownloadManager. After
 * permission request 112 is granted, the stored downloadUrl is downloaded.
 */
package com.velvotia.news;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvotia.news.others.LocaleHelper;

public class WebViewActivity extends AppCompatActivity {

    TextView titleView;
    private TextView urlView;

    /**
     * downloadUrl, mimeType and contentDisposition must hold values before startDownload runs,
     * because the file name is built from them.
     */
    String title, url, downloadUrl, mimeType, contentDisposition;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme index comes from the static AppConfig.themeIndex rather than from preferences.
        int themeIndex = AppConfig.themeIndex;
        setTheme(AppConfig.THEMES[themeIndex]);

        // A languageIndex of -1 falls back to the first entry of R.array.language_locale.
        LocaleHelper.setLocale(this,
                LocaleHelper.toLocale((AppConfig.languageIndex == -1) ? getResources().getStringArray(R.array.language_locale)[0] : getResources().getStringArray(R.array.language_locale)[AppConfig.languageIndex]));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        if(getIntent()!=null){
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("URL");
        }
        Toolbar toolbar = findViewById(R.id.webviewToolbar) ;
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        titleView = findViewById(R.id.webviewTitle);

        urlView = findViewById(R.id.webviewUrl);
        // Shows the starting address. InAppWebViewClient updates it on each later navigation.
        urlView.setText(url);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new WebViewCloseListener(this));

        ProgressBar progressBar = findViewById(R.id.progressBar2) ;
        webView = findViewById(R.id.webView) ;
        webView.setWebViewClient(new InAppWebViewClient());

        webView.setDownloadListener(new WebViewDownloadListener(this));

        webView.setWebChromeClient(new WebViewChromeClient(this, progressBar));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);

    }


    /**
     * Keeps every navigation inside this WebView and shows the new address in urlView.
     */
    private class InAppWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            urlView.setText(url);
            view.loadUrl(url);
            // Returns true because the URL has already been loaded here, so no other app is asked
            // to open it.
            return true;
        }

    }

    @Override
    public void onBackPressed() {
        // Each back press steps back one page until the history is empty, then closes the screen.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    /**
     * The request uses the url argument, but the file name is guessed from the downloadUrl,
     * contentDisposition and mimeType fields. The file is saved in the public Downloads folder.
     */
    void startDownload(String url) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType);
        request.allowScanningByMediaScanner();
        // The notification stays visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue hands the request to the system service and returns immediately.
        downloadManager.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            // An empty grantResults array, which happens when the request is interrupted, is
            // treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(downloadUrl);
            }
        }
    }
}
