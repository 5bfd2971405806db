/*
 * Declares the binding for the item_installment_list layout: it exposes a checkbox and four
 * AppTextViews from that layout together with a bindable InstallmentOption. The protected
 * constructor stores each view once, and the static inflate and bind helpers resolve
 * R.layout.item_installment_list and return an instance of this type, with the overloads lacking a
 * component falling back to DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.InstallmentOption;

public abstract class ItemInstallmentListBinding extends ViewDataBinding {
  /**
   * Public final view references are set once in the constructor and stay fixed for the binding's
   * life.
   */
  @NonNull
  public final CheckBox cbInstallment;

  @NonNull
  public final AppTextView tvDisplayText;

  @NonNull
  public final AppTextView tvMonthTxt;

  @NonNull
  public final AppTextView tvMonthlyAmount;

  @NonNull
  public final AppTextView tvTotalAmount;

  /**
   * Backs the bindable item property; subclasses implement setItem, and getItem returns this
   * field, null before any item is set.
   */
  @Bindable
  protected InstallmentOption mItem;

  /**
   * Subclasses must pass the views in this parameter order; each is stored unchanged.
   */
  protected ItemInstallmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInstallment, AppTextView tvDisplayText, AppTextView tvMonthTxt,
      AppTextView tvMonthlyAmount, AppTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInstallment = cbInstallment;
    this.tvDisplayText = tvDisplayText;
    this.tvMonthTxt = tvMonthTxt;
    this.tvMonthlyAmount = tvMonthlyAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setItem(@Nullable InstallmentOption item);

  @Nullable
  public InstallmentOption getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemInstallmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ItemInstallmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemInstallmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_installment_list and returns its binding object.
    return ViewDataBinding.<ItemInstallmentListBinding>inflateInternal(inflater, R.layout.item_installment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstallmentListBinding>inflateInternal(inflater, R.layout.item_installment_list, null, false, component);
  }

  @Deprecated
  public static ItemInstallmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_installment_list.
    return (ItemInstallmentListBinding)bind(component, view, R.layout.item_installment_list);
  }
}
