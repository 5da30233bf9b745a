// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads for one ad unit. With no ad network, a load delivers no ad. */
public class AdLoader {
  private AdLoader() {
  }

  /**
   * This does nothing here; the SDK fetches an ad and passes it to the listener.
   */
  public void loadAd(AdRequest request) {
  }

  public static class Builder {
    public Builder(Context context, String adUnitId) {
    }

    /**
     * The listener is ignored here.
     */
    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader();
    }
  }
}
