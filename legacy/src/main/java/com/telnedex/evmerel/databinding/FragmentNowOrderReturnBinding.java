/*
 * Declares the views and variables shared by bindings of fragment_now_order_return, and the static
 * entry points that create one. inflate builds the view tree from the layout and bind wraps a tree
 * already inflated from it; both return this abstract type, whose concrete subclass fills the four
 * view fields once through the constructor. The two variables are held as Object and written only
 * through the abstract setters, so the subclass decides what setting them does.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_now_order_return. Holds the views that callers use and its variables.
 */
public abstract class FragmentNowOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnForwardSelectionProduct;

  @NonNull
  public final ImageView ivNowOrderReturnClose;

  @NonNull
  public final RelativeLayout rlRefundCondition;

  @NonNull
  public final RecyclerView rvRefund;

  /**
   * Typed as Object, so any value or null can be stored and no cast on it can fail.
   */
  @Bindable
  protected Object mIsReturnSelectionCompleted;

  @Bindable
  protected Object mOrderDatail;

  /**
   * The view fields are final and set only here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentNowOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnForwardSelectionProduct, ImageView ivNowOrderReturnClose, RelativeLayout rlRefundCondition, RecyclerView rvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForwardSelectionProduct = btnForwardSelectionProduct;
    this.ivNowOrderReturnClose = ivNowOrderReturnClose;
    this.rlRefundCondition = rlRefundCondition;
    this.rvRefund = rvRefund;
  }

  public abstract void setIsReturnSelectionCompleted(@Nullable Object isReturnSelectionCompleted);

  @Nullable
  public Object getIsReturnSelectionCompleted() {
    return mIsReturnSelectionCompleted;
  }

  public abstract void setOrderDatail(@Nullable Object orderDatail);

  @Nullable
  public Object getOrderDatail() {
    return mOrderDatail;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static FragmentNowOrderReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowOrderReturnBinding>inflateInternal(inflater, R.layout.fragment_now_order_return, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params apply.
   */
  @NonNull
  public static FragmentNowOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowOrderReturnBinding>inflateInternal(inflater, R.layout.fragment_now_order_return, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_now_order_return; the result is cast to this
   * type.
   */
  public static FragmentNowOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowOrderReturnBinding)bind(component, view, R.layout.fragment_now_order_return);
  }
}
