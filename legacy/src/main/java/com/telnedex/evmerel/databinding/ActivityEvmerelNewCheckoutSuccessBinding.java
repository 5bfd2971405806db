/*
 * Declares typed handles to the views of the checkout success screen layout, including the
 * included payment info layout as its own nested binding. The constructor only stores what a
 * subclass passes in. ActivityEvmerelNewCheckoutSuccessBindingImpl pulls each view out of its
 * mapped bindings array, casts it and calls this constructor. The static bind() and inflate()
 * overloads end in two base calls keyed on R.layout.activity_evmerel_new_checkout_success, using
 * the default binding component unless one is given. The layout declares no variables, so unlike
 * the browser binding there is no model field or setter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

/**
 * Holds a reference to each view of layout activity_evmerel_new_checkout_success that has an id.
 * Every field is final and set once in the constructor. The non-null annotations require that each
 * view exists in every variant of the layout.
 */
public abstract class ActivityEvmerelNewCheckoutSuccessBinding extends ViewDataBinding {
  /**
   * Filled from bindings[19], the slot the Impl maps R.id.actionHome to. Each field below is
   * filled by the same id-to-slot lookup in the Impl's table.
   */
  @NonNull
  public final AppTextView actionHome;

  @NonNull
  public final AppTextView actionOrderDetail;

  @NonNull
  public final LinearLayoutCompat discountParent;

  @NonNull
  public final LinearLayoutCompat giftWrapParent;

  @NonNull
  public final LinearLayoutCompat hopiParent;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageView ivPin;

  /**
   * This container and the views under it (tlEarlierProductAndFavorite,
   * tvEarlierProductAndFavorite, vpEarlierProductAndFavorite, rvEarlierProductAndFavorite) come
   * from slots 43 to 47, in that order.
   */
  @NonNull
  public final LinearLayoutCompat llEarlierProductAndFavorite;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final FrameLayout llProgress;

  @NonNull
  public final AppTextView orderNoTitle;

  /**
   * Comes from slot 1 of the Impl's mapping. It is the container that holds both included layouts:
   * payment info in slot 2 and checkout bottom info in slot 3.
   */
  @NonNull
  public final LinearLayoutCompat parentView;

  @NonNull
  public final LinearLayoutCompat payAtDoorParent;

  /**
   * A nested binding rather than a View, so its own views are reached through its fields. The Impl
   * forwards invalidation, pending checks and the lifecycle owner to it. The other include under
   * parentView, layout_checkout_bottom_info, gets no field here and is held only inside the Impl.
   */
  @NonNull
  public final LayoutPaymentInfoBinding paymentSummaryLayout;

  @NonNull
  public final RecyclerView rvEarlierProductAndFavorite;

  /**
   * The four Space views come from slots 10 to 13: spaceStart 10, spaceStartPadded 11, spaceEnd 12
   * and spaceEndPadded 13.
   */
  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceEndPadded;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceStartPadded;

  @NonNull
  public final AppTextView textOrderNo;

  /**
   * textStatus1 to textStatus4 map to slots 14 through 17 in the same order.
   */
  @NonNull
  public final AppTextView textStatus1;

  @NonNull
  public final AppTextView textStatus2;

  @NonNull
  public final AppTextView textStatus3;

  @NonNull
  public final AppTextView textStatus4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlEarlierProductAndFavorite;

  @NonNull
  public final AppTextView tvAddr1;

  @NonNull
  public final AppTextView tvAddr2;

  @NonNull
  public final AppTextView tvAddrTitle;

  @NonNull
  public final AppTextView tvCampaignDiscountAmount;

  @NonNull
  public final AppTextView tvCampaignName;

  @NonNull
  public final AppTextView tvCargoFeeActual;

  @NonNull
  public final AppTextView tvCargoFeeStrikeThrough;

  @NonNull
  public final AppTextView tvCartAmount;

  @NonNull
  public final TextView tvEarlierProductAndFavorite;

  @NonNull
  public final AppTextView tvGiftWrapFee;

  @NonNull
  public final AppTextView tvHopiAmount;

  @NonNull
  public final AppTextView tvHopiTitle;

  @NonNull
  public final TextView tvMailSent;

  @NonNull
  public final AppTextView tvPayAtDoorAmount;

  @NonNull
  public final AppTextView tvTitleAddress;

  @NonNull
  public final AppTextView tvTitleOrderSummary;

  @NonNull
  public final AppTextView tvTitleUrunlerim;

  @NonNull
  public final AppTextView tvTotalAmount;

  @NonNull
  public final ViewPager2 vpEarlierProductAndFavorite;

