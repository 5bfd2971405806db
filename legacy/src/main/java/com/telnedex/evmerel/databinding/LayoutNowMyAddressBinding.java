/*
 * Declares the binding for layout_now_my_address: three final view references, a bindable Address
 * held in mAddress, and static factories. Every factory ends in either inflateInternal or the
 * inherited bind, which return the concrete subclass for this layout. setAddress is left abstract,
 * so the subclass decides how a new address marks the views for rebinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Address;

public abstract class LayoutNowMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Written by the subclass's setAddress and returned unchanged by getAddress. It is null until an
   * address is set.
   */
  @Bindable
  protected Address mAddress;

  protected LayoutNowMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeIcon, TextView tvAddressDesc, TextView tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeIcon = ivHomeIcon;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressTitle = tvAddressTitle;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static LayoutNowMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The overloads differ only in whether a parent and an
    // attach flag are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_now_my_address under the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutNowMyAddressBinding>inflateInternal(inflater, R.layout.layout_now_my_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNowMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<LayoutNowMyAddressBinding>inflateInternal(inflater, R.layout.layout_now_my_address, null, false, component);
  }

  public static LayoutNowMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root view of this layout instead of inflating a new one.
    return (LayoutNowMyAddressBinding)bind(component, view, R.layout.layout_now_my_address);
  }
}
