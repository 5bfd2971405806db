/*
 * Declares the typed holder for activity_now_product_detail. It exposes no views by id and no
 * layout variables, only the ViewDataBinding base. The static inflate and bind factories pass this
 * layout's resource id to ViewDataBinding and return the concrete subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ActivityNowProductDetailBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass supplies 0.
   */
  protected ActivityNowProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNowProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNowProductDetailBinding>inflateInternal(inflater, R.layout.activity_now_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityNowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNowProductDetailBinding>inflateInternal(inflater, R.layout.activity_now_product_detail, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from activity_now_product_detail.
   */
  public static ActivityNowProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNowProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNowProductDetailBinding)bind(component, view, R.layout.activity_now_product_detail);
  }
}
