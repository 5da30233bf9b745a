/*
 * Caches the open screen's three buttons, its ad slot and the included empty toolbar from
 * activity_open. bind checks buttonBack, buttonOpen, buttonOtherMods, the toolbar and
 * view_ads_open in that order, and throws on the first id it cannot find. inflate only creates the
 * tree and defers to bind.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

/**
 * Binding for the open screen.
 */
public final class ActivityOpenBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout, so activity_open must have one as its top
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonBack;

  @NonNull
  public final RelativeLayout buttonOpen;

  @NonNull
  public final RelativeLayout buttonOtherMods;

  @NonNull
  public final CustomToolbarEmptyBinding customToolbarEmpty;

  /**
   * An ad slot typed FrameLayout, the container type AdmobLoader.getAdmobNative fills.
   */
  @NonNull
  public final FrameLayout viewAdsOpen;

  private ActivityOpenBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonBack, @NonNull RelativeLayout buttonOpen, @NonNull RelativeLayout buttonOtherMods, @NonNull CustomToolbarEmptyBinding customToolbarEmpty, @NonNull FrameLayout viewAdsOpen) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonOpen = buttonOpen;
    this.buttonOtherMods = buttonOtherMods;
    this.customToolbarEmpty = customToolbarEmpty;
    this.viewAdsOpen = viewAdsOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only supplies layout params unless
    // attachToParent is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // The block exits early on the first missing view, carrying its id out to the error path.
    missingId: {
      id = R.id.buttonBack;
      RelativeLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonOpen;
      RelativeLayout buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.buttonOtherMods;
      RelativeLayout buttonOtherMods = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherMods == null) {
        break missingId;
      }

      id = R.id.customToolbarEmpty;
      View customToolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarEmpty == null) {
        break missingId;
      }
      // Shares CustomToolbarEmptyBinding with the download screen, so both screens depend on the
      // same toolbar ids.
      CustomToolbarEmptyBinding binding_customToolbarEmpty = CustomToolbarEmptyBinding.bind(customToolbarEmpty);

      // The resource id view_ads_open becomes the field viewAdsOpen.
      id = R.id.view_ads_open;
      FrameLayout viewAdsOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsOpen == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityOpenBinding((LinearLayout) rootView, buttonBack, buttonOpen, buttonOtherMods, binding_customToolbarEmpty, viewAdsOpen);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
