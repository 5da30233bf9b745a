// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads.nativead;

/** The main image or video of a native ad. */
public interface MediaContent {
}
