// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads;

import android.app.Activity;

/** Holds the loaded ads of one app; shows an interstitial only when one is ready. */
public interface MediationManager {
  boolean isInterstitialReady();

  void showInterstitial(Activity activity, AdPaidCallback callback);
}
