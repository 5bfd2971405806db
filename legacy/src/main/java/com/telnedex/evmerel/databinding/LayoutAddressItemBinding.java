/*
 * Declares the typed views and the single bindable address of one address row. Static inflate and
 * bind entry points return the concrete binding for R.layout.layout_address_item. The views are
 * final fields set once in the constructor. Storing the address is left to the implementation, and
 * this class only reads it back through getAddress.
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
import com.telnedex.evmerel.model.uimodel.UIAddressModel;

public abstract class LayoutAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnAddressEdit;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final View view6;

  /**
   * Returned unchanged by getAddress. It stays null until an address is set.
   */
  @Bindable
  protected UIAddressModel mAddress;

  /**
   * The view arguments are stored once and never reassigned.
   */
  protected LayoutAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnAddressEdit, TextView tvAddressDesc, TextView tvAddressTitle, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnAddressEdit = ivBtnAddressEdit;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressTitle = tvAddressTitle;
    this.view6 = view6;
  }

  /**
   * An implementation must mark its dirty state and request a rebind for the row's texts to
   * change.
   */
  public abstract void setAddress(@Nullable UIAddressModel address);

  @Nullable
  public UIAddressModel getAddress() {
    return mAddress;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout. The cast assumes layout_address_item is
    // bound to this class.
    return ViewDataBinding.<LayoutAddressItemBinding>inflateInternal(inflater, R.layout.layout_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no layout params come from a container.
    return ViewDataBinding.<LayoutAddressItemBinding>inflateInternal(inflater, R.layout.layout_address_item, null, false, component);
  }

  /**
   * Returns the binding for a row view that was already inflated from layout_address_item.
   */
  public static LayoutAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from this layout.
    return (LayoutAddressItemBinding)bind(component, view, R.layout.layout_address_item);
  }
}
