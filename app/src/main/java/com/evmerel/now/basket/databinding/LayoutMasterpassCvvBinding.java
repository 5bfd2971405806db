/*
 * Wraps the cvv layout in typed fields. Both inflate overloads create
 * R.layout.layout_masterpass_cvv and hand off to bind. bind resolves seven children by id in
 * declaration order, throws NullPointerException naming the first absent one, and only then calls
 * the private constructor. Compared with the card-number and otp bindings it adds an ivInfo image
 * view. clMasterPass is taken from the root itself, so it is the same ConstraintLayout that
 * getRoot() returns.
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

public final class LayoutMasterpassCvvBinding implements ViewBinding {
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
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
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
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below instead of by the inflater. The parent is
    // still passed so the root gets matching layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_masterpass_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassCvvBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Lookup order decides which id an error reports: with clEditText and ivInfo both missing, the
    // exception names clEditText and ivInfo is never checked.
    id = R.id.clEditText;
    ConstraintLayout clEditText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (clEditText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Taken directly from the root, so this field needs no id of its own; a root that is not a
    // ConstraintLayout throws ClassCastException.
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

    // ivInfo is checked like the rest, so a cvv layout lacking it cannot be bound even when every
    // other lookup succeeds.
    id = R.id.ivInfo;
    AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivInfo == null) {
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
    // The last required view; reaching the constructor below means all seven lookups returned
    // non-null.
    if (tvPlaceholder == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutMasterpassCvvBinding((ConstraintLayout) rootView, clEditText, clMasterPass,
        etMasterPass, ivErrorInfo, ivInfo, tvError, tvHint, tvPlaceholder);
  }
}
