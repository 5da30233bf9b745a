// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads.android;

import android.content.Context;
import android.widget.FrameLayout;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.MediationManager;

/** A banner slot. With no ad network, every load fails and the slot stays empty. */
public class CASBannerView extends FrameLayout {
  private AdSize size;
  private AdViewListener adListener;

  /**
   * The manager is ignored here.
   */
  public CASBannerView(Context context, MediationManager manager) {
    super(context);
  }

  public void setSize(AdSize size) {
    this.size = size;
  }

  public AdViewListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdViewListener adListener) {
    this.adListener = adListener;
  }

  /**
   * Every load fails here, while the SDK requests an ad from its networks.
   */
  public void loadNextAd() {
    if (adListener != null) {
      adListener.onAdViewFailed(this, new AdError("No ad network"));
    }
  }
}
