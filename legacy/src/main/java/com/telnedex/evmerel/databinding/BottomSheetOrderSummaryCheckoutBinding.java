/*
 * Declares the views of the order summary checkout bottom sheet and provides inflate and bind
 * entry points that all resolve to R.layout.bottom_sheet_order_summary_checkout. basketPriceInfo
 * is a nested binding for an included layout, so its views are reached through that binding rather
 * than held here. The inflate forms and the bind form that take an explicit component are
 * deprecated; the other forms pass DataBindingUtil's default component. Every view field is final
 * and is set once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public abstract class BottomSheetOrderSummaryCheckoutBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View because the layout includes another layout, and that
   * nested binding owns its own views.
   */
  @NonNull
  public final ViewPriceInfoBinding basketPriceInfo;

  @NonNull
  public final AppTextView btnCheckout;

  @NonNull
  public final View dividerShadowCheckoutActivity;

  /**
   * Two separate close icons are held as distinct fields.
   */
  @NonNull
  public final ImageView imageViewOrderSummaryBottomSheetPickUpClose;

  @NonNull
  public final ImageView ivBottomSheetOrderSummaryCheckoutClose;

  @NonNull
  public final LinearLayout llBottomSheetCheckoutContainer;

  @NonNull
  public final LinearLayout llCheckoutTotalPriceStickyContainer;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * The parameters are the views in the order the concrete subclass passes them, and each is
   * stored in its matching field.
   */
  protected BottomSheetOrderSummaryCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPriceInfoBinding basketPriceInfo, AppTextView btnCheckout,
      View dividerShadowCheckoutActivity, ImageView imageViewOrderSummaryBottomSheetPickUpClose,
      ImageView ivBottomSheetOrderSummaryCheckoutClose, LinearLayout llBottomSheetCheckoutContainer,
      LinearLayout llCheckoutTotalPriceStickyContainer, TextView tvTotal, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketPriceInfo = basketPriceInfo;
    this.btnCheckout = btnCheckout;
    this.dividerShadowCheckoutActivity = dividerShadowCheckoutActivity;
    this.imageViewOrderSummaryBottomSheetPickUpClose = imageViewOrderSummaryBottomSheetPickUpClose;
    this.ivBottomSheetOrderSummaryCheckoutClose = ivBottomSheetOrderSummaryCheckoutClose;
    this.llBottomSheetCheckoutContainer = llBottomSheetCheckoutContainer;
    this.llCheckoutTotalPriceStickyContainer = llCheckoutTotalPriceStickyContainer;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @NonNull
  public static BottomSheetOrderSummaryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller is responsible for adding
    // the view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetOrderSummaryCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so a parent's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOrderSummaryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOrderSummaryCheckoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_summary_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetOrderSummaryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOrderSummaryCheckoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_summary_checkout, null, false, component);
  }

  public static BottomSheetOrderSummaryCheckoutBinding bind(@NonNull View view) {
    // The view must be this layout's root; the result of bind is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOrderSummaryCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetOrderSummaryCheckoutBinding)bind(component, view, R.layout.bottom_sheet_order_summary_checkout);
  }
}
