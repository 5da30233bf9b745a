/*
 * Declares the typed fields of custom_toolbar that every size variant's binding shares. The
 * concrete object comes from the data-binding mapper, which picks an Impl subclass by the root
 * view's tag.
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
 * The list screen's toolbar: the title and the popup menu button.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  /**
   * The popup menu button, found under the id popup_menu2 by the Impl class.
   */
  @NonNull
  public final ImageView popupMenu2;

  @NonNull
  public final TextView postName;

  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popupMenu2, TextView postName) {
    // localFieldCount is the number of observed fields; the Impl passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.popupMenu2 = popupMenu2;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; this is the form ActivityMainBinding calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper picks the Impl class by the root view's tag.
   */
  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which layout to match, and the cast then narrows the result
    // to this type.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
