/*
 * Provides an abstract binding for the checkout success order info section that exposes an
 * ImageView, a LinearLayout container and five TextViews as public final fields, with no data
 * variables. The constructor receives the seven views in a fixed order and assigns each to its
 * field. Every static inflate and bind helper resolves to this layout's id. The overloads without
 * a component fall back to DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_checkout_success_order_info_section. Holds the views that callers use.
 */
public abstract class LayoutCheckoutSuccessOrderInfoSectionBinding extends ViewDataBinding {
  /**
   * Non-null by annotation and set once in the constructor, so callers may keep the reference for
   * the binding's life.
   */
  @NonNull
  public final ImageView imageViewCheckoutSuccessOrderInfoPackageOrStore;

  /**
   * Assigned from the constructor's second view argument and never reassigned.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer;

  /**
   * The five TextView fields share one type, so only the constructor's argument order ties each to
   * its view.
   */
  @NonNull
  public final TextView textViewCheckoutSuccessCargoOrStore;

  @NonNull
  public final TextView textViewCheckoutSuccessOrderNumber;

  @NonNull
  public final TextView textViewCheckoutSuccessPackageOrStore;

  @NonNull
  public final TextView textViewCheckoutSuccessSmsCargoOrStore;

  @NonNull
  public final TextView textViewCheckoutSuccessThanksUserName;

  /**
   * The five TextView parameters are interchangeable to the compiler, so a caller that reorders
   * them would swap fields silently rather than fail a cast.
   */
  protected LayoutCheckoutSuccessOrderInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheckoutSuccessOrderInfoPackageOrStore,
      LinearLayout linearLayoutContainer,
      TextView textViewCheckoutSuccessCargoOrStore,
      TextView textViewCheckoutSuccessOrderNumber,
      TextView textViewCheckoutSuccessPackageOrStore,
      TextView textViewCheckoutSuccessSmsCargoOrStore,
      TextView textViewCheckoutSuccessThanksUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckoutSuccessOrderInfoPackageOrStore = imageViewCheckoutSuccessOrderInfoPackageOrStore;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewCheckoutSuccessCargoOrStore = textViewCheckoutSuccessCargoOrStore;
    this.textViewCheckoutSuccessOrderNumber = textViewCheckoutSuccessOrderNumber;
    this.textViewCheckoutSuccessPackageOrStore = textViewCheckoutSuccessPackageOrStore;
    this.textViewCheckoutSuccessSmsCargoOrStore = textViewCheckoutSuccessSmsCargoOrStore;
    this.textViewCheckoutSuccessThanksUserName = textViewCheckoutSuccessThanksUserName;
  }

  @NonNull
  public static LayoutCheckoutSuccessOrderInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with a non-null root and attachToRoot false, root
    // supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSuccessOrderInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<LayoutCheckoutSuccessOrderInfoSectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_order_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckoutSuccessOrderInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSuccessOrderInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<LayoutCheckoutSuccessOrderInfoSectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_order_info_section, null, false, component);
  }

  public static LayoutCheckoutSuccessOrderInfoSectionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads without a
    // component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutSuccessOrderInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (LayoutCheckoutSuccessOrderInfoSectionBinding)bind(component, view, R.layout.layout_checkout_success_order_info_section);
  }
}
