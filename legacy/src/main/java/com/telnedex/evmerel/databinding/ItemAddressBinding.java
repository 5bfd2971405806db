/*
 * Declares the view references and the model variable for an address list row, plus static
 * factories to inflate a new row or attach to an existing view. The row has a checkbox and an
 * included edit link, which is kept as its own binding. Factories without a component use the
 * default from DataBindingUtil and forward to the overload that takes one. That overload passes
 * this layout's id to the base class. The concrete subclass implements setModel and fills in both
 * references.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Address;

/**
 * Base binding for item_address. Holds the views that callers use and its variables.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAddress;

  /**
   * This is the binding of an included layout, not a view; reach its views through its own fields
   * or getRoot().
   */
  @NonNull
  public final TextLayoutBoldUnderlineBinding tvEdit;

  @Bindable
  protected Address mModel;

  /**
   * Both references are set once and are final; the concrete subclass passes them in from its slot
   * array.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAddress, TextLayoutBoldUnderlineBinding tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddress = cbAddress;
    this.tvEdit = tvEdit;
  }

  /**
   * The concrete binding stores the model and schedules a rebind, so getModel returns the latest
   * value.
   */
  public abstract void setModel(@Nullable Address model);

  @Nullable
  public Address getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout parameters without attaching, which suits a list adapter creating
    // rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
