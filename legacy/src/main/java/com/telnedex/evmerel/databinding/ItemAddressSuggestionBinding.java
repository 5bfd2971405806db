/*
 * Declares the suggestion variable, typed as a plain Object, for an address suggestion row, plus
 * static factories to inflate a new row or attach to an existing view. Factories without a
 * component use the default from DataBindingUtil and forward to the overload that takes one. That
 * overload passes this layout's id to the base class. The row exposes no view fields; the concrete
 * subclass implements setItem and shows the item's text.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_address_suggestion. Holds the views that callers use and its variables.
 */
public abstract class ItemAddressSuggestionBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be stored; the concrete binding decides how to read it.
   */
  @Bindable
  protected Object mItem;

  protected ItemAddressSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout parameters without attaching, which suits a list adapter creating
    // rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressSuggestionBinding>inflateInternal(inflater, R.layout.item_address_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ItemAddressSuggestionBinding>inflateInternal(inflater, R.layout.item_address_suggestion, null, false, component);
  }

  public static ItemAddressSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (ItemAddressSuggestionBinding)bind(component, view, R.layout.item_address_suggestion);
  }
}
