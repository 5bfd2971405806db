/*
 * Describes the fragment_coupon layout: its views, the nested binding for the included coupons
 * empty state, and two bindable values, active and count. Getters read the protected fields
 * directly. The setters are abstract, so a subclass can mark its dirty state and schedule a rebind
 * whenever either value changes. The static inflate and bind overloads without a component use
 * DataBindingUtil's default and reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the fragment_coupon layout id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clockImageView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RecyclerView couponsRV;

  /**
   * A child binding rather than a View; the included layout's root view is reached through
   * getRoot().
   */
  @NonNull
  public final EmptyStateViewCouponsBinding emptyStateView;

  @NonNull
  public final ConstraintLayout topCL;

  /**
   * Boxed, so it may be null until setActive is called; readers must handle null.
   */
  @Bindable
  protected Boolean mActive;

  /**
   * A primitive int, so it reads as 0 until setCount is called.
   */
  @Bindable
  protected int mCount;

  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clockImageView, TextView commentText, RecyclerView couponsRV,
      EmptyStateViewCouponsBinding emptyStateView, ConstraintLayout topCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockImageView = clockImageView;
    this.commentText = commentText;
    this.couponsRV = couponsRV;
    this.emptyStateView = emptyStateView;
    this.topCL = topCL;
  }

  @Nullable
  public Boolean getActive() {
    // Returns the stored value as is, including null.
    return mActive;
  }

  public abstract void setActive(@Nullable Boolean active);

  public int getCount() {
    return mCount;
  }

  public abstract void setCount(int count);

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the same layout id.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coupon.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
