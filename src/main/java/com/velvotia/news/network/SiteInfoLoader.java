/*
 * Fetches the site settings as an AppConfig through WordPressApi. load queues the call
 * asynchronously with a SiteInfoCallback that is given this loader, so it can reach the listener
 * and info fields.
 */
package com.velvotia.news.network;

import android.content.Context;
import android.util.Log;

import com.velvotia.news.config.AppConfig;

import retrofit2.Call;

public class SiteInfoLoader {

  private Context context;
  AppConfig info;

  SiteInfoListener listener;

  private WordPressApi api;

  public SiteInfoLoader(WordPressApi api, Context context) {
    this.api = api;
    this.context = context;
  }

  public void load() {
    Call<AppConfig> call = api.getSettings();
    Log.e("Making Request", "To: " + call.request().url());
    call.enqueue(new SiteInfoCallback(this));
  }


  public void setListener(SiteInfoListener listener) {
    this.listener = listener;
  }

  public interface SiteInfoListener {
    void onInfo(AppConfig info);

    void onError(String error);
  }
}
