/*
 * Holds the views of layout_masterpass_otp: the Masterpass code field with its hint, placeholder
 * and error row. inflate creates the layout, adds it to the parent when asked, and hands it to
 * bind. bind looks up each required child by id and throws as soon as one is missing. The root
 * view is also exposed as clMasterPass.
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

public final class LayoutMasterpassOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

  /**
   * Same view as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMasterPass;

  /**
   * The field that holds the typed code; MasterPassEditText.checkOtp reads emptiness and validity
   * from it.
   */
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

  private LayoutMasterpassOtpBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for it, while
    // attaching stays under attachToParent.
    View root = inflater.inflate(R.layout.layout_masterpass_otp, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassOtpBinding bind(@NonNull View rootView) {
    // missingId is filled only to name the failing id in the exception message.
    String missingId;
    int id;
    id = R.id.clEditText;
    // Searches the root's descendants; a layout lacking this id gives null, which leads to the
    // throw below.
    ConstraintLayout clEditText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (clEditText == null) {
      missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name, so the missing view can be found in the
      // layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // There is no lookup here: the root must itself be a ConstraintLayout, or this cast throws
    // ClassCastException.
    ConstraintLayout clMasterPass = (ConstraintLayout) rootView;

    id = R.id.etMasterPass;
    // A view with this id but of another type throws ClassCastException at this cast, not the
    // missing-view error.
    MasterPassEditText etMasterPass = (MasterPassEditText) ViewBindings.findChildViewById(rootView, id);
    if (etMasterPass == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ivErrorInfo;
    AppCompatImageView ivErrorInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivErrorInfo == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvError;
    AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvError == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvHint;
    AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvHint == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvPlaceholder;
    AppCompatTextView tvPlaceholder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvPlaceholder == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, as rootView behind getRoot and as clMasterPass.
    return new LayoutMasterpassOtpBinding((ConstraintLayout) rootView, clEditText, clMasterPass,
        etMasterPass, ivErrorInfo, tvError, tvHint, tvPlaceholder);
  }
}
