/*
 * Holds direct references to the detail screen's views, resolved once from activity_detail, so
 * callers avoid repeated lookups. inflate builds the view tree and delegates to bind. bind looks
 * up every required child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The included toolbar is found as a plain View and
 * then handed to CustomToolbarThisBackBinding.bind.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

/**
 * Binding for the detail screen. The toolbar is a data-binding layout, bound through DataBindingUtil.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The inflated root. The cast in bind requires activity_detail's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonInstall;

  @NonNull
  public final CustomToolbarThisBackBinding customToolbarBack;

  /**
   * One of eight fixed image slots; the count matches the eight imageInfo keys each Mod is built
   * with in ApplicationClass.
   */
  @NonNull
  public final ImageView imageInfo1;

  @NonNull
  public final ImageView imageInfo2;

  @NonNull
  public final ImageView imageInfo3;

  @NonNull
  public final ImageView imageInfo4;

  @NonNull
  public final ImageView imageInfo5;

  @NonNull
  public final ImageView imageInfo6;

  @NonNull
  public final ImageView imageInfo7;

  @NonNull
  public final ImageView imageInfo8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  /**
   * A FrameLayout, the type AdmobLoader.getAdmobNative accepts as an ad slot.
   */
  @NonNull
  public final FrameLayout viewAds;

  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonInstall, @NonNull CustomToolbarThisBackBinding customToolbarBack, @NonNull ImageView imageInfo1, @NonNull ImageView imageInfo2, @NonNull ImageView imageInfo3, @NonNull ImageView imageInfo4, @NonNull ImageView imageInfo5, @NonNull ImageView imageInfo6, @NonNull ImageView imageInfo7, @NonNull ImageView imageInfo8, @NonNull ImageView imageView, @NonNull TextView textViewDescription, @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.customToolbarBack = customToolbarBack;
    this.imageInfo1 = imageInfo1;
    this.imageInfo2 = imageInfo2;
    this.imageInfo3 = imageInfo3;
    this.imageInfo4 = imageInfo4;
    this.imageInfo5 = imageInfo5;
    this.imageInfo6 = imageInfo6;
    this.imageInfo7 = imageInfo7;
    this.imageInfo8 = imageInfo8;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout's own root rather
    // than parent, while parent still supplies layout params. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the failing id, which
    // skips the constructor call.
    missingId: {
      id = R.id.buttonInstall;
      RelativeLayout buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.customToolbarBack;
      // Looked up as a plain View, because the included layout gets its own binding class on the
      // next step.
      View customToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarBack == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its include is found, before the remaining views are
      // checked.
      CustomToolbarThisBackBinding binding_customToolbarBack = CustomToolbarThisBackBinding.bind(customToolbarBack);

      id = R.id.imageInfo1;
      ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo1 == null) {
        break missingId;
      }

      id = R.id.imageInfo2;
      ImageView imageInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo2 == null) {
        break missingId;
      }

      id = R.id.imageInfo3;
      ImageView imageInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo3 == null) {
        break missingId;
      }

      id = R.id.imageInfo4;
      ImageView imageInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo4 == null) {
        break missingId;
      }

      id = R.id.imageInfo5;
      ImageView imageInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo5 == null) {
        break missingId;
      }

      id = R.id.imageInfo6;
      ImageView imageInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo6 == null) {
        break missingId;
      }

      id = R.id.imageInfo7;
      ImageView imageInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo7 == null) {
        break missingId;
      }

      id = R.id.imageInfo8;
      ImageView imageInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo8 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The resource id is view_ads, while the field is named viewAds.
      id = R.id.view_ads;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new ActivityDetailBinding((LinearLayout) rootView, buttonInstall, binding_customToolbarBack, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8, imageView, textViewDescription, viewAds);
    }
    // getResourceName turns the failing id into its package:type/name form for the message, so
    // only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
