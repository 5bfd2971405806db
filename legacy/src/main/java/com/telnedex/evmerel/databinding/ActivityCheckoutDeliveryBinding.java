/*
 * Abstract binding for the activity_checkout_delivery layout. It keeps the back button, tab strip
 * and pager views passed in by its subclass constructor, along with the viewModel variable, and
 * offers static inflate and bind entry points. Each inflate overload ends in inflateInternal with
 * this layout's resource id, and both bind overloads end in the library's bind for the same id.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_checkout_delivery. Holds the views that callers use and its variables.
 */
public abstract class ActivityCheckoutDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Typed as Object, so any value is accepted. The subclass's setViewModel writes it, and
   * getViewModel reads it back.
   */
  @Bindable
  protected Object mViewModel;

  protected ActivityCheckoutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutDeliveryBinding>inflateInternal(inflater, R.layout.activity_checkout_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityCheckoutDeliveryBinding>inflateInternal(inflater, R.layout.activity_checkout_delivery, null, false, component);
  }

  public static ActivityCheckoutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_checkout_delivery.
    return (ActivityCheckoutDeliveryBinding)bind(component, view, R.layout.activity_checkout_delivery);
  }
}
