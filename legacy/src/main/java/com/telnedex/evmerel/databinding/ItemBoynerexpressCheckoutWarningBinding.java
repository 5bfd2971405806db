/*
 * Binding for a layout with one TextView and one bindable DeliveryTimeUnAvailableProduct variable.
 * Callers get an instance from the static bind or inflate methods, which pass the layout resource
 * id to ViewDataBinding, and then hand in the product through setItem. getItem returns whatever
 * was stored last.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeUnAvailableProduct;

public abstract class ItemBoynerexpressCheckoutWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductTitle;

  /**
   * Written only by the subclass's setItem. It stays null until the first call, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected DeliveryTimeUnAvailableProduct mItem;

  /**
   * tvProductTitle arrives already cast by the subclass and is assigned once.
   */
  protected ItemBoynerexpressCheckoutWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * Left abstract so the concrete binding decides how the value is stored. The generic setVariable
   * path also routes into it.
   */
  public abstract void setItem(@Nullable DeliveryTimeUnAvailableProduct item);

  @Nullable
  public DeliveryTimeUnAvailableProduct getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil so callers can bind an existing view with no
   * extra argument.
   */
  public static ItemBoynerexpressCheckoutWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoynerexpressCheckoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoynerexpressCheckoutWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBoynerexpressCheckoutWarningBinding)bind(component, view, R.layout.item_boynerexpress_checkout_warning);
  }

  /**
   * Inflates the layout resource under an optional parent. The cast holds because inflateInternal
   * builds the binding registered for that layout id.
   */
  @Deprecated
  @NonNull
  public static ItemBoynerexpressCheckoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoynerexpressCheckoutWarningBinding)inflateInternal(inflater, R.layout.item_boynerexpress_checkout_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoynerexpressCheckoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller places the returned view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemBoynerexpressCheckoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBoynerexpressCheckoutWarningBinding)inflateInternal(inflater, R.layout.item_boynerexpress_checkout_warning, null, false, component);
  }
}
