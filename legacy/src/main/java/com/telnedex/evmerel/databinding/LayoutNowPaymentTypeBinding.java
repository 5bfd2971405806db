/*
 * Holds the payment type layout's four views as public final fields, assigned once by the
 * constructor, and creates instances for that layout. Each inflate and bind overload fills in the
 * default binding component when none is given. It then ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_now_payment_type, which returns the concrete subclass registered for
 * that layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutNowPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentTypeTick;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  /**
   * Subclasses pass in the views found in the inflated hierarchy; the local field count goes on to
   * ViewDataBinding unchanged.
   */
  protected LayoutNowPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentIcon, ImageView ivPaymentTypeTick, RelativeLayout layoutCard,
      TextView tvPaymentTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentTypeTick = ivPaymentTypeTick;
    this.layoutCard = layoutCard;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @NonNull
  public static LayoutNowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNowPaymentTypeBinding>inflateInternal(inflater, R.layout.layout_now_payment_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutNowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNowPaymentTypeBinding>inflateInternal(inflater, R.layout.layout_now_payment_type, null, false, bindingComponent);
  }

  public static LayoutNowPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowPaymentTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a layout_now_payment_type hierarchy for the result to have this
    // type.
    return (LayoutNowPaymentTypeBinding)bind(bindingComponent, view, R.layout.layout_now_payment_type);
  }
}
