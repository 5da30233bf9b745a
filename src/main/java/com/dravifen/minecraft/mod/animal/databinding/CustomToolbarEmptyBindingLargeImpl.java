/*
 * Adds nothing to CustomToolbarEmptyBindingImpl: the constructor forwards the nullable component
 * and the root view unchanged, so view lookup, dirty flags and rebinding all behave exactly as in
 * the parent.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding for layout-large/custom_toolbar_empty, which holds the same views as layout/custom_toolbar_empty.
 */
public class CustomToolbarEmptyBindingLargeImpl extends CustomToolbarEmptyBindingImpl {
  public CustomToolbarEmptyBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
