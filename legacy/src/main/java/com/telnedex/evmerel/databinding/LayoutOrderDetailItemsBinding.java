/*
 * Declares the view references and the two bindable variables for the order-status block layout,
 * plus static entry points that inflate or bind that layout and return a concrete binding.
 * Subclasses pass the mapped views into the constructor and implement both setters; the getters
 * simply return the protected fields those setters write.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime; only the two variable fields change.
 */
public abstract class LayoutOrderDetailItemsBinding extends ViewDataBinding {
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
  public final TextView textView22;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvCancelReturnRequest;

  @NonNull
  public final AppCompatTextView tvChangeAddress;

  @NonNull
  public final TextView tvFollowReturnStatus;

  @NonNull
  public final TextView tvOrderDetailCargoCompanyInfo;

  @NonNull
  public final TextView tvOrderDetailReturnCode;

  @NonNull
  public final AppCompatTextView tvReturnRequest;

  @NonNull
  public final AppCompatTextView tvReturnStatus;

  @NonNull
  public final AppCompatTextView tvSentInvoice;

  @NonNull
  public final AppCompatTextView tvWhereIsCargo;

  @NonNull
  public final View view7;

  /**
   * Returned by getUiOrderStatus; the concrete class writes it in setUiOrderStatus and reads it
   * when rebinding.
   */
  @Bindable
  protected UIOrderStatusGroup mUiOrderStatus;

  /**
   * Returned by getReturnCode and written by setReturnCode in the concrete class.
   */
  @Bindable
  protected String mReturnCode;

  /**
   * The parameter order is fixed, and subclasses must pass the mapped views in exactly this
   * sequence; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LayoutOrderDetailItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView ivCargoCompany, LinearLayout linearLayoutOrderStatus,
      RelativeLayout lyCargoStatus, RecyclerView rvOrderDetailItem, TextView textView21,
      TextView textView22, AppCompatTextView tvCancelOrder, AppCompatTextView tvCancelReturnRequest,
      AppCompatTextView tvChangeAddress, TextView tvFollowReturnStatus,
      TextView tvOrderDetailCargoCompanyInfo, TextView tvOrderDetailReturnCode,
      AppCompatTextView tvReturnRequest, AppCompatTextView tvReturnStatus,
      AppCompatTextView tvSentInvoice, AppCompatTextView tvWhereIsCargo, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivCargoCompany = ivCargoCompany;
    this.linearLayoutOrderStatus = linearLayoutOrderStatus;
    this.lyCargoStatus = lyCargoStatus;
    this.rvOrderDetailItem = rvOrderDetailItem;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelReturnRequest = tvCancelReturnRequest;
    this.tvChangeAddress = tvChangeAddress;
    this.tvFollowReturnStatus = tvFollowReturnStatus;
    this.tvOrderDetailCargoCompanyInfo = tvOrderDetailCargoCompanyInfo;
    this.tvOrderDetailReturnCode = tvOrderDetailReturnCode;
    this.tvReturnRequest = tvReturnRequest;
    this.tvReturnStatus = tvReturnStatus;
    this.tvSentInvoice = tvSentInvoice;
    this.tvWhereIsCargo = tvWhereIsCargo;
    this.view7 = view7;
  }

  /**
   * Implementations store the status group that drives the block's texts, icons and button
   * visibility.
   */
  public abstract void setUiOrderStatus(@Nullable UIOrderStatusGroup uiOrderStatus);

  @Nullable
  public UIOrderStatusGroup getUiOrderStatus() {
    return mUiOrderStatus;
  }

  public abstract void setReturnCode(@Nullable String returnCode);

  @Nullable
  public String getReturnCode() {
    return mReturnCode;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, with no parent and no attachment.
   */
  @NonNull
  public static LayoutOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the returned tree is detached, and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<LayoutOrderDetailItemsBinding>inflateInternal(inflater, R.layout.layout_order_detail_items, null, false, component);
  }

  /**
   * Pass the future parent so the root's layout params are resolved against it; attachToRoot true
   * also adds the root to that parent.
   */
  @NonNull
  public static LayoutOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailItemsBinding>inflateInternal(inflater, R.layout.layout_order_detail_items, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutOrderDetailItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so the view must come from
    // layout_order_detail_items.
    return (LayoutOrderDetailItemsBinding)bind(component, view, R.layout.layout_order_detail_items);
  }
}
