/*
 * Hands the site settings fetched for a SiteInfoLoader to that loader's listener.
 */
package com.velvotia.news.network;

import com.velvotia.news.config.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SiteInfoCallback implements Callback<AppConfig> {

  final SiteInfoLoader owner;

  SiteInfoCallback(SiteInfoLoader owner) {
    this.owner = owner;
  }

  /**
   * The settings are kept on the owner before the listener gets them.
   */
  @Override public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
    // A success status with an empty body also counts as an error, so onInfo never receives null.
    if (response.isSuccessful() && response.body() != null) {
      owner.info = response.body();
      owner.listener.onInfo(owner.info);
    } else {
      owner.listener.onError("Unknown Error");
    }
  }

  @Override public void onFailure(Call<AppConfig> call, Throwable t) {
    // Network and parsing failures pass the throwable's message through.
    owner.listener.onError(t.getMessage());
  }
}
