/*
 * Abstract binding for the custom_top_snackbar_layout layout, holding two text views: the message
 * and an undo button. Its static inflate overloads inflate this layout id through the data-binding
 * runtime. Its bind overloads wrap a view that is already inflated. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class CustomTopSnackbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUndo;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The two views are stored as passed, so callers must give the undo view first and the message
   * view second.
   */
  protected CustomTopSnackbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnUndo, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUndo = btnUndo;
    this.tvText = tvText;
  }

  @NonNull
  public static CustomTopSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent gives layout parameters and receives the view when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTopSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type fixes the return type; the runtime builds the binding for this layout id.
    return ViewDataBinding.<CustomTopSnackbarLayoutBinding>inflateInternal(inflater, R.layout.custom_top_snackbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTopSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTopSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller must insert the root
    // itself.
    return ViewDataBinding.<CustomTopSnackbarLayoutBinding>inflateInternal(inflater, R.layout.custom_top_snackbar_layout, null, false, component);
  }

  public static CustomTopSnackbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTopSnackbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the lookup uses the layout id and the
    // result is cast.
    return (CustomTopSnackbarLayoutBinding)bind(component, view, R.layout.custom_top_snackbar_layout);
  }
}
