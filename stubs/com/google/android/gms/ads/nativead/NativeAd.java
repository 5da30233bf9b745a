// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A loaded native ad: its assets, any of which may be absent. */
public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract String getStore();

  public abstract String getAdvertiser();

  public abstract MediaContent getMediaContent();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
