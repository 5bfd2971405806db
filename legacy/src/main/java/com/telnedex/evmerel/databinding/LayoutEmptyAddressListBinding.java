/*
 * Gives typed access to the five views of the empty address list layout: its constraint-layout
 * root, an image button and three text views. It declares no bindable variables, so callers only
 * inflate or bind it and then work with the view fields directly. When no component is given, the
 * public overloads use DataBindingUtil.getDefaultComponent(). All of them resolve
 * R.layout.layout_empty_address_list through ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutEmptyAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ConstraintLayout rootEmptyAddressList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAddNewAddressBtn;

  @NonNull
  public final TextView tvTitleAddressEmpty;

  /**
   * References are set once from the mapped tree; the fields are final and cannot be reassigned.
   */
  protected LayoutEmptyAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton3, ConstraintLayout rootEmptyAddressList,
      TextView textView4, TextView tvAddNewAddressBtn, TextView tvTitleAddressEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton3 = imageButton3;
    this.rootEmptyAddressList = rootEmptyAddressList;
    this.textView4 = textView4;
    this.tvAddNewAddressBtn = tvAddNewAddressBtn;
    this.tvTitleAddressEmpty = tvTitleAddressEmpty;
  }

  @NonNull
  public static LayoutEmptyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmptyAddressListBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyAddressListBinding>inflateInternal(inflater, R.layout.layout_empty_address_list, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutEmptyAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyAddressListBinding) bind(component, view, R.layout.layout_empty_address_list);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached result, so the caller must add getRoot()
    // itself.
    return ViewDataBinding.<LayoutEmptyAddressListBinding>inflateInternal(inflater, R.layout.layout_empty_address_list, null, false, component);
  }

  @NonNull
  public static LayoutEmptyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
