/*
 * Abstract binding for the custom_dialog layout, whose one field is the CustomEvmerelAlert view.
 * The static inflate and bind factories all end in the data-binding runtime with
 * R.layout.custom_dialog. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.utils.CustomEvmerelAlert;

/**
 * Holds the single CustomEvmerelAlert view of custom_dialog. It declares no variables.
 */
public abstract class CustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomEvmerelAlert dialogView;

  /**
   * The concrete subclass passes the captured alert view in here along with its local field count.
   */
  protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEvmerelAlert dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null. It supplies layout parameters, and when attachToRoot is true the
    // inflated view is also added to it.
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the root to a
    // view hierarchy itself.
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
  }

  public static CustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a custom_dialog layout, because the layout id is passed to the
    // lookup and the result is cast to this type.
    return (CustomDialogBinding)bind(component, view, R.layout.custom_dialog);
  }
}
