/*
 * Holds the ConstraintLayout root of the dialog_not_internet layout and two of its children, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind. bind finds
 * each required child by id and builds an instance only when all of them are present; otherwise it
 * throws and names the first missing id.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

public final class DialogNotInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmInternet;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogNotInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmInternet, @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.btnConfirmInternet = btnConfirmInternet;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attaching is left to the
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_not_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotInternetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm_internet;
      Button btnConfirmInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmInternet == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, rather
      // than the missing-view exception.
      return new DialogNotInternetBinding((ConstraintLayout) rootView, btnConfirmInternet, ll2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