  /**
   * Parameter order follows the field order above, not slot numbers, so the Impl passes
   * bindings[19] first and bindings[4] sixth. Adding a view means inserting it at matching
   * positions in this list and in the Impl's call.
   */
  protected ActivityEvmerelNewCheckoutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView actionHome, AppTextView actionOrderDetail,
      LinearLayoutCompat discountParent, LinearLayoutCompat giftWrapParent,
      LinearLayoutCompat hopiParent, ImageFilterView imageView, ImageView ivPin,
      LinearLayoutCompat llEarlierProductAndFavorite, LinearLayout llOrderNo,
      LinearLayout llProductList, FrameLayout llProgress, AppTextView orderNoTitle,
      LinearLayoutCompat parentView, LinearLayoutCompat payAtDoorParent,
      LayoutPaymentInfoBinding paymentSummaryLayout, RecyclerView rvEarlierProductAndFavorite,
      Space spaceEnd, Space spaceEndPadded, Space spaceStart, Space spaceStartPadded,
      AppTextView textOrderNo, AppTextView textStatus1, AppTextView textStatus2,
      AppTextView textStatus3, AppTextView textStatus4, TextView title, TabLayout tlEarlierProductAndFavorite,
      AppTextView tvAddr1, AppTextView tvAddr2, AppTextView tvAddrTitle,
      AppTextView tvCampaignDiscountAmount, AppTextView tvCampaignName, AppTextView tvCargoFeeActual,
      AppTextView tvCargoFeeStrikeThrough, AppTextView tvCartAmount,
      TextView tvEarlierProductAndFavorite, AppTextView tvGiftWrapFee, AppTextView tvHopiAmount,
      AppTextView tvHopiTitle, TextView tvMailSent, AppTextView tvPayAtDoorAmount,
      AppTextView tvTitleAddress, AppTextView tvTitleOrderSummary, AppTextView tvTitleUrunlerim,
      AppTextView tvTotalAmount, ViewPager2 vpEarlierProductAndFavorite) {
    // Base setup runs before the assignments, and each final field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHome = actionHome;
    this.actionOrderDetail = actionOrderDetail;
    this.discountParent = discountParent;
    this.giftWrapParent = giftWrapParent;
    this.hopiParent = hopiParent;
    this.imageView = imageView;
    this.ivPin = ivPin;
    this.llEarlierProductAndFavorite = llEarlierProductAndFavorite;
    this.llOrderNo = llOrderNo;
    this.llProductList = llProductList;
    this.llProgress = llProgress;
    this.orderNoTitle = orderNoTitle;
    this.parentView = parentView;
    this.payAtDoorParent = payAtDoorParent;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.rvEarlierProductAndFavorite = rvEarlierProductAndFavorite;
    this.spaceEnd = spaceEnd;
    this.spaceEndPadded = spaceEndPadded;
    this.spaceStart = spaceStart;
    this.spaceStartPadded = spaceStartPadded;
    this.textOrderNo = textOrderNo;
    this.textStatus1 = textStatus1;
    this.textStatus2 = textStatus2;
    this.textStatus3 = textStatus3;
    this.textStatus4 = textStatus4;
    this.title = title;
    this.tlEarlierProductAndFavorite = tlEarlierProductAndFavorite;
    this.tvAddr1 = tvAddr1;
    this.tvAddr2 = tvAddr2;
    this.tvAddrTitle = tvAddrTitle;
    this.tvCampaignDiscountAmount = tvCampaignDiscountAmount;
    this.tvCampaignName = tvCampaignName;
    this.tvCargoFeeActual = tvCargoFeeActual;
    this.tvCargoFeeStrikeThrough = tvCargoFeeStrikeThrough;
    this.tvCartAmount = tvCartAmount;
    this.tvEarlierProductAndFavorite = tvEarlierProductAndFavorite;
    this.tvGiftWrapFee = tvGiftWrapFee;
    this.tvHopiAmount = tvHopiAmount;
    this.tvHopiTitle = tvHopiTitle;
    this.tvMailSent = tvMailSent;
    this.tvPayAtDoorAmount = tvPayAtDoorAmount;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleOrderSummary = tvTitleOrderSummary;
    this.tvTitleUrunlerim = tvTitleUrunlerim;
    this.tvTotalAmount = tvTotalAmount;
    this.vpEarlierProductAndFavorite = vpEarlierProductAndFavorite;
  }

  /**
   * Uses the component currently set as default on DataBindingUtil, which is null when none has
   * been set.
   */
  public static ActivityEvmerelNewCheckoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvmerelNewCheckoutSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvmerelNewCheckoutSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvmerelNewCheckoutSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id, so the view passed in is expected to be the
    // root of that layout.
    return (ActivityEvmerelNewCheckoutSuccessBinding)bind(component, view, R.layout.activity_evmerel_new_checkout_success);
  }

  @Deprecated
  @NonNull
  public static ActivityEvmerelNewCheckoutSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return (ActivityEvmerelNewCheckoutSuccessBinding)inflateInternal(inflater, R.layout.activity_evmerel_new_checkout_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEvmerelNewCheckoutSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, but with no parent and no attach, so the returned root view is detached and
    // must be placed by the caller.
    return (ActivityEvmerelNewCheckoutSuccessBinding)inflateInternal(inflater, R.layout.activity_evmerel_new_checkout_success, null, false, component);
  }
}
