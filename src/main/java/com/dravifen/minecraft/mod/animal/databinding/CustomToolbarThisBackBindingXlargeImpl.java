/*
 * Matches CustomToolbarThisBackBindingImpl in every behaviour: its constructor passes the nullable
 * component and the root through unchanged, and nothing is overridden.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding for layout-xlarge/custom_toolbar_this_back, which holds the same views as layout/custom_toolbar_this_back.
 */
public class CustomToolbarThisBackBindingXlargeImpl extends CustomToolbarThisBackBindingImpl {
  public CustomToolbarThisBackBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
