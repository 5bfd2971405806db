/*
 * Base for the size-chip layout, which carries one bindable text value. mText holds the value and
 * getText reads it back, while setText is left to the subclass, which also schedules the view
 * update. The static inflate and bind overloads build instances from
 * R.layout.item_now_basket_size. Each shorter overload supplies DataBindingUtil's default
 * component and forwards to the deprecated variant that takes it explicitly.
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

public abstract class ItemNowBasketSizeBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * There are no view fields here; the only view is the root, which the subclass holds.
   */
  protected ItemNowBasketSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getText() {
    // Returns the last value given to setText, or null before any call.
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemNowBasketSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowBasketSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBasketSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowBasketSizeBinding>inflateInternal(inflater, R.layout.item_now_basket_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowBasketSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNowBasketSizeBinding>inflateInternal(inflater, R.layout.item_now_basket_size, null, false, component);
  }

  /**
   * Expects a view inflated from item_now_basket_size.
   */
  public static ItemNowBasketSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowBasketSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNowBasketSizeBinding)bind(component, view, R.layout.item_now_basket_size);
  }
}
