/*
 * Declares the three views of the custom_toolbar_this_back layout that screen code reads directly,
 * and the static entry points that turn an already inflated root view into a binding. The
 * constructor only stores the views it is handed, leaving the lookup to the concrete subclass, and
 * bind sends the view through the data binding mapper with this layout's id.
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
 * The detail screen's toolbar: back, the add-on's name and the popup menu button.
 */
public abstract class CustomToolbarThisBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView popupMenu2;

  @NonNull
  public final TextView postName;

  protected CustomToolbarThisBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, ImageView popupMenu2, TextView postName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.popupMenu2 = popupMenu2;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarThisBackBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper picks the Impl class by the root view's tag.
   */
  @NonNull
  public static CustomToolbarThisBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToolbarThisBackBinding)bind(component, view, R.layout.custom_toolbar_this_back);
  }
}
