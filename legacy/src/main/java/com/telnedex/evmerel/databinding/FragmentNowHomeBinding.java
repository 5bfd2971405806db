/*
 * Declares the typed view holder for the now-home screen layout: one final reference per view that
 * has an id or a binding expression, the included carousel item binding, and three bindable
 * variables for the active order and two view models. Storing those variables and refreshing the
 * views that depend on them is left to a subclass. Callers get an instance through inflate or
 * bind; the overloads without a component pass the default component, and every path ends at the
 * layout fragment_now_home.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.map.HuaweiGoogleMapView;
import com.telnedex.evmerel.model.ActiveOrder;
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel;
import com.telnedex.evmerel.now.ui.nowMain.home.LineSliderIndicator;
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeViewModel;
import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager;

public abstract class FragmentNowHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addNewAddressParent;

  @NonNull
  public final AppTextView addressTitleTxt;

  @NonNull
  public final AppTextView addressTxt;

  @NonNull
  public final ImageView btnOpenNow;

  @NonNull
  public final CardView btnSSS;

  @NonNull
  public final ImageView icNow;

  @NonNull
  public final ImageView icSSS;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final AppCompatTextView itemDateInfoTxt;

  @NonNull
  public final AppCompatTextView itemStatusInfoTxt;

  @NonNull
  public final AppCompatTextView itemStatusTxt;

  @NonNull
  public final ImageView ivNowHomeSearch;

  /**
   * Binding of the included carousel item layout rather than a plain view; the views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutSubCarouselItemBinding layoutCarouselBanner;

  @NonNull
  public final LinearLayout llAvailableEvmerelNowScope;

  @NonNull
  public final LineSliderIndicator lsiBanner;

  @NonNull
  public final HuaweiGoogleMapView mvNowHome;

  @NonNull
  public final ConstraintLayout nMinuteParent;

  @NonNull
  public final AppCompatTextView nMinuteTxt;

  @NonNull
  public final NestedScrollView nsvNowHomeContainer;

  @NonNull
  public final CardView orderTrackBtn;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final FrameLayout rlNowHomeSearchBar;

  @NonNull
  public final RoundRectView rrvNowHomeSpecifyAddressToOrder;

  @NonNull
  public final RecyclerView rvNowHomeCategories;

  @NonNull
  public final AppTextView specifyAddressTxt;

  @NonNull
  public final AppCompatTextView sssText;

  @NonNull
  public final ConstraintLayout statusParent;

  @NonNull
  public final LinearLayout toolbarNowSwitch;

  @NonNull
  public final ConstraintLayout toolbarParent;

  @NonNull
  public final TextSwitcher tsDelivery;

  @NonNull
  public final CircleIndicatorLoopPager vpBanner;

  /**
   * Read by the subclass during its rebind pass; set it only through setActiveOrder, because
   * writing the field directly marks nothing dirty and schedules no refresh.
   */
  @Bindable
  protected ActiveOrder mActiveOrder;

  /**
   * Read during the rebind pass for the working-hours flag; assign through setMainViewModel so the
   * dependent views are flagged for refresh.
   */
  @Bindable
  protected NowMainViewModel mMainViewModel;

  /**
   * Source of the isCanTrackable LiveData that drives the order-track button; assign through
   * setViewModel so the LiveData is looked up again.
   */
  @Bindable
  protected NowHomeViewModel mViewModel;

  /**
   * Receives every view already resolved and cast by the subclass and stores each one once; the
   * local field count goes to the base class as the number of observable fields this binding can
   * watch.
   */
  protected FragmentNowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addNewAddressParent, AppTextView addressTitleTxt, AppTextView addressTxt,
      ImageView btnOpenNow, CardView btnSSS, ImageView icNow, ImageView icSSS, ImageView infoImg,
      AppCompatTextView itemDateInfoTxt, AppCompatTextView itemStatusInfoTxt,
      AppCompatTextView itemStatusTxt, ImageView ivNowHomeSearch,
      LayoutSubCarouselItemBinding layoutCarouselBanner, LinearLayout llAvailableEvmerelNowScope,
      LineSliderIndicator lsiBanner, HuaweiGoogleMapView mvNowHome,
      ConstraintLayout nMinuteParent, AppCompatTextView nMinuteTxt,
      NestedScrollView nsvNowHomeContainer, CardView orderTrackBtn, ImageView pinImg,
      FrameLayout rlNowHomeSearchBar, RoundRectView rrvNowHomeSpecifyAddressToOrder,
      RecyclerView rvNowHomeCategories, AppTextView specifyAddressTxt, AppCompatTextView sssText,
      ConstraintLayout statusParent, LinearLayout toolbarNowSwitch,
      ConstraintLayout toolbarParent, TextSwitcher tsDelivery,
      CircleIndicatorLoopPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressParent = addNewAddressParent;
    this.addressTitleTxt = addressTitleTxt;
    this.addressTxt = addressTxt;
    this.btnOpenNow = btnOpenNow;
    this.btnSSS = btnSSS;
    this.icNow = icNow;
    this.icSSS = icSSS;
    this.infoImg = infoImg;
    this.itemDateInfoTxt = itemDateInfoTxt;
    this.itemStatusInfoTxt = itemStatusInfoTxt;
    this.itemStatusTxt = itemStatusTxt;
    this.ivNowHomeSearch = ivNowHomeSearch;
    this.layoutCarouselBanner = layoutCarouselBanner;
    this.llAvailableEvmerelNowScope = llAvailableEvmerelNowScope;
    this.lsiBanner = lsiBanner;
    this.mvNowHome = mvNowHome;
    this.nMinuteParent = nMinuteParent;
    this.nMinuteTxt = nMinuteTxt;
    this.nsvNowHomeContainer = nsvNowHomeContainer;
    this.orderTrackBtn = orderTrackBtn;
    this.pinImg = pinImg;
    this.rlNowHomeSearchBar = rlNowHomeSearchBar;
    this.rrvNowHomeSpecifyAddressToOrder = rrvNowHomeSpecifyAddressToOrder;
    this.rvNowHomeCategories = rvNowHomeCategories;
    this.specifyAddressTxt = specifyAddressTxt;
    this.sssText = sssText;
    this.statusParent = statusParent;
    this.toolbarNowSwitch = toolbarNowSwitch;
    this.toolbarParent = toolbarParent;
    this.tsDelivery = tsDelivery;
    this.vpBanner = vpBanner;
  }

  /**
   * Abstract so the subclass can store the value, set its dirty bit and request a rebind; null is
   * accepted.
   */
  public abstract void setActiveOrder(@Nullable ActiveOrder activeOrder);

  @Nullable
  public ActiveOrder getActiveOrder() {
    return mActiveOrder;
  }

  /**
   * Same contract as setActiveOrder, for the main view model.
   */
  public abstract void setMainViewModel(@Nullable NowMainViewModel mainViewModel);

  @Nullable
  public NowMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Same contract as setActiveOrder, for the home view model.
   */
  public abstract void setViewModel(@Nullable NowHomeViewModel viewModel);

  @Nullable
  public NowHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component; attachToRoot follows
    // the usual inflater rule for adding the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowHomeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_now_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same fragment_now_home
    // tree.
    return ViewDataBinding.<FragmentNowHomeBinding>inflateInternal(inflater, R.layout.fragment_now_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which is what the one-argument inflate relies
    // on.
    return ViewDataBinding.<FragmentNowHomeBinding>inflateInternal(inflater, R.layout.fragment_now_home, null, false, component);
  }

  @Deprecated
  public static FragmentNowHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_now_home.
    return (FragmentNowHomeBinding)bind(component, view, R.layout.fragment_now_home);
  }
}
