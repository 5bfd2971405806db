/*
 * Holds the coupon sheet's two TextViews, basketBottomSheetApply and inputLayoutEditText, and
 * offers inflate and bind factories for R.layout.bottom_sheet_basket_coupon. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * twin then calls ViewDataBinding.inflateInternal, or bind for an existing view.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_basket_coupon. Holds the views that callers use.
 */
public abstract class BottomSheetBasketCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView basketBottomSheetApply;

  @NonNull
  public final TextView inputLayoutEditText;

  protected BottomSheetBasketCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView basketBottomSheetApply, TextView inputLayoutEditText) {
    // The views arrive already found and cast by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBottomSheetApply = basketBottomSheetApply;
    this.inputLayoutEditText = inputLayoutEditText;
  }

  @NonNull
  public static BottomSheetBasketCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBasketCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<BottomSheetBasketCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_basket_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBasketCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBasketCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<BottomSheetBasketCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_basket_coupon, null, false, component);
  }

  public static BottomSheetBasketCouponBinding bind(@NonNull View view) {
    // For a view already inflated from bottom_sheet_basket_coupon; bind wraps it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBasketCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBasketCouponBinding)bind(component, view, R.layout.bottom_sheet_basket_coupon);
  }
}
