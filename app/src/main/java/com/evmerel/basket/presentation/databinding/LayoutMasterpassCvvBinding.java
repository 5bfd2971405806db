/*
 * Binds a layout whose ConstraintLayout root holds a nested ConstraintLayout with a
 * MasterPassEditText, two image views and three text views, each exposed as a final field. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first one absent. clMasterPass is taken
 * from the root itself rather than by ID, so it is the same object getRoot returns.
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

public final class LayoutMasterpassCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

  /**
   * Filled from the cast root in bind, not by ID lookup, so it always equals rootView and never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clMasterPass;

  @NonNull
  public final MasterPassEditText etMasterPass;

  @NonNull
  public final AppCompatImageView ivErrorInfo;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  private LayoutMasterpassCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout clMasterPass,
      @NonNull MasterPassEditText etMasterPass, @NonNull AppCompatImageView ivErrorInfo,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvPlaceholder) {
    this.rootView = rootView;
    this.clEditText = clEditText;
    this.clMasterPass = clMasterPass;
    this.etMasterPass = etMasterPass;
    this.ivErrorInfo = ivErrorInfo;
    this.ivInfo = ivInfo;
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
  public static LayoutMasterpassCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_masterpass_cvv, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassCvvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the failed
    // view; with ivInfo and tvHint both missing, the message names ivInfo because it is checked
    // first.
    missingId: {
      id = R.id.clEditText;
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is used directly; a root of
      // another type throws ClassCastException here, after clEditText has been found.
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

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      // The root appears twice, backing getRoot and filling clMasterPass.
      return new LayoutMasterpassCvvBinding((ConstraintLayout) rootView, clEditText, clMasterPass,
          etMasterPass, ivErrorInfo, ivInfo, tvError, tvHint, tvPlaceholder);
    }
    // Reached only through a break; getResourceName turns the failing ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
