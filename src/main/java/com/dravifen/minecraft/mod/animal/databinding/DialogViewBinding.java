/*
 * Binds the dialog_view layout and exposes ten child views of its ConstraintLayout root as public
 * final fields: two RelativeLayouts, five TextViews, a LinearLayout, a FrameLayout and one plain
 * View. Both inflate overloads end in bind, which resolves every id in turn and builds the binding
 * only if all ten are found. The fields are final and set once, so an instance always refers to
 * the views of the hierarchy it was built from. Inflating again yields a new instance.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonDown2;

  @NonNull
  public final RelativeLayout buttonNext2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView saved;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView textDown2;

  @NonNull
  public final TextView textLoad2;

  @NonNull
  public final TextView textNext2;

  @NonNull
  public final View tt;

  /**
   * Required like every other field: bind throws if the layout omits view_ads_next.
   */
  @NonNull
  public final FrameLayout viewAdsNext;

  /**
   * Takes the root plus the ten children in the same order that bind resolves them. Keep both
   * lists in step when adding or removing a field.
   */
  private DialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonDown2, @NonNull RelativeLayout buttonNext2,
      @NonNull LinearLayout ll, @NonNull TextView saved, @NonNull TextView success,
      @NonNull TextView textDown2, @NonNull TextView textLoad2, @NonNull TextView textNext2,
      @NonNull View tt, @NonNull FrameLayout viewAdsNext) {
    this.rootView = rootView;
    this.buttonDown2 = buttonDown2;
    this.buttonNext2 = buttonNext2;
    this.ll = ll;
    this.saved = saved;
    this.success = success;
    this.textDown2 = textDown2;
    this.textLoad2 = textLoad2;
    this.textNext2 = textNext2;
    this.tt = tt;
    this.viewAdsNext = viewAdsNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout params even when
    // attachToParent is false. addView then attaches the root, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // The ten lookups run in sequence, and each one sets id first, so id always holds the lookup
    // that failed when the block is left. For example, a layout missing both textLoad2 and tt
    // reports textLoad2, the seventh check.
    missingId: {
      id = R.id.buttonDown2;
      RelativeLayout buttonDown2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown2 == null) {
        break missingId;
      }

      id = R.id.buttonNext2;
      RelativeLayout buttonNext2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.saved;
      TextView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.textDown2;
      TextView textDown2 = ViewBindings.findChildViewById(rootView, id);
      if (textDown2 == null) {
        break missingId;
      }

      id = R.id.textLoad2;
      TextView textLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (textLoad2 == null) {
        break missingId;
      }

      id = R.id.textNext2;
      TextView textNext2 = ViewBindings.findChildViewById(rootView, id);
      if (textNext2 == null) {
        break missingId;
      }

      id = R.id.tt;
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // This resource name uses underscores (view_ads_next) while the field is camelCase, so a
      // missing-view message names the layout id rather than the field.
      id = R.id.view_ads_next;
      FrameLayout viewAdsNext = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsNext == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogViewBinding((ConstraintLayout) rootView, buttonDown2, buttonNext2, ll, saved,
          success, textDown2, textLoad2, textNext2, tt, viewAdsNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
