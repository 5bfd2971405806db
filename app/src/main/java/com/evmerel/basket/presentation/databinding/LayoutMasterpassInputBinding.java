/*
 * Gives callers typed, final references to the views of a layout centred on a MasterPassEditText,
 * with guidelines, image views and text views around it. An instance comes from inflate, which
 * builds the tree from the layout resource and delegates to bind, or from bind on an existing
 * tree. bind resolves each required child by ID in a fixed order and throws a NullPointerException
 * naming the first one missing, so a returned instance has every field set. constraintLayoutParent
 * is the root itself rather than a looked-up child.
 */
package com.evmerel.basket.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.evmerel.basket.presentation.R;

public final class LayoutMasterpassInputBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to constraintLayoutParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind passes the cast root, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final MasterPassEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHint;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ImageView imageClickablePrefix;

  @NonNull
  public final ImageView imageEndIcon;

  @NonNull
  public final ImageView imageStartIcon;

  @NonNull
  public final ConstraintLayout textAreaLayout;

  @NonNull
  public final AppCompatTextView textViewError;

  @NonNull
  public final AppCompatTextView textViewInfo;

  @NonNull
  public final AppCompatTextView textViewPrefix;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private and reached only from bind, which has already null-checked every argument.
   */
  private LayoutMasterpassInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull MasterPassEditText editText,
      @NonNull Guideline guideline, @NonNull Guideline guidelineHint,
      @NonNull AppCompatTextView hintText, @NonNull ImageView imageClickablePrefix,
      @NonNull ImageView imageEndIcon, @NonNull ImageView imageStartIcon,
      @NonNull ConstraintLayout textAreaLayout, @NonNull AppCompatTextView textViewError,
      @NonNull AppCompatTextView textViewInfo, @NonNull AppCompatTextView textViewPrefix,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.editText = editText;
    this.guideline = guideline;
    this.guidelineHint = guidelineHint;
    this.hintText = hintText;
    this.imageClickablePrefix = imageClickablePrefix;
    this.imageEndIcon = imageEndIcon;
    this.imageStartIcon = imageStartIcon;
    this.textAreaLayout = textAreaLayout;
    this.textViewError = textViewError;
    this.textViewInfo = textViewInfo;
    this.textViewPrefix = textViewPrefix;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMasterpassInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterpassInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_masterpass_input, parent, false);
    // Attaching is done by hand afterwards; a true attachToParent requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterpassInputBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before any child
    // lookup.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Every lookup stores its ID in id first, so a break leaves id naming the failed view and the
    // code after the block reports it. Only the first missing view in this order is named: with
    // guidelineHint and textViewPrefix both missing, the message names guidelineHint.
    missingId: {
      id = R.id.editText;
      // findChildViewById searches only descendants of rootView, which is why the root comes from
      // the cast above instead of an ID lookup.
      MasterPassEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineHint;
      Guideline guidelineHint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHint == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.imageClickablePrefix;
      ImageView imageClickablePrefix = ViewBindings.findChildViewById(rootView, id);
      if (imageClickablePrefix == null) {
        break missingId;
      }

      id = R.id.imageEndIcon;
      ImageView imageEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEndIcon == null) {
        break missingId;
      }

      id = R.id.imageStartIcon;
      ImageView imageStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStartIcon == null) {
        break missingId;
      }

      id = R.id.textAreaLayout;
      ConstraintLayout textAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAreaLayout == null) {
        break missingId;
      }

      id = R.id.textViewError;
      AppCompatTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      AppCompatTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewPrefix;
      AppCompatTextView textViewPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrefix == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The same root is passed twice, backing getRoot and filling constraintLayoutParent.
      return new LayoutMasterpassInputBinding((ConstraintLayout) rootView, root, editText, guideline,
          guidelineHint, hintText, imageClickablePrefix, imageEndIcon, imageStartIcon,
          textAreaLayout, textViewError, textViewInfo, textViewPrefix, textViewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
