/*
 * Exposes the views of the basket discount layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which hands the layout id to ViewDataBinding. The concrete subclass supplies
 * the four views through the protected constructor, and the layout declares no bindable variables.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

@SuppressWarnings("unchecked")
public abstract class LayoutNowBasketDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyDiscount;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final EditText editTextCoupon;

  @NonNull
  public final ImageView icTag;

  /**
   * Only subclasses call this, with views already looked up from the inflated root;
   * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking.
   */
  protected LayoutNowBasketDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyDiscount, ConstraintLayout couponLayout, EditText editTextCoupon,
      ImageView icTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDiscount = applyDiscount;
    this.couponLayout = couponLayout;
    this.editTextCoupon = editTextCoupon;
    this.icTag = icTag;
  }

  @NonNull
  public static LayoutNowBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the caller adds
    // the returned root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be cast to this type only
    // because the id matches this class.
    return ViewDataBinding.<LayoutNowBasketDiscountBinding>inflateInternal(inflater, R.layout.layout_now_basket_discount, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNowBasketDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<LayoutNowBasketDiscountBinding>inflateInternal(inflater, R.layout.layout_now_basket_discount, null, false, component);
  }

  public static LayoutNowBasketDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowBasketDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from layout_now_basket_discount; another
    // root would yield a different binding type or none.
    return (LayoutNowBasketDiscountBinding)bind(component, view, R.layout.layout_now_basket_discount);
  }
}
