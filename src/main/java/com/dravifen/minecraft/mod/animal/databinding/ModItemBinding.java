/*
 * Binds the mod_item layout, a CardView root holding one image view and three text views.
 * Inflation passes through bind, which looks up each required child by id in a fixed order and
 * throws naming the first one that is absent. A finished instance therefore guarantees that all
 * four child fields are non-null. The three-argument inflate overload lets a caller supply a
 * parent for layout params and choose whether to attach.
 */
package com.dravifen.minecraft.mod.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravifen.minecraft.mod.animal.R;

public final class ModItemBinding implements ViewBinding {
  /**
   * Typed CardView rather than ConstraintLayout, so getRoot returns the card itself and bind
   * requires the root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMod;

  @NonNull
  public final TextView textMod;

  /**
   * Distinct from version below: bind looks up textVersion and version as separate ids and
   * requires both.
   */
  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView version;

  private ModItemBinding(@NonNull CardView rootView, @NonNull ImageView imageMod,
      @NonNull TextView textMod, @NonNull TextView textVersion, @NonNull TextView version) {
    this.rootView = rootView;
    this.imageMod = imageMod;
    this.textMod = textMod;
    this.textVersion = textVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed as false here. When a parent is given but attachToParent is
    // false, the root takes parent's layout params yet stays detached.
    View root = inflater.inflate(R.layout.mod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.imageMod;
      ImageView imageMod = ViewBindings.findChildViewById(rootView, id);
      if (imageMod == null) {
        break missingId;
      }

      id = R.id.textMod;
      TextView textMod = ViewBindings.findChildViewById(rootView, id);
      if (textMod == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type ends in ClassCastException
      // rather than the missing-view exception.
      return new ModItemBinding((CardView) rootView, imageMod, textMod, textVersion, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
