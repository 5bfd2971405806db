/*
 * Abstract binding for the free-cargo row layout. It holds final references to the check box,
 * container and label, and keeps the bound Filter in mItem. Static inflate and bind factories
 * create the binding; each overload without a component forwards to its deprecated twin with the
 * default component from DataBindingUtil. That twin inflates or binds item_free_cargo and casts
 * the result to this type. setItem is left to the concrete subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Filter;

public abstract class ItemFreeCargoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbFreeCargo;

  @NonNull
  public final RelativeLayout layoutFreeCargo;

  @NonNull
  public final TextView tvFreeCargo;

  @Bindable
  protected Filter mItem;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ItemFreeCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbFreeCargo, RelativeLayout layoutFreeCargo, TextView tvFreeCargo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFreeCargo = cbFreeCargo;
    this.layoutFreeCargo = layoutFreeCargo;
    this.tvFreeCargo = tvFreeCargo;
  }

  public abstract void setItem(@Nullable Filter Item);

  @Nullable
  public Filter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFreeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemFreeCargoBinding)inflateInternal(inflater, R.layout.item_free_cargo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFreeCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemFreeCargoBinding)inflateInternal(inflater, R.layout.item_free_cargo, null, false, bindingComponent);
  }

  public static ItemFreeCargoBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_free_cargo, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeCargoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFreeCargoBinding)bind(bindingComponent, view, R.layout.item_free_cargo);
  }
}
