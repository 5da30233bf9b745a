// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads.android;

import android.app.Activity;
import android.content.Context;

import com.cleversolutions.ads.AdPaidCallback;
import com.cleversolutions.ads.MediationManager;

/** Gives the app its manager; with no ad network, no interstitial is ever ready. */
public final class CAS {
  private CAS() {
  }

  public static MediationManager buildManager(Context context) {
    return new MediationManager() {
      @Override
      public boolean isInterstitialReady() {
        // Never ready here, while the SDK reports ready after loading one.
        return false;
      }

      @Override
      public void showInterstitial(Activity activity, AdPaidCallback callback) {
        callback.onShowFailed("No ad network");
      }
    };
  }
}
