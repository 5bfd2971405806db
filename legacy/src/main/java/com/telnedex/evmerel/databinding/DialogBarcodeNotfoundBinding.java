/*
 * Gives the dialog_barcode_notfound layout a binding type with no view fields and no variables, so
 * it serves only to inflate the layout or wrap its root. Inflate overloads create the tree from
 * the layout id, and bind overloads attach to an existing root. Those without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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

/**
 * Base binding for dialog_barcode_notfound. Holds the views that callers use.
 */
public abstract class DialogBarcodeNotfoundBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout exposes none; callers reach the root through getRoot().
   */
  protected DialogBarcodeNotfoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBarcodeNotfoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters when given, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeNotfoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeNotfoundBinding>inflateInternal(inflater, R.layout.dialog_barcode_notfound, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBarcodeNotfoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeNotfoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the returned root is unattached.
    return ViewDataBinding.<DialogBarcodeNotfoundBinding>inflateInternal(inflater, R.layout.dialog_barcode_notfound, null, false, component);
  }

  public static DialogBarcodeNotfoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodeNotfoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup is cast to this type.
    return (DialogBarcodeNotfoundBinding)bind(component, view, R.layout.dialog_barcode_notfound);
  }
}
