/*
 * Gives typed access to the cancel and confirm buttons of the dialog_address_change_warning layout
 * and the static ways to create or attach such an object. Inflate overloads build the view tree
 * from the layout id, and bind overloads wrap a tree that already exists. Each overload without a
 * component hands DataBindingUtil.getDefaultComponent() to the one that takes it. A subclass
 * supplies both buttons to the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for dialog_address_change_warning. Holds the views that callers use.
 */
public abstract class DialogAddressChangeWarningBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, like buttonConfirm below.
   */
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * Both buttons share one type, so passing them in the wrong order compiles but leaves each field
   * on the other button.
   */
  protected DialogAddressChangeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonCancel, AppCompatButton buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
  }

  @NonNull
  public static DialogAddressChangeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root, when given, supplies layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChangeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressChangeWarningBinding>inflateInternal(inflater, R.layout.dialog_address_change_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressChangeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChangeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<DialogAddressChangeWarningBinding>inflateInternal(inflater, R.layout.dialog_address_change_warning, null, false, component);
  }

  public static DialogAddressChangeWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressChangeWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or makes the binding for this view and layout id, and the result is
    // cast to this type.
    return (DialogAddressChangeWarningBinding)bind(component, view, R.layout.dialog_address_change_warning);
  }
}
