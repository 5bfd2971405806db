/*
 * Exposes the views of the checkout address edit layout as final fields and holds a
 * CheckoutAddressEditViewModel for a subclass to bind. All the static inflate and bind methods
 * funnel into ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_checkout_address_edit. They fill in DataBindingUtil's default component
 * wherever the caller gives none. Subclasses supply setViewModel and must pass the views to the
 * constructor in its parameter order.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditViewModel;

public abstract class ActivityCheckoutAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * The subclass's setViewModel writes this field; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CheckoutAddressEditViewModel mViewModel;

  /**
   * Each view is assigned once here. _localFieldCount tells the base class how many observable
   * slots the subclass will register.
   */
  protected ActivityCheckoutAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, ImageView ivBack,
      RelativeLayout rlToolBarBackground, Toolbar toolbarbase, AppCompatTextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.ivBack = ivBack;
    this.rlToolBarBackground = rlToolBarBackground;
    this.toolbarbase = toolbarbase;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * The subclass implements this and decides whether setting the view model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable CheckoutAddressEditViewModel viewModel);

  @Nullable
  public CheckoutAddressEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckoutAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component instead of the default
    // one.
    return ViewDataBinding.<ActivityCheckoutAddressEditBinding>inflateInternal(inflater, R.layout.activity_checkout_address_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutAddressEditBinding>inflateInternal(inflater, R.layout.activity_checkout_address_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCheckoutAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutAddressEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (ActivityCheckoutAddressEditBinding)bind(component, view, R.layout.activity_checkout_address_edit);
  }
}
