/*
 * Provides an abstract binding for the checkout success payment info section that exposes a parent
 * LinearLayout and four TextViews as public final fields, with no data variables. The constructor
 * takes the five views in a fixed order and assigns each to its field. Every static inflate and
 * bind overload passes this layout's resource id. The shorter overloads supply DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_checkout_success_payment_info_section. Holds the views that callers use.
 */
public abstract class LayoutCheckoutSuccessPaymentInfoSectionBinding extends ViewDataBinding {
  /**
   * Non-null by annotation; assigned once from the constructor's first view argument.
   */
  @NonNull
  public final LinearLayout linearLayoutCheckoutSuccessPaymentInfoParent;

  /**
   * Assigned once in the constructor and never reassigned, so the reference stays valid for the
   * binding's life.
   */
  @NonNull
  public final TextView textViewCheckoutSuccessPaymentInfoBankName;

  /**
   * The four TextView fields share one type, so only constructor argument order decides which view
   * each holds.
   */
  @NonNull
  public final TextView textViewCheckoutSuccessPaymentInfoCustomerCardNumber;

  /**
   * Set from the constructor's fourth view argument.
   */
  @NonNull
  public final TextView textViewCheckoutSuccessPaymentInfoCustomerName;

  /**
   * Set from the constructor's last argument.
   */
  @NonNull
  public final TextView textViewCheckoutSuccessPaymentInfoInstallment;

  /**
   * The four TextView parameters are interchangeable to the compiler, so reordering them at a call
   * site would swap the fields silently.
   */
  protected LayoutCheckoutSuccessPaymentInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutCheckoutSuccessPaymentInfoParent,
      TextView textViewCheckoutSuccessPaymentInfoBankName,
      TextView textViewCheckoutSuccessPaymentInfoCustomerCardNumber,
      TextView textViewCheckoutSuccessPaymentInfoCustomerName,
      TextView textViewCheckoutSuccessPaymentInfoInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCheckoutSuccessPaymentInfoParent = linearLayoutCheckoutSuccessPaymentInfoParent;
    this.textViewCheckoutSuccessPaymentInfoBankName = textViewCheckoutSuccessPaymentInfoBankName;
    this.textViewCheckoutSuccessPaymentInfoCustomerCardNumber = textViewCheckoutSuccessPaymentInfoCustomerCardNumber;
    this.textViewCheckoutSuccessPaymentInfoCustomerName = textViewCheckoutSuccessPaymentInfoCustomerName;
    this.textViewCheckoutSuccessPaymentInfoInstallment = textViewCheckoutSuccessPaymentInfoInstallment;
  }

  @NonNull
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<LayoutCheckoutSuccessPaymentInfoSectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_payment_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<LayoutCheckoutSuccessPaymentInfoSectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_payment_info_section, null, false, component);
  }

  public static LayoutCheckoutSuccessPaymentInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutSuccessPaymentInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (LayoutCheckoutSuccessPaymentInfoSectionBinding)bind(component, view, R.layout.layout_checkout_success_payment_info_section);
  }
}
