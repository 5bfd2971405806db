/*
 * Declares the binding handle for the order address layout: four TextViews fixed in the
 * constructor and a bindable UIOrderAddress that the concrete binding applies through setAddress.
 * Every inflate and bind overload reaches R.layout.layout_order_address through the data binding
 * library, the shorter ones filling in DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderAddress;

public abstract class LayoutOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Stays null until setAddress stores a value; getAddress returns that same reference.
   */
  @Bindable
  protected UIOrderAddress mAddress;

  /**
   * The four TextViews are stored exactly as passed and never reassigned.
   */
  protected LayoutOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView27, TextView textView30, TextView textView31, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  /**
   * The concrete binding for this layout supplies the body; the annotation allows null.
   */
  public abstract void setAddress(@Nullable UIOrderAddress address);

  @Nullable
  public UIOrderAddress getAddress() {
    return mAddress;
  }

  @NonNull
  public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderAddressBinding>inflateInternal(inflater, R.layout.layout_order_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters.
    return ViewDataBinding.<LayoutOrderAddressBinding>inflateInternal(inflater, R.layout.layout_order_address, null, false, component);
  }

  public static LayoutOrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_order_address.
    return (LayoutOrderAddressBinding)bind(component, view, R.layout.layout_order_address);
  }
}
