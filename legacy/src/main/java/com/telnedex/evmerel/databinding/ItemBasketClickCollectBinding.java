/*
 * Gives typed access to the two views of the item_basket_click_collect layout, ccInfo and iconCC,
 * which are held in final fields once construction finishes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers only read the fields, because this binding
 * declares no variables.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemBasketClickCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView ccInfo;

  @NonNull
  public final ImageView iconCC;

  /**
   * Receives views that the subclass has already located and cast, so the argument order here must
   * match the order in which the subclass passes its slots.
   */
  protected ItemBasketClickCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ccInfo, ImageView iconCC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccInfo = ccInfo;
    this.iconCC = iconCC;
  }

  @NonNull
  public static ItemBasketClickCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketClickCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketClickCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasketClickCollectBinding>inflateInternal(inflater, R.layout.item_basket_click_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBasketClickCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back without being
    // attached to any view group.
    return ViewDataBinding.<ItemBasketClickCollectBinding>inflateInternal(inflater, R.layout.item_basket_click_collect, null, false, component);
  }

  public static ItemBasketClickCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketClickCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBasketClickCollectBinding)bind(component, view, R.layout.item_basket_click_collect);
  }
}
