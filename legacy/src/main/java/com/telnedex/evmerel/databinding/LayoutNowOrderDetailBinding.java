/*
 * Declares the binding for layout_now_order_detail: public final references to its views and a
 * bindable UIOrderDetailModel in mOrderDetail. The views include a RecyclerView and two nested
 * bindings for included layouts. The static inflate and bind methods all resolve to
 * R.layout.layout_now_order_detail and return the concrete subclass. That subclass implements
 * setOrderDetail and decides which views show order data; this class only stores the references
 * its constructor receives.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel;

public abstract class LayoutNowOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPaymentInfo;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llDownPaymentCondition;

  @NonNull
  public final LinearLayout llRightOfWithdrawal;

  @NonNull
  public final LinearLayout llSalesContract;

  /**
   * Typed as a binding rather than a View because it comes from an included layout. Its own views
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutPaymentInfoBinding paymentSummaryLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvOrderItem;

  /**
   * These plain TextViews are stored like every other view. Nothing in this class writes text to
   * them.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView3;

  /**
   * Another included-layout binding, giving access to that layout's own views and variables.
   */
  @NonNull
  public final ToolbarbaseBinding toolbarOrderDetail;

  @NonNull
  public final TextView tvBasketAmount;

  @NonNull
  public final TextView tvCargoAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryInfoTitle;

  @NonNull
  public final TextView tvFreeCargo;

  @NonNull
  public final TextView tvOrderAddressTitle;

  @NonNull
  public final TextView tvOrderDateTitle;

  @NonNull
  public final TextView tvOrderDetailDeliveryInfo;

  @NonNull
  public final TextView tvOrderDetailOrderAddress;

  @NonNull
  public final TextView tvOrderDetailOrderDate;

  @NonNull
  public final TextView tvOrderDetailOrderNo;

  @NonNull
  public final TextView tvOrderDetailTotalAmount;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderTacking;

  @NonNull
  public final TextView tvTitleBasketAmount;

  @NonNull
  public final TextView tvTitleCargoAmount;

  @NonNull
  public final TextView tvTitleGiftPackageAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Set through the subclass's setOrderDetail and returned by getOrderDetail. It stays null until
   * a model is set.
   */
  @Bindable
  protected UIOrderDetailModel mOrderDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Every view
   * argument is stored once in a final field, so these references never change after construction.
   */
  protected LayoutNowOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPaymentInfo, RelativeLayout linearLayout2, LinearLayout linearLayout4,
      LinearLayout llDownPaymentCondition, LinearLayout llRightOfWithdrawal,
      LinearLayout llSalesContract, LayoutPaymentInfoBinding paymentSummaryLayout,
      RelativeLayout relativeLayout3, RecyclerView rvOrderItem, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView3,
      ToolbarbaseBinding toolbarOrderDetail, TextView tvBasketAmount, TextView tvCargoAmount,
      TextView tvCustomerName, TextView tvDeliveryInfoTitle, TextView tvFreeCargo,
      TextView tvOrderAddressTitle, TextView tvOrderDateTitle, TextView tvOrderDetailDeliveryInfo,
      TextView tvOrderDetailOrderAddress, TextView tvOrderDetailOrderDate,
      TextView tvOrderDetailOrderNo, TextView tvOrderDetailTotalAmount, TextView tvOrderNoTitle,
      TextView tvOrderTacking, TextView tvTitleBasketAmount, TextView tvTitleCargoAmount,
      TextView tvTitleGiftPackageAmount, TextView tvTotalAmountTitle, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPaymentInfo = dividerPaymentInfo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.llDownPaymentCondition = llDownPaymentCondition;
    this.llRightOfWithdrawal = llRightOfWithdrawal;
    this.llSalesContract = llSalesContract;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.relativeLayout3 = relativeLayout3;
    this.rvOrderItem = rvOrderItem;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView3 = textView3;
    this.toolbarOrderDetail = toolbarOrderDetail;
    this.tvBasketAmount = tvBasketAmount;
    this.tvCargoAmount = tvCargoAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryInfoTitle = tvDeliveryInfoTitle;
    this.tvFreeCargo = tvFreeCargo;
    this.tvOrderAddressTitle = tvOrderAddressTitle;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderDetailDeliveryInfo = tvOrderDetailDeliveryInfo;
    this.tvOrderDetailOrderAddress = tvOrderDetailOrderAddress;
    this.tvOrderDetailOrderDate = tvOrderDetailOrderDate;
    this.tvOrderDetailOrderNo = tvOrderDetailOrderNo;
    this.tvOrderDetailTotalAmount = tvOrderDetailTotalAmount;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderTacking = tvOrderTacking;
    this.tvTitleBasketAmount = tvTitleBasketAmount;
    this.tvTitleCargoAmount = tvTitleCargoAmount;
    this.tvTitleGiftPackageAmount = tvTitleGiftPackageAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind of the
   * views that use it.
   */
  public abstract void setOrderDetail(@Nullable UIOrderDetailModel orderDetail);

  @Nullable
  public UIOrderDetailModel getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static LayoutNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here, passing the fixed layout id to inflateInternal along with
    // the given component.
    return ViewDataBinding.<LayoutNowOrderDetailBinding>inflateInternal(inflater, R.layout.layout_now_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller adds the root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutNowOrderDetailBinding>inflateInternal(inflater, R.layout.layout_now_order_detail, null, false, component);
  }

  public static LayoutNowOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout using the default component instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding for the layout id, which is cast to this type.
    return (LayoutNowOrderDetailBinding)bind(component, view, R.layout.layout_now_order_detail);
  }
}
