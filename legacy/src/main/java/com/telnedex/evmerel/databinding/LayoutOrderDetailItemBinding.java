/*
 * Declares the bound views and the bindable product item for the order detail item layout, and
 * offers static inflate and bind factories; the concrete subclass implements setProductItem and
 * writes the views. Every inflate overload ends in inflateInternal with
 * R.layout.layout_order_detail_item, and bind casts the binding resolved for that layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;

public abstract class LayoutOrderDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductLayout;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvProductEva;

  @NonNull
  public final TextView tvStrikePrice;

  /**
   * Holds the item most recently given to the subclass's setProductItem; getProductItem returns
   * it, which is null until one is set.
   */
  @Bindable
  protected UIOrderProductItem mProductItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored
   * unchanged in the matching public final field.
   */
  protected LayoutOrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductLayout, ImageView imageView9, LinearLayout linearLayout6,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView28, TextView textView43, TextView tvProductEva, TextView tvStrikePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductLayout = clProductLayout;
    this.imageView9 = imageView9;
    this.linearLayout6 = linearLayout6;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView43 = textView43;
    this.tvProductEva = tvProductEva;
    this.tvStrikePrice = tvStrikePrice;
  }

  @Nullable
  public UIOrderProductItem getProductItem() {
    return mProductItem;
  }

  /**
   * Left to the concrete binding, which decides how the item reaches the views.
   */
  public abstract void setProductItem(@Nullable UIOrderProductItem productItem);

  @NonNull
  public static LayoutOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and keeps the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: the four-argument path receives a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailItemBinding>inflateInternal(inflater, R.layout.layout_order_detail_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailItemBinding>inflateInternal(inflater, R.layout.layout_order_detail_item, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component instead of inflating
   * a new one.
   */
  public static LayoutOrderDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from layout_order_detail_item.
    return (LayoutOrderDetailItemBinding)bind(component, view, R.layout.layout_order_detail_item);
  }
}
