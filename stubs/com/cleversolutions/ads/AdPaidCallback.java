// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads;

/** Events of a shown full-screen ad. */
public interface AdPaidCallback {
  void onAdRevenuePaid(AdStatusHandler ad);

  void onShown(AdStatusHandler ad);

  void onShowFailed(String message);

  void onClicked();

  void onClosed();
}
