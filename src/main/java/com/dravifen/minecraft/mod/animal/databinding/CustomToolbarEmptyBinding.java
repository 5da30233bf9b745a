/*
 * Declares the typed fields of custom_toolbar_empty, the toolbar that the download and open
 * screens include. Instances come from the data-binding mapper through bind, which picks the Impl
 * by the root view's tag.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravifen.minecraft.mod.animal.R;

/**
 * The download and open screens' toolbar: back and the add-on's name.
 */
public abstract class CustomToolbarEmptyBinding extends ViewDataBinding {
  /**
   * The back image, found under the id goBackEmpt by the Impl class.
   */
  @NonNull
  public final ImageView goBackEmpt;

  /**
   * The name text, found under the id postName; custom_toolbar has a postName too.
   */
  @NonNull
  public final TextView postName;

  protected CustomToolbarEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBackEmpt, TextView postName) {
    // The Impl passes 0 as localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackEmpt = goBackEmpt;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarEmptyBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; both ActivityDownloadBinding and
    // ActivityOpenBinding call this form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper picks the Impl class by the root view's tag.
   */
  @NonNull
  public static CustomToolbarEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper matches custom_toolbar_empty, then narrows the result to
    // this type.
    return (CustomToolbarEmptyBinding)bind(component, view, R.layout.custom_toolbar_empty);
  }
}
