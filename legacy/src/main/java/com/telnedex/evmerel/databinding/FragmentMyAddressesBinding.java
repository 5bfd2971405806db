/*
 * Gives typed access to the three views of the my-addresses fragment layout: the address list, the
 * add-new-address text and the no-address text. Factories either bind an existing view or inflate
 * R.layout.fragment_my_addresses. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which cast the
 * ViewDataBinding returned by the base class to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class FragmentMyAddressesBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvMyAddresses;

  @NonNull
  public final ApTextView tvAddNewAddress;

  @NonNull
  public final ApTextView tvNoAddress;

  /**
   * The fields are final and set once here; the local field count is supplied by the concrete
   * subclass.
   */
  protected FragmentMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvMyAddresses, ApTextView tvAddNewAddress, ApTextView tvNoAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMyAddresses = lvMyAddresses;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvNoAddress = tvNoAddress;
  }

  public static FragmentMyAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create for the view; the cast narrows its
    // ViewDataBinding result.
    return (FragmentMyAddressesBinding)bind(component, view, R.layout.fragment_my_addresses);
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyAddressesBinding)inflateInternal(inflater, R.layout.fragment_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // parameters.
    return (FragmentMyAddressesBinding)inflateInternal(inflater, R.layout.fragment_my_addresses, null, false, component);
  }
}
