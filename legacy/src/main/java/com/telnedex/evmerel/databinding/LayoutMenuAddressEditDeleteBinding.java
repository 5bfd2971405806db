/*
 * Gives typed access to the edit and delete text views of the address menu layout, and creates or
 * attaches that layout through the data binding library. The inflate overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.layout_menu_address_edit_delete. The bind
 * overloads do the same for a view that is already inflated.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutMenuAddressEditDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvActionAddressDelete;

  @NonNull
  public final AppCompatTextView tvActionAddressEdit;

  /**
   * Stores the views that the subclass found in the layout. _localFieldCount is passed on to
   * ViewDataBinding; the subclass passes 0.
   */
  protected LayoutMenuAddressEditDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvActionAddressDelete,
      AppCompatTextView tvActionAddressEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionAddressDelete = tvActionAddressDelete;
    this.tvActionAddressEdit = tvActionAddressEdit;
  }

  @NonNull
  public static LayoutMenuAddressEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuAddressEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached anywhere, so the caller must add
    // its root to a parent.
    return ViewDataBinding.<LayoutMenuAddressEditDeleteBinding>inflateInternal(inflater, R.layout.layout_menu_address_edit_delete, null, false, component);
  }

  @NonNull
  public static LayoutMenuAddressEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuAddressEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutMenuAddressEditDeleteBinding>inflateInternal(inflater, R.layout.layout_menu_address_edit_delete, root, attachToRoot, component);
  }

  public static LayoutMenuAddressEditDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuAddressEditDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the address menu layout.
    return (LayoutMenuAddressEditDeleteBinding)bind(component, view, R.layout.layout_menu_address_edit_delete);
  }
}
