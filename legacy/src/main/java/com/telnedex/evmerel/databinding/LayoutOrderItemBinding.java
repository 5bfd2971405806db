/*
 * Exposes the views of the order row layout as final fields and holds the two bindable values, an
 * order and a Boolean flag, that a subclass turns into view state. Every static inflate overload
 * ends in inflateInternal with R.layout.layout_order_item, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. Callers therefore get a subclass instance whose
 * constructor has already filled these fields. The abstract setters are where a subclass records a
 * new value and schedules rebinding, while the getters return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.UserOrder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutOrderItemBinding extends ViewDataBinding {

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
  public final TextView textView2;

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
   * Returned by getIsEvmerelNow and assigned only through the subclass setter.
   */
  @Bindable
  protected Boolean mIsEvmerelNow;

  /**
   * The only source the subclass reads when rebinding the row; see executeBindings in
   * LayoutOrderItemBindingImpl for what a null order ends up showing.
   */
  @Bindable
  protected UserOrder mUserOrder;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected LayoutOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton2, CircleImageView ivOrderList1, CircleImageView ivOrderList2,
      CircleImageView ivOrderList3, ImageView ivProductListStatus, TextView textView14,
      TextView textView2, TextView textView5, TextView tvOrderListCount,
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

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate,
   * so with attachToRoot true the row is added to root at once.
   */
  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not resolved against a
   * parent here.
   */
  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload kept for passing a specific binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderItemBinding>inflateInternal(inflater, R.layout.layout_order_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderItemBinding>inflateInternal(inflater, R.layout.layout_order_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one; the view must come from
   * layout_order_item, because the result is cast to this type.
   */
  public static LayoutOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderItemBinding)bind(component, view, R.layout.layout_order_item);
  }
}
