/*
 * Describes the fragment_coupon_list layout: a tab layout with two tab items, a ViewPager2, and
 * one bindable int, count. getCount reads the protected field, while setCount is left abstract for
 * a subclass to define. The inflate and bind overloads without a component supply
 * DataBindingUtil's default and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_coupon_list layout id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TabItem activeTitle;

  @NonNull
  public final TabLayout couponTab;

  @NonNull
  public final TabItem pastTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reads as 0 until a subclass's setCount writes it.
   */
  @Bindable
  protected int mCount;

  /**
   * The four views are stored one-to-one, in this argument order, into the matching final fields.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem activeTitle, TabLayout couponTab, TabItem pastTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTitle = activeTitle;
    this.couponTab = couponTab;
    this.pastTitle = pastTitle;
    this.viewPager = viewPager;
  }

  public int getCount() {
    return mCount;
  }

  public abstract void setCount(int count);

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the same layout id.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coupon_list.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
