/*
 * Exposes the two buttons and two text views of dialog_slot_full and the static entry points that
 * inflate or bind that layout. Both inflate and bind go through ViewDataBinding, which creates the
 * subclass, and that subclass passes the four views to the protected constructor in the order of
 * its parameters. Overloads without a component use DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for dialog_slot_full. Holds the views that callers use.
 */
public abstract class DialogSlotFullBinding extends ViewDataBinding {
  /**
   * Four view handles are exposed; the root is reached through getRoot rather than a field.
   */
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonChooseAnother;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * The order here is buttonCancel, buttonChooseAnother, textDesc, textTitle, and the subclass
   * reads slots 1 to 4 in that same order.
   */
  protected DialogSlotFullBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonCancel, AppCompatButton buttonChooseAnother, TextView textDesc, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonChooseAnother = buttonChooseAnother;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSlotFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSlotFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater as given, so a null root needs attachToRoot
    // false.
    return ViewDataBinding.<DialogSlotFullBinding>inflateInternal(inflater, R.layout.dialog_slot_full, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSlotFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSlotFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached tree with no parent layout params.
    return ViewDataBinding.<DialogSlotFullBinding>inflateInternal(inflater, R.layout.dialog_slot_full, null, false, component);
  }

  public static DialogSlotFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlotFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps view, and the result is cast to this type.
    return (DialogSlotFullBinding)bind(component, view, R.layout.dialog_slot_full);
  }
}
