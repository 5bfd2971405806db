package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_checkout_success_payment_info_section. Holds the views that callers use.
 */
public abstract class LayoutCheckoutSuccessPaymentInfoSectionBinding extends ViewDataBinding {
  protected LayoutCheckoutSuccessPaymentInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckoutSuccessPaymentInfoSectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_payment_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckoutSuccessPaymentInfoSectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_payment_info_section, null, false, component);
  }

  public static LayoutCheckoutSuccessPaymentInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckoutSuccessPaymentInfoSectionBinding)bind(component, view, R.layout.layout_checkout_success_payment_info_section);
  }
}
