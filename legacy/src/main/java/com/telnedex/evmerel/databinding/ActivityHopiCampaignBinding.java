/*
 * Gives typed access to the nineteen views of the activity_hopi_campaign layout and holds a
 * HopiCampaignViewModel slot. The views include an edit text, a button, two RecyclerViews, a
 * NestedScrollView, a toolbar with an image view, and nine AppCompatTextViews. Callers get an
 * instance from the inflate or bind factories, each of which ends in ViewDataBinding with
 * R.layout.activity_hopi_campaign, so a concrete subclass fills every field in its constructor.
 * The view model goes in through the abstract setter and comes out through the nullable getter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel;

public abstract class ActivityHopiCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonHopiCampaignContinue;

  @NonNull
  public final AppCompatEditText appCompatEdittextHopiCampaignAmount;

  @NonNull
  public final AppCompatTextView appCompatTextViewHopiCampaignOfferTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewHopiCampaignOtherOffers;

  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarHopiCampaignTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View editLine;

  @NonNull
  public final AppCompatTextView hiUser;

  @NonNull
  public final ImageView imageViewHopiCampaignClose;

  @NonNull
  public final NestedScrollView nestedScrollViewHopiCampaign;

  /**
   * These are two distinct RecyclerViews; nothing in this class attaches an adapter or a layout
   * manager to either one.
   */
  @NonNull
  public final RecyclerView recyclerViewHopiCampaignGeneralOffers;

  @NonNull
  public final RecyclerView recyclerViewHopiCampaignOtherOffers;

  @NonNull
  public final RelativeLayout relativeLayoutHopiCampaignBottom;

  @NonNull
  public final RelativeLayout relativeLayoutHopiCampaignToolbarBackground;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final Toolbar toolbarHopiCampaign;

  @NonNull
  public final AppCompatTextView totalBalance;

  @NonNull
  public final AppCompatTextView tvPriceValue;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView usableBalance;

  @Bindable
  protected HopiCampaignViewModel mViewModelHopiCampaign;

  /**
   * The nineteen views are passed by position, and many share a type (nine AppCompatTextViews, two
   * RecyclerViews, two RelativeLayouts), so a swapped argument of the same type still compiles but
   * binds the wrong view.
   */
  protected ActivityHopiCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButtonHopiCampaignContinue, AppCompatEditText appCompatEdittextHopiCampaignAmount,
      AppCompatTextView appCompatTextViewHopiCampaignOfferTitle,
      AppCompatTextView appCompatTextViewHopiCampaignOtherOffers,
      AppCompatTextView appCompatTextViewToolbarHopiCampaignTitle, View editLine, AppCompatTextView hiUser,
      ImageView imageViewHopiCampaignClose, NestedScrollView nestedScrollViewHopiCampaign,
      RecyclerView recyclerViewHopiCampaignGeneralOffers, RecyclerView recyclerViewHopiCampaignOtherOffers,
      RelativeLayout relativeLayoutHopiCampaignBottom, RelativeLayout relativeLayoutHopiCampaignToolbarBackground,
      AppCompatTextView textHint, Toolbar toolbarHopiCampaign, AppCompatTextView totalBalance,
      AppCompatTextView tvPriceValue, AppCompatTextView tvRemaining, AppCompatTextView usableBalance) {
    // The base class records the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButtonHopiCampaignContinue = appCompatButtonHopiCampaignContinue;
    this.appCompatEdittextHopiCampaignAmount = appCompatEdittextHopiCampaignAmount;
    this.appCompatTextViewHopiCampaignOfferTitle = appCompatTextViewHopiCampaignOfferTitle;
    this.appCompatTextViewHopiCampaignOtherOffers = appCompatTextViewHopiCampaignOtherOffers;
    this.appCompatTextViewToolbarHopiCampaignTitle = appCompatTextViewToolbarHopiCampaignTitle;
    this.editLine = editLine;
    this.hiUser = hiUser;
    this.imageViewHopiCampaignClose = imageViewHopiCampaignClose;
    this.nestedScrollViewHopiCampaign = nestedScrollViewHopiCampaign;
    this.recyclerViewHopiCampaignGeneralOffers = recyclerViewHopiCampaignGeneralOffers;
    this.recyclerViewHopiCampaignOtherOffers = recyclerViewHopiCampaignOtherOffers;
    this.relativeLayoutHopiCampaignBottom = relativeLayoutHopiCampaignBottom;
    this.relativeLayoutHopiCampaignToolbarBackground = relativeLayoutHopiCampaignToolbarBackground;
    this.textHint = textHint;
    this.toolbarHopiCampaign = toolbarHopiCampaign;
    this.totalBalance = totalBalance;
    this.tvPriceValue = tvPriceValue;
    this.tvRemaining = tvRemaining;
    this.usableBalance = usableBalance;
  }

  /**
   * getViewModelHopiCampaign reads mViewModelHopiCampaign, so an implementation has to store the
   * value there for the getter to return it.
   */
  public abstract void setViewModelHopiCampaign(@Nullable HopiCampaignViewModel viewModelHopiCampaign);

  @Nullable
  public HopiCampaignViewModel getViewModelHopiCampaign() {
    return mViewModelHopiCampaign;
  }

  @NonNull
  public static ActivityHopiCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Wraps the four-argument overload with the default component and leaves parent and attachment
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHopiCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the same inflateInternal call as inflate(inflater, null, false): no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopiCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and when attachToRoot is true the view is also
    // added to it.
    return ViewDataBinding.<ActivityHopiCampaignBinding>inflateInternal(inflater, R.layout.activity_hopi_campaign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHopiCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHopiCampaignBinding>inflateInternal(inflater, R.layout.activity_hopi_campaign, null, false, component);
  }

  public static ActivityHopiCampaignBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHopiCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the ViewDataBinding lookup keyed by R.layout.activity_hopi_campaign and narrows
    // its result to this type.
    return (ActivityHopiCampaignBinding)bind(component, view, R.layout.activity_hopi_campaign);
  }
}
