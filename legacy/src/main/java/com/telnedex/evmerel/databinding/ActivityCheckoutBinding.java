/*
 * Exposes the checkout layout's views as public final fields, from the app bar and toolbar through
 * the scroll view, address, policy and total sections, and holds a CheckoutViewModel for a
 * subclass to bind. The subclass fills in the fields through the protected constructor and
 * implements setViewModel. The static inflate methods and bind methods all resolve to
 * R.layout.activity_checkout, through inflateInternal or the base bind. They supply
 * DataBindingUtil's default component wherever the caller passes none.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkout.CheckoutViewModel;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityCheckout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * AppTextView is imported from com.telnedex.evmerel.common.view. tvAddressContent uses
   * ApTextView from com.telnedex.evmerel.utils.ui instead, a separate class, so one cannot stand
   * in for the other when editing the layout.
   */
  @NonNull
  public final AppTextView btnCheckout;

  @NonNull
  public final AppCompatCheckBox chkCustomerInfoAndDistantSaleAggrement;

  @NonNull
  public final FrameLayout flCreditCard;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRightCancellation;

  @NonNull
  public final ImageView ivArrowRightDistant;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomSheetOrderSummaryCheckout;

  @NonNull
  public final ImageView ivSecureComodo;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final RelativeLayout layoutCancellationAggrement;

  @NonNull
  public final RelativeLayout layoutDistantSaleAggrement;

  @NonNull
  public final LinearLayout layoutPolicies;

  @NonNull
  public final RelativeLayout layoutPreInfoAggrement;

  @NonNull
  public final LinearLayout llBottomSheetContainer;

  @NonNull
  public final LinearLayout llCheckoutTotalPriceSticky;

  @NonNull
  public final RelativeLayout llInfoExist;

  @NonNull
  public final LinearLayout paymentInfoLL;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  /**
   * The declared type must match the element in the layout. Changing one without the other breaks
   * the cast made when the binding is built.
   */
  @NonNull
  public final NestedScrollView scrlOrderConfirm;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppTextView tvAddEdit;

  @NonNull
  public final AppTextView tvAddressContainerTitle;

  /**
   * This is the only field typed as ApTextView, so a layout change for this view must keep that
   * class.
   */
  @NonNull
  public final ApTextView tvAddressContent;

  @NonNull
  public final TextView tvAddressTitleAndName;

  @NonNull
  public final TextView tvCancellationDesc;

  @NonNull
  public final TextView tvCancellationTitle;

  @NonNull
  public final TextView tvDistantSaleTitle;

  @NonNull
  public final AppTextView tvKvkkTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final TextView tvPoliciesTitle;

  @NonNull
  public final TextView tvPreInfoDesc;

  @NonNull
  public final TextView tvPreInfoTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * The subclass's setViewModel assigns this field, getViewModel returns it, and it is null until
   * the first call.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * The parameters run in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order. Many share a type (TextView, ImageView, LinearLayout, RelativeLayout), so
   * a swap would still compile but would put the wrong view in a field.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityCheckout, AppBarLayout appBarLayout, AppTextView btnCheckout,
      AppCompatCheckBox chkCustomerInfoAndDistantSaleAggrement, FrameLayout flCreditCard,
      ImageView ivArrowRight, ImageView ivArrowRightCancellation, ImageView ivArrowRightDistant,
      ImageView ivBack, ImageView ivBottomSheetOrderSummaryCheckout, ImageView ivSecureComodo,
      LinearLayout layoutAddressInfo, RelativeLayout layoutCancellationAggrement,
      RelativeLayout layoutDistantSaleAggrement, LinearLayout layoutPolicies,
      RelativeLayout layoutPreInfoAggrement, LinearLayout llBottomSheetContainer,
      LinearLayout llCheckoutTotalPriceSticky, RelativeLayout llInfoExist,
      LinearLayout paymentInfoLL, RelativeLayout rlToolBarBackground,
      NestedScrollView scrlOrderConfirm, Toolbar toolbarbase, AppTextView tvAddEdit,
      AppTextView tvAddressContainerTitle, ApTextView tvAddressContent,
      TextView tvAddressTitleAndName, TextView tvCancellationDesc, TextView tvCancellationTitle,
      TextView tvDistantSaleTitle, AppTextView tvKvkkTitle, AppCompatTextView tvPageTitle,
      TextView tvPoliciesTitle, TextView tvPreInfoDesc, TextView tvPreInfoTitle, TextView tvTotal,
      TextView tvTotalTitle) {
    // _localFieldCount sizes the base class's table of observable slots that the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCheckout = activityCheckout;
    this.appBarLayout = appBarLayout;
    this.btnCheckout = btnCheckout;
    this.chkCustomerInfoAndDistantSaleAggrement = chkCustomerInfoAndDistantSaleAggrement;
    this.flCreditCard = flCreditCard;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRightCancellation = ivArrowRightCancellation;
    this.ivArrowRightDistant = ivArrowRightDistant;
    this.ivBack = ivBack;
    this.ivBottomSheetOrderSummaryCheckout = ivBottomSheetOrderSummaryCheckout;
    this.ivSecureComodo = ivSecureComodo;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutCancellationAggrement = layoutCancellationAggrement;
    this.layoutDistantSaleAggrement = layoutDistantSaleAggrement;
    this.layoutPolicies = layoutPolicies;
    this.layoutPreInfoAggrement = layoutPreInfoAggrement;
    this.llBottomSheetContainer = llBottomSheetContainer;
    this.llCheckoutTotalPriceSticky = llCheckoutTotalPriceSticky;
    this.llInfoExist = llInfoExist;
    this.paymentInfoLL = paymentInfoLL;
    this.rlToolBarBackground = rlToolBarBackground;
    this.scrlOrderConfirm = scrlOrderConfirm;
    this.toolbarbase = toolbarbase;
    this.tvAddEdit = tvAddEdit;
    this.tvAddressContainerTitle = tvAddressContainerTitle;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitleAndName = tvAddressTitleAndName;
    this.tvCancellationDesc = tvCancellationDesc;
    this.tvCancellationTitle = tvCancellationTitle;
    this.tvDistantSaleTitle = tvDistantSaleTitle;
    this.tvKvkkTitle = tvKvkkTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvPoliciesTitle = tvPoliciesTitle;
    this.tvPreInfoDesc = tvPreInfoDesc;
    this.tvPreInfoTitle = tvPreInfoTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * The subclass implements this and decides whether storing the view model also marks the binding
   * dirty and rebinds.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component; the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_checkout and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached, ready for a caller such as
    // setContentView.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of this layout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
