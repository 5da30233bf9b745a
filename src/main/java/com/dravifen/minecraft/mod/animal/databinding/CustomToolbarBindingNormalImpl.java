/*
 * Gives the normal-screen custom_toolbar its own binding type while reusing all of
 * CustomToolbarBindingImpl's lookups and dirty-flag handling.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding for layout-normal/custom_toolbar, which holds the same views as layout/custom_toolbar.
 */
public class CustomToolbarBindingNormalImpl extends CustomToolbarBindingImpl {
  /**
   * Pure delegation, so the variant layout needs the same ids as the base one.
   */
  public CustomToolbarBindingNormalImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
