package com.velvotia.news.network;

import com.velvotia.news.config.AppConfig;

import f.u;

class SiteInfoCallback implements f.d_2<AppConfig> {

  final SiteInfoLoader owner;

  SiteInfoCallback(SiteInfoLoader owner) {
    this.owner = owner;
  }

  /**
   * The settings are kept on the owner before the listener gets them.
   */
  @Override public void a(f.b_2<AppConfig> call, u<AppConfig> response) {
    if (response.d() && response.a() != null) {
      owner.info = response.a();
      owner.listener.onInfo(owner.info);
    } else {
      owner.listener.onError("Unknown Error");
    }
  }

  @Override public void a(f.b_2<AppConfig> call, Throwable t) {
    owner.listener.onError(t.getMessage());
  }
}
