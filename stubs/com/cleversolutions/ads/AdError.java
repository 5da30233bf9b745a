// Stand-in for the CAS ads SDK, which no registry here serves: no ad network is reached.
package com.cleversolutions.ads;

/** Why an ad did not load. */
public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
