/*
 * Declares the order detail screen's views, including two nested bindings (payment summary and
 * toolbar) and a RecyclerView for order items, together with the UIOrderDetailModel variable a
 * subclass applies. The constructor only stores each view reference it is given, and the final
 * fields keep them fixed for the object's life. Data reaches the views through setOrderDetail in
 * the subclass. The static inflate and bind overloads reach the layout_order_detail resource
 * through ViewDataBinding, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel;

public abstract class LayoutOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPaymentInfo;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llContractAndForm;

  @NonNull
  public final LinearLayout llDownPaymentCondition;

  @NonNull
  public final LinearLayout llRightOfWithdrawal;

  @NonNull
  public final LinearLayout llSalesContract;

  /**
   * A binding for an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutPaymentInfoBinding paymentSummaryLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * This class holds only the reference and sets no adapter.
   */
  @NonNull
  public final RecyclerView rvOrderItem;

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
   * Nested binding for the toolbar; like paymentSummaryLayout it is a binding object, so its views
   * are reached through it.
   */
  @NonNull
  public final ToolbarbaseBinding toolbarOrderDetail;

  @NonNull
  public final TextView tvBasketAmount;

  @NonNull
  public final TextView tvCargoPrice;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryInfoTitle;

  @NonNull
  public final TextView tvFreeCargo;

  @NonNull
  public final TextView tvKvkk;

  /**
   * Typed AppCompatTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvNewGuestOrderTracking;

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
  public final TextView tvTitleBasketAmount;

  @NonNull
  public final TextView tvTitleCargoAmount;

  @NonNull
  public final TextView tvTitleGiftPackageAmount;

  @NonNull
  public final TextView tvTitlePayAtDoor;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  protected UIOrderDetailModel mOrderDetail;

  /**
   * Parameters arrive in the same order as the fields, and a subclass must pass views in exactly
   * this order: swapping two TextView arguments still compiles but binds the wrong views.
   */
  protected LayoutOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPaymentInfo, RelativeLayout linearLayout2, LinearLayout linearLayout4,
      LinearLayout llContractAndForm, LinearLayout llDownPaymentCondition,
      LinearLayout llRightOfWithdrawal, LinearLayout llSalesContract,
      LayoutPaymentInfoBinding paymentSummaryLayout, RelativeLayout relativeLayout3,
      RecyclerView rvOrderItem, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView3, ToolbarbaseBinding toolbarOrderDetail,
      TextView tvBasketAmount, TextView tvCargoPrice, TextView tvCustomerName,
      TextView tvDeliveryInfoTitle, TextView tvFreeCargo, TextView tvKvkk,
      AppCompatTextView tvNewGuestOrderTracking, TextView tvOrderAddressTitle,
      TextView tvOrderDateTitle, TextView tvOrderDetailDeliveryInfo,
      TextView tvOrderDetailOrderAddress, TextView tvOrderDetailOrderDate,
      TextView tvOrderDetailOrderNo, TextView tvOrderDetailTotalAmount, TextView tvOrderNoTitle,
      TextView tvTitleBasketAmount, TextView tvTitleCargoAmount, TextView tvTitleGiftPackageAmount,
      TextView tvTitlePayAtDoor, TextView tvTotalAmountTitle, View view5, View view6) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPaymentInfo = dividerPaymentInfo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.llContractAndForm = llContractAndForm;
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
    this.tvCargoPrice = tvCargoPrice;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryInfoTitle = tvDeliveryInfoTitle;
    this.tvFreeCargo = tvFreeCargo;
    this.tvKvkk = tvKvkk;
    this.tvNewGuestOrderTracking = tvNewGuestOrderTracking;
    this.tvOrderAddressTitle = tvOrderAddressTitle;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderDetailDeliveryInfo = tvOrderDetailDeliveryInfo;
    this.tvOrderDetailOrderAddress = tvOrderDetailOrderAddress;
    this.tvOrderDetailOrderDate = tvOrderDetailOrderDate;
    this.tvOrderDetailOrderNo = tvOrderDetailOrderNo;
    this.tvOrderDetailTotalAmount = tvOrderDetailTotalAmount;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvTitleBasketAmount = tvTitleBasketAmount;
    this.tvTitleCargoAmount = tvTitleCargoAmount;
    this.tvTitleGiftPackageAmount = tvTitleGiftPackageAmount;
    this.tvTitlePayAtDoor = tvTitlePayAtDoor;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Abstract so the subclass can update its dirty state and schedule a rebind along with storing
   * the model.
   */
  public abstract void setOrderDetail(@Nullable UIOrderDetailModel orderDetail);

  @Nullable
  public UIOrderDetailModel getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<LayoutOrderDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail, null, false, component);
  }

  public static LayoutOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from layout_order_detail; the
    // cast assumes that layout.
    return (LayoutOrderDetailBinding)bind(component, view, R.layout.layout_order_detail);
  }
}
