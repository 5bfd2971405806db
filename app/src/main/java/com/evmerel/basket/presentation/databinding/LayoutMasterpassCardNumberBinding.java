/*
 * Binds a layout whose ConstraintLayout root holds a nested ConstraintLayout with a
 * MasterPassEditText, plus an image view and three text views, each exposed as a final field.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves the
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing.
 * clMasterPass is not looked up at all: it is the root itself, so it and getRoot return the same
 * view.
 */
package com.evmerel.basket.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.evmerel.basket.presentation.R;

public final class LayoutMasterpassCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

  /**
   * Set from the cast root in bind rather than by ID, so it is the same object as rootView and can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clMasterPass;

  @NonNull
  public final MasterPassEditText etMasterPass;

  @NonNull
  public final AppCompatImageView ivErrorInfo;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  private LayoutMasterpassCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout clMasterPass,
      @NonNull MasterPassEditText etMasterPass, @NonNull AppCompatImageView ivErrorInfo,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvPlaceholder) {
    this.rootView = rootView;
    this.clEditText = clEditText;
    this.clMasterPass = clMasterPass;
    this.etMasterPass = etMasterPass;
    this.ivErrorInfo = ivErrorInfo;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMasterpassCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_masterpass_card_number, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassCardNumberBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so after a break id names the view that failed; with
    // both tvError and tvHint missing, the message names tvError because it is checked earlier.
    missingId: {
      id = R.id.clEditText;
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      // The root cannot be found by its own ID because findChildViewById searches only
      // descendants, so it is taken directly; a non-ConstraintLayout root throws
      // ClassCastException here, after clEditText has already been found.
      ConstraintLayout clMasterPass = (ConstraintLayout) rootView;

      id = R.id.etMasterPass;
      MasterPassEditText etMasterPass = ViewBindings.findChildViewById(rootView, id);
      if (etMasterPass == null) {
        break missingId;
      }

      id = R.id.ivErrorInfo;
      AppCompatImageView ivErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      AppCompatTextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // The root is passed twice, once to back getRoot and once as clMasterPass.
      return new LayoutMasterpassCardNumberBinding((ConstraintLayout) rootView, clEditText,
          clMasterPass, etMasterPass, ivErrorInfo, tvError, tvHint, tvPlaceholder);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
