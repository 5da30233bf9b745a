/*
 * Caches the download screen's views from activity_download: a button, an image, an ad slot and an
 * included toolbar. inflate creates the tree and calls bind. bind finds each child by id in order
 * and returns the binding, or throws naming the first missing id.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

/**
 * Binding for the download screen.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so activity_download must have a LinearLayout as its top
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonLink;

  @NonNull
  public final CustomToolbarEmptyBinding customToolbarEmpty;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final FrameLayout viewAdsDown;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonLink, @NonNull CustomToolbarEmptyBinding customToolbarEmpty, @NonNull ImageView imageViewDown, @NonNull FrameLayout viewAdsDown) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.customToolbarEmpty = customToolbarEmpty;
    this.imageViewDown = imageViewDown;
    this.viewAdsDown = viewAdsDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached and added to parent only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Any failed lookup jumps past the constructor to the exception, leaving id at the failing
    // value.
    missingId: {
      id = R.id.buttonLink;
      RelativeLayout buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.customToolbarEmpty;
      View customToolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarEmpty == null) {
        break missingId;
      }
      // The include is wrapped by the data-binding toolbar class. Its bind resolves the concrete
      // class through the mapper, using the layout id and DataBindingUtil's default component.
      CustomToolbarEmptyBinding binding_customToolbarEmpty = CustomToolbarEmptyBinding.bind(customToolbarEmpty);

      id = R.id.imageViewDown;
      ImageView imageViewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDown == null) {
        break missingId;
      }

      // The resource id view_ads_down feeds the camel-case field viewAdsDown.
      id = R.id.view_ads_down;
      FrameLayout viewAdsDown = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsDown == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ActivityDownloadBinding((LinearLayout) rootView, buttonLink, binding_customToolbarEmpty, imageViewDown, viewAdsDown);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
