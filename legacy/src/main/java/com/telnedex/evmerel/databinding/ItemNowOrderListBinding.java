/*
 * Declares the view fields and the order variable of the order-list row binding, plus static
 * factories that inflate the item_now_order_list layout or attach to a view of it. The
 * non-deprecated inflate and bind overloads pass the default DataBindingComponent to the
 * deprecated ones, which hand off to ViewDataBinding. The implementing subclass supplies setOrder,
 * which must store mOrder and request a rebind.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.UserOrder;

public abstract class ItemNowOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView orderDateTxt;

  @NonNull
  public final AppCompatTextView orderIdTxt;

  @NonNull
  public final AppCompatTextView orderProductCountTxt;

  @NonNull
  public final AppCompatTextView priceTxt;

  @NonNull
  public final ImageView productImg;

  /**
   * Holds the order last passed to setOrder; getOrder returns it unchanged, so it is null until an
   * order is set.
   */
  @Bindable
  protected UserOrder mOrder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from its binding array.
   */
  protected ItemNowOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView orderDateTxt, AppCompatTextView orderIdTxt,
      AppCompatTextView orderProductCountTxt, AppCompatTextView priceTxt, ImageView productImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDateTxt = orderDateTxt;
    this.orderIdTxt = orderIdTxt;
    this.orderProductCountTxt = orderProductCountTxt;
    this.priceTxt = priceTxt;
    this.productImg = productImg;
  }

  public abstract void setOrder(@Nullable UserOrder order);

  @Nullable
  public UserOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemNowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNowOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root but attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemNowOrderListBinding>inflateInternal(inflater, R.layout.item_now_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached from any container.
    return ViewDataBinding.<ItemNowOrderListBinding>inflateInternal(inflater, R.layout.item_now_order_list, null, false, component);
  }

  @Deprecated
  public static ItemNowOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the result is cast to this type.
    return (ItemNowOrderListBinding)bind(component, view, R.layout.item_now_order_list);
  }
}
