/*
 * Declares the binding type for the dialog_cms_pin layout, which exposes no views but holds one
 * variable, a Pin. Subclasses must implement setPin, while getPin reads back the protected mPin
 * field that holds the value. Creation goes through the static inflate overloads for a new view
 * tree or the bind overloads for an existing root. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.Pin;

/**
 * Base binding for dialog_cms_pin. Holds the views that callers use and its variables.
 */
public abstract class DialogCmsPinBinding extends ViewDataBinding {
  @Bindable
  protected Pin mPin;

  protected DialogCmsPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete binding decides how a new Pin reaches the field and the views; null
   * is an allowed argument.
   */
  public abstract void setPin(@Nullable Pin pin);

  @Nullable
  public Pin getPin() {
    // Returns the current mPin, which is null until it has been set.
    return mPin;
  }

  @NonNull
  public static DialogCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmsPinBinding>inflateInternal(inflater, R.layout.dialog_cms_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmsPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<DialogCmsPinBinding>inflateInternal(inflater, R.layout.dialog_cms_pin, null, false, component);
  }

  public static DialogCmsPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmsPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the found or built binding to this type; the view should be this layout's root.
    return (DialogCmsPinBinding)bind(component, view, R.layout.dialog_cms_pin);
  }
}
