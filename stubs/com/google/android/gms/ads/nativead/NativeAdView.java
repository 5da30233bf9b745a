// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The root of a native ad's layout: knows which child shows which asset, and the ad it shows. */
public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;
  private View storeView;
  private View advertiserView;
  private MediaView mediaView;
  private NativeAd nativeAd;

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public void setStoreView(View view) {
    storeView = view;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  /**
   * These setters only store their values here, while the SDK uses the asset views and the ad to
   * track clicks and impressions.
   */
  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }
}
