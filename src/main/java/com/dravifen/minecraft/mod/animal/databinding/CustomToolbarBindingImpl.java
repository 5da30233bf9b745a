/*
 * Builds the custom_toolbar binding by mapping tagged and id-carrying views into an array, then
 * storing this binding on the root. Dirty flags track pending work: the constructor marks one bit,
 * and executeBindings clears it without touching any view.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravifen.minecraft.mod.animal.R;

/**
 * The binding for layout/custom_toolbar. The layout binds no variables, so there is nothing to execute.
 */
public class CustomToolbarBindingImpl extends CustomToolbarBinding {
  /**
   * No included layouts are bound, so mapBindings gets null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to array slots: popup_menu2 goes to slot 1 and postName to slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.popup_menu2, 1);
    sViewsWithIds.put(R.id.postName, 2);
  }

  /**
   * Starts with all bits set, so the binding reports pending work even before invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 holds the tagged root, and slots 1 and 2 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, since the layout has no variables.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all there is to do, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
