/*
 * Declares the view handles and factory methods for the empty-basket layout. Four public final
 * view fields are filled once by the constructor. Callers get an instance either by inflating
 * R.layout.item_now_basket_empty or by binding a view already inflated from it. Each convenience
 * overload supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one explicitly, which does the work.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;

public abstract class ItemNowBasketEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final LottieAnimationView imageEmpty;

  @NonNull
  public final TextView textEmptyInfo;

  @NonNull
  public final TextView textEmptyTitle;

  /**
   * The subclass passes the views it located; _localFieldCount is the number of observed fields,
   * which its implementation gives as zero.
   */
  protected ItemNowBasketEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueShopping, LottieAnimationView imageEmpty, TextView textEmptyInfo,
      TextView textEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShopping = continueShopping;
    this.imageEmpty = imageEmpty;
    this.textEmptyInfo = textEmptyInfo;
    this.textEmptyTitle = textEmptyTitle;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowBasketEmptyBinding>inflateInternal(inflater, R.layout.item_now_basket_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNowBasketEmptyBinding>inflateInternal(inflater, R.layout.item_now_basket_empty, null, false, component);
  }

  /**
   * Expects a view inflated from item_now_basket_empty; the two-argument overload casts the result
   * to this type.
   */
  public static ItemNowBasketEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowBasketEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNowBasketEmptyBinding)bind(component, view, R.layout.item_now_basket_empty);
  }
}
