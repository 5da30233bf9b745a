// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads;

import android.content.Context;

/** A banner's size in dp. */
public class AdSize {
  public final int width;
  public final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** The full width given, with the standard banner height of 50 dp. */
  public static AdSize getAdaptiveBanner(Context context, int maxWidthDp) {
    // The height here is always 50, unlike the SDK, which picks it from the width.
    return new AdSize(maxWidthDp, 50);
  }
}
