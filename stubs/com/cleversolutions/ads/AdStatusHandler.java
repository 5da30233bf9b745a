// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads;

/** Describes an ad that was shown. */
public interface AdStatusHandler {
}
