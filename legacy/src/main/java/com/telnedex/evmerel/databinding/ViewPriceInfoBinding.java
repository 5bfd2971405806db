/*
 * Holds typed references to the views of the price-info layout and offers the static entry points
 * that create or attach such a holder. The inflate overloads inflate R.layout.view_price_info
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. The shorter forms pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms that take an explicit component. The class is abstract, so the object handed back is a
 * concrete subclass such as ViewPriceInfoBindingImpl, and every view field is final and set once
 * in the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Callers reach each view through these public final fields, for example tvSubTotal to set a
 * total's text, and none of them is reassigned after construction.
 */
public abstract class ViewPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apViewPriceInfoTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewBasketFragmentCargoTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewBasketFragmentGiftPackageTitle;

  @NonNull
  public final ImageView imageViewOrderSummaryBottomSheetPickUpClose;

  @NonNull
  public final RelativeLayout llHopiKazanim;

  @NonNull
  public final RelativeLayout llHopiKullanim;

  @NonNull
  public final LinearLayout llOrderSummaryTitle;

  @NonNull
  public final RelativeLayout llTotalCampaignDiscount;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentPayAtDoor;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentTotalCargoDiscount;

  @NonNull
  public final RelativeLayout rlGiftCard;

  @NonNull
  public final RelativeLayout rlPriceInfoGiftPackagePriceContainer;

  @NonNull
  public final AppCompatTextView textViewBasketFragmentTotalCargoDiscount;

  @NonNull
  public final AppCompatTextView tvCPayAtDoorPrice;

  @NonNull
  public final AppCompatTextView tvCPayAtDoorPriceTitle;

  @NonNull
  public final AppCompatTextView tvCargo;

  @NonNull
  public final AppCompatTextView tvGiftCardAmount;

  @NonNull
  public final AppCompatTextView tvGiftPackagePrice;

  @NonNull
  public final AppCompatTextView tvHopiKazanim;

  @NonNull
  public final AppCompatTextView tvHopiKullanim;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTotalCampaignDiscount;

  @NonNull
  public final AppCompatTextView tvVatExcludedTotal;

  /**
   * Receives the views already found in the inflated hierarchy in this fixed parameter order. A
   * subclass must keep exactly this order: neighbouring parameters share a type, so a swap would
   * still compile but wire the wrong view to a field.
   */
  protected ViewPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apViewPriceInfoTitle, AppCompatTextView appCompatTextViewBasketFragmentCargoTitle,
      AppCompatTextView appCompatTextViewBasketFragmentGiftPackageTitle,
      ImageView imageViewOrderSummaryBottomSheetPickUpClose, RelativeLayout llHopiKazanim,
      RelativeLayout llHopiKullanim, LinearLayout llOrderSummaryTitle,
      RelativeLayout llTotalCampaignDiscount, RelativeLayout relativeLayoutBasketFragmentPayAtDoor,
      RelativeLayout relativeLayoutBasketFragmentTotalCargoDiscount, RelativeLayout rlGiftCard,
      RelativeLayout rlPriceInfoGiftPackagePriceContainer,
      AppCompatTextView textViewBasketFragmentTotalCargoDiscount, AppCompatTextView tvCPayAtDoorPrice,
      AppCompatTextView tvCPayAtDoorPriceTitle, AppCompatTextView tvCargo,
      AppCompatTextView tvGiftCardAmount, AppCompatTextView tvGiftPackagePrice,
      AppCompatTextView tvHopiKazanim, AppCompatTextView tvHopiKullanim,
      AppCompatTextView tvSubTotal, AppCompatTextView tvTotalCampaignDiscount,
      AppCompatTextView tvVatExcludedTotal) {
    // _localFieldCount sizes the base class's tracking of observable fields;
    // ViewPriceInfoBindingImpl passes 0, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.apViewPriceInfoTitle = apViewPriceInfoTitle;
    this.appCompatTextViewBasketFragmentCargoTitle = appCompatTextViewBasketFragmentCargoTitle;
    this.appCompatTextViewBasketFragmentGiftPackageTitle = appCompatTextViewBasketFragmentGiftPackageTitle;
    this.imageViewOrderSummaryBottomSheetPickUpClose = imageViewOrderSummaryBottomSheetPickUpClose;
    this.llHopiKazanim = llHopiKazanim;
    this.llHopiKullanim = llHopiKullanim;
    this.llOrderSummaryTitle = llOrderSummaryTitle;
    this.llTotalCampaignDiscount = llTotalCampaignDiscount;
    this.relativeLayoutBasketFragmentPayAtDoor = relativeLayoutBasketFragmentPayAtDoor;
    this.relativeLayoutBasketFragmentTotalCargoDiscount = relativeLayoutBasketFragmentTotalCargoDiscount;
    this.rlGiftCard = rlGiftCard;
    this.rlPriceInfoGiftPackagePriceContainer = rlPriceInfoGiftPackagePriceContainer;
    this.textViewBasketFragmentTotalCargoDiscount = textViewBasketFragmentTotalCargoDiscount;
    this.tvCPayAtDoorPrice = tvCPayAtDoorPrice;
    this.tvCPayAtDoorPriceTitle = tvCPayAtDoorPriceTitle;
    this.tvCargo = tvCargo;
    this.tvGiftCardAmount = tvGiftCardAmount;
    this.tvGiftPackagePrice = tvGiftPackagePrice;
    this.tvHopiKazanim = tvHopiKazanim;
    this.tvHopiKullanim = tvHopiKullanim;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalCampaignDiscount = tvTotalCampaignDiscount;
    this.tvVatExcludedTotal = tvVatExcludedTotal;
  }

  /**
   * Uses the default component. With attachToRoot true the new hierarchy is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the explicit type argument
    // lets the result be returned without a cast.
    return ViewDataBinding.<ViewPriceInfoBinding>inflateInternal(inflater, R.layout.view_price_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and takes no layout parameters
   * from a container.
   */
  @NonNull
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached, and the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ViewPriceInfoBinding>inflateInternal(inflater, R.layout.view_price_info, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, such as one inflated as part of a larger screen,
   * instead of inflating a new one.
   */
  public static ViewPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or looks up the binding for the view against the view_price_info layout
    // id, and the cast relies on that layout's binding being this type.
    return (ViewPriceInfoBinding)bind(component, view, R.layout.view_price_info);
  }
}
