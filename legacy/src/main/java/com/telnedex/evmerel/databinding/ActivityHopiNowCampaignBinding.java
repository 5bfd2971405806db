/*
 * Declares typed handles for the twenty views of the activity_hopi_now_campaign layout and a slot
 * for a HopiCampaignViewModel, along with static factories that inflate that layout or bind an
 * already inflated view. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.activity_hopi_now_campaign to the ViewDataBinding helpers. View fields are assigned
 * once in the constructor, while the view model field is written by a subclass through the
 * abstract setter and read back through the getter.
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

public abstract class ActivityHopiNowCampaignBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so replacing a view means building a
   * new binding.
   */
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
   * Typed as plain View, so the layout may use any view class here, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View editLine;

  @NonNull
  public final AppCompatTextView hiUser;

  @NonNull
  public final ImageView imageViewHopiCampaignClose;

  @NonNull
  public final LinearLayout lyHopiParacik;

  @NonNull
  public final NestedScrollView nestedScrollViewHopiCampaign;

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
   * Views arrive in alphabetical order of field name, for example
   * appCompatButtonHopiCampaignContinue first and usableBalance last. A subclass must pass them in
   * that order or fields receive the wrong views. _localFieldCount is handed to ViewDataBinding to
   * size its table of watched observables.
   */
  protected ActivityHopiNowCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButtonHopiCampaignContinue,
      AppCompatEditText appCompatEdittextHopiCampaignAmount,
      AppCompatTextView appCompatTextViewHopiCampaignOfferTitle,
      AppCompatTextView appCompatTextViewHopiCampaignOtherOffers,
      AppCompatTextView appCompatTextViewToolbarHopiCampaignTitle, View editLine,
      AppCompatTextView hiUser, ImageView imageViewHopiCampaignClose, LinearLayout lyHopiParacik,
      NestedScrollView nestedScrollViewHopiCampaign,
      RecyclerView recyclerViewHopiCampaignGeneralOffers,
      RecyclerView recyclerViewHopiCampaignOtherOffers,
      RelativeLayout relativeLayoutHopiCampaignBottom,
      RelativeLayout relativeLayoutHopiCampaignToolbarBackground, AppCompatTextView textHint,
      Toolbar toolbarHopiCampaign, AppCompatTextView totalBalance, AppCompatTextView tvPriceValue,
      AppCompatTextView tvRemaining, AppCompatTextView usableBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButtonHopiCampaignContinue = appCompatButtonHopiCampaignContinue;
    this.appCompatEdittextHopiCampaignAmount = appCompatEdittextHopiCampaignAmount;
    this.appCompatTextViewHopiCampaignOfferTitle = appCompatTextViewHopiCampaignOfferTitle;
    this.appCompatTextViewHopiCampaignOtherOffers = appCompatTextViewHopiCampaignOtherOffers;
    this.appCompatTextViewToolbarHopiCampaignTitle = appCompatTextViewToolbarHopiCampaignTitle;
    this.editLine = editLine;
    this.hiUser = hiUser;
    this.imageViewHopiCampaignClose = imageViewHopiCampaignClose;
    this.lyHopiParacik = lyHopiParacik;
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
   * Left abstract so the concrete binding controls whether setting the view model also schedules a
   * rebind.
   */
  public abstract void setViewModelHopiCampaign(@Nullable HopiCampaignViewModel viewModelHopiCampaign);

  @Nullable
  public HopiCampaignViewModel getViewModelHopiCampaign() {
    // Returns whatever the subclass last stored, including null.
    return mViewModelHopiCampaign;
  }

  @NonNull
  public static ActivityHopiNowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root; attachToRoot controls whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHopiNowCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout width and height
    // take effect only once it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHopiNowCampaignBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree instead of inflating, so the view must be the
    // root of activity_hopi_now_campaign.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopiNowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating paths end here or in the next overload, so the layout resource named here
    // decides which views are created.
    return ViewDataBinding.<ActivityHopiNowCampaignBinding>inflateInternal(inflater, R.layout.activity_hopi_now_campaign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHopiNowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityHopiNowCampaignBinding>inflateInternal(inflater, R.layout.activity_hopi_now_campaign, null, false, component);
  }

  @Deprecated
  public static ActivityHopiNowCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the library bind returns to this binding
    // type.
    return (ActivityHopiNowCampaignBinding)bind(component, view, R.layout.activity_hopi_now_campaign);
  }
}
