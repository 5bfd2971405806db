/*
 * Holds the views of the layout_now_order_item layout and two bindable variables, a UserOrder and
 * a Boolean flag. The abstract setters are left for a subclass, which pushes the values onto those
 * views. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, while
 * the bind overloads wrap an already inflated view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The getters return the stored fields as they are, so each
 * reads null until its setter runs.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.model.UserOrder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutNowOrderItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor from a view the subclass
   * has already located.
   */
  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final CircleImageView ivOrderList1;

  @NonNull
  public final CircleImageView ivOrderList2;

  @NonNull
  public final CircleImageView ivOrderList3;

  @NonNull
  public final ImageView ivProductListStatus;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvOrderListCount;

  @NonNull
  public final TextView tvProductListStatus;

  @NonNull
  public final TextView tvTitleDateOfOrder;

  @NonNull
  public final TextView tvTitleTotalOfOrder;

  @NonNull
  public final View view3;

  /**
   * A boxed Boolean, so it can hold null as well as true and false; unboxing it directly when it
   * is null would throw NullPointerException.
   */
  @Bindable
  protected Boolean mIsEvmerelNow;

  /**
   * Backing field for the order shown by this layout; getUserOrder returns it unchanged.
   */
  @Bindable
  protected UserOrder mUserOrder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * arrive in the same order the fields are declared.
   */
  protected LayoutNowOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton2, CircleImageView ivOrderList1, CircleImageView ivOrderList2,
      CircleImageView ivOrderList3, ImageView ivProductListStatus, TextView textView14,
      AppCompatTextView textView2, TextView textView5, TextView tvOrderListCount,
      TextView tvProductListStatus, TextView tvTitleDateOfOrder, TextView tvTitleTotalOfOrder,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton2 = imageButton2;
    this.ivOrderList1 = ivOrderList1;
    this.ivOrderList2 = ivOrderList2;
    this.ivOrderList3 = ivOrderList3;
    this.ivProductListStatus = ivProductListStatus;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.tvOrderListCount = tvOrderListCount;
    this.tvProductListStatus = tvProductListStatus;
    this.tvTitleDateOfOrder = tvTitleDateOfOrder;
    this.tvTitleTotalOfOrder = tvTitleTotalOfOrder;
    this.view3 = view3;
  }

  public abstract void setIsEvmerelNow(@Nullable Boolean isEvmerelNow);

  @Nullable
  public Boolean getIsEvmerelNow() {
    return mIsEvmerelNow;
  }

  public abstract void setUserOrder(@Nullable UserOrder userOrder);

  @Nullable
  public UserOrder getUserOrder() {
    return mUserOrder;
  }

  @NonNull
  public static LayoutNowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowOrderItemBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_now_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, because the overload it calls passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowOrderItemBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_now_order_item, null, false, component);
  }

  /**
   * Wraps an existing view; the layout id passed down is layout_now_order_item, so the view must
   * come from that layout.
   */
  public static LayoutNowOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base method returns the general ViewDataBinding type.
    return (LayoutNowOrderItemBinding)bind(component, view, com.telnedex.evmerel.R.layout.layout_now_order_item);
  }
}
