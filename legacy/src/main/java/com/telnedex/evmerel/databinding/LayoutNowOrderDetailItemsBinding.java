/*
 * Holds the view references and two bindable variables for the layout_now_order_detail_items
 * layout, and leaves the setters abstract so the subclass decides how a new value reaches the
 * views. Every static inflate and bind method ends in ViewDataRinding-free calls to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind first,
 * then assign the return code and the order status group. The getters only return what the last
 * setter stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup;

public abstract class LayoutNowOrderDetailItemsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor from a view already located
   * in the inflated hierarchy, and never reassigned.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivCargoCompany;

  @NonNull
  public final LinearLayout linearLayoutOrderStatus;

  @NonNull
  public final RelativeLayout lyCargoStatus;

  @NonNull
  public final RecyclerView rvOrderDetailItem;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelReturnRequest;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvFollowReturnStatus;

  @NonNull
  public final TextView tvOrderDetailCargoCompanyInfo;

  @NonNull
  public final TextView tvOrderDetailReturnCode;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReturnRequest;

  @NonNull
  public final TextView tvReturnStatus;

  @NonNull
  public final TextView tvSentInvoice;

  @NonNull
  public final TextView tvWhereIsCargo;

  @NonNull
  public final View view7;

  /**
   * Backing field for the return code; the subclass setter writes it, and getReturnCode returns it
   * unchanged, null included.
   */
  @Bindable
  protected String mReturnCode;

  /**
   * Backing field for the order status group whose getters feed the status icon, background
   * colours, texts and action-view visibilities in
   * LayoutNowOrderDetailItemsBindingImpl.executeBindings.
   */
  @Bindable
  protected UIOrderStatusGroup mUiOrderStatus;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks;
   * LayoutNowOrderDetailItemsBindingImpl passes 0, and its view arguments arrive in field
   * declaration order.
   */
  protected LayoutNowOrderDetailItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4, ImageView ivCargoCompany,
      LinearLayout linearLayoutOrderStatus, RelativeLayout lyCargoStatus,
      RecyclerView rvOrderDetailItem, TextView textView21, TextView tvCancelOrder,
      TextView tvCancelReturnRequest, TextView tvChangeAddress, TextView tvFollowReturnStatus,
      TextView tvOrderDetailCargoCompanyInfo, TextView tvOrderDetailReturnCode, TextView tvReceive,
      TextView tvReturnRequest, TextView tvReturnStatus, TextView tvSentInvoice,
      TextView tvWhereIsCargo, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivCargoCompany = ivCargoCompany;
    this.linearLayoutOrderStatus = linearLayoutOrderStatus;
    this.lyCargoStatus = lyCargoStatus;
    this.rvOrderDetailItem = rvOrderDetailItem;
    this.textView21 = textView21;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelReturnRequest = tvCancelReturnRequest;
    this.tvChangeAddress = tvChangeAddress;
    this.tvFollowReturnStatus = tvFollowReturnStatus;
    this.tvOrderDetailCargoCompanyInfo = tvOrderDetailCargoCompanyInfo;
    this.tvOrderDetailReturnCode = tvOrderDetailReturnCode;
    this.tvReceive = tvReceive;
    this.tvReturnRequest = tvReturnRequest;
    this.tvReturnStatus = tvReturnStatus;
    this.tvSentInvoice = tvSentInvoice;
    this.tvWhereIsCargo = tvWhereIsCargo;
    this.view7 = view7;
  }

  public abstract void setReturnCode(@Nullable String returnCode);

  @Nullable
  public String getReturnCode() {
    return mReturnCode;
  }

  public abstract void setUiOrderStatus(@Nullable UIOrderStatusGroup uiOrderStatus);

  @Nullable
  public UIOrderStatusGroup getUiOrderStatus() {
    return mUiOrderStatus;
  }

  @NonNull
  public static LayoutNowOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowOrderDetailItemsBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_now_order_detail_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNowOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it calls passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowOrderDetailItemsBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_now_order_detail_items, null, false, component);
  }

  /**
   * The layout id passed down is layout_now_order_detail_items, so the view must come from that
   * layout.
   */
  public static LayoutNowOrderDetailItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowOrderDetailItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (LayoutNowOrderDetailItemsBinding)bind(component, view, com.telnedex.evmerel.R.layout.layout_now_order_detail_items);
  }
}
