/*
 * Declares the typed view references of layout_basket_hopi_passive and the static ways to obtain a
 * binding for that layout. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id to ViewDataBinding to inflate or attach the views, then casts the result to this
 * type. No bindable variables or setters are declared, so callers work with the view fields
 * directly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutBasketHopiPassiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHopiDelete;

  @NonNull
  public final TextView btnHopiModify;

  @NonNull
  public final AppCompatTextView campaignDetailTV;

  @NonNull
  public final TextView campaignTitleTV;

  @NonNull
  public final ImageView ivHopiLogo;

  @NonNull
  public final LinearLayout rlHopiPassive;

  @NonNull
  public final AppCompatTextView usedHopiAmountTV;

  /**
   * Receives views already resolved by a concrete subclass and stores each in its final field.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutBasketHopiPassiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHopiDelete, TextView btnHopiModify, AppCompatTextView campaignDetailTV,
      TextView campaignTitleTV, ImageView ivHopiLogo, LinearLayout rlHopiPassive,
      AppCompatTextView usedHopiAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHopiDelete = btnHopiDelete;
    this.btnHopiModify = btnHopiModify;
    this.campaignDetailTV = campaignDetailTV;
    this.campaignTitleTV = campaignTitleTV;
    this.ivHopiLogo = ivHopiLogo;
    this.rlHopiPassive = rlHopiPassive;
    this.usedHopiAmountTV = usedHopiAmountTV;
  }

  @NonNull
  public static LayoutBasketHopiPassiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following the LayoutInflater
    // contract. The view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBasketHopiPassiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasketHopiPassiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBasketHopiPassiveBinding)ViewDataBinding.<LayoutBasketHopiPassiveBinding>inflateInternal(inflater, R.layout.layout_basket_hopi_passive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBasketHopiPassiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the layout's root parameters are not resolved against any
    // container.
    return (LayoutBasketHopiPassiveBinding)ViewDataBinding.<LayoutBasketHopiPassiveBinding>inflateInternal(inflater, R.layout.layout_basket_hopi_passive, null, false, component);
  }

  public static LayoutBasketHopiPassiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasketHopiPassiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from layout_basket_hopi_passive. The layout id tells
    // ViewDataBinding which binding to create for it.
    return (LayoutBasketHopiPassiveBinding)bind(component, view, R.layout.layout_basket_hopi_passive);
  }
}
