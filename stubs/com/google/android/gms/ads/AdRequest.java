// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

/** One request for an ad. */
public class AdRequest {
  private AdRequest() {
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
