// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads;

import com.cleversolutions.ads.android.CASBannerView;

/** Events of a banner view. */
public interface AdViewListener {
  void onAdViewLoaded(CASBannerView adView);

  void onAdViewFailed(CASBannerView adView, AdError error);

  void onAdViewPresented(CASBannerView adView, AdStatusHandler adStatusHandler);

  void onAdViewClicked(CASBannerView adView);
}
