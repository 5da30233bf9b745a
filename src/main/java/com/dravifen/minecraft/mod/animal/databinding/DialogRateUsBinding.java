/*
 * Binds the dialog_rate_us layout: its ConstraintLayout root, two buttons and the rateDialog
 * container. Callers inflate through either overload, and both end in bind. They then work with
 * the child views through the public final fields and hand getRoot to whatever hosts the layout. A
 * binding that has been returned guarantees that all three child fields are non-null.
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

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnOkRate;

  @NonNull
  public final LinearLayout rateDialog;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnOkRate, @NonNull LinearLayout rateDialog) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnOkRate = btnOkRate;
    this.rateDialog = rateDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Checks run in the order btnLater, btnOkRate, rateDialog, and only the first missing view is
    // reported. For example, a layout that lacks both buttons yields a message naming btn_later.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ok_rate;
      Button btnOkRate = ViewBindings.findChildViewById(rootView, id);
      if (btnOkRate == null) {
        break missingId;
      }

      id = R.id.rateDialog;
      LinearLayout rateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateDialog == null) {
        break missingId;
      }

      return new DialogRateUsBinding((ConstraintLayout) rootView, btnLater, btnOkRate, rateDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the numeric id, so the
    // failing view can be identified by its name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
