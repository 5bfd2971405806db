/*
 * Binds the card-number layout to typed fields. Inflate builds
 * R.layout.layout_masterpass_card_number and delegates to bind, which resolves six child views by
 * id in a fixed order and throws on the first one missing; only then does the private constructor
 * store them. clMasterPass is not searched for: it is the root itself, so it and getRoot() return
 * the same ConstraintLayout. Callers read and update the edit field, error icon and three text
 * views through the public final fields.
 */
package com.evmerel.now.basket.databinding;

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

import com.evmerel.now.basket.R;

public final class LayoutMasterpassCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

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

  /**
   * Reached only from bind, after every child reference has been checked non-null.
   */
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

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static LayoutMasterpassCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. A null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_masterpass_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups stop at the first failure, only one missing id is reported per call: if
   * etMasterPass and tvHint are both absent, the message names etMasterPass.
   */
  @NonNull
  public static LayoutMasterpassCardNumberBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.clEditText;
    ConstraintLayout clEditText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (clEditText == null) {
      // getResourceName turns the int id into its package:type/entry name for the exception text.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A plain cast of the root rather than a search, so no separate id is needed; a root of
    // another type throws ClassCastException here.
    ConstraintLayout clMasterPass = (ConstraintLayout) rootView;

    id = R.id.etMasterPass;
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

    return new LayoutMasterpassCardNumberBinding((ConstraintLayout) rootView, clEditText,
        clMasterPass, etMasterPass, ivErrorInfo, tvError, tvHint, tvPlaceholder);
  }
}
