/*
 * Holds typed references to every view of the now-checkout layout. The two include fields are
 * nested bindings for the basket summary and order checkout sections. Two bindable variables, a
 * slot selection and the checkout view model, supply the layout's expressions. The static inflate
 * and bind methods pass the layout resource to the data binding library, which builds the concrete
 * subclass and hands its constructor the views it has already located. Setting either variable is
 * left abstract, so the subclass decides which changes mark views for rebinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.map.HuaweiGoogleMapView;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutViewModel;
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection;
import com.telnedex.evmerel.ui.checkout.widgets.CheckableText;

public abstract class FragmentNowCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckableText ctLater;

  @NonNull
  public final CheckableText ctNow;

  @NonNull
  public final FrameLayout frameAddressMap;

  /**
   * Nested binding for the included order checkout layout; that section's own views and variables
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutOrderCheckoutBinding includeOrderCheckout;

  /**
   * Nested binding for the included basket summary layout, reached the same way as
   * includeOrderCheckout.
   */
  @NonNull
  public final LayoutNowBasketSummaryBinding includeSummary;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRightCancellation;

  @NonNull
  public final ImageView ivArrowRightDistant;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ImageView ivPaymentTypeIcon;

  @NonNull
  public final CheckableText layoutCard;

  @NonNull
  public final LinearLayoutCompat linearPolicies;

  @NonNull
  public final HuaweiGoogleMapView mvAddressMap;

  @NonNull
  public final RelativeLayout relativeCancellationAgreement;

  @NonNull
  public final RelativeLayout relativeDistantSaleAgrement;

  @NonNull
  public final RelativeLayout relativePreInfoAgreement;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCancellationDesc;

  @NonNull
  public final TextView tvCancellationTitle;

  @NonNull
  public final AppCompatTextView tvCheckoutTitle;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDistantSaleTitle;

  @NonNull
  public final TextView tvInstallmentOptions;

  @NonNull
  public final TextView tvKvkkTitle;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvPoliciesTitle;

  @NonNull
  public final TextView tvPreInfoDesc;

  @NonNull
  public final TextView tvPreInfoTitle;

  /**
   * Selection variable of the layout; read through getSelection and written only through the
   * abstract setSelection.
   */
  @Bindable
  protected SlotSelection mSelection;

  /**
   * Checkout view model variable; the subclass reads it when it recomputes the basket and address
   * expressions.
   */
  @Bindable
  protected NowCheckoutViewModel mViewModel;

  /**
   * Only stores the views it is given and passes the count of observed local fields to the base
   * class; it binds no values, so views show data only after the first pending rebind runs.
   */
  protected FragmentNowCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableText ctLater, CheckableText ctNow, FrameLayout frameAddressMap,
      LayoutOrderCheckoutBinding includeOrderCheckout, LayoutNowBasketSummaryBinding includeSummary,
      ImageView ivAddressIcon, ImageView ivArrowRight, ImageView ivArrowRightCancellation,
      ImageView ivArrowRightDistant, ImageView ivBack, ImageView ivDeliveryIcon,
      ImageView ivPaymentTypeIcon, CheckableText layoutCard, LinearLayoutCompat linearPolicies,
      HuaweiGoogleMapView mvAddressMap, RelativeLayout relativeCancellationAgreement,
      RelativeLayout relativeDistantSaleAgrement, RelativeLayout relativePreInfoAgreement,
      RelativeLayout relativeToolbar, Toolbar toolbarbase, TextView tvAddressDesc,
      TextView tvAddressTitle, TextView tvCancellationDesc, TextView tvCancellationTitle,
      AppCompatTextView tvCheckoutTitle, TextView tvDeliveryInfo, TextView tvDistantSaleTitle,
      TextView tvInstallmentOptions, TextView tvKvkkTitle, TextView tvPaymentTypeTitle,
      TextView tvPoliciesTitle, TextView tvPreInfoDesc, TextView tvPreInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLater = ctLater;
    this.ctNow = ctNow;
    this.frameAddressMap = frameAddressMap;
    this.includeOrderCheckout = includeOrderCheckout;
    this.includeSummary = includeSummary;
    this.ivAddressIcon = ivAddressIcon;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRightCancellation = ivArrowRightCancellation;
    this.ivArrowRightDistant = ivArrowRightDistant;
    this.ivBack = ivBack;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivPaymentTypeIcon = ivPaymentTypeIcon;
    this.layoutCard = layoutCard;
    this.linearPolicies = linearPolicies;
    this.mvAddressMap = mvAddressMap;
    this.relativeCancellationAgreement = relativeCancellationAgreement;
    this.relativeDistantSaleAgrement = relativeDistantSaleAgrement;
    this.relativePreInfoAgreement = relativePreInfoAgreement;
    this.relativeToolbar = relativeToolbar;
    this.toolbarbase = toolbarbase;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCancellationDesc = tvCancellationDesc;
    this.tvCancellationTitle = tvCancellationTitle;
    this.tvCheckoutTitle = tvCheckoutTitle;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDistantSaleTitle = tvDistantSaleTitle;
    this.tvInstallmentOptions = tvInstallmentOptions;
    this.tvKvkkTitle = tvKvkkTitle;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvPoliciesTitle = tvPoliciesTitle;
    this.tvPreInfoDesc = tvPreInfoDesc;
    this.tvPreInfoTitle = tvPreInfoTitle;
  }

  /**
   * Returns the last value stored by setSelection, or null if none was set.
   */
  @Nullable
  public SlotSelection getSelection() {
    return mSelection;
  }

  /**
   * The subclass decides whether a new selection marks anything dirty or schedules a rebind.
   */
  public abstract void setSelection(@Nullable SlotSelection selection);

  @Nullable
  public NowCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides how a new view model triggers rebinding of the views that read it.
   */
  public abstract void setViewModel(@Nullable NowCheckoutViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  public static FragmentNowCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component instead of the default.
   */
  @Deprecated
  public static FragmentNowCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowCheckoutBinding>inflateInternal(inflater, R.layout.fragment_now_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root are not
   * applied until the caller adds the view to a parent.
   */
  public static FragmentNowCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowCheckoutBinding>inflateInternal(inflater, R.layout.fragment_now_checkout, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_now_checkout instead of inflating a new
   * one; the view passed is expected to be that layout's root.
   */
  public static FragmentNowCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for the fragment_now_checkout layout.
    return (FragmentNowCheckoutBinding)bind(component, view, R.layout.fragment_now_checkout);
  }
}
