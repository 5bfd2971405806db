/*
 * Holds typed references to the views of the basket_fragment layout, plus one bindable slot for a
 * BasketViewModel. The static inflate and bind overloads all pass R.layout.basket_fragment to the
 * data binding base class, which builds the binding instance and supplies the views to the
 * constructor. Every view field is final and assigned once in that constructor, so these
 * references cannot be swapped later. The view model moves through the abstract setter into the
 * protected field, and the getter reads that field back. Apart from that field, the class keeps no
 * state that changes after construction.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.basket.BasketViewModel;
import com.telnedex.evmerel.utils.ui.ListviewForEmbeddingScrollView;

/**
 * Abstract, so callers use this type while the instance itself comes from the base class through
 * the static factories below. Code that uses the binding reads these public fields directly
 * instead of looking views up by id.
 */
public abstract class BasketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apTextViewBasketFragmentAddDiscountCode;

  @NonNull
  public final AppCompatTextView apTextViewBasketFragmentHopi;

  @NonNull
  public final AppCompatTextView apTextViewBasketFragmentTotalPriceSticky;

  @NonNull
  public final AppCompatTextView apTextViewBasketFragmentTotalPriceTitleSticky;

  @NonNull
  public final AppCompatButton appCompatButtonBasketFragmentStartShopping;

  @NonNull
  public final AppCompatButton appCompatButtonBasketPublicSupportAddToCart;

  @NonNull
  public final AppCompatTextView appCompatTextViewBasketFragmentGiftCardTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewBasketFragmentProductDeliveryAndReturnTitle;

  /**
   * Declared as a plain TextView even though its name says AppCompatTextView. Code that needs
   * AppCompat-only methods must go by the declared type, not the name.
   */
  @NonNull
  public final TextView appCompatTextViewBasketFragmentPublicSupportDescription;

  @NonNull
  public final AppCompatTextView appCompatTextViewBasketFragmentPublicSupportTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewBoughtMost;

  @NonNull
  public final AppCompatTextView appCompatTextViewFavoriteItems;

  @NonNull
  public final AppCompatTextView appCompatTextViewRemovedFromBasket;

  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarBasketFragmentTitle;

  /**
   * A nested binding rather than a view. Its child views are reached through that binding's own
   * fields, for example basketPriceInfo.someField, not through this class.
   */
  @NonNull
  public final ViewPriceInfoBinding basketPriceInfo;

  @NonNull
  public final RelativeLayout bottomSheetParent;

  @NonNull
  public final AppCompatButton btnKeepShoppingOrGoCheckout;

  /**
   * Named like a button but typed as a TextView. Any click handling is attached to a TextView.
   */
  @NonNull
  public final TextView buttonClearRemovedFromBasket;

  /**
   * Typed as AppBarLayout despite the card-view name. Code that treats it as a card will not
   * compile against this field.
   */
  @NonNull
  public final AppBarLayout cardViewBasketFragmentSticky;

  /**
   * divider4, divider5 and divider6 are numbered rather than descriptive. Each one maps to its own
   * id, so confirm which divider is meant before hiding or showing one.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerClickCollect;

  @NonNull
  public final View dividerHopiUsage;

  @NonNull
  public final View dividerPublicSupport;

  @NonNull
  public final View dividerSeasideSectionBottom;

  @NonNull
  public final View dividerSeasideSectionTop;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerTopFavoriteItems;

  @NonNull
  public final View dividerTopRemovedFromBasket;

  @NonNull
  public final View dividerTopVisilabsForBasket;

  @NonNull
  public final AppCompatEditText editTextBasketFragmentDiscountCode;

  /**
   * Another nested binding, typed LayoutBasketHopiPassiveBinding. Like basketPriceInfo, it exposes
   * its own fields instead of being a single view.
   */
  @NonNull
  public final LayoutBasketHopiPassiveBinding hopiDetailLL;

  @NonNull
  public final ImageView imageViewBasketDeliveryImage;

  @NonNull
  public final ImageView imageViewBasketFragmentDiscountCode;

  @NonNull
  public final ImageView imageViewBasketFragmentGiftCardIcon;

  @NonNull
  public final ImageView imageViewBasketFragmentHopiIcon;

  @NonNull
  public final ImageView imageViewBasketIyilik;

  @NonNull
  public final ImageView imageViewBasketPublicSupportClose;

  @NonNull
  public final ImageView imageViewBasketPublicSupportDescription;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBottomSheetOrderSummary;

  @NonNull
  public final ImageView ivSeasideLogo;

  @NonNull
  public final ImageView ivSeasideQuestionMark;

  @NonNull
  public final View layoutBottomsheetBackground;

  @NonNull
  public final RelativeLayout layoutInvalidProducts;

  @NonNull
  public final LinearLayout linearLayoutBasketFragmentCouponCodeParent;

  @NonNull
  public final LinearLayout linearLayoutBasketFragmentEnterPromotionCode;

  @NonNull
  public final LinearLayout linearLayoutBasketFragmentPromotionAndPriceInfo;

  @NonNull
  public final LinearLayout linearLayoutBasketFragmentPublicSupport;

  @NonNull
  public final LinearLayout linearLayoutBasketFragmentSeasideSection;

  /**
   * Despite the linearLayout prefix, this field is a CoordinatorLayout. Casts or layout-param code
   * must use CoordinatorLayout types.
   */
  @NonNull
  public final CoordinatorLayout linearLayoutBasketParent;

  @NonNull
  public final LinearLayout linearLayoutBoughtMost;

  @NonNull
  public final LinearLayout linearLayoutDeliveryMessage;

  @NonNull
  public final LinearLayout linearLayoutEmptyBasket;

  @NonNull
  public final LinearLayout linearLayoutFavoriteItems;

  @NonNull
  public final LinearLayout linearLayoutRemovedFromBasket;

  /**
   * Typed as the ListviewForEmbeddingScrollView class from the utils package, not as a
   * RecyclerView. Adapters for this field and for lvInvalidProducts must fit that class, not the
   * RecyclerView adapters used by the three recycler fields.
   */
  @NonNull
  public final ListviewForEmbeddingScrollView listViewBasketFragment;

  @NonNull
  public final LinearLayout llBasketFragmentTotalPriceContainer;

  @NonNull
  public final LinearLayout llBottomSheetContainer;

  @NonNull
  public final LinearLayout llClickCollect;

  @NonNull
  public final ListviewForEmbeddingScrollView lvInvalidProducts;

  @NonNull
  public final RecyclerView recyclerViewBoughtMost;

  @NonNull
  public final RecyclerView recyclerViewFavoriteItems;

  @NonNull
  public final RecyclerView recyclerViewRemovedFromBasket;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentAddDiscountCode;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentCouponCodeParent;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentCouponTop;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentGiftCardSection;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentGoHopi;

  @NonNull
  public final RelativeLayout relativeLayoutBasketFragmentToolbarBackground;

  /**
   * Named relativeLayout but declared as a LinearLayout. The name also nearly matches
   * linearLayoutBasketParent, which is a CoordinatorLayout, so check the type before using either.
   */
  @NonNull
  public final LinearLayout relativeLayoutBasketParent;

  @NonNull
  public final ScrollView scrollViewBasketMain;

  @NonNull
  public final TextView textClickCollect;

  @NonNull
  public final TextView textViewBasketDeliveryMessage;

  @NonNull
  public final AppCompatTextView textViewBasketFragmentCodeError;

  @NonNull
  public final Toolbar toolbarBasketFragment;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvDescInvalidProducts;

  @Bindable
  protected BasketViewModel mViewModelBasketFragment;

  /**
   * Parameters come in alphabetical order by name, and many share a type. Swapping two View
   * arguments, such as divider4 and divider5, would still compile but would wire the wrong views,
   * so the order must match the order the caller supplies. The _localFieldCount value goes to the
   * base class, which uses it to size its tracking of observed fields.
   */
  protected BasketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apTextViewBasketFragmentAddDiscountCode,
      AppCompatTextView apTextViewBasketFragmentHopi,
      AppCompatTextView apTextViewBasketFragmentTotalPriceSticky,
      AppCompatTextView apTextViewBasketFragmentTotalPriceTitleSticky,
      AppCompatButton appCompatButtonBasketFragmentStartShopping,
      AppCompatButton appCompatButtonBasketPublicSupportAddToCart,
      AppCompatTextView appCompatTextViewBasketFragmentGiftCardTitle,
      AppCompatTextView appCompatTextViewBasketFragmentProductDeliveryAndReturnTitle,
      TextView appCompatTextViewBasketFragmentPublicSupportDescription,
      AppCompatTextView appCompatTextViewBasketFragmentPublicSupportTitle,
      AppCompatTextView appCompatTextViewBoughtMost,
      AppCompatTextView appCompatTextViewFavoriteItems,
      AppCompatTextView appCompatTextViewRemovedFromBasket,
      AppCompatTextView appCompatTextViewToolbarBasketFragmentTitle,
      ViewPriceInfoBinding basketPriceInfo, RelativeLayout bottomSheetParent,
      AppCompatButton btnKeepShoppingOrGoCheckout, TextView buttonClearRemovedFromBasket,
      AppBarLayout cardViewBasketFragmentSticky, View divider4, View divider5, View divider6,
      View dividerBottom, View dividerClickCollect, View dividerHopiUsage,
      View dividerPublicSupport, View dividerSeasideSectionBottom, View dividerSeasideSectionTop,
      View dividerTop, View dividerTopFavoriteItems, View dividerTopRemovedFromBasket,
      View dividerTopVisilabsForBasket, AppCompatEditText editTextBasketFragmentDiscountCode,
      LayoutBasketHopiPassiveBinding hopiDetailLL, ImageView imageViewBasketDeliveryImage,
      ImageView imageViewBasketFragmentDiscountCode, ImageView imageViewBasketFragmentGiftCardIcon,
      ImageView imageViewBasketFragmentHopiIcon, ImageView imageViewBasketIyilik,
      ImageView imageViewBasketPublicSupportClose,
      ImageView imageViewBasketPublicSupportDescription, ImageView ivAttention,
      ImageView ivBottomSheetOrderSummary, ImageView ivSeasideLogo, ImageView ivSeasideQuestionMark,
      View layoutBottomsheetBackground, RelativeLayout layoutInvalidProducts,
      LinearLayout linearLayoutBasketFragmentCouponCodeParent,
      LinearLayout linearLayoutBasketFragmentEnterPromotionCode,
      LinearLayout linearLayoutBasketFragmentPromotionAndPriceInfo,
      LinearLayout linearLayoutBasketFragmentPublicSupport,
      LinearLayout linearLayoutBasketFragmentSeasideSection,
      CoordinatorLayout linearLayoutBasketParent, LinearLayout linearLayoutBoughtMost,
      LinearLayout linearLayoutDeliveryMessage, LinearLayout linearLayoutEmptyBasket,
      LinearLayout linearLayoutFavoriteItems, LinearLayout linearLayoutRemovedFromBasket,
      ListviewForEmbeddingScrollView listViewBasketFragment,
      LinearLayout llBasketFragmentTotalPriceContainer, LinearLayout llBottomSheetContainer,
      LinearLayout llClickCollect, ListviewForEmbeddingScrollView lvInvalidProducts,
      RecyclerView recyclerViewBoughtMost, RecyclerView recyclerViewFavoriteItems,
      RecyclerView recyclerViewRemovedFromBasket,
      RelativeLayout relativeLayoutBasketFragmentAddDiscountCode,
      RelativeLayout relativeLayoutBasketFragmentCouponCodeParent,
      RelativeLayout relativeLayoutBasketFragmentCouponTop,
      RelativeLayout relativeLayoutBasketFragmentGiftCardSection,
      RelativeLayout relativeLayoutBasketFragmentGoHopi,
      RelativeLayout relativeLayoutBasketFragmentToolbarBackground,
      LinearLayout relativeLayoutBasketParent, ScrollView scrollViewBasketMain,
      TextView textClickCollect, TextView textViewBasketDeliveryMessage,
      AppCompatTextView textViewBasketFragmentCodeError, Toolbar toolbarBasketFragment,
      View toolbarDivider, TextView tvDescInvalidProducts) {
    // Java requires the superclass constructor to run first. The base class is therefore set up
    // with the root view before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below are one-to-one copies of the parameters. Since every field is final, a
    // view added to this class needs a matching parameter, field and assignment here.
    this.apTextViewBasketFragmentAddDiscountCode = apTextViewBasketFragmentAddDiscountCode;
    this.apTextViewBasketFragmentHopi = apTextViewBasketFragmentHopi;
    this.apTextViewBasketFragmentTotalPriceSticky = apTextViewBasketFragmentTotalPriceSticky;
    this.apTextViewBasketFragmentTotalPriceTitleSticky = apTextViewBasketFragmentTotalPriceTitleSticky;
    this.appCompatButtonBasketFragmentStartShopping = appCompatButtonBasketFragmentStartShopping;
    this.appCompatButtonBasketPublicSupportAddToCart = appCompatButtonBasketPublicSupportAddToCart;
    this.appCompatTextViewBasketFragmentGiftCardTitle = appCompatTextViewBasketFragmentGiftCardTitle;
    this.appCompatTextViewBasketFragmentProductDeliveryAndReturnTitle = appCompatTextViewBasketFragmentProductDeliveryAndReturnTitle;
    this.appCompatTextViewBasketFragmentPublicSupportDescription = appCompatTextViewBasketFragmentPublicSupportDescription;
    this.appCompatTextViewBasketFragmentPublicSupportTitle = appCompatTextViewBasketFragmentPublicSupportTitle;
    this.appCompatTextViewBoughtMost = appCompatTextViewBoughtMost;
    this.appCompatTextViewFavoriteItems = appCompatTextViewFavoriteItems;
    this.appCompatTextViewRemovedFromBasket = appCompatTextViewRemovedFromBasket;
    this.appCompatTextViewToolbarBasketFragmentTitle = appCompatTextViewToolbarBasketFragmentTitle;
    this.basketPriceInfo = basketPriceInfo;
    this.bottomSheetParent = bottomSheetParent;
    this.btnKeepShoppingOrGoCheckout = btnKeepShoppingOrGoCheckout;
    this.buttonClearRemovedFromBasket = buttonClearRemovedFromBasket;
    this.cardViewBasketFragmentSticky = cardViewBasketFragmentSticky;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.dividerBottom = dividerBottom;
    this.dividerClickCollect = dividerClickCollect;
    this.dividerHopiUsage = dividerHopiUsage;
    this.dividerPublicSupport = dividerPublicSupport;
    this.dividerSeasideSectionBottom = dividerSeasideSectionBottom;
    this.dividerSeasideSectionTop = dividerSeasideSectionTop;
    this.dividerTop = dividerTop;
    this.dividerTopFavoriteItems = dividerTopFavoriteItems;
    this.dividerTopRemovedFromBasket = dividerTopRemovedFromBasket;
    this.dividerTopVisilabsForBasket = dividerTopVisilabsForBasket;
    this.editTextBasketFragmentDiscountCode = editTextBasketFragmentDiscountCode;
    this.hopiDetailLL = hopiDetailLL;
    this.imageViewBasketDeliveryImage = imageViewBasketDeliveryImage;
    this.imageViewBasketFragmentDiscountCode = imageViewBasketFragmentDiscountCode;
    this.imageViewBasketFragmentGiftCardIcon = imageViewBasketFragmentGiftCardIcon;
    this.imageViewBasketFragmentHopiIcon = imageViewBasketFragmentHopiIcon;
    this.imageViewBasketIyilik = imageViewBasketIyilik;
    this.imageViewBasketPublicSupportClose = imageViewBasketPublicSupportClose;
    this.imageViewBasketPublicSupportDescription = imageViewBasketPublicSupportDescription;
    this.ivAttention = ivAttention;
    this.ivBottomSheetOrderSummary = ivBottomSheetOrderSummary;
    this.ivSeasideLogo = ivSeasideLogo;
    this.ivSeasideQuestionMark = ivSeasideQuestionMark;
    this.layoutBottomsheetBackground = layoutBottomsheetBackground;
    this.layoutInvalidProducts = layoutInvalidProducts;
    this.linearLayoutBasketFragmentCouponCodeParent = linearLayoutBasketFragmentCouponCodeParent;
    this.linearLayoutBasketFragmentEnterPromotionCode = linearLayoutBasketFragmentEnterPromotionCode;
    this.linearLayoutBasketFragmentPromotionAndPriceInfo = linearLayoutBasketFragmentPromotionAndPriceInfo;
    this.linearLayoutBasketFragmentPublicSupport = linearLayoutBasketFragmentPublicSupport;
    this.linearLayoutBasketFragmentSeasideSection = linearLayoutBasketFragmentSeasideSection;
    this.linearLayoutBasketParent = linearLayoutBasketParent;
    this.linearLayoutBoughtMost = linearLayoutBoughtMost;
    this.linearLayoutDeliveryMessage = linearLayoutDeliveryMessage;
    this.linearLayoutEmptyBasket = linearLayoutEmptyBasket;
    this.linearLayoutFavoriteItems = linearLayoutFavoriteItems;
    this.linearLayoutRemovedFromBasket = linearLayoutRemovedFromBasket;
    this.listViewBasketFragment = listViewBasketFragment;
    this.llBasketFragmentTotalPriceContainer = llBasketFragmentTotalPriceContainer;
    this.llBottomSheetContainer = llBottomSheetContainer;
    this.llClickCollect = llClickCollect;
    this.lvInvalidProducts = lvInvalidProducts;
    this.recyclerViewBoughtMost = recyclerViewBoughtMost;
    this.recyclerViewFavoriteItems = recyclerViewFavoriteItems;
    this.recyclerViewRemovedFromBasket = recyclerViewRemovedFromBasket;
    this.relativeLayoutBasketFragmentAddDiscountCode = relativeLayoutBasketFragmentAddDiscountCode;
    this.relativeLayoutBasketFragmentCouponCodeParent = relativeLayoutBasketFragmentCouponCodeParent;
    this.relativeLayoutBasketFragmentCouponTop = relativeLayoutBasketFragmentCouponTop;
    this.relativeLayoutBasketFragmentGiftCardSection = relativeLayoutBasketFragmentGiftCardSection;
    this.relativeLayoutBasketFragmentGoHopi = relativeLayoutBasketFragmentGoHopi;
    this.relativeLayoutBasketFragmentToolbarBackground = relativeLayoutBasketFragmentToolbarBackground;
    this.relativeLayoutBasketParent = relativeLayoutBasketParent;
    this.scrollViewBasketMain = scrollViewBasketMain;
    this.textClickCollect = textClickCollect;
    this.textViewBasketDeliveryMessage = textViewBasketDeliveryMessage;
    this.textViewBasketFragmentCodeError = textViewBasketFragmentCodeError;
    this.toolbarBasketFragment = toolbarBasketFragment;
    this.toolbarDivider = toolbarDivider;
    this.tvDescInvalidProducts = tvDescInvalidProducts;
  }

  /**
   * Abstract, so this class does not define how the model is stored or whether views refresh
   * afterwards. It accepts null, which clears the model.
   */
  public abstract void setViewModelBasketFragment(@Nullable BasketViewModel viewModelBasketFragment);

  /**
   * Returns whatever was last stored in mViewModelBasketFragment. It returns null before any model
   * is set or after null was set.
   */
  @Nullable
  public BasketViewModel getViewModelBasketFragment() {
    // Reads the protected field directly, so the result reflects whatever the setter
    // implementation wrote to it.
    return mViewModelBasketFragment;
  }

  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil.getDefaultComponent(). Callers of this form
    // cannot choose another component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Intended for cases such as a fragment's onCreateView(inflater, container, false). Passing the
   * container lets its layout params apply to the root, while false leaves attaching to the
   * fragment system.
   */
  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component. Both
    // non-deprecated inflate forms therefore end in one of the two deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still the path the three-argument overload takes. Removing it would
   * break that overload.
   */
  @Deprecated
  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the root settings to ViewDataBinding.inflateInternal, with the type
    // argument naming this class. The base method inflates basket_fragment and returns the
    // matching binding.
    return ViewDataBinding.<BasketFragmentBinding>inflateInternal(inflater, R.layout.basket_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form but with a fixed null root and attachToRoot false. Here the
   * component is the only caller-supplied setting.
   */
  @Deprecated
  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned root view is detached. The caller must add it
    // to a parent or return it as a fragment view.
    return ViewDataBinding.<BasketFragmentBinding>inflateInternal(inflater, R.layout.basket_fragment, null, false, component);
  }

  public static BasketFragmentBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the component, the view and the layout id, then casts
    // the result down to this class.
    return (BasketFragmentBinding)bind(component, view, R.layout.basket_fragment);
  }
}
