/*
 * Abstract binding for the dialog_add_address layout, holding a text button and a LinearLayout
 * container. The inflate overloads inflate that layout id through the data-binding runtime. The
 * bind overloads wrap an already-inflated root and cast the result to this type. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class DialogAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNowHomeAddAddress;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The button and container are stored in the order they are passed in, and the base class
   * receives the root and the field count.
   */
  protected DialogAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNowHomeAddAddress, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNowHomeAddAddress = btnNowHomeAddAddress;
    this.llContainer = llContainer;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout. When attachToRoot is true the root is also added to the given parent.
    return ViewDataBinding.<DialogAddAddressBinding>inflateInternal(inflater, R.layout.dialog_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must insert the root
    // itself.
    return ViewDataBinding.<DialogAddAddressBinding>inflateInternal(inflater, R.layout.dialog_add_address, null, false, component);
  }

  public static DialogAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_add_address, because the layout id is passed to the
    // lookup and the result is cast.
    return (DialogAddAddressBinding)bind(component, view, R.layout.dialog_add_address);
  }
}
