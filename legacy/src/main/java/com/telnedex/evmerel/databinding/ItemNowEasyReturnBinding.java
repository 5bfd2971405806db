/*
 * Gives typed access to the views of the item_now_easy_return layout and holds the OrderItem shown
 * in them. The static inflate methods inflate that layout, and bind attaches to an already
 * inflated view. Each goes through the ViewDataBinding helpers and uses the default binding
 * component unless one is passed. The subclass supplies setOrderItem, which stores the item in
 * mOrderItem and drives view updates, and getOrderItem reads that field back.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.OrderItem;

public abstract class ItemNowEasyReturnBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNowToBeReturned;

  @NonNull
  public final FrameLayout flNowReturnReason;

  @NonNull
  public final ImageView ivNowProductImage;

  @NonNull
  public final LinearLayout llNowOrderItem;

  @NonNull
  public final Spinner spNowReturnReason;

  @NonNull
  public final TextView tvNowColor;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvNowProductName;

  @NonNull
  public final TextView tvNowQuantity;

  @NonNull
  public final TextView tvNowReturnErr;

  @NonNull
  public final TextView tvNowSize;

  @NonNull
  public final TextView tvNowStatus;

  @NonNull
  public final TextView tvNowStrikethroughPrice;

  @Bindable
  protected OrderItem mOrderItem;

  /**
   * Receives views already located in the inflated hierarchy and keeps them in the final fields.
   * The parameter order must match the order the subclass passes them in: several share the
   * TextView type, so a swapped argument compiles but fills the wrong field.
   */
  protected ItemNowEasyReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNowToBeReturned, FrameLayout flNowReturnReason, ImageView ivNowProductImage,
      LinearLayout llNowOrderItem, Spinner spNowReturnReason, TextView tvNowColor,
      TextView tvNowPrice, TextView tvNowProductName, TextView tvNowQuantity,
      TextView tvNowReturnErr, TextView tvNowSize, TextView tvNowStatus,
      TextView tvNowStrikethroughPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNowToBeReturned = cbNowToBeReturned;
    this.flNowReturnReason = flNowReturnReason;
    this.ivNowProductImage = ivNowProductImage;
    this.llNowOrderItem = llNowOrderItem;
    this.spNowReturnReason = spNowReturnReason;
    this.tvNowColor = tvNowColor;
    this.tvNowPrice = tvNowPrice;
    this.tvNowProductName = tvNowProductName;
    this.tvNowQuantity = tvNowQuantity;
    this.tvNowReturnErr = tvNowReturnErr;
    this.tvNowSize = tvNowSize;
    this.tvNowStatus = tvNowStatus;
    this.tvNowStrikethroughPrice = tvNowStrikethroughPrice;
  }

  public abstract void setOrderItem(@Nullable OrderItem orderItem);

  @Nullable
  public OrderItem getOrderItem() {
    return mOrderItem;
  }

  /**
   * When attachToRoot is true, the new view is added to root; when it is false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static ItemNowEasyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowEasyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNowEasyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowEasyReturnBinding>inflateInternal(inflater, R.layout.item_now_easy_return, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNowEasyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot gives a view with no parent and no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemNowEasyReturnBinding>inflateInternal(inflater, R.layout.item_now_easy_return, null, false, component);
  }

  public static ItemNowEasyReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowEasyReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding stored on the view for this layout id and casts it to this type.
    return (ItemNowEasyReturnBinding)bind(component, view, R.layout.item_now_easy_return);
  }
}
