// Stand-in for Google's mobile ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows a native ad's media content. */
public class MediaView extends FrameLayout {
  private MediaContent mediaContent;

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * This only stores the content here; the SDK's view displays it.
   */
  public void setMediaContent(MediaContent mediaContent) {
    this.mediaContent = mediaContent;
  }
}
