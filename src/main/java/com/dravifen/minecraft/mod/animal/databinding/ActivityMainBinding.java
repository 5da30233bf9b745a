/*
 * Gives the list screen typed access to activity_main's container layout, its included toolbar and
 * its RecyclerView. inflate creates the tree and delegates to bind. bind resolves container,
 * customToolbar and rvPost in that order and fails on the first one that is absent.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

/**
 * Binding for the list screen: the toolbar, the list and the banner container.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so activity_main's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id container inside the root, so it is a child view and not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView rvPost;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull CustomToolbarBinding customToolbar, @NonNull RecyclerView rvPost) {
    this.rootView = rootView;
    this.container = container;
    this.customToolbar = customToolbar;
    this.rvPost = rvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Every lookup that fails breaks out with id holding that failure, so the code after the block
    // always has a real id to report.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Uses the one-argument form, which takes DataBindingUtil's default component.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.rvPost;
      // The list is looked up last, so a missing list is reported only after the toolbar has
      // already been bound.
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, container, binding_customToolbar, rvPost);
    }
    // Turns the failing id into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
