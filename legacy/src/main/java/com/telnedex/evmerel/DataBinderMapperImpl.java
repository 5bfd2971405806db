package com.telnedex.evmerel;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.ActivityAllCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.ActivityBarcodeScannerBindingImpl;
import com.telnedex.evmerel.databinding.ActivityEvmerelNewCheckoutSuccessBindingImpl;
import com.telnedex.evmerel.databinding.ActivityBrowserBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCheckoutAddressEditBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCheckoutDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.ActivityCompleteRegisterBindingImpl;
import com.telnedex.evmerel.databinding.ActivityForgotPasswordBindingImpl;
import com.telnedex.evmerel.databinding.ActivityGeneralWebViewBindingImpl;
import com.telnedex.evmerel.databinding.ActivityGiftCardBindingImpl;
import com.telnedex.evmerel.databinding.ActivityHopiCampaignBindingImpl;
import com.telnedex.evmerel.databinding.ActivityHopiLoginBindingImpl;
import com.telnedex.evmerel.databinding.ActivityHopiNowCampaignBindingImpl;
import com.telnedex.evmerel.databinding.ActivityImageGallery2BindingImpl;
import com.telnedex.evmerel.databinding.ActivityImageGalleryBindingImpl;
import com.telnedex.evmerel.databinding.ActivityLaunchBindingImpl;
import com.telnedex.evmerel.databinding.ActivityLoginBeforeCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.ActivityLoginBeforeFavoriteBindingImpl;
import com.telnedex.evmerel.databinding.ActivityMainBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNewAddressesBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNowMainBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNowProductDetailBindingImpl;
import com.telnedex.evmerel.databinding.ActivityNowSplashBindingImpl;
import com.telnedex.evmerel.databinding.ActivityProductDetailCampaignsListBindingImpl;
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBindingImpl;
import com.telnedex.evmerel.databinding.ActivityProductListNewBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySearchBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySplashBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySubCategoryChildrenBindingImpl;
import com.telnedex.evmerel.databinding.ActivitySubCategoryNewBindingImpl;
import com.telnedex.evmerel.databinding.ActivityUserInformationBindingImpl;
import com.telnedex.evmerel.databinding.ActivityWhichStoreListBindingImpl;
import com.telnedex.evmerel.databinding.ActivityWhichStoreMapBindingImpl;
import com.telnedex.evmerel.databinding.ActivityWhichStorePickSizeBindingImpl;
import com.telnedex.evmerel.databinding.AddPhotoItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.AverageRatingBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BackgroundLocationFragmentBindingImpl;
import com.telnedex.evmerel.databinding.BasketFragmentBindingImpl;
import com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetBasketBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetBasketCouponBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetCheckoutDeliveryStoreCarInfoBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDeliveryAddressBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogAddAddressBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogAddProductToFavoriteListBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogChangeListNameBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogCreateFavoriteListBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogNoStockBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogNotFoundInThisAreaBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogProductDeliveryInfoBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetDialogShareListBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetEmptyListingViewBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetFavoritesFragmentVisilabsBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetFragmentCanDeliverWebviewBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetFragmentNowBaseWebviewBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetGarantiCvvInputBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetMpCardNameInputBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowPickSecondSizeBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowProductDetailSizesBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetNowSizeChartForProductBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetOrderSummaryCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetOrderTrackingEmailBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetOrderTrackingOrderCodeBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSeasideBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetReasonForComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetRemoveFromAddedEarlierBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetRemoveGiftBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetSizeChartForProductBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetSuggestedSortingLayoutBindingImpl;
import com.telnedex.evmerel.databinding.BottomSheetSurveyBindingImpl;
import com.telnedex.evmerel.databinding.BsfAddNewCardBindingImpl;
import com.telnedex.evmerel.databinding.CategoryTabItemBindingImpl;
import com.telnedex.evmerel.databinding.CombineItemBindingImpl;
import com.telnedex.evmerel.databinding.ComplaintReasonItemBindingImpl;
import com.telnedex.evmerel.databinding.CouponItemBindingImpl;
import com.telnedex.evmerel.databinding.CustomEvmerelRadioButtonBindingImpl;
import com.telnedex.evmerel.databinding.CustomDialogBindingImpl;
import com.telnedex.evmerel.databinding.CustomTopSnackbarLayoutBindingImpl;
import com.telnedex.evmerel.databinding.DialogAddAddressBindingImpl;
import com.telnedex.evmerel.databinding.DialogAddressChangeWarningBindingImpl;
import com.telnedex.evmerel.databinding.DialogBarcodeNotfoundBindingImpl;
import com.telnedex.evmerel.databinding.DialogCmsPinBindingImpl;
import com.telnedex.evmerel.databinding.DialogFarAddressWarningBindingImpl;
import com.telnedex.evmerel.databinding.DialogFilterBindingImpl;
import com.telnedex.evmerel.databinding.DialogFilterNowBindingImpl;
import com.telnedex.evmerel.databinding.DialogLoginBindingImpl;
import com.telnedex.evmerel.databinding.DialogMasterpassOtpBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowAddressConfirmBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowAdressSearchBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowDetailedAddressBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowGetAddressLocationBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowListingAddressBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowLocationBindingImpl;
import com.telnedex.evmerel.databinding.DialogNowNotificationBindingImpl;
import com.telnedex.evmerel.databinding.DialogSlotFullBindingImpl;
import com.telnedex.evmerel.databinding.DivideAnimatedTextBindingImpl;
import com.telnedex.evmerel.databinding.EasyReturnItemBindingImpl;
import com.telnedex.evmerel.databinding.EmptyStateViewCouponsBindingImpl;
import com.telnedex.evmerel.databinding.EvaluateItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.EvaluationDescPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.EvaluationGalleryPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.EvaluationItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.FastFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.FavoritesFragmentBindingImpl;
import com.telnedex.evmerel.databinding.FragmentAddressesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentBasketBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvmerelProfileBindingImpl;
import com.telnedex.evmerel.databinding.FragmentBrandsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCategoryAndBrandsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCategoryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentChangePasswordBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCheckoutDeliveryHomeBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCheckoutDeliveryStoreBindingImpl;
import com.telnedex.evmerel.databinding.FragmentChooseGivingBackBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCouponBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCouponListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentCreateNewPasswordBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEarlierProductBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEasyReturnChooseBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEasyReturnConfirmBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaluateProductDialogBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaluationPhotoGalleryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentEvaulateBindingImpl;
import com.telnedex.evmerel.databinding.FragmentFavoriteProductBindingImpl;
import com.telnedex.evmerel.databinding.FragmentFindStoreBindingImpl;
import com.telnedex.evmerel.databinding.FragmentForgotPasswordBindingImpl;
import com.telnedex.evmerel.databinding.FragmentForgotPasswordSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentGuestCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.FragmentHomepageBindingImpl;
import com.telnedex.evmerel.databinding.FragmentImageGalleryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentInspirationDetailBindingImpl;
import com.telnedex.evmerel.databinding.FragmentLoginBindingImpl;
import com.telnedex.evmerel.databinding.FragmentLoginRegisterBindingImpl;
import com.telnedex.evmerel.databinding.FragmentMyAddressesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNewDeliveryAddressBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNotificationsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvmerelProfileBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowChatbotBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowCheckoutSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEasyReturnConfirmBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEasyReturnSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvaluateProductDialogBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowEvaulateBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowForgotPasswordSuccessBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowHomeBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowImageGalleryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowLoginBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowLoginRegisterBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowOrderListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowOrderReturnBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowOrderTrackingBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProductDetailEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProductListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowProfileBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowRegisterBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSearchBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSlotsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSssBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowSubCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowTrackOrderBindingImpl;
import com.telnedex.evmerel.databinding.FragmentNowZoomImageBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderDeliveredBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderListBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOrderTrackingBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOtpBindingImpl;
import com.telnedex.evmerel.databinding.FragmentOtpPhoneNumberBindingImpl;
import com.telnedex.evmerel.databinding.FragmentPastEvaulateBindingImpl;
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBindingImpl;
import com.telnedex.evmerel.databinding.FragmentProductDetailEvaluationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentRegisterNewBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSavedCardsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSearchInCommentsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSelectTmeSlotBindingImpl;
import com.telnedex.evmerel.databinding.FragmentSubCategoryBindingImpl;
import com.telnedex.evmerel.databinding.FragmentUserFavoritesBindingImpl;
import com.telnedex.evmerel.databinding.FragmentUserInformationBindingImpl;
import com.telnedex.evmerel.databinding.FragmentUserListsBindingImpl;
import com.telnedex.evmerel.databinding.FragmentWebViewBottomSheetBindingImpl;
import com.telnedex.evmerel.databinding.FragmentZoomImageBindingImpl;
import com.telnedex.evmerel.databinding.HeaderNoticeBindingImpl;
import com.telnedex.evmerel.databinding.HeaderNowProfileBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetCmsNewArrivalsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetDiscountsSelectedProductsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetGenderBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetGetInspiredBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetGiftCardBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetHeroBannerBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetHotSummerBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetNewArrivalsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetPinsBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetPopularWeeklyBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSeasonEndingBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSpecialCollectionBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSurpriseDiscountInBasketBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetSurveyBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetTripleBannerBindingImpl;
import com.telnedex.evmerel.databinding.HomeWidgetVerticalBannersBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearDetailBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearDetailImageItemBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearItemBindingImpl;
import com.telnedex.evmerel.databinding.HowToWearSizePickerBindingImpl;
import com.telnedex.evmerel.databinding.HuaweiGoogleMapViewBindingImpl;
import com.telnedex.evmerel.databinding.InfoBsdBindingImpl;
import com.telnedex.evmerel.databinding.ItemAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemAddressSuggestionBindingImpl;
import com.telnedex.evmerel.databinding.ItemAppointmentTimeSlotBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketAlternateInfoBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketCargoRemainingBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketClickCollectBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketDiscountBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketEmptyBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketFeaturesBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketHopiBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketNowAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketNowCategoriesBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketProductFavoriteBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketTabBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketTabsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBasketTitleBindingImpl;
import com.telnedex.evmerel.databinding.ItemBoboBindingImpl;
import com.telnedex.evmerel.databinding.ItemBoynerexpressCheckoutWarningBindingImpl;
import com.telnedex.evmerel.databinding.ItemBrandsBindingImpl;
import com.telnedex.evmerel.databinding.ItemBrandsHeaderBindingImpl;
import com.telnedex.evmerel.databinding.ItemCategoryBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemCmsPinBindingImpl;
import com.telnedex.evmerel.databinding.ItemCommentBindingImpl;
import com.telnedex.evmerel.databinding.ItemDeliveryTimeBindingImpl;
import com.telnedex.evmerel.databinding.ItemDeliveryTimeOptionBindingImpl;
import com.telnedex.evmerel.databinding.ItemDialogAttributeBindingImpl;
import com.telnedex.evmerel.databinding.ItemDialogFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemFastDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.ItemFavoriteProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemFavoriteProductRdBindingImpl;
import com.telnedex.evmerel.databinding.ItemFilterStatusBindingImpl;
import com.telnedex.evmerel.databinding.ItemFindStoreBindingImpl;
import com.telnedex.evmerel.databinding.ItemFreeCargoBindingImpl;
import com.telnedex.evmerel.databinding.ItemHistorySearchBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeCategoryTitleBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeDiscountProductLayoutBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeGiftCardBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeHeroBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeHotSummerBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeNewArrivalsWidgetBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeNewArrivalsWidgetTvBindingImpl;
import com.telnedex.evmerel.databinding.ItemHomeVisilabsProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemImageBindingImpl;
import com.telnedex.evmerel.databinding.ItemInstallmentListBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageLastvisitedBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageLikedBrandListBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageLikedBrandWidgetBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPagePopularListBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageSelectionBrandBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageSliderBindingImpl;
import com.telnedex.evmerel.databinding.ItemMainPageStoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemMasterpassCardOptionsBindingImpl;
import com.telnedex.evmerel.databinding.ItemMasterpassSavedCardsBindingImpl;
import com.telnedex.evmerel.databinding.ItemNoListSelectedFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBannerViewPagerBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBannerViewPagerMiniBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBasketEmptyBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowBasketSizeBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowEasyReturnBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowHomeCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowOrderDetailProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowOrderListBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowOutOfServiceAddressBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowProductDetailSizeSecondBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowRetrunReasonBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowReturnCardBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowReturnOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowSlotBindingImpl;
import com.telnedex.evmerel.databinding.ItemNowTrendProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemOneOfTripleBindingImpl;
import com.telnedex.evmerel.databinding.ItemPopularProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemPriceFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductDetailCampaignsBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductDetailColorsImagesBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductDetailSizesBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListFilterBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListFilterAttributeBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListHeaderBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductListTmpBindingImpl;
import com.telnedex.evmerel.databinding.ItemProductlistShimmerBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileLogoutBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileOptionBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileUpdateBindingImpl;
import com.telnedex.evmerel.databinding.ItemSeasideDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.ItemShopsBindingImpl;
import com.telnedex.evmerel.databinding.ItemSimilarProductBindingImpl;
import com.telnedex.evmerel.databinding.ItemSlotDayBindingImpl;
import com.telnedex.evmerel.databinding.ItemStoreBindingImpl;
import com.telnedex.evmerel.databinding.ItemStoreRdBindingImpl;
import com.telnedex.evmerel.databinding.ItemSubCategoryBindingImpl;
import com.telnedex.evmerel.databinding.ItemTrendProductListBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserListProductDetailBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserListSuggestionNameBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserListsBindingImpl;
import com.telnedex.evmerel.databinding.ItemUserOrderBindingImpl;
import com.telnedex.evmerel.databinding.ItemVerticalBannerBindingImpl;
import com.telnedex.evmerel.databinding.ItemWidgetDiscoverAnimatedTextBindingImpl;
import com.telnedex.evmerel.databinding.ItemWidgetPinsAnimatedTextBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAccountInfoItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAddressDeleteDialogBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAddressEditBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAddressItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppBigInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppMasterpassInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppOptionViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAutoCompleteItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBallonBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBasketActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBasketSummaryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutBradsLikeWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCampaignProductsWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCargoStatusbarItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCargoStatusbarLastItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCargoTrackingStatusItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutBottomInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutMainBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessButtonsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessDeliveryInfoSectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessOrderInfoSectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessPaymentInfoSectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCheckoutSuccessSummarySectionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCmsCollectionsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCmsPinBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCmsPinBsfBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelAlertBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelCheckboxBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomToastBindingImpl;
import com.telnedex.evmerel.databinding.LayoutDeleteCardConfirmBindingImpl;
import com.telnedex.evmerel.databinding.LayoutEmptyAddressListBindingImpl;
import com.telnedex.evmerel.databinding.LayoutEmptyOrderListBindingImpl;
import com.telnedex.evmerel.databinding.LayoutGalleryBottomItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutGalleryMainItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutGiftCardInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemBradsLikeWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemCampaignProductWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemCmsCollectionProductWidgetBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemFastDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemStoreBindingImpl;
import com.telnedex.evmerel.databinding.LayoutItemSuccessReturnBindingImpl;
import com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBindingImpl;
import com.telnedex.evmerel.databinding.LayoutMenuAddressEditDeleteBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNotifyBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowAccountInfoItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowAutoCompleteItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketDiscountBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketEmptyBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowBasketSummaryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowCategoriesListBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowCheckoutActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowFastDeliveryBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowMyAddressBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowOrderItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowPaymentTypeBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowPopularSearchItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowRecentlyViewProductsItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSliderBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSlotBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSplash2BindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowSplashBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowUpdatePasswordBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowUserCardBindingImpl;
import com.telnedex.evmerel.databinding.LayoutNowUserInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderAddressBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderCheckoutBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderDetailBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemsBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderReturnBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderReturnPayAtDoorWithCargoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderStatusItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutOrderTrackingBindingImpl;
import com.telnedex.evmerel.databinding.LayoutPaymentAgreementBindingImpl;
import com.telnedex.evmerel.databinding.LayoutPaymentInfoBindingImpl;
import com.telnedex.evmerel.databinding.LayoutPopularSearchItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProductDetailMainPhotosItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProfileLoginBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProfileQuickActionBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProgressBarBindingImpl;
import com.telnedex.evmerel.databinding.LayoutRecentlyViewProductsItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnProductImgBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnReasonItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutReturnSuccessProductItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSavedCardsEmptyStateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSavedCardsFullStateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSavedCardsNotConnectedStateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSelectableItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSelectionReturnTypeBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSubCarouselItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSuccessProductItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSuccessReturnItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSuccessReturnRequestFragmentBindingImpl;
import com.telnedex.evmerel.databinding.LayoutSurpriseDiscountInBasketBtnItemBindingImpl;
import com.telnedex.evmerel.databinding.LayoutTermsFragmentBindingImpl;
import com.telnedex.evmerel.databinding.LayoutToolbarBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUpdatePasswordBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUserAddressesBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUserCardBindingImpl;
import com.telnedex.evmerel.databinding.LayoutUserInfoBindingImpl;
import com.telnedex.evmerel.databinding.NewFragmentProfileBindingImpl;
import com.telnedex.evmerel.databinding.NoAvailableEvmerelNowScopeLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NoEvaluationLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowAverageRatingBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowBottomSheetComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowBottomSheetReasonForComplaintLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowBottomSheetSuggestedSortingLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowComplaintReasonItemBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluateItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluationDescPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluationGalleryPhotoItemBindingImpl;
import com.telnedex.evmerel.databinding.NowEvaluationItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowFragmentEvaluationPhotoGalleryBindingImpl;
import com.telnedex.evmerel.databinding.NowFragmentForgotPasswordBindingImpl;
import com.telnedex.evmerel.databinding.NowFragmentSearchInCommentsBindingImpl;
import com.telnedex.evmerel.databinding.NowInfoBsdBindingImpl;
import com.telnedex.evmerel.databinding.NowItemBasketProductBindingImpl;
import com.telnedex.evmerel.databinding.NowItemCommentBindingImpl;
import com.telnedex.evmerel.databinding.NowItemFilterStatusBindingImpl;
import com.telnedex.evmerel.databinding.NowPastItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowPhotoOfTheEvaluationItemBindingImpl;
import com.telnedex.evmerel.databinding.NowRatingFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.NowReturnSuccessItemBindingImpl;
import com.telnedex.evmerel.databinding.NowSelectOrTakePhotoLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowSurveyItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowSurveyStatisticBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowToolbarBindingImpl;
import com.telnedex.evmerel.databinding.NowToolbarbaseBindingImpl;
import com.telnedex.evmerel.databinding.NowVariantFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.PastItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.PastSearchItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.PhotoOfTheEvaluationItemBindingImpl;
import com.telnedex.evmerel.databinding.RatingFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.SelectOrTakePhotoLayoutBindingImpl;
import com.telnedex.evmerel.databinding.SelectedFastFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.SnackbarTopPinkBindingImpl;
import com.telnedex.evmerel.databinding.SubCategoriesListAdapterBindingImpl;
import com.telnedex.evmerel.databinding.SurveyItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.SurveyStatisticBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.TextLayoutBoldUnderlineBindingImpl;
import com.telnedex.evmerel.databinding.ToolbarbaseBindingImpl;
import com.telnedex.evmerel.databinding.VariantFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.ViewPriceInfoBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

// Builds the static table that maps layout resource ids to internal ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized at 474 because exactly 474 entries are put below, with values running from 1 through
   * 474. The backing arrays are therefore allocated once and never regrow while the static block
   * fills them. If an entry is added, raise this number with it. A smaller number would still
   * work, because SparseIntArray grows on demand, but each growth copies both arrays. The keys are
   * layout resource ids, which are large ints and not contiguous, so a sparse map is used instead
   * of an array indexed by id. The field is private, and nothing in this class writes to it after
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(474);

  static {
    // Class initialization runs this block once, before the table is first used. The JVM makes the
    // writes done during class initialization visible to every thread that later reads the field,
    // so reads need no locking as long as nothing writes afterwards. Numbering starts at 1, not 0,
    // because SparseIntArray.get(key) returns 0 for a key that has no entry. That leaves 0 free to
    // mean "this layout is not in the table". Giving any layout the value 0 would make it
    // indistinguishable from a layout that was never added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_all_categories, 1);
        // Each value is one more than the entry above it, and the entries are ordered by layout
        // name. The activity layouts take 1 through 35, and every later group carries on from
        // there. Inserting a new layout between existing names would push every later entry up by
        // one. Appending it at the end with 475 leaves all existing numbers as they are. Whatever
        // turns these numbers back into a binding depends on them exactly, so a number must not
        // change unless every reader of it changes at the same time.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_barcode_scanner, 2);
        // Every key must appear only once. SparseIntArray.put on a key that already exists
        // overwrites the old value without any error, so a layout listed twice would keep only its
        // last number. The number it lost would then map to nothing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_evmerel_new_checkout_success, 3);
        // Every value must also be unique. If two layouts shared a number, anything that reads the
        // number could not tell which of the two layouts it came from.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_browser, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_checkout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_checkout_address_edit, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_checkout_delivery, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_complete_register, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_forgot_password, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_general_web_view, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_gift_card, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_hopi_campaign, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_hopi_login, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_hopi_now_campaign, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_image_gallery, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_image_gallery_2, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_launch, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_login_before_checkout, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_login_before_favorite, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_new_addresses, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_now_main, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_now_product_detail, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_now_splash, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_product_detail_campaigns_list, 25);
        // The order of these put calls has no effect on lookups. SparseIntArray keeps its keys
        // sorted by id whatever order they arrive in. When a key is smaller than one already
        // stored, the put shifts the later entries to make room. That cost is paid only once,
        // during class initialization.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_product_detail_new, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_product_list_new, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_search, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_splash, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_sub_category_children, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_sub_category_new, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_user_information, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_which_store_list, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_which_store_map, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.activity_which_store_pick_size, 35);
        // A lookup is a binary search over the 474 sorted keys. That takes at most about 9
        // comparisons, since 2^9 = 512 is the first power of two that covers 474.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.add_photo_item_layout, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.average_rating_bottomsheet_dialog_layout, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.background_location_fragment, 38);
        // The bottom-sheet layouts take 41 through 75, which is 35 entries. Each one is looked up
        // by its own resource id, just like the activity entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.basket_fragment, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.black_button_layout_with_end_image, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_basket, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_basket_coupon, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_checkout_delivery_store_car_info, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_complaint_layout, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_delivery_address, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_add_address, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_add_product_to_favorite_list, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_change_list_name, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_create_favorite_list, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_no_stock, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_not_found_in_this_area, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_product_delivery_info, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_dialog_share_list, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_empty_listing_view, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_favorites_fragment_visilabs, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_fragment_can_deliver_webview, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_fragment_now_base_webview, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_garanti_cvv_input, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_mp_card_name_input, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_basket, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_pick_second_size, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_product_detail_sizes, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_now_size_chart_for_product, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_order_summary_checkout, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_order_tracking_email, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_order_tracking_order_code, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_product_detail_seaside, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_product_detail_sizes, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_reason_for_complaint_layout, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_remove_from_added_earlier, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_remove_gift, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_size_chart_for_product, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_suggested_sorting_layout, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bottom_sheet_survey, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.bsf_add_new_card, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.category_tab_item, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.combine_item, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.complaint_reason_item, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.coupon_item, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.custom_evmerel_radio_button, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.custom_dialog, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.custom_top_snackbar_layout, 83);
        // The dialog layouts run from 84 through 100. The names containing "now" sit between the
        // others in name order rather than forming a separate block, which is why their numbers
        // are mixed in with the rest.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_add_address, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_address_change_warning, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_barcode_notfound, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_cms_pin, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_far_address_warning, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_filter, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_filter_now, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_login, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_masterpass_otp, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_address_confirm, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_adress_search, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_detailed_address, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_get_address_location, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_listing_address, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_location, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_now_notification, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.dialog_slot_full, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.divide_animated_text, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.easy_return_item, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.empty_state_view_coupons, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluate_item_layout, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluation_desc_photo_item, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluation_gallery_photo_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.evaluation_item_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fast_filter_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.favorites_fragment, 109);
        // The fragment layouts take 110 through 191, the largest single group, with 82 entries.
        // Here the names starting fragment_now_ do form one block, 143 through 172, because they
        // sort together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_addresses, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_basket, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evmerel_profile, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_brands, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_category, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_category_and_brands, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_change_password, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_checkout_delivery_home, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_checkout_delivery_store, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_choose_giving_back, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_coupon, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_coupon_list, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_create_new_password, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_earlier_product, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_easy_return_choose, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_easy_return_confirm, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaluate_product_dialog, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaluation, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaluation_photo_gallery, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_evaulate, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_favorite_product, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_find_store, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_forgot_password, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_forgot_password_success, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_guest_checkout, 134);
        // A layout and its "now" counterpart are separate resources with separate ids, so each has
        // its own number. For example, fragment_homepage is 135 and fragment_now_home is 155.
        // Neither acts as an alias for the other in this table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_homepage, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_image_gallery, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_inspiration_detail, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_login, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_login_register, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_my_addresses, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_new_delivery_address, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_notifications, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_basket, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evmerel_profile, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_categories, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_chatbot, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_checkout, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_checkout_success, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_easy_return_confirm, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_easy_return_success, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evaluate_product_dialog, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evaluation, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_evaulate, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_forgot_password_success, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_home, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_image_gallery, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_login, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_login_register, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_order_list, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_order_return, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_order_tracking, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_product_detail, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_product_detail_evaluation, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_product_list, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_profile, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_register, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_search, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_slots, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_sss, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_sub_categories, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_track_order, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_now_zoom_image, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_delivered, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_detail, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_list, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_order_tracking, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_otp, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_otp_phone_number, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_past_evaulate, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_payment_info, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_product_detail_evaluation, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_register_new, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_saved_cards, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_search_in_comments, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_select_tme_slot, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_sub_category, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_user_favorites, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_user_information, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_user_lists, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_web_view_bottom_sheet, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.fragment_zoom_image, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.header_notice, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.header_now_profile, 193);
        // The home-widget layouts take 194 through 209. These entries get no special treatment in
        // the table; they follow the same naming order and counting as everything else.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_cms_new_arrivals, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_discounts_selected_products, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_gender, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_get_inspired, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_gift_card, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_hero_banner, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_hot_summer, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_new_arrivals, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_pins, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_popular_weekly, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_season_ending, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_special_collection, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_surprise_discount_in_basket, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_survey, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_triple_banner, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.home_widget_vertical_banners, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_detail, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_detail_image_item, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_item, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.how_to_wear_size_picker, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.huawei_google_map_view, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.info_bsd, 215);
        // The item layouts run from 216 through 322, with the item_now_ names grouped at 275
        // through 292. A layout name that differs only by a suffix is a separate key. For example,
        // item_favorite_product is 248 and item_favorite_product_rd is 249.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_address, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_address_suggestion, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_appointment_time_slot, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_added_earlier_product_options, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_alternate_info, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_cargo_remaining, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_click_collect, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_discount, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_empty, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_features, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_hopi, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_now_address, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_now_categories, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_product, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_product_favorite, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_product_options, 231);
        // Names that differ only in the plural are separate layouts with separate numbers. Here
        // item_basket_tab is 232 and item_basket_tabs is 233.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_tab, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_tabs, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_basket_title, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_bobo, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_boynerexpress_checkout_warning, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_brands, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_brands_header, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_category, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_category_banner, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_cms_pin, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_comment, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_delivery_time, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_delivery_time_option, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_dialog_attribute, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_dialog_filter, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_fast_delivery, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_favorite_product, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_favorite_product_rd, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_filter_status, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_find_store, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_free_cargo, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_history_search, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_category_title, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_discount_product_layout, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_gift_card, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_hero_banner, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_hot_summer, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_new_arrivals_widget, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_new_arrivals_widget_tv, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_home_visilabs_product, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_image, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_installment_list, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_banner, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_lastvisited, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_liked_brand_list, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_liked_brand_widget, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_popular_list, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_selection_brand, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_slider, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_main_page_story, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_masterpass_card_options, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_masterpass_saved_cards, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_no_list_selected_filter, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_address, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_banner_view_pager, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_banner_view_pager_mini, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_basket, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_basket_empty, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_basket_size, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_category, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_easy_return, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_home_category, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_order_detail_product, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_order_list, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_out_of_service_address, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_product_detail_size_second, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_retrun_reason, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_return_card, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_return_order_detail, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_slot, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_now_trend_product_list, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_one_of_triple, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_popular_product_list, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_price_filter, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_detail_campaigns, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_detail_colors_images, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_detail_sizes, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_filter, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_filter_attribute, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_header, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_product_list_tmp, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_productlist_shimmer, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_profile_logout, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_profile_option, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_profile_update, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_seaside_delivery, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_shops, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_similar_product, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_slot_day, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_store, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_store_rd, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_sub_category, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_trend_product_list, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_list_product_detail, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_list_suggestion_name, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_lists, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_user_order, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_vertical_banner, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_widget_discover_animated_text, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.item_widget_pins_animated_text, 322);
        // The layout_ entries take 323 through 431, with layout_now_ at 369 through 393. For
        // example, layout_account_info_items is 323 and layout_now_account_info_items is 369. The
        // two share nothing here except the naming pattern.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_account_info_items, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_address_delete_dialog, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_address_edit, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_address_item, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_big_input_view, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_input_view, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_masterpass_input_view, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_app_option_view, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_auto_complete_item, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_ballon, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_basket_action, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_basket_hopi_passive, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_basket_summary, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_brads_like_widget, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_campaign_products_widget, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cargo_statusbar_item, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cargo_statusbar_last_item, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cargo_tracking_status_item, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_bottom_info, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_main, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_buttons, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_delivery_info_section, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_order_info_section, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_payment_info_section, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_checkout_success_summary_section, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cms_collections, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cms_pin, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_cms_pin_bsf, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_custom_evmerel_alert, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_custom_evmerel_checkbox, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_custom_toast, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_delete_card_confirm, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_empty_address_list, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_empty_order_list, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_gallery_bottom_item, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_gallery_main_item, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_gift_card_info, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_brads_like_widget, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_campaign_product_widget, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_cms_collection_product_widget, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_fast_delivery, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_store, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_item_success_return, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_loading_indicator, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_menu_address_edit_delete, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_notify, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_account_info_items, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_auto_complete_item, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_action, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_discount, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_empty, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_basket_summary, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_categories_list, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_checkout_action, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_fast_delivery, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_my_address, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_detail, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_detail_item, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_detail_items, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_order_item, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_payment_type, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_popular_search_item, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_recently_view_products_item, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_slider, 387);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_slot, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_splash, 389);
        // Ordering is by name, not by screen or by feature. That is why layout_now_splash (389)
        // and layout_now_splash_2 (390) sit next to each other, while activity_now_splash is 24
        // and activity_splash is 29.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_splash_2, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_update_password, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_user_card, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_now_user_info, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_address, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_checkout, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_detail, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_detail_item, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_detail_items, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_item, 399);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_return, 400);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_return_pay_at_door_with_cargo, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_status_item, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_order_tracking, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_payment_agreement, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_payment_info, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_popular_search_item, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_product_detail_main_photos_item, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_profile_login, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_profile_quick_action, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_progress_bar, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_recently_view_products_item, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_item, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_product_img, 413);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_reason_item, 414);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_return_success_product_item, 415);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_saved_cards_empty_state, 416);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_saved_cards_full_state, 417);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_saved_cards_not_connected_state, 418);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_selectable_item, 419);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_selection_return_type, 420);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_sub_carousel_item, 421);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_success_product_item, 422);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_success_return_item, 423);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_success_return_request_fragment, 424);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_surprise_discount_in_basket_btn_item, 425);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_terms_fragment, 426);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_toolbar, 427);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_update_password, 428);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_user_addresses, 429);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_user_card, 430);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.layout_user_info, 431);
        // From this point the names no longer share one prefix per block. new_fragment_profile
        // (432) falls between layout_ and now_ only because of its first letter. Any new layout
        // should be placed by its full name to keep the count consistent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.new_fragment_profile, 432);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.no_available_evmerel_now_scope_layout, 433);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.no_evaluation_layout, 434);
        // The now_ layouts take 435 through 460. Their counterparts without the prefix appear
        // later, for example survey_item_layout at 469 and now_survey_item_layout at 456. Each of
        // them is an independent key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_average_rating_bottomsheet_dialog_layout, 435);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_bottom_sheet_complaint_layout, 436);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_bottom_sheet_reason_for_complaint_layout, 437);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_bottom_sheet_suggested_sorting_layout, 438);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_complaint_reason_item, 439);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluate_item_layout, 440);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluation_desc_photo_item, 441);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluation_gallery_photo_item, 442);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_evaluation_item_layout, 443);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_fragment_evaluation_photo_gallery, 444);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_fragment_forgot_password, 445);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_fragment_search_in_comments, 446);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_info_bsd, 447);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_item_basket_product, 448);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_item_comment, 449);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_item_filter_status, 450);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_past_item_layout, 451);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_photo_of_the_evaluation_item, 452);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_rating_filter_item, 453);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_return_success_item, 454);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_select_or_take_photo_layout, 455);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_survey_item_layout, 456);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_survey_statistic_bottomsheet_dialog_layout, 457);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_toolbar, 458);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_toolbarbase, 459);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.now_variant_filter_item, 460);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.past_item_layout, 461);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.past_search_item_layout, 462);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.photo_of_the_evaluation_item, 463);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.rating_filter_item, 464);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.select_or_take_photo_layout, 465);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.selected_fast_filter_item, 466);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.snackbar_top_pink, 467);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.sub_categories_list_adapter, 468);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.survey_item_layout, 469);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.survey_statistic_bottomsheet_dialog_layout, 470);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.text_layout_bold_underline, 471);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.toolbarbase, 472);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.variant_filter_item, 473);
        // This is the last entry, and its value, 474, equals both the number of entries and the
        // initial capacity set on the field. A new layout appended here would take 475, and the
        // capacity should become 475 at the same time so the arrays still need no regrowth.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnedex.evmerel.R.layout.view_price_info, 474);
  }

  /**
   * Maps layout IDs to generated data binding instances.
   */

    // Checks the tag for the given layout ID and returns the matching binding, or null when the ID is unknown.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The id selects which tag is expected, and the tag then confirms the view really belongs
        // to that layout. Both must agree before a binding is created. For any id handled here the
        // result is never null, because each case either builds a binding or throws.
        switch(internalId) {
            // Cases are numbered in alphabetical order of layout name, so activity_checkout is 5
            // and activity_checkout_address_edit is 6. Each number must stay paired with the
            // binding class the caller expects for it. Renumbering one case without the caller
            // sends views to the wrong tag check, and they throw.
            case  1: {
                // The literal is the receiver of equals, so a view with no tag yields false
                // instead of a NullPointerException. That view then reaches the throw below with
                // "Received: null". The match is exact and case-sensitive, including the folder
                // prefix and the "_0" suffix.
                if ("layout/activity_all_categories_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches or reuses
                    // one for the same view, so repeated calls for one view give distinct
                    // instances.
                    return new ActivityAllCategoriesBindingImpl(component, view);
                }
                // A known id with a wrong or missing tag is a hard error, not a null return,
                // because the view was not inflated from this layout. The message includes the
                // received tag, which shows which layout the view actually came from.
                throw new IllegalArgumentException("The tag for activity_all_categories is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_barcode_scanner_0".equals(tag)) {
                    return new ActivityBarcodeScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_evmerel_new_checkout_success_0".equals(tag)) {
                    return new ActivityEvmerelNewCheckoutSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_evmerel_new_checkout_success is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_browser_0".equals(tag)) {
                    return new ActivityBrowserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
            }
            case  5: {
                // The same exact-match rule separates layouts whose names extend one another.
                // activity_checkout here must not accept the activity_checkout_address_edit or
                // activity_checkout_delivery tags checked in cases 6 and 7.
                if ("layout/activity_checkout_0".equals(tag)) {
                    return new ActivityCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_checkout_address_edit_0".equals(tag)) {
                    return new ActivityCheckoutAddressEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout_address_edit is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_checkout_delivery_0".equals(tag)) {
                    return new ActivityCheckoutDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout_delivery is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_complete_register_0".equals(tag)) {
                    return new ActivityCompleteRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complete_register is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_general_web_view_0".equals(tag)) {
                    return new ActivityGeneralWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_general_web_view is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_gift_card_0".equals(tag)) {
                    return new ActivityGiftCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_hopi_campaign_0".equals(tag)) {
                    return new ActivityHopiCampaignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hopi_campaign is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_hopi_login_0".equals(tag)) {
                    return new ActivityHopiLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hopi_login is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_hopi_now_campaign_0".equals(tag)) {
                    return new ActivityHopiNowCampaignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hopi_now_campaign is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_image_gallery_0".equals(tag)) {
                    return new ActivityImageGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
            }
            case  16: {
                // Exact equality keeps this case apart from case 15. "activity_image_gallery_0"
                // and "activity_image_gallery_2_0" share a prefix, so a prefix or contains test
                // would let one layout's view pass the other's check.
                if ("layout/activity_image_gallery_2_0".equals(tag)) {
                    return new ActivityImageGallery2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_gallery_2 is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_launch_0".equals(tag)) {
                    return new ActivityLaunchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_login_before_checkout_0".equals(tag)) {
                    return new ActivityLoginBeforeCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_before_checkout is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_login_before_favorite_0".equals(tag)) {
                    return new ActivityLoginBeforeFavoriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_before_favorite is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_new_addresses_0".equals(tag)) {
                    return new ActivityNewAddressesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_addresses is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_now_main_0".equals(tag)) {
                    return new ActivityNowMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_now_main is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_now_product_detail_0".equals(tag)) {
                    return new ActivityNowProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_now_product_detail is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_now_splash_0".equals(tag)) {
                    return new ActivityNowSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_now_splash is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_product_detail_campaigns_list_0".equals(tag)) {
                    return new ActivityProductDetailCampaignsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail_campaigns_list is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_product_detail_new_0".equals(tag)) {
                    return new ActivityProductDetailNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail_new is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_product_list_new_0".equals(tag)) {
                    return new ActivityProductListNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_list_new is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_sub_category_children_0".equals(tag)) {
                    return new ActivitySubCategoryChildrenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sub_category_children is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_sub_category_new_0".equals(tag)) {
                    return new ActivitySubCategoryNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sub_category_new is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_user_information_0".equals(tag)) {
                    return new ActivityUserInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_which_store_list_0".equals(tag)) {
                    return new ActivityWhichStoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_which_store_list is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_which_store_map_0".equals(tag)) {
                    return new ActivityWhichStoreMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_which_store_map is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_which_store_pick_size_0".equals(tag)) {
                    return new ActivityWhichStorePickSizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_which_store_pick_size is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/add_photo_item_layout_0".equals(tag)) {
                    return new AddPhotoItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_photo_item_layout is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/average_rating_bottomsheet_dialog_layout_0".equals(tag)) {
                    return new AverageRatingBottomsheetDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for average_rating_bottomsheet_dialog_layout is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/background_location_fragment_0".equals(tag)) {
                    return new BackgroundLocationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for background_location_fragment is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/basket_fragment_0".equals(tag)) {
                    return new BasketFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for basket_fragment is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/black_button_layout_with_end_image_0".equals(tag)) {
                    return new BlackButtonLayoutWithEndImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for black_button_layout_with_end_image is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/bottom_sheet_basket_0".equals(tag)) {
                    return new BottomSheetBasketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_basket is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/bottom_sheet_basket_coupon_0".equals(tag)) {
                    return new BottomSheetBasketCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_basket_coupon is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/bottom_sheet_checkout_delivery_store_car_info_0".equals(tag)) {
                    return new BottomSheetCheckoutDeliveryStoreCarInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_checkout_delivery_store_car_info is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/bottom_sheet_complaint_layout_0".equals(tag)) {
                    return new BottomSheetComplaintLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_complaint_layout is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/bottom_sheet_delivery_address_0".equals(tag)) {
                    return new BottomSheetDeliveryAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_delivery_address is invalid. Received: " + tag);
            }
            case  46: {
                // Unlike every other case, this one expects the "layout-v21/" folder in the tag,
                // so the view must come from the version-qualified copy of bottom_sheet_dialog. A
                // view tagged "layout/bottom_sheet_dialog_0" does not match and throws. Moving or
                // duplicating this layout into another folder means changing this literal.
                if ("layout-v21/bottom_sheet_dialog_0".equals(tag)) {
                    return new BottomSheetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case  47: {
                // This and the other bottom_sheet_dialog_* cases use the plain "layout/" folder
                // even though case 46 uses "layout-v21/". The folder prefix is fixed per layout
                // and cannot be inferred from the layout name.
                if ("layout/bottom_sheet_dialog_add_address_0".equals(tag)) {
                    return new BottomSheetDialogAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_add_address is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/bottom_sheet_dialog_add_product_to_favorite_list_0".equals(tag)) {
                    return new BottomSheetDialogAddProductToFavoriteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_add_product_to_favorite_list is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/bottom_sheet_dialog_change_list_name_0".equals(tag)) {
                    return new BottomSheetDialogChangeListNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_change_list_name is invalid. Received: " + tag);
            }
            // This is the highest id handled in this method. Any id above 50 skips every case and
            // falls through to the null return.
            case  50: {
                if ("layout/bottom_sheet_dialog_create_favorite_list_0".equals(tag)) {
                    return new BottomSheetDialogCreateFavoriteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_create_favorite_list is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches no case, including zero, negative values and
        // anything above 50. A matched id never gets here, because each case returns or throws.
        // Callers must treat null as "not handled by this mapper", not as a bad tag.
        return null;
    }

  /**
   * Maps a layout ID, together with the tag found on the root view, to the binding class for that
   * layout. This part covers IDs 51 to 100. Each ID is tied to exactly one tag string and one
   * binding class, so all three must change together when a layout is added, renamed or removed.
   */
  // Checks the view tag for layout IDs 51..100 and returns the matching generated binding;
  // returns null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case below either returns a new binding or throws. No case falls through to the next,
    // and no matching case reaches the final return. IDs run without gaps from 51 to 100, so any
    // ID in that range is handled by exactly one case.
    switch(localizedLayoutId) {
        // 51 is the lowest ID handled here. An ID of 50 or below skips the switch entirely and
        // yields null.
        case  51: {
          // The constant is the receiver of equals, so a null tag gives false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. A tag that is not a
          // String also gives false. The match is exact and case-sensitive, so a tag that differs
          // in any character is rejected, including the trailing "_0".
          if ("layout/bottom_sheet_dialog_no_stock_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here. Calling this
            // twice for the same view gives two separate binding objects.
            return new BottomSheetDialogNoStockBindingImpl(component, view);
          }
          // A wrong tag for a known ID is an error, not a miss. Returning null here would look the
          // same as an ID outside 51 to 100, and a mislabelled view could not be told apart from
          // an unknown layout. The message names the layout without the "layout/" prefix and the
          // "_0" suffix, then appends the tag as received, which prints "null" when the view
          // carries no tag.
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_no_stock is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/bottom_sheet_dialog_not_found_in_this_area_0".equals(tag)) {
            return new BottomSheetDialogNotFoundInThisAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_not_found_in_this_area is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/bottom_sheet_dialog_product_delivery_info_0".equals(tag)) {
            return new BottomSheetDialogProductDeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_product_delivery_info is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/bottom_sheet_dialog_share_list_0".equals(tag)) {
            return new BottomSheetDialogShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_share_list is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/bottom_sheet_empty_listing_view_0".equals(tag)) {
            return new BottomSheetEmptyListingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_empty_listing_view is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/bottom_sheet_favorites_fragment_visilabs_0".equals(tag)) {
            return new BottomSheetFavoritesFragmentVisilabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_favorites_fragment_visilabs is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/bottom_sheet_fragment_can_deliver_webview_0".equals(tag)) {
            return new BottomSheetFragmentCanDeliverWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_can_deliver_webview is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/bottom_sheet_fragment_now_base_webview_0".equals(tag)) {
            return new BottomSheetFragmentNowBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_now_base_webview is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/bottom_sheet_garanti_cvv_input_0".equals(tag)) {
            return new BottomSheetGarantiCvvInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_garanti_cvv_input is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/bottom_sheet_mp_card_name_input_0".equals(tag)) {
            return new BottomSheetMpCardNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_mp_card_name_input is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/bottom_sheet_now_basket_0".equals(tag)) {
            return new BottomSheetNowBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_basket is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/bottom_sheet_now_pick_second_size_0".equals(tag)) {
            return new BottomSheetNowPickSecondSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_pick_second_size is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/bottom_sheet_now_product_detail_sizes_0".equals(tag)) {
            return new BottomSheetNowProductDetailSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_product_detail_sizes is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/bottom_sheet_now_size_chart_for_product_0".equals(tag)) {
            return new BottomSheetNowSizeChartForProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_now_size_chart_for_product is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/bottom_sheet_order_summary_checkout_0".equals(tag)) {
            return new BottomSheetOrderSummaryCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_summary_checkout is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/bottom_sheet_order_tracking_email_0".equals(tag)) {
            return new BottomSheetOrderTrackingEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_tracking_email is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/bottom_sheet_order_tracking_order_code_0".equals(tag)) {
            return new BottomSheetOrderTrackingOrderCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_tracking_order_code is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/bottom_sheet_product_detail_seaside_0".equals(tag)) {
            return new BottomSheetProductDetailSeasideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_detail_seaside is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/bottom_sheet_product_detail_sizes_0".equals(tag)) {
            return new BottomSheetProductDetailSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_detail_sizes is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/bottom_sheet_reason_for_complaint_layout_0".equals(tag)) {
            return new BottomSheetReasonForComplaintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reason_for_complaint_layout is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/bottom_sheet_remove_from_added_earlier_0".equals(tag)) {
            return new BottomSheetRemoveFromAddedEarlierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_remove_from_added_earlier is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/bottom_sheet_remove_gift_0".equals(tag)) {
            return new BottomSheetRemoveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_remove_gift is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/bottom_sheet_size_chart_for_product_0".equals(tag)) {
            return new BottomSheetSizeChartForProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_size_chart_for_product is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/bottom_sheet_suggested_sorting_layout_0".equals(tag)) {
            return new BottomSheetSuggestedSortingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_suggested_sorting_layout is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/bottom_sheet_survey_0".equals(tag)) {
            return new BottomSheetSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_survey is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/bsf_add_new_card_0".equals(tag)) {
            return new BsfAddNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsf_add_new_card is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/category_tab_item_0".equals(tag)) {
            return new CategoryTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_tab_item is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/combine_item_0".equals(tag)) {
            return new CombineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combine_item is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/complaint_reason_item_0".equals(tag)) {
            return new ComplaintReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_reason_item is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/coupon_item_0".equals(tag)) {
            return new CouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/custom_evmerel_radio_button_0".equals(tag)) {
            // This is the only case that wraps the view in a one-element View array, because the
            // constructor called here takes an array of views. Any change to this case must keep
            // passing the single view as an array of length 1. Changing it to pass the view
            // directly like the other cases only works if that constructor changes to match.
            return new CustomEvmerelRadioButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_evmerel_radio_button is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/custom_top_snackbar_layout_0".equals(tag)) {
            return new CustomTopSnackbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_top_snackbar_layout is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_add_address_0".equals(tag)) {
            return new DialogAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_address is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_address_change_warning_0".equals(tag)) {
            return new DialogAddressChangeWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_change_warning is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_barcode_notfound_0".equals(tag)) {
            return new DialogBarcodeNotfoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barcode_notfound is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_cms_pin_0".equals(tag)) {
            return new DialogCmsPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cms_pin is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_far_address_warning_0".equals(tag)) {
            return new DialogFarAddressWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_far_address_warning is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_filter_now_0".equals(tag)) {
            return new DialogFilterNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_now is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/dialog_masterpass_otp_0".equals(tag)) {
            return new DialogMasterpassOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_masterpass_otp is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/dialog_now_address_confirm_0".equals(tag)) {
            return new DialogNowAddressConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_address_confirm is invalid. Received: " + tag);
        }
        case  94: {
          // The tag string and the layout name in the message use the spelling "adress" as it
          // stands. The tag must match the view's tag character for character, so changing its
          // spelling here alone makes this case throw for that layout.
          if ("layout/dialog_now_adress_search_0".equals(tag)) {
            return new DialogNowAdressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_adress_search is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_now_detailed_address_0".equals(tag)) {
            return new DialogNowDetailedAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_detailed_address is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_now_get_address_location_0".equals(tag)) {
            return new DialogNowGetAddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_get_address_location is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_now_listing_address_0".equals(tag)) {
            return new DialogNowListingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_listing_address is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_now_location_0".equals(tag)) {
            return new DialogNowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_location is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/dialog_now_notification_0".equals(tag)) {
            return new DialogNowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_now_notification is invalid. Received: " + tag);
        }
        // 100 is the highest ID this block accepts. An ID of 101 or above skips every case and
        // falls to the final return.
        case  100: {
          if ("layout/dialog_slot_full_0".equals(tag)) {
            return new DialogSlotFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_full is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matches the ID. A null result therefore always means the ID is
    // outside 51 to 100. It never means a matching ID with a bad tag, since that path throws
    // above.
    return null;
  }

  /**
   * Maps an internal layout id plus the tag found on the inflated root view to the binding class for
   * that layout. The id picks the layout, and the tag only confirms that the view really came from
   * that layout.
   */

  /*
   * Given a layout id and a view, checks the tag of the view against the expected layout
   * tag and returns the matching data binding implementation, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled here, with one case per layout in alphabetical order of
    // layout name. Every case either returns a new binding or throws, and none falls through to
    // the next. Reordering cases is therefore harmless, but changing an id means its tag string
    // and binding class must move with it.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException here. It just fails the match and reaches the throw below with
        // "Received: null". The match is exact, including the "layout/" prefix and the "_0"
        // suffix, so a root view carrying any other tag is rejected.
        if ("layout/divide_animated_text_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached. Calling twice for the same
          // view gives two separate binding objects for it.
          return new DivideAnimatedTextBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than as "not found". It
        // means the view and the requested layout disagree, and returning null would hide that.
        // Callers must handle an IllegalArgumentException, not only a null result.
        throw new IllegalArgumentException("The tag for divide_animated_text is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/easy_return_item_0".equals(tag)) {
          return new EasyReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easy_return_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/empty_state_view_coupons_0".equals(tag)) {
          return new EmptyStateViewCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_view_coupons is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/evaluate_item_layout_0".equals(tag)) {
          return new EvaluateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_item_layout is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/evaluation_desc_photo_item_0".equals(tag)) {
          return new EvaluationDescPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluation_desc_photo_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/evaluation_gallery_photo_item_0".equals(tag)) {
          return new EvaluationGalleryPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluation_gallery_photo_item is invalid. Received: " + tag);
      }
      // Ids 104 and 107 belong to two different layouts, evaluate_item_layout and
      // evaluation_item_layout, whose names differ by only a few letters. Each tag must stay with
      // its own id and binding class.
      case  107: {
        if ("layout/evaluation_item_layout_0".equals(tag)) {
          return new EvaluationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluation_item_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fast_filter_item_0".equals(tag)) {
          return new FastFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_filter_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/favorites_fragment_0".equals(tag)) {
          return new FavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_addresses_0".equals(tag)) {
          return new FragmentAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addresses is invalid. Received: " + tag);
      }
      case  111: {
        // fragment_evaulate is a separate layout from fragment_evaluation at id 127 and
        // fragment_evaluate_product_dialog at id 126. The tag string must match the layout name
        // exactly as written here, or every view of this layout fails the check.
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_evmerel_profile_0".equals(tag)) {
          return new FragmentEvmerelProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evmerel_profile is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_brands_0".equals(tag)) {
          return new FragmentBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_category_and_brands_0".equals(tag)) {
          return new FragmentCategoryAndBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_and_brands is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_checkout_delivery_home_0".equals(tag)) {
          return new FragmentCheckoutDeliveryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_delivery_home is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_checkout_delivery_store_0".equals(tag)) {
          return new FragmentCheckoutDeliveryStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_delivery_store is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_choose_giving_back_0".equals(tag)) {
          return new FragmentChooseGivingBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_giving_back is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_earlier_product_0".equals(tag)) {
          return new FragmentEarlierProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earlier_product is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_easy_return_choose_0".equals(tag)) {
          return new FragmentEasyReturnChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_return_choose is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_easy_return_confirm_0".equals(tag)) {
          return new FragmentEasyReturnConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_return_confirm is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_evaluate_product_dialog_0".equals(tag)) {
          return new FragmentEvaluateProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_product_dialog is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_evaluation_0".equals(tag)) {
          return new FragmentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_evaluation_photo_gallery_0".equals(tag)) {
          return new FragmentEvaluationPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_photo_gallery is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_evaulate_0".equals(tag)) {
          return new FragmentEvaulateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaulate is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_favorite_product_0".equals(tag)) {
          return new FragmentFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_product is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_find_store_0".equals(tag)) {
          return new FragmentFindStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_store is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new FragmentForgotPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_guest_checkout_0".equals(tag)) {
          return new FragmentGuestCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_checkout is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_inspiration_detail_0".equals(tag)) {
          return new FragmentInspirationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration_detail is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_my_addresses_0".equals(tag)) {
          return new FragmentMyAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_new_delivery_address_0".equals(tag)) {
          return new FragmentNewDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_delivery_address is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_now_basket_0".equals(tag)) {
          return new FragmentNowBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_basket is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_now_evmerel_profile_0".equals(tag)) {
          return new FragmentNowEvmerelProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_evmerel_profile is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_now_categories_0".equals(tag)) {
          return new FragmentNowCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_categories is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_now_chatbot_0".equals(tag)) {
          return new FragmentNowChatbotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_chatbot is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_now_checkout_0".equals(tag)) {
          return new FragmentNowCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_checkout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_now_checkout_success_0".equals(tag)) {
          return new FragmentNowCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_checkout_success is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_now_easy_return_confirm_0".equals(tag)) {
          return new FragmentNowEasyReturnConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_easy_return_confirm is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_now_easy_return_success_0".equals(tag)) {
          return new FragmentNowEasyReturnSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_easy_return_success is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. Null here means this table has no layout for the
    // id, which callers can tell apart from a tag mismatch because that case throws instead.
    return null;
  }

  /**
   * Turns a layout id and the tag on the root view of that layout into the matching ViewDataBinding.
   * A binding is built only when the id and the tag name the same layout, so a view is never bound
   * with the class written for another layout.
   */
  // Maps the layout ids 151 to 200 to their view data binding implementations.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
        // Each case ends in a return or a throw, so no case falls through into the next. Every id
        // has exactly one layout name and one binding class, and a case never tries a second tag.
        switch(internalId) {
          case  151: {
            // The tag must equal the whole string, including the "layout/" prefix and the "_0"
            // suffix, so a tag for another variant of this layout, such as one ending in "_1",
            // does not match. Because equals is called on the literal, a null tag raises no
            // NullPointerException here but reaches the throw below. A tag that is not a String
            // never matches. For example, id 151 with tag
            // "layout/fragment_now_evaluate_product_dialog_0" yields a
            // FragmentNowEvaluateProductDialogBindingImpl, and id 151 with any other tag throws.
            if ("layout/fragment_now_evaluate_product_dialog_0".equals(tag)) {
              // A new binding is built on every call. Nothing here caches one or reuses it for the
              // same view.
              return new FragmentNowEvaluateProductDialogBindingImpl(component, view);
            }
            // Throwing rather than returning null keeps a wrong tag for a known id apart from an
            // id this method does not map. The received tag goes into the message, so a missing
            // tag reads as "Received: null".
            throw new IllegalArgumentException("The tag for fragment_now_evaluate_product_dialog is invalid. Received: " + tag);
          }
          case  152: {
            // This name and the one under id 153 look alike but are separate layouts with separate
            // binding classes. The exact match keeps either tag from being accepted under the
            // other id.
            if ("layout/fragment_now_evaluation_0".equals(tag)) {
              return new FragmentNowEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_evaluation is invalid. Received: " + tag);
          }
          case  153: {
            // Matching is exact, so this spelling and the layout's own name must change together.
            // Changing only one makes every view of this layout throw.
            if ("layout/fragment_now_evaulate_0".equals(tag)) {
              return new FragmentNowEvaulateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_evaulate is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/fragment_now_forgot_password_success_0".equals(tag)) {
              return new FragmentNowForgotPasswordSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_forgot_password_success is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/fragment_now_home_0".equals(tag)) {
              return new FragmentNowHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_home is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/fragment_now_image_gallery_0".equals(tag)) {
              return new FragmentNowImageGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_image_gallery is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/fragment_now_login_0".equals(tag)) {
              return new FragmentNowLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_login is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/fragment_now_login_register_0".equals(tag)) {
              return new FragmentNowLoginRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_login_register is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/fragment_now_order_list_0".equals(tag)) {
              return new FragmentNowOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_order_list is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/fragment_now_order_return_0".equals(tag)) {
              return new FragmentNowOrderReturnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_order_return is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/fragment_now_order_tracking_0".equals(tag)) {
              return new FragmentNowOrderTrackingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_order_tracking is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/fragment_now_product_detail_0".equals(tag)) {
              return new FragmentNowProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_product_detail is invalid. Received: " + tag);
          }
          case  163: {
            // This tag and the one under id 162 share a prefix, but equals does no prefix
            // matching, so each id accepts only its own full name.
            if ("layout/fragment_now_product_detail_evaluation_0".equals(tag)) {
              return new FragmentNowProductDetailEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_product_detail_evaluation is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/fragment_now_product_list_0".equals(tag)) {
              return new FragmentNowProductListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_product_list is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/fragment_now_profile_0".equals(tag)) {
              return new FragmentNowProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_profile is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/fragment_now_register_0".equals(tag)) {
              return new FragmentNowRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_register is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/fragment_now_search_0".equals(tag)) {
              return new FragmentNowSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_search is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/fragment_now_slots_0".equals(tag)) {
              return new FragmentNowSlotsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_slots is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/fragment_now_sss_0".equals(tag)) {
              return new FragmentNowSssBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_sss is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/fragment_now_sub_categories_0".equals(tag)) {
              return new FragmentNowSubCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_sub_categories is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/fragment_now_track_order_0".equals(tag)) {
              return new FragmentNowTrackOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_track_order is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/fragment_now_zoom_image_0".equals(tag)) {
              return new FragmentNowZoomImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_zoom_image is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/fragment_order_delivered_0".equals(tag)) {
              return new FragmentOrderDeliveredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_delivered is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/fragment_order_detail_0".equals(tag)) {
              return new FragmentOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
          }
          case  175: {
            // This layout and fragment_now_order_list under id 159 are different layouts with
            // different binding classes. Swapping their ids would make both checks throw.
            if ("layout/fragment_order_list_0".equals(tag)) {
              return new FragmentOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_order_tracking_0".equals(tag)) {
              return new FragmentOrderTrackingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_tracking is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_otp_0".equals(tag)) {
              return new FragmentOtpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/fragment_otp_phone_number_0".equals(tag)) {
              return new FragmentOtpPhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_phone_number is invalid. Received: " + tag);
          }
          case  179: {
            // The same exact-match rule as under id 153 applies. The spelling in this tag has to
            // stay identical to the layout's name.
            if ("layout/fragment_past_evaulate_0".equals(tag)) {
              return new FragmentPastEvaulateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_past_evaulate is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_payment_info_0".equals(tag)) {
              return new FragmentPaymentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
          }
          case  181: {
            // This name differs from the one under id 163 only by the "now" part. Each id still
            // accepts only its own full tag.
            if ("layout/fragment_product_detail_evaluation_0".equals(tag)) {
              return new FragmentProductDetailEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_detail_evaluation is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_register_new_0".equals(tag)) {
              return new FragmentRegisterNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_new is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_saved_cards_0".equals(tag)) {
              return new FragmentSavedCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_saved_cards is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_search_in_comments_0".equals(tag)) {
              return new FragmentSearchInCommentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_in_comments is invalid. Received: " + tag);
          }
          case  185: {
            // The spelling in this tag is compared character for character, so it has to stay in
            // step with the layout's name.
            if ("layout/fragment_select_tme_slot_0".equals(tag)) {
              return new FragmentSelectTmeSlotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_tme_slot is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_sub_category_0".equals(tag)) {
              return new FragmentSubCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_user_favorites_0".equals(tag)) {
              return new FragmentUserFavoritesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_favorites is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_user_information_0".equals(tag)) {
              return new FragmentUserInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_user_lists_0".equals(tag)) {
              return new FragmentUserListsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_lists is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_web_view_bottom_sheet_0".equals(tag)) {
              return new FragmentWebViewBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view_bottom_sheet is invalid. Received: " + tag);
          }
          case  191: {
            // This layout and fragment_now_zoom_image under id 172 are separate. A view carrying
            // either tag is rejected under the other one's id.
            if ("layout/fragment_zoom_image_0".equals(tag)) {
              return new FragmentZoomImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zoom_image is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/header_notice_0".equals(tag)) {
              return new HeaderNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_notice is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/header_now_profile_0".equals(tag)) {
              return new HeaderNowProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_now_profile is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/home_widget_cms_new_arrivals_0".equals(tag)) {
              return new HomeWidgetCmsNewArrivalsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_cms_new_arrivals is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/home_widget_discounts_selected_products_0".equals(tag)) {
              return new HomeWidgetDiscountsSelectedProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_discounts_selected_products is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/home_widget_gender_0".equals(tag)) {
              return new HomeWidgetGenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_gender is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/home_widget_get_inspired_0".equals(tag)) {
              return new HomeWidgetGetInspiredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_get_inspired is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/home_widget_gift_card_0".equals(tag)) {
              return new HomeWidgetGiftCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_gift_card is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/home_widget_hero_banner_0".equals(tag)) {
              return new HomeWidgetHeroBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_hero_banner is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/home_widget_hot_summer_0".equals(tag)) {
              return new HomeWidgetHotSummerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_widget_hot_summer is invalid. Received: " + tag);
          }
      }
    // Only ids outside 151 to 200 get here, because every case in the switch either returns or
    // throws. A null result means only that this id is not among those mapped here, not that a tag
    // was wrong.
    return null;
  }

  /**
   * Every binding this class hands out is built from the component and view passed in. Nothing is
   * cached, so two calls with the same view produce two separate binding objects.
   */

  // Picks the binding implementation for layout ids 201–250, checking each view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are three outcomes. An id in 201–250 with its exact tag returns a new binding. The
    // same id with any other tag throws IllegalArgumentException. An id outside 201–250 matches no
    // case and reaches the null return, so a caller must read null as "id not in this range"
    // rather than as a bad tag. The id alone chooses the class; the tag only confirms it. A view
    // passed under the id of a different layout is therefore rejected instead of being bound by
    // the wrong class.
    switch(internalId) {
      // Case numbers follow the alphabetical order of the layout names. For example,
      // home_widget_new_arrivals is 201, item_address is 216 and item_filter_status is 250.
      case  201: {
        // The string literal is the receiver of equals, so a null tag simply fails the match and
        // reaches the throw instead of raising NullPointerException. Only the exact string
        // matches: there is no trimming or case folding, and the same name with a suffix other
        // than "_0" is rejected.
        if ("layout/home_widget_new_arrivals_0".equals(tag)) {
          // The component and view go to the constructor without any check here, so null handling
          // for them rests with the binding class.
          return new HomeWidgetNewArrivalsBindingImpl(component, view);
        }
        // String concatenation renders a null tag as "null". A view with no tag at id 201
        // therefore gets the message "The tag for home_widget_new_arrivals is invalid. Received:
        // null", and a tag of another type is shown through its toString.
        throw new IllegalArgumentException("The tag for home_widget_new_arrivals is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/home_widget_pins_0".equals(tag)) {
          return new HomeWidgetPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_pins is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/home_widget_popular_weekly_0".equals(tag)) {
          return new HomeWidgetPopularWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_popular_weekly is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/home_widget_season_ending_0".equals(tag)) {
          return new HomeWidgetSeasonEndingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_season_ending is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/home_widget_special_collection_0".equals(tag)) {
          return new HomeWidgetSpecialCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_special_collection is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/home_widget_surprise_discount_in_basket_0".equals(tag)) {
          return new HomeWidgetSurpriseDiscountInBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_surprise_discount_in_basket is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/home_widget_survey_0".equals(tag)) {
          return new HomeWidgetSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_survey is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/home_widget_triple_banner_0".equals(tag)) {
          return new HomeWidgetTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_triple_banner is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/home_widget_vertical_banners_0".equals(tag)) {
          return new HomeWidgetVerticalBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_vertical_banners is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/how_to_wear_detail_0".equals(tag)) {
          return new HowToWearDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_detail is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/how_to_wear_detail_image_item_0".equals(tag)) {
          return new HowToWearDetailImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_detail_image_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/how_to_wear_item_0".equals(tag)) {
          return new HowToWearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_item is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/how_to_wear_size_picker_0".equals(tag)) {
          return new HowToWearSizePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_wear_size_picker is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/huawei_google_map_view_0".equals(tag)) {
          return new HuaweiGoogleMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for huawei_google_map_view is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/info_bsd_0".equals(tag)) {
          return new InfoBsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_bsd is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_address_suggestion_0".equals(tag)) {
          return new ItemAddressSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_appointment_time_slot_0".equals(tag)) {
          return new ItemAppointmentTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_time_slot is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_basket_added_earlier_product_options_0".equals(tag)) {
          return new ItemBasketAddedEarlierProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_added_earlier_product_options is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_basket_alternate_info_0".equals(tag)) {
          return new ItemBasketAlternateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_alternate_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_basket_cargo_remaining_0".equals(tag)) {
          return new ItemBasketCargoRemainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_cargo_remaining is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_basket_click_collect_0".equals(tag)) {
          return new ItemBasketClickCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_click_collect is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_basket_discount_0".equals(tag)) {
          return new ItemBasketDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_discount is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_basket_empty_0".equals(tag)) {
          return new ItemBasketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_empty is invalid. Received: " + tag);
      }
      // how_to_wear_detail and how_to_wear_detail_image_item share a prefix but are separate ids,
      // 210 and 211. Each one accepts only its own full tag.
      case  225: {
        if ("layout/item_basket_features_0".equals(tag)) {
          return new ItemBasketFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_features is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_basket_hopi_0".equals(tag)) {
          return new ItemBasketHopiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_hopi is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_basket_now_address_0".equals(tag)) {
          return new ItemBasketNowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_now_address is invalid. Received: " + tag);
      }
      case  228: {
        // Ids 229, 230 and 231 are item_basket_product and two longer names that start with it.
        // Since matching is on the whole string, a view tagged for item_basket_product_options
        // never passes as a plain item_basket_product.
        if ("layout/item_basket_now_categories_0".equals(tag)) {
          return new ItemBasketNowCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_now_categories is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_basket_product_0".equals(tag)) {
          return new ItemBasketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_basket_product_favorite_0".equals(tag)) {
          return new ItemBasketProductFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product_favorite is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_basket_product_options_0".equals(tag)) {
          return new ItemBasketProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_product_options is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_basket_tab_0".equals(tag)) {
          return new ItemBasketTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_tab is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_basket_tabs_0".equals(tag)) {
          return new ItemBasketTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_tabs is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_basket_title_0".equals(tag)) {
          return new ItemBasketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_title is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_bobo_0".equals(tag)) {
          return new ItemBoboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bobo is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_boynerexpress_checkout_warning_0".equals(tag)) {
          return new ItemBoynerexpressCheckoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boynerexpress_checkout_warning is invalid. Received: " + tag);
      }
      case  237: {
        // Matching is whole-string, so "layout/item_brands_header_0" never satisfies this case
        // even though it begins with the item_brands name. The same holds for item_category and
        // item_category_banner at 239/240, and for item_favorite_product and
        // item_favorite_product_rd at 248/249.
        if ("layout/item_brands_0".equals(tag)) {
          return new ItemBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brands is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_brands_header_0".equals(tag)) {
          return new ItemBrandsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brands_header is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_category_banner_0".equals(tag)) {
          return new ItemCategoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_cms_pin_0".equals(tag)) {
          return new ItemCmsPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cms_pin is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_delivery_time_0".equals(tag)) {
          return new ItemDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_delivery_time_option_0".equals(tag)) {
          return new ItemDeliveryTimeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time_option is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_dialog_attribute_0".equals(tag)) {
          return new ItemDialogAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_attribute is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_dialog_filter_0".equals(tag)) {
          return new ItemDialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_filter is invalid. Received: " + tag);
      }
      case  247: {
        // Unlike the basket entries above, fast delivery and the delivery-time layouts sit at
        // separate ids (247 against 243 and 244). A view from one of them checked under the
        // other's id throws.
        if ("layout/item_fast_delivery_0".equals(tag)) {
          return new ItemFastDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_delivery is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_favorite_product_0".equals(tag)) {
          return new ItemFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_product is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_favorite_product_rd_0".equals(tag)) {
          return new ItemFavoriteProductRdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_product_rd is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_filter_status_0".equals(tag)) {
          return new ItemFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_status is invalid. Received: " + tag);
      }
    }
    // Only an internalId outside 201–250 gets here, because every case ends in either a return or
    // a throw and none falls through to the next. Adding a case without its own throw would let an
    // unmatched tag fall into the following case's check instead.
    return null;
  }

  /**
   * Maps a layout id, together with the tag found on the view, to the binding class for that layout.
   * A known id with an unexpected tag throws IllegalArgumentException, and an unknown id yields
   * null.
   */

  /**
   * Builds the binding object for one view, chosen by internalId and checked against the view's
   * tag. Only ids 251 to 300 are handled, one case per imported binding class. Each id pairs with
   * exactly one tag string and one binding class. Every successful call constructs a new binding
   * instance, and this class keeps no cache.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // The 50 cases run without gaps from 251 to 300 and follow the alphabetical order of the
    // layout names, from item_find_store to item_product_list_filter. A new case that keeps this
    // order needs a free id in the range.
    switch(internalId) {
      case  251: {
        // The tag check is exact and case-sensitive. The tag must read "layout/", then the layout
        // name, then "_0". Renaming a layout means changing this string, the exception message and
        // the binding class together, or this case will always throw.
        if ("layout/item_find_store_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged; this method
          // does no check of its own on either of them.
          return new ItemFindStoreBindingImpl(component, view);
        }
        // Reached whenever the tag differs from the expected string, including a null tag, because
        // equals on a string literal returns false for null rather than throwing. The message
        // carries the received tag so that the mismatched view can be traced.
        throw new IllegalArgumentException("The tag for item_find_store is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_free_cargo_0".equals(tag)) {
          return new ItemFreeCargoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_cargo is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_history_search_0".equals(tag)) {
          return new ItemHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_search is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_home_category_title_0".equals(tag)) {
          return new ItemHomeCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_title is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_home_discount_product_layout_0".equals(tag)) {
          return new ItemHomeDiscountProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discount_product_layout is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_home_gift_card_0".equals(tag)) {
          return new ItemHomeGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_gift_card is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_home_hero_banner_0".equals(tag)) {
          return new ItemHomeHeroBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hero_banner is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_home_hot_summer_0".equals(tag)) {
          return new ItemHomeHotSummerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_summer is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_home_new_arrivals_widget_0".equals(tag)) {
          return new ItemHomeNewArrivalsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_arrivals_widget is invalid. Received: " + tag);
      }
      case  260: {
        // This tag and the one in the case above share a prefix, but equals compares whole
        // strings. A view tagged for the _tv layout can never satisfy id 259, and a view tagged
        // for the plain widget can never satisfy id 260.
        if ("layout/item_home_new_arrivals_widget_tv_0".equals(tag)) {
          return new ItemHomeNewArrivalsWidgetTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_arrivals_widget_tv is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_home_visilabs_product_0".equals(tag)) {
          return new ItemHomeVisilabsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_visilabs_product is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_installment_list_0".equals(tag)) {
          return new ItemInstallmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment_list is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_main_page_banner_0".equals(tag)) {
          return new ItemMainPageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_banner is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_main_page_lastvisited_0".equals(tag)) {
          return new ItemMainPageLastvisitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_lastvisited is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_main_page_liked_brand_list_0".equals(tag)) {
          return new ItemMainPageLikedBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_liked_brand_list is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_main_page_liked_brand_widget_0".equals(tag)) {
          return new ItemMainPageLikedBrandWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_liked_brand_widget is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_main_page_popular_list_0".equals(tag)) {
          return new ItemMainPagePopularListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_popular_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_main_page_selection_brand_0".equals(tag)) {
          return new ItemMainPageSelectionBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_selection_brand is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_main_page_slider_0".equals(tag)) {
          return new ItemMainPageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_slider is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_main_page_story_0".equals(tag)) {
          return new ItemMainPageStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_page_story is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_masterpass_card_options_0".equals(tag)) {
          return new ItemMasterpassCardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_masterpass_card_options is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_masterpass_saved_cards_0".equals(tag)) {
          return new ItemMasterpassSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_masterpass_saved_cards is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_no_list_selected_filter_0".equals(tag)) {
          return new ItemNoListSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_list_selected_filter is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_now_address_0".equals(tag)) {
          return new ItemNowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_address is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_now_banner_view_pager_0".equals(tag)) {
          return new ItemNowBannerViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_banner_view_pager is invalid. Received: " + tag);
      }
      case  277: {
        // As with the widget pair, the "_mini" tag is a separate exact string. Sending a view with
        // the wrong one of the two tags to this id throws rather than building the other binding.
        if ("layout/item_now_banner_view_pager_mini_0".equals(tag)) {
          return new ItemNowBannerViewPagerMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_banner_view_pager_mini is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_now_basket_0".equals(tag)) {
          return new ItemNowBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_basket is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_now_basket_empty_0".equals(tag)) {
          return new ItemNowBasketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_basket_empty is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_now_basket_size_0".equals(tag)) {
          return new ItemNowBasketSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_basket_size is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_now_category_0".equals(tag)) {
          return new ItemNowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_category is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_now_easy_return_0".equals(tag)) {
          return new ItemNowEasyReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_easy_return is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_now_home_category_0".equals(tag)) {
          return new ItemNowHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_home_category is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_now_order_detail_product_0".equals(tag)) {
          return new ItemNowOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_order_detail_product is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_now_order_list_0".equals(tag)) {
          return new ItemNowOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_order_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_now_out_of_service_address_0".equals(tag)) {
          return new ItemNowOutOfServiceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_out_of_service_address is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_now_product_detail_size_second_0".equals(tag)) {
          return new ItemNowProductDetailSizeSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_product_detail_size_second is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_now_retrun_reason_0".equals(tag)) {
          return new ItemNowRetrunReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_retrun_reason is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_now_return_card_0".equals(tag)) {
          return new ItemNowReturnCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_return_card is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_now_return_order_detail_0".equals(tag)) {
          return new ItemNowReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_return_order_detail is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_now_slot_0".equals(tag)) {
          return new ItemNowSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_slot is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_now_trend_product_list_0".equals(tag)) {
          return new ItemNowTrendProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_trend_product_list is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_one_of_triple_0".equals(tag)) {
          return new ItemOneOfTripleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_of_triple is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_popular_product_list_0".equals(tag)) {
          return new ItemPopularProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_product_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_price_filter_0".equals(tag)) {
          return new ItemPriceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_filter is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_product_detail_campaigns_0".equals(tag)) {
          return new ItemProductDetailCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_campaigns is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_product_detail_colors_images_0".equals(tag)) {
          return new ItemProductDetailColorsImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_colors_images is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_product_detail_sizes_0".equals(tag)) {
          return new ItemProductDetailSizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_sizes is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_product_list_filter_0".equals(tag)) {
          return new ItemProductListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_filter is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 falls through the switch and returns null instead of throwing.
    // Only a known id whose tag does not match raises an exception, so a caller can tell "not
    // handled by this method" apart from "handled, but the view's tag is wrong".
    return null;
  }

  /**
   * Maps generated internal layout ids to their data binding classes. This method covers one
   * contiguous block of 50 ids, and the cases run in alphabetical order of layout name. When adding
   * or moving a layout, keep each id paired with its own tag string and binding class.
   */


  // Checks the layout tag and creates the matching binding for internal layout ids 301 to 350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 301 to 350 have a case here. Any other id matches nothing and reaches the null
    // return at the end, never an exception.
    switch(internalId) {
      case  301: {
        // The tag must equal the full string exactly, prefix and "_0" suffix included. equals is
        // called on the literal, so a null tag does not throw NullPointerException. It fails the
        // check and reaches the IllegalArgumentException below, reporting "Received: null".
        if ("layout/item_product_list_filter_attribute_0".equals(tag)) {
          return new ItemProductListFilterAttributeBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as "not mine". The message
        // names the layout without the "layout/" prefix or "_0" suffix, while the check above uses
        // the full tag.
        throw new IllegalArgumentException("The tag for item_product_list_filter_attribute is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_product_list_header_0".equals(tag)) {
          return new ItemProductListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_product_list_tmp_0".equals(tag)) {
          return new ItemProductListTmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_tmp is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_productlist_shimmer_0".equals(tag)) {
          return new ItemProductlistShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_productlist_shimmer is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_profile_logout_0".equals(tag)) {
          return new ItemProfileLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_logout is invalid. Received: " + tag);
      }
      // The option and update profile items are the first cases that wrap the single view in a
      // one-element array. The constructor called for them takes a View array, not a single View.
      case  306: {
        if ("layout/item_profile_option_0".equals(tag)) {
          // The array holds exactly one element, the view passed in. Do not switch this call to
          // the plain-view form unless the binding class offers that constructor.
          return new ItemProfileOptionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_profile_option is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_profile_update_0".equals(tag)) {
          return new ItemProfileUpdateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_profile_update is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_seaside_delivery_0".equals(tag)) {
          return new ItemSeasideDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seaside_delivery is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_shops_0".equals(tag)) {
          return new ItemShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shops is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_similar_product_0".equals(tag)) {
          return new ItemSimilarProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_product is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_slot_day_0".equals(tag)) {
          return new ItemSlotDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_day is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_store_rd_0".equals(tag)) {
          return new ItemStoreRdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_rd is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_trend_product_list_0".equals(tag)) {
          return new ItemTrendProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_product_list is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_user_list_product_detail_0".equals(tag)) {
          return new ItemUserListProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_product_detail is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_user_list_suggestion_name_0".equals(tag)) {
          return new ItemUserListSuggestionNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_suggestion_name is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_user_lists_0".equals(tag)) {
          return new ItemUserListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_lists is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_user_order_0".equals(tag)) {
          return new ItemUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_order is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_vertical_banner_0".equals(tag)) {
          return new ItemVerticalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_widget_discover_animated_text_0".equals(tag)) {
          return new ItemWidgetDiscoverAnimatedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_discover_animated_text is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_widget_pins_animated_text_0".equals(tag)) {
          return new ItemWidgetPinsAnimatedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_pins_animated_text is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_account_info_items_0".equals(tag)) {
          return new LayoutAccountInfoItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_info_items is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_address_delete_dialog_0".equals(tag)) {
          return new LayoutAddressDeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_delete_dialog is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_address_edit_0".equals(tag)) {
          return new LayoutAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_edit is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_address_item_0".equals(tag)) {
          return new LayoutAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_item is invalid. Received: " + tag);
      }
      // Cases 327 to 330 (the app input and option views) also pass a one-element View array,
      // unlike their neighbours 326 and 331.
      case  327: {
        if ("layout/layout_app_big_input_view_0".equals(tag)) {
          return new LayoutAppBigInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_big_input_view is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_app_input_view_0".equals(tag)) {
          return new LayoutAppInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_input_view is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_app_masterpass_input_view_0".equals(tag)) {
          return new LayoutAppMasterpassInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_masterpass_input_view is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_app_option_view_0".equals(tag)) {
          return new LayoutAppOptionViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_option_view is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_auto_complete_item_0".equals(tag)) {
          return new LayoutAutoCompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_complete_item is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_ballon_0".equals(tag)) {
          return new LayoutBallonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ballon is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_basket_action_0".equals(tag)) {
          return new LayoutBasketActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_action is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/layout_basket_hopi_passive_0".equals(tag)) {
          // The tag checked here and the layout name in the message must stay in step with each
          // other. A rename that updates only one of them makes a correct tag be rejected.
          return new LayoutBasketHopiPassiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_hopi_passive is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/layout_basket_summary_0".equals(tag)) {
          return new LayoutBasketSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_summary is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/layout_brads_like_widget_0".equals(tag)) {
          return new LayoutBradsLikeWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brads_like_widget is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_campaign_products_widget_0".equals(tag)) {
          return new LayoutCampaignProductsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_campaign_products_widget is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_cargo_statusbar_item_0".equals(tag)) {
          return new LayoutCargoStatusbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_statusbar_item is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_cargo_statusbar_last_item_0".equals(tag)) {
          return new LayoutCargoStatusbarLastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_statusbar_last_item is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_cargo_tracking_status_item_0".equals(tag)) {
          return new LayoutCargoTrackingStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_tracking_status_item is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_checkout_bottom_info_0".equals(tag)) {
          return new LayoutCheckoutBottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_bottom_info is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_checkout_main_0".equals(tag)) {
          return new LayoutCheckoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_main is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_checkout_success_buttons_0".equals(tag)) {
          return new LayoutCheckoutSuccessButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_buttons is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_checkout_success_delivery_info_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessDeliveryInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_delivery_info_section is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_checkout_success_order_info_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessOrderInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_order_info_section is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_checkout_success_payment_info_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessPaymentInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_payment_info_section is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_checkout_success_summary_section_0".equals(tag)) {
          return new LayoutCheckoutSuccessSummarySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_success_summary_section is invalid. Received: " + tag);
      }
      case  348: {
        // Matching is exact, so "layout/layout_cms_pin_0" and "layout/layout_cms_pin_bsf_0" never
        // match each other's case. A view tagged for case 350 that arrives with id 349 is
        // rejected, not bound as the shorter name.
        if ("layout/layout_cms_collections_0".equals(tag)) {
          return new LayoutCmsCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_collections is invalid. Received: " + tag);
      }
      case  349: {
        // The binding created here gets the component and view exactly as passed in. This method
        // does no null check on either of them before the constructor runs.
        if ("layout/layout_cms_pin_0".equals(tag)) {
          return new LayoutCmsPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_pin is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/layout_cms_pin_bsf_0".equals(tag)) {
          return new LayoutCmsPinBsfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_pin_bsf is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 301 to 350. Every id inside the range either returns
    // a binding or throws, so null here always means "id not handled by this block".
    return null;
  }

  /**
   * Resolves a numeric layout id and the root view's tag to the binding class for that layout. The
   * case numbers are the only link between an id and its binding, so renumbering a case changes
   * which binding that id produces.
   */
// Creates the binding for layout ids 351 to 400 after checking the root view's tag
private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
			int layoutId, Object tag) {
		// The id picks the case first and the tag is checked second. A view tagged for one layout
		// but passed with another layout's id is rejected rather than bound to the wrong class.
		// Every case either returns or throws, so none falls through into the next.
		switch(layoutId) {
				// The tag must match exactly, including the "layout/" prefix and the "_0" suffix.
				// A tag naming the same layout with another suffix, such as
				// "layout/layout_custom_evmerel_alert_1", is rejected here with an exception.
				case  351: {
					// The literal is the receiver of equals, so a null tag simply fails the
					// comparison. It then reaches the throw below, whose message ends in
					// "Received: null", rather than raising a NullPointerException.
					if ("layout/layout_custom_evmerel_alert_0".equals(tag)) {
						// This binding and the one for layout_custom_evmerel_checkbox receive the
						// root view wrapped in a one-element array. Every other case here passes
						// the view itself. The argument form has to match what each binding's
						// constructor accepts, so keep it when moving or copying a case.
						return new LayoutCustomEvmerelAlertBindingImpl(component, new View[]{view});
					}
					// The message gives the layout name without prefix or suffix, followed by the
					// tag actually received, to help find which inflated view was mismatched.
					throw new IllegalArgumentException("The tag for layout_custom_evmerel_alert is invalid. Received: " + tag);
				}
				case  352: {
					if ("layout/layout_custom_evmerel_checkbox_0".equals(tag)) {
						return new LayoutCustomEvmerelCheckboxBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for layout_custom_evmerel_checkbox is invalid. Received: " + tag);
				}
				case  353: {
					if ("layout/layout_custom_toast_0".equals(tag)) {
						return new LayoutCustomToastBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
				}
				case  354: {
					if ("layout/layout_delete_card_confirm_0".equals(tag)) {
						return new LayoutDeleteCardConfirmBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_delete_card_confirm is invalid. Received: " + tag);
				}
				case  355: {
					if ("layout/layout_empty_address_list_0".equals(tag)) {
						return new LayoutEmptyAddressListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_empty_address_list is invalid. Received: " + tag);
				}
				case  356: {
					if ("layout/layout_empty_order_list_0".equals(tag)) {
						return new LayoutEmptyOrderListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_empty_order_list is invalid. Received: " + tag);
				}
				case  357: {
					if ("layout/layout_gallery_bottom_item_0".equals(tag)) {
						return new LayoutGalleryBottomItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_gallery_bottom_item is invalid. Received: " + tag);
				}
				case  358: {
					if ("layout/layout_gallery_main_item_0".equals(tag)) {
						return new LayoutGalleryMainItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_gallery_main_item is invalid. Received: " + tag);
				}
				case  359: {
					if ("layout/layout_gift_card_info_0".equals(tag)) {
						return new LayoutGiftCardInfoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_gift_card_info is invalid. Received: " + tag);
				}
				case  360: {
					if ("layout/layout_item_brads_like_widget_0".equals(tag)) {
						return new LayoutItemBradsLikeWidgetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_brads_like_widget is invalid. Received: " + tag);
				}
				case  361: {
					if ("layout/layout_item_campaign_product_widget_0".equals(tag)) {
						return new LayoutItemCampaignProductWidgetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_campaign_product_widget is invalid. Received: " + tag);
				}
				case  362: {
					if ("layout/layout_item_cms_collection_product_widget_0".equals(tag)) {
						return new LayoutItemCmsCollectionProductWidgetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_cms_collection_product_widget is invalid. Received: " + tag);
				}
				case  363: {
					if ("layout/layout_item_fast_delivery_0".equals(tag)) {
						return new LayoutItemFastDeliveryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_fast_delivery is invalid. Received: " + tag);
				}
				case  364: {
					if ("layout/layout_item_store_0".equals(tag)) {
						return new LayoutItemStoreBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_store is invalid. Received: " + tag);
				}
				case  365: {
					if ("layout/layout_item_success_return_0".equals(tag)) {
						return new LayoutItemSuccessReturnBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_item_success_return is invalid. Received: " + tag);
				}
				case  366: {
					if ("layout/layout_loading_indicator_0".equals(tag)) {
						return new LayoutLoadingIndicatorBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_loading_indicator is invalid. Received: " + tag);
				}
				case  367: {
					if ("layout/layout_menu_address_edit_delete_0".equals(tag)) {
						return new LayoutMenuAddressEditDeleteBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_menu_address_edit_delete is invalid. Received: " + tag);
				}
				case  368: {
					if ("layout/layout_notify_0".equals(tag)) {
						return new LayoutNotifyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_notify is invalid. Received: " + tag);
				}
				case  369: {
					if ("layout/layout_now_account_info_items_0".equals(tag)) {
						return new LayoutNowAccountInfoItemsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_account_info_items is invalid. Received: " + tag);
				}
				case  370: {
					if ("layout/layout_now_auto_complete_item_0".equals(tag)) {
						return new LayoutNowAutoCompleteItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_auto_complete_item is invalid. Received: " + tag);
				}
				case  371: {
					if ("layout/layout_now_basket_0".equals(tag)) {
						return new LayoutNowBasketBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket is invalid. Received: " + tag);
				}
				case  372: {
					if ("layout/layout_now_basket_action_0".equals(tag)) {
						return new LayoutNowBasketActionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_action is invalid. Received: " + tag);
				}
				case  373: {
					if ("layout/layout_now_basket_discount_0".equals(tag)) {
						return new LayoutNowBasketDiscountBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_discount is invalid. Received: " + tag);
				}
				case  374: {
					if ("layout/layout_now_basket_empty_0".equals(tag)) {
						return new LayoutNowBasketEmptyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_empty is invalid. Received: " + tag);
				}
				case  375: {
					if ("layout/layout_now_basket_summary_0".equals(tag)) {
						return new LayoutNowBasketSummaryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_basket_summary is invalid. Received: " + tag);
				}
				case  376: {
					if ("layout/layout_now_categories_list_0".equals(tag)) {
						return new LayoutNowCategoriesListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_categories_list is invalid. Received: " + tag);
				}
				case  377: {
					if ("layout/layout_now_checkout_action_0".equals(tag)) {
						return new LayoutNowCheckoutActionBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_checkout_action is invalid. Received: " + tag);
				}
				case  378: {
					if ("layout/layout_now_fast_delivery_0".equals(tag)) {
						return new LayoutNowFastDeliveryBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_fast_delivery is invalid. Received: " + tag);
				}
				case  379: {
					if ("layout/layout_now_my_address_0".equals(tag)) {
						return new LayoutNowMyAddressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_my_address is invalid. Received: " + tag);
				}
				case  380: {
					if ("layout/layout_now_order_detail_0".equals(tag)) {
						return new LayoutNowOrderDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_detail is invalid. Received: " + tag);
				}
				case  381: {
					if ("layout/layout_now_order_detail_item_0".equals(tag)) {
						return new LayoutNowOrderDetailItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_detail_item is invalid. Received: " + tag);
				}
				case  382: {
					if ("layout/layout_now_order_detail_items_0".equals(tag)) {
						return new LayoutNowOrderDetailItemsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_detail_items is invalid. Received: " + tag);
				}
				case  383: {
					if ("layout/layout_now_order_item_0".equals(tag)) {
						return new LayoutNowOrderItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_order_item is invalid. Received: " + tag);
				}
				case  384: {
					if ("layout/layout_now_payment_type_0".equals(tag)) {
						return new LayoutNowPaymentTypeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_payment_type is invalid. Received: " + tag);
				}
				case  385: {
					if ("layout/layout_now_popular_search_item_0".equals(tag)) {
						return new LayoutNowPopularSearchItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_popular_search_item is invalid. Received: " + tag);
				}
				case  386: {
					if ("layout/layout_now_recently_view_products_item_0".equals(tag)) {
						return new LayoutNowRecentlyViewProductsItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_recently_view_products_item is invalid. Received: " + tag);
				}
				case  387: {
					if ("layout/layout_now_slider_0".equals(tag)) {
						return new LayoutNowSliderBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_slider is invalid. Received: " + tag);
				}
				case  388: {
					if ("layout/layout_now_slot_0".equals(tag)) {
						return new LayoutNowSlotBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_slot is invalid. Received: " + tag);
				}
				case  389: {
					if ("layout/layout_now_splash_0".equals(tag)) {
						return new LayoutNowSplashBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_splash is invalid. Received: " + tag);
				}
				case  390: {
					// The expected tag is "layout/" plus the layout name plus "_0". Here the name
					// is layout_now_splash_2, giving "layout/layout_now_splash_2_0". It differs
					// from the tag of case 389 only by the "_2" before the suffix, so the two
					// cases must not be swapped.
					if ("layout/layout_now_splash_2_0".equals(tag)) {
						return new LayoutNowSplash2BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_splash_2 is invalid. Received: " + tag);
				}
				case  391: {
					if ("layout/layout_now_update_password_0".equals(tag)) {
						return new LayoutNowUpdatePasswordBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_update_password is invalid. Received: " + tag);
				}
				case  392: {
					if ("layout/layout_now_user_card_0".equals(tag)) {
						return new LayoutNowUserCardBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_user_card is invalid. Received: " + tag);
				}
				case  393: {
					if ("layout/layout_now_user_info_0".equals(tag)) {
						return new LayoutNowUserInfoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_now_user_info is invalid. Received: " + tag);
				}
				case  394: {
					if ("layout/layout_order_address_0".equals(tag)) {
						return new LayoutOrderAddressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_address is invalid. Received: " + tag);
				}
				case  395: {
					if ("layout/layout_order_checkout_0".equals(tag)) {
						return new LayoutOrderCheckoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_checkout is invalid. Received: " + tag);
				}
				case  396: {
					if ("layout/layout_order_detail_0".equals(tag)) {
						return new LayoutOrderDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
				}
				case  397: {
					if ("layout/layout_order_detail_item_0".equals(tag)) {
						return new LayoutOrderDetailItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_detail_item is invalid. Received: " + tag);
				}
				case  398: {
					if ("layout/layout_order_detail_items_0".equals(tag)) {
						return new LayoutOrderDetailItemsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_detail_items is invalid. Received: " + tag);
				}
				// From this case on, each binding constructor takes the single root view instead
				// of an array.
				case  399: {
					if ("layout/layout_order_item_0".equals(tag)) {
						return new LayoutOrderItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
				}
				case  400: {
					if ("layout/layout_order_return_0".equals(tag)) {
						return new LayoutOrderReturnBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_order_return is invalid. Received: " + tag);
				}
                default:
        }
        // Any layout id outside 351 to 400 reaches this point and gets null, not an exception. A
        // caller can therefore tell two cases apart: null means the id is not handled here, and
        // IllegalArgumentException means the id is handled but the view carries the wrong tag.
        return null;
    }

  /**
   * Binds data-binding layouts to their generated binding classes by internal id and root view tag.
   * The cases shown cover a block of layouts from layout_order_return_pay_at_door_with_cargo to
   * now_item_filter_status.
   */

  /**
   * Maps an internal layout id from 401 to 450 onto its generated binding, checking the root
   * view's tag first. The result is a new binding bound to the given component and view. Ids
   * outside 401 to 450 get null, while a known id with a wrong tag throws, so callers can tell
   * "not mine" from "mine but inconsistent".
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers rise by one in the alphabetical order of the layout names. Each number is tied
    // to exactly one tag string and one binding class. Renumbering a case without moving its tag
    // and constructor with it would pair an id with the wrong layout and make every lookup for it
    // throw.
    switch (internalId) {
      case 401: {
        // The constant sits on the left of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below instead of a NullPointerException. The match is exact,
        // including the folder prefix and the "_0" suffix, so a tag differing only in case or
        // prefix is rejected.
        if ("layout/layout_order_return_pay_at_door_with_cargo_0".equals(tag)) {
          return new LayoutOrderReturnPayAtDoorWithCargoBindingImpl(component, view);
        }
        // Throwing here, not returning null, makes a tag that does not match its id fail at once,
        // with the received tag in the message. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for layout_order_return_pay_at_door_with_cargo is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/layout_order_status_item_0".equals(tag)) {
          return new LayoutOrderStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_status_item is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/layout_order_tracking_0".equals(tag)) {
          return new LayoutOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_tracking is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/layout_payment_agreement_0".equals(tag)) {
          return new LayoutPaymentAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_agreement is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/layout_payment_info_0".equals(tag)) {
          return new LayoutPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_info is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_popular_search_item_0".equals(tag)) {
          return new LayoutPopularSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_search_item is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_product_detail_main_photos_item_0".equals(tag)) {
          return new LayoutProductDetailMainPhotosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_main_photos_item is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_profile_login_0".equals(tag)) {
          // This and the sibling cases construct a fresh binding on each call, and nothing is
          // cached. Two calls with the same view yield two distinct binding objects.
          return new LayoutProfileLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_login is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/layout_profile_quick_action_0".equals(tag)) {
          // Unlike the other cases, this binding's constructor is given an array of root views.
          // The single view is wrapped in a one-element array. Keep this form if the case is
          // regenerated or copied, since the other cases pass the view directly.
          return new LayoutProfileQuickActionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_profile_quick_action is invalid. Received: " + tag);
      }
      case 410: {
        // This tag names the "layout-v21" resource folder, not "layout". So only a view inflated
        // from that folder's version of layout_progress_bar passes. A root tagged
        // "layout/layout_progress_bar_0" would be rejected and throw.
        if ("layout-v21/layout_progress_bar_0".equals(tag)) {
          return new LayoutProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case 411: {
        // The tag text and the name in the error message must stay in step with the layout file
        // name. The message repeats the name without its folder or suffix, which is what
        // identifies the failing layout when the exception is logged.
        if ("layout/layout_recently_view_products_item_0".equals(tag)) {
          return new LayoutRecentlyViewProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_view_products_item is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/layout_return_item_0".equals(tag)) {
          return new LayoutReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_item is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/layout_return_product_img_0".equals(tag)) {
          return new LayoutReturnProductImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_product_img is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_return_reason_item_0".equals(tag)) {
          return new LayoutReturnReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_reason_item is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_return_success_product_item_0".equals(tag)) {
          return new LayoutReturnSuccessProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_success_product_item is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/layout_saved_cards_empty_state_0".equals(tag)) {
          return new LayoutSavedCardsEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_cards_empty_state is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_saved_cards_full_state_0".equals(tag)) {
          return new LayoutSavedCardsFullStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_cards_full_state is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_saved_cards_not_connected_state_0".equals(tag)) {
          return new LayoutSavedCardsNotConnectedStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_cards_not_connected_state is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/layout_selectable_item_0".equals(tag)) {
          return new LayoutSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectable_item is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/layout_selection_return_type_0".equals(tag)) {
          return new LayoutSelectionReturnTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selection_return_type is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/layout_sub_carousel_item_0".equals(tag)) {
          return new LayoutSubCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_carousel_item is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/layout_success_product_item_0".equals(tag)) {
          return new LayoutSuccessProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_product_item is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/layout_success_return_item_0".equals(tag)) {
          return new LayoutSuccessReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_return_item is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/layout_success_return_request_fragment_0".equals(tag)) {
          return new LayoutSuccessReturnRequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_return_request_fragment is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/layout_surprise_discount_in_basket_btn_item_0".equals(tag)) {
          return new LayoutSurpriseDiscountInBasketBtnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_surprise_discount_in_basket_btn_item is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/layout_terms_fragment_0".equals(tag)) {
          return new LayoutTermsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_fragment is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/layout_update_password_0".equals(tag)) {
          return new LayoutUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_password is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/layout_user_addresses_0".equals(tag)) {
          return new LayoutUserAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_addresses is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/layout_user_card_0".equals(tag)) {
          return new LayoutUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_card is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/layout_user_info_0".equals(tag)) {
          return new LayoutUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
      }
      case 432: {
        // From here on the layout names drop the "layout_" prefix, yet the tag format is
        // unchanged. The tag is still "layout/" plus the layout name plus "_0", so the prefix is
        // part of the name, not of the rule.
        if ("layout/new_fragment_profile_0".equals(tag)) {
          return new NewFragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_profile is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/no_available_evmerel_now_scope_layout_0".equals(tag)) {
          return new NoAvailableEvmerelNowScopeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_available_evmerel_now_scope_layout is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/no_evaluation_layout_0".equals(tag)) {
          return new NoEvaluationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_evaluation_layout is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/now_average_rating_bottomsheet_dialog_layout_0".equals(tag)) {
          return new NowAverageRatingBottomsheetDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_average_rating_bottomsheet_dialog_layout is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/now_bottom_sheet_complaint_layout_0".equals(tag)) {
          return new NowBottomSheetComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_bottom_sheet_complaint_layout is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/now_bottom_sheet_reason_for_complaint_layout_0".equals(tag)) {
          return new NowBottomSheetReasonForComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_bottom_sheet_reason_for_complaint_layout is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/now_bottom_sheet_suggested_sorting_layout_0".equals(tag)) {
          return new NowBottomSheetSuggestedSortingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_bottom_sheet_suggested_sorting_layout is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/now_complaint_reason_item_0".equals(tag)) {
          return new NowComplaintReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_complaint_reason_item is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/now_evaluate_item_layout_0".equals(tag)) {
          return new NowEvaluateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluate_item_layout is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/now_evaluation_desc_photo_item_0".equals(tag)) {
          return new NowEvaluationDescPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluation_desc_photo_item is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/now_evaluation_gallery_photo_item_0".equals(tag)) {
          return new NowEvaluationGalleryPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluation_gallery_photo_item is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/now_evaluation_item_layout_0".equals(tag)) {
          return new NowEvaluationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_evaluation_item_layout is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/now_fragment_evaluation_photo_gallery_0".equals(tag)) {
          return new NowFragmentEvaluationPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_fragment_evaluation_photo_gallery is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/now_fragment_forgot_password_0".equals(tag)) {
          return new NowFragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_fragment_forgot_password is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/now_fragment_search_in_comments_0".equals(tag)) {
          return new NowFragmentSearchInCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_fragment_search_in_comments is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/now_info_bsd_0".equals(tag)) {
          return new NowInfoBsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_info_bsd is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/now_item_basket_product_0".equals(tag)) {
          return new NowItemBasketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_item_basket_product is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/now_item_comment_0".equals(tag)) {
          return new NowItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_item_comment is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/now_item_filter_status_0".equals(tag)) {
          return new NowItemFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_item_filter_status is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 401 to 450, because every case either
    // returns or throws. Null here means this method does not handle the id, not that binding
    // failed.
    return null;
  }

  /**
   * Maps layout resource ids to their binding classes. Each layout is first turned into a local id
   * from 1 to 474, and that local id picks the binding to build.
   */

  /**
   * Handles local ids 451 to 474, which is group 9 of the dispatch in getDataBinder. For example,
   * (451 - 1) / 50 = 9 and (474 - 1) / 50 = 9. Any other id falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 451: {
        // A matching local id is not enough on its own. The view's tag must equal this exact
        // layout string, or an IllegalArgumentException is thrown instead of returning null.
        if ("layout/now_past_item_layout_0".equals(tag)) {
          return new NowPastItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_past_item_layout is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/now_photo_of_the_evaluation_item_0".equals(tag)) {
          return new NowPhotoOfTheEvaluationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_photo_of_the_evaluation_item is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/now_rating_filter_item_0".equals(tag)) {
          return new NowRatingFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_rating_filter_item is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/now_return_success_item_0".equals(tag)) {
          return new NowReturnSuccessItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_return_success_item is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/now_select_or_take_photo_layout_0".equals(tag)) {
          return new NowSelectOrTakePhotoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_select_or_take_photo_layout is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/now_survey_item_layout_0".equals(tag)) {
          return new NowSurveyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_survey_item_layout is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/now_survey_statistic_bottomsheet_dialog_layout_0".equals(tag)) {
          return new NowSurveyStatisticBottomsheetDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_survey_statistic_bottomsheet_dialog_layout is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/now_toolbar_0".equals(tag)) {
          return new NowToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_toolbar is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/now_toolbarbase_0".equals(tag)) {
          return new NowToolbarbaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_toolbarbase is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/now_variant_filter_item_0".equals(tag)) {
          return new NowVariantFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_variant_filter_item is invalid. Received: " + tag);
      }
      case 461: {
        // Only this layout expects the "layout-v21/" prefix. A view tagged from the plain
        // "layout/" folder is rejected here.
        if ("layout-v21/past_item_layout_0".equals(tag)) {
          return new PastItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for past_item_layout is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/past_search_item_layout_0".equals(tag)) {
          return new PastSearchItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for past_search_item_layout is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/photo_of_the_evaluation_item_0".equals(tag)) {
          return new PhotoOfTheEvaluationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_of_the_evaluation_item is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/rating_filter_item_0".equals(tag)) {
          return new RatingFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rating_filter_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/select_or_take_photo_layout_0".equals(tag)) {
          return new SelectOrTakePhotoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_or_take_photo_layout is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/selected_fast_filter_item_0".equals(tag)) {
          return new SelectedFastFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_fast_filter_item is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/snackbar_top_pink_0".equals(tag)) {
          return new SnackbarTopPinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_top_pink is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/sub_categories_list_adapter_0".equals(tag)) {
          return new SubCategoriesListAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_categories_list_adapter is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/survey_item_layout_0".equals(tag)) {
          return new SurveyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for survey_item_layout is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/survey_statistic_bottomsheet_dialog_layout_0".equals(tag)) {
          return new SurveyStatisticBottomsheetDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for survey_statistic_bottomsheet_dialog_layout is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/text_layout_bold_underline_0".equals(tag)) {
          return new TextLayoutBoldUnderlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_layout_bold_underline is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/toolbarbase_0".equals(tag)) {
          return new ToolbarbaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbarbase is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/variant_filter_item_0".equals(tag)) {
          return new VariantFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for variant_filter_item is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/view_price_info_0".equals(tag)) {
          return new ViewPriceInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_price_info is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id is outside 451 to 474, which the group dispatch should never
    // send here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single entry, the mapper from the androidx base adapters library, so its
    // capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An unknown layout id therefore skips the
    // check below and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A known layout whose view has no tag is an
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group
      switch((localizedLayoutId - 1) / 50) {
        // Groups 50 local ids per method by (local id - 1) / 50. For example, id 1 goes to group
        // 0, id 50 to group 0, id 51 to group 1, and id 474 to group 9. Moving a layout to a
        // different local id also moves it to a different method.
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Unknown layout ids end here with null. So does a group outside 0 to 9, which local ids up to
    // 474 never produce.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. Callers must treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    // A missing key yields null from the HashMap. It is turned into 0 here so it is never unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Only views[0] supplies the tag that is
    // checked below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these ten layouts can be built from several root views. Any other known layout
      // returns null from this overload even though the single-view overload accepts it. The case
      // order has no effect.
      switch(localizedLayoutId) {
        case  81: {
          if ("layout/custom_evmerel_radio_button_0".equals(tag)) {
            return new CustomEvmerelRadioButtonBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for custom_evmerel_radio_button is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/layout_profile_quick_action_0".equals(tag)) {
            return new LayoutProfileQuickActionBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_profile_quick_action is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/item_profile_option_0".equals(tag)) {
            return new ItemProfileOptionBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_profile_option is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/item_profile_update_0".equals(tag)) {
            return new ItemProfileUpdateBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_profile_update is invalid. Received: " + tag);
        }
        case  351: {
          if ("layout/layout_custom_evmerel_alert_0".equals(tag)) {
            return new LayoutCustomEvmerelAlertBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_evmerel_alert is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/layout_custom_evmerel_checkbox_0".equals(tag)) {
            return new LayoutCustomEvmerelCheckboxBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_evmerel_checkbox is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/layout_app_big_input_view_0".equals(tag)) {
            return new LayoutAppBigInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_big_input_view is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/layout_app_input_view_0".equals(tag)) {
            return new LayoutAppInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_input_view is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/layout_app_masterpass_input_view_0".equals(tag)) {
            return new LayoutAppMasterpassInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_masterpass_input_view is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/layout_app_option_view_0".equals(tag)) {
            return new LayoutAppOptionViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_option_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A lookup miss is not handled here. Whatever the table returns for an unknown id is passed
    // straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Subclass of the androidx data binding DataBinderMapper. In this file its only member is the
   * nested InnerLayoutIdLookup table. That table is private, so only this class can read the
   * tag-to-id pairs.
   */

  // Lookup table that maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The 474 matches the number of put calls below. If entries are added or removed, change the
     * two together so the figure still reflects the count. HashMap rounds 474 up to a 512-slot
     * table with a resize threshold of 384 at the default 0.75 load factor. The 385th put grows
     * the table once, to 1024 slots with a threshold of 768, while the static block runs. Only the
     * reference is final: the map is a plain mutable HashMap. This file writes to it only inside
     * the static block.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(474);

    static {
      // The static block runs once, when InnerLayoutIdLookup is first used, not when
      // DataBinderMapperImpl loads. The JVM runs class initialization under its own lock. A thread
      // that triggers or waits for it therefore sees every entry put here. Each key is the
      // resource folder, a slash, the layout file name and the suffix "_0". Lookups compare the
      // whole string exactly. For example, "layout/activity_all_categories_0" splits into folder
      // "layout", name "activity_all_categories" and suffix "_0". Each value is the matching
      // R.layout constant. Nothing checks that a key and its value name the same layout, so a
      // mismatched pair would map the tag to a different layout without error. HashMap.get returns
      // null for a tag that is not listed here.
      layoutIdMap.put("layout/activity_all_categories_0", com.telnedex.evmerel.R.layout.activity_all_categories);
      layoutIdMap.put("layout/activity_barcode_scanner_0", com.telnedex.evmerel.R.layout.activity_barcode_scanner);
      layoutIdMap.put("layout/activity_evmerel_new_checkout_success_0", com.telnedex.evmerel.R.layout.activity_evmerel_new_checkout_success);
      layoutIdMap.put("layout/activity_browser_0", com.telnedex.evmerel.R.layout.activity_browser);
      layoutIdMap.put("layout/activity_checkout_0", com.telnedex.evmerel.R.layout.activity_checkout);
      layoutIdMap.put("layout/activity_checkout_address_edit_0", com.telnedex.evmerel.R.layout.activity_checkout_address_edit);
      layoutIdMap.put("layout/activity_checkout_delivery_0", com.telnedex.evmerel.R.layout.activity_checkout_delivery);
      layoutIdMap.put("layout/activity_complete_register_0", com.telnedex.evmerel.R.layout.activity_complete_register);
      layoutIdMap.put("layout/activity_forgot_password_0", com.telnedex.evmerel.R.layout.activity_forgot_password);
      layoutIdMap.put("layout/activity_general_web_view_0", com.telnedex.evmerel.R.layout.activity_general_web_view);
      layoutIdMap.put("layout/activity_gift_card_0", com.telnedex.evmerel.R.layout.activity_gift_card);
      layoutIdMap.put("layout/activity_hopi_campaign_0", com.telnedex.evmerel.R.layout.activity_hopi_campaign);
      layoutIdMap.put("layout/activity_hopi_login_0", com.telnedex.evmerel.R.layout.activity_hopi_login);
      layoutIdMap.put("layout/activity_hopi_now_campaign_0", com.telnedex.evmerel.R.layout.activity_hopi_now_campaign);
      layoutIdMap.put("layout/activity_image_gallery_0", com.telnedex.evmerel.R.layout.activity_image_gallery);
      layoutIdMap.put("layout/activity_image_gallery_2_0", com.telnedex.evmerel.R.layout.activity_image_gallery_2);
      layoutIdMap.put("layout/activity_launch_0", com.telnedex.evmerel.R.layout.activity_launch);
      layoutIdMap.put("layout/activity_login_before_checkout_0", com.telnedex.evmerel.R.layout.activity_login_before_checkout);
      layoutIdMap.put("layout/activity_login_before_favorite_0", com.telnedex.evmerel.R.layout.activity_login_before_favorite);
      layoutIdMap.put("layout/activity_main_0", com.telnedex.evmerel.R.layout.activity_main);
      layoutIdMap.put("layout/activity_new_addresses_0", com.telnedex.evmerel.R.layout.activity_new_addresses);
      layoutIdMap.put("layout/activity_now_main_0", com.telnedex.evmerel.R.layout.activity_now_main);
      layoutIdMap.put("layout/activity_now_product_detail_0", com.telnedex.evmerel.R.layout.activity_now_product_detail);
      layoutIdMap.put("layout/activity_now_splash_0", com.telnedex.evmerel.R.layout.activity_now_splash);
      layoutIdMap.put("layout/activity_product_detail_campaigns_list_0", com.telnedex.evmerel.R.layout.activity_product_detail_campaigns_list);
      layoutIdMap.put("layout/activity_product_detail_new_0", com.telnedex.evmerel.R.layout.activity_product_detail_new);
      layoutIdMap.put("layout/activity_product_list_new_0", com.telnedex.evmerel.R.layout.activity_product_list_new);
      layoutIdMap.put("layout/activity_search_0", com.telnedex.evmerel.R.layout.activity_search);
      layoutIdMap.put("layout/activity_splash_0", com.telnedex.evmerel.R.layout.activity_splash);
      layoutIdMap.put("layout/activity_sub_category_children_0", com.telnedex.evmerel.R.layout.activity_sub_category_children);
      layoutIdMap.put("layout/activity_sub_category_new_0", com.telnedex.evmerel.R.layout.activity_sub_category_new);
      layoutIdMap.put("layout/activity_user_information_0", com.telnedex.evmerel.R.layout.activity_user_information);
      layoutIdMap.put("layout/activity_which_store_list_0", com.telnedex.evmerel.R.layout.activity_which_store_list);
      layoutIdMap.put("layout/activity_which_store_map_0", com.telnedex.evmerel.R.layout.activity_which_store_map);
      layoutIdMap.put("layout/activity_which_store_pick_size_0", com.telnedex.evmerel.R.layout.activity_which_store_pick_size);
      layoutIdMap.put("layout/add_photo_item_layout_0", com.telnedex.evmerel.R.layout.add_photo_item_layout);
      layoutIdMap.put("layout/average_rating_bottomsheet_dialog_layout_0", com.telnedex.evmerel.R.layout.average_rating_bottomsheet_dialog_layout);
      layoutIdMap.put("layout/background_location_fragment_0", com.telnedex.evmerel.R.layout.background_location_fragment);
      layoutIdMap.put("layout/basket_fragment_0", com.telnedex.evmerel.R.layout.basket_fragment);
      layoutIdMap.put("layout/black_button_layout_with_end_image_0", com.telnedex.evmerel.R.layout.black_button_layout_with_end_image);
      layoutIdMap.put("layout/bottom_sheet_basket_0", com.telnedex.evmerel.R.layout.bottom_sheet_basket);
      layoutIdMap.put("layout/bottom_sheet_basket_coupon_0", com.telnedex.evmerel.R.layout.bottom_sheet_basket_coupon);
      layoutIdMap.put("layout/bottom_sheet_checkout_delivery_store_car_info_0", com.telnedex.evmerel.R.layout.bottom_sheet_checkout_delivery_store_car_info);
      layoutIdMap.put("layout/bottom_sheet_complaint_layout_0", com.telnedex.evmerel.R.layout.bottom_sheet_complaint_layout);
      layoutIdMap.put("layout/bottom_sheet_delivery_address_0", com.telnedex.evmerel.R.layout.bottom_sheet_delivery_address);
      // This key uses the "layout-v21/" folder prefix, unlike the "layout/" entries around it. A
      // lookup with "layout/bottom_sheet_dialog_0" finds nothing, because only the v21 form is
      // stored. The next line's bottom_sheet_dialog_add_address stays under "layout/", so the
      // folder prefix cannot be inferred from a shared name prefix.
      layoutIdMap.put("layout-v21/bottom_sheet_dialog_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog);
      layoutIdMap.put("layout/bottom_sheet_dialog_add_address_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_add_address);
      layoutIdMap.put("layout/bottom_sheet_dialog_add_product_to_favorite_list_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_add_product_to_favorite_list);
      layoutIdMap.put("layout/bottom_sheet_dialog_change_list_name_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_change_list_name);
      layoutIdMap.put("layout/bottom_sheet_dialog_create_favorite_list_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_create_favorite_list);
      layoutIdMap.put("layout/bottom_sheet_dialog_no_stock_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_no_stock);
      layoutIdMap.put("layout/bottom_sheet_dialog_not_found_in_this_area_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_not_found_in_this_area);
      layoutIdMap.put("layout/bottom_sheet_dialog_product_delivery_info_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_product_delivery_info);
      layoutIdMap.put("layout/bottom_sheet_dialog_share_list_0", com.telnedex.evmerel.R.layout.bottom_sheet_dialog_share_list);
      layoutIdMap.put("layout/bottom_sheet_empty_listing_view_0", com.telnedex.evmerel.R.layout.bottom_sheet_empty_listing_view);
      layoutIdMap.put("layout/bottom_sheet_favorites_fragment_visilabs_0", com.telnedex.evmerel.R.layout.bottom_sheet_favorites_fragment_visilabs);
      layoutIdMap.put("layout/bottom_sheet_fragment_can_deliver_webview_0", com.telnedex.evmerel.R.layout.bottom_sheet_fragment_can_deliver_webview);
      layoutIdMap.put("layout/bottom_sheet_fragment_now_base_webview_0", com.telnedex.evmerel.R.layout.bottom_sheet_fragment_now_base_webview);
      layoutIdMap.put("layout/bottom_sheet_garanti_cvv_input_0", com.telnedex.evmerel.R.layout.bottom_sheet_garanti_cvv_input);
      layoutIdMap.put("layout/bottom_sheet_mp_card_name_input_0", com.telnedex.evmerel.R.layout.bottom_sheet_mp_card_name_input);
      layoutIdMap.put("layout/bottom_sheet_now_basket_0", com.telnedex.evmerel.R.layout.bottom_sheet_now_basket);
      layoutIdMap.put("layout/bottom_sheet_now_pick_second_size_0", com.telnedex.evmerel.R.layout.bottom_sheet_now_pick_second_size);
      layoutIdMap.put("layout/bottom_sheet_now_product_detail_sizes_0", com.telnedex.evmerel.R.layout.bottom_sheet_now_product_detail_sizes);
      layoutIdMap.put("layout/bottom_sheet_now_size_chart_for_product_0", com.telnedex.evmerel.R.layout.bottom_sheet_now_size_chart_for_product);
      layoutIdMap.put("layout/bottom_sheet_order_summary_checkout_0", com.telnedex.evmerel.R.layout.bottom_sheet_order_summary_checkout);
      layoutIdMap.put("layout/bottom_sheet_order_tracking_email_0", com.telnedex.evmerel.R.layout.bottom_sheet_order_tracking_email);
      layoutIdMap.put("layout/bottom_sheet_order_tracking_order_code_0", com.telnedex.evmerel.R.layout.bottom_sheet_order_tracking_order_code);
      layoutIdMap.put("layout/bottom_sheet_product_detail_seaside_0", com.telnedex.evmerel.R.layout.bottom_sheet_product_detail_seaside);
      layoutIdMap.put("layout/bottom_sheet_product_detail_sizes_0", com.telnedex.evmerel.R.layout.bottom_sheet_product_detail_sizes);
      layoutIdMap.put("layout/bottom_sheet_reason_for_complaint_layout_0", com.telnedex.evmerel.R.layout.bottom_sheet_reason_for_complaint_layout);
      layoutIdMap.put("layout/bottom_sheet_remove_from_added_earlier_0", com.telnedex.evmerel.R.layout.bottom_sheet_remove_from_added_earlier);
      layoutIdMap.put("layout/bottom_sheet_remove_gift_0", com.telnedex.evmerel.R.layout.bottom_sheet_remove_gift);
      layoutIdMap.put("layout/bottom_sheet_size_chart_for_product_0", com.telnedex.evmerel.R.layout.bottom_sheet_size_chart_for_product);
      layoutIdMap.put("layout/bottom_sheet_suggested_sorting_layout_0", com.telnedex.evmerel.R.layout.bottom_sheet_suggested_sorting_layout);
      layoutIdMap.put("layout/bottom_sheet_survey_0", com.telnedex.evmerel.R.layout.bottom_sheet_survey);
      layoutIdMap.put("layout/bsf_add_new_card_0", com.telnedex.evmerel.R.layout.bsf_add_new_card);
      layoutIdMap.put("layout/category_tab_item_0", com.telnedex.evmerel.R.layout.category_tab_item);
      layoutIdMap.put("layout/combine_item_0", com.telnedex.evmerel.R.layout.combine_item);
      layoutIdMap.put("layout/complaint_reason_item_0", com.telnedex.evmerel.R.layout.complaint_reason_item);
      layoutIdMap.put("layout/coupon_item_0", com.telnedex.evmerel.R.layout.coupon_item);
      layoutIdMap.put("layout/custom_evmerel_radio_button_0", com.telnedex.evmerel.R.layout.custom_evmerel_radio_button);
      layoutIdMap.put("layout/custom_dialog_0", com.telnedex.evmerel.R.layout.custom_dialog);
      layoutIdMap.put("layout/custom_top_snackbar_layout_0", com.telnedex.evmerel.R.layout.custom_top_snackbar_layout);
      layoutIdMap.put("layout/dialog_add_address_0", com.telnedex.evmerel.R.layout.dialog_add_address);
      layoutIdMap.put("layout/dialog_address_change_warning_0", com.telnedex.evmerel.R.layout.dialog_address_change_warning);
      layoutIdMap.put("layout/dialog_barcode_notfound_0", com.telnedex.evmerel.R.layout.dialog_barcode_notfound);
      layoutIdMap.put("layout/dialog_cms_pin_0", com.telnedex.evmerel.R.layout.dialog_cms_pin);
      layoutIdMap.put("layout/dialog_far_address_warning_0", com.telnedex.evmerel.R.layout.dialog_far_address_warning);
      layoutIdMap.put("layout/dialog_filter_0", com.telnedex.evmerel.R.layout.dialog_filter);
      layoutIdMap.put("layout/dialog_filter_now_0", com.telnedex.evmerel.R.layout.dialog_filter_now);
      layoutIdMap.put("layout/dialog_login_0", com.telnedex.evmerel.R.layout.dialog_login);
      layoutIdMap.put("layout/dialog_masterpass_otp_0", com.telnedex.evmerel.R.layout.dialog_masterpass_otp);
      layoutIdMap.put("layout/dialog_now_address_confirm_0", com.telnedex.evmerel.R.layout.dialog_now_address_confirm);
      layoutIdMap.put("layout/dialog_now_adress_search_0", com.telnedex.evmerel.R.layout.dialog_now_adress_search);
      layoutIdMap.put("layout/dialog_now_detailed_address_0", com.telnedex.evmerel.R.layout.dialog_now_detailed_address);
      layoutIdMap.put("layout/dialog_now_get_address_location_0", com.telnedex.evmerel.R.layout.dialog_now_get_address_location);
      layoutIdMap.put("layout/dialog_now_listing_address_0", com.telnedex.evmerel.R.layout.dialog_now_listing_address);
      layoutIdMap.put("layout/dialog_now_location_0", com.telnedex.evmerel.R.layout.dialog_now_location);
      layoutIdMap.put("layout/dialog_now_notification_0", com.telnedex.evmerel.R.layout.dialog_now_notification);
      layoutIdMap.put("layout/dialog_slot_full_0", com.telnedex.evmerel.R.layout.dialog_slot_full);
      layoutIdMap.put("layout/divide_animated_text_0", com.telnedex.evmerel.R.layout.divide_animated_text);
      layoutIdMap.put("layout/easy_return_item_0", com.telnedex.evmerel.R.layout.easy_return_item);
      layoutIdMap.put("layout/empty_state_view_coupons_0", com.telnedex.evmerel.R.layout.empty_state_view_coupons);
      layoutIdMap.put("layout/evaluate_item_layout_0", com.telnedex.evmerel.R.layout.evaluate_item_layout);
      layoutIdMap.put("layout/evaluation_desc_photo_item_0", com.telnedex.evmerel.R.layout.evaluation_desc_photo_item);
      layoutIdMap.put("layout/evaluation_gallery_photo_item_0", com.telnedex.evmerel.R.layout.evaluation_gallery_photo_item);
      layoutIdMap.put("layout/evaluation_item_layout_0", com.telnedex.evmerel.R.layout.evaluation_item_layout);
      layoutIdMap.put("layout/fast_filter_item_0", com.telnedex.evmerel.R.layout.fast_filter_item);
      layoutIdMap.put("layout/favorites_fragment_0", com.telnedex.evmerel.R.layout.favorites_fragment);
      layoutIdMap.put("layout/fragment_addresses_0", com.telnedex.evmerel.R.layout.fragment_addresses);
      layoutIdMap.put("layout/fragment_basket_0", com.telnedex.evmerel.R.layout.fragment_basket);
      layoutIdMap.put("layout/fragment_evmerel_profile_0", com.telnedex.evmerel.R.layout.fragment_evmerel_profile);
      layoutIdMap.put("layout/fragment_brands_0", com.telnedex.evmerel.R.layout.fragment_brands);
      layoutIdMap.put("layout/fragment_category_0", com.telnedex.evmerel.R.layout.fragment_category);
      layoutIdMap.put("layout/fragment_category_and_brands_0", com.telnedex.evmerel.R.layout.fragment_category_and_brands);
      layoutIdMap.put("layout/fragment_change_password_0", com.telnedex.evmerel.R.layout.fragment_change_password);
      layoutIdMap.put("layout/fragment_checkout_delivery_home_0", com.telnedex.evmerel.R.layout.fragment_checkout_delivery_home);
      layoutIdMap.put("layout/fragment_checkout_delivery_store_0", com.telnedex.evmerel.R.layout.fragment_checkout_delivery_store);
      layoutIdMap.put("layout/fragment_choose_giving_back_0", com.telnedex.evmerel.R.layout.fragment_choose_giving_back);
      layoutIdMap.put("layout/fragment_coupon_0", com.telnedex.evmerel.R.layout.fragment_coupon);
      layoutIdMap.put("layout/fragment_coupon_list_0", com.telnedex.evmerel.R.layout.fragment_coupon_list);
      layoutIdMap.put("layout/fragment_create_new_password_0", com.telnedex.evmerel.R.layout.fragment_create_new_password);
      layoutIdMap.put("layout/fragment_earlier_product_0", com.telnedex.evmerel.R.layout.fragment_earlier_product);
      layoutIdMap.put("layout/fragment_easy_return_choose_0", com.telnedex.evmerel.R.layout.fragment_easy_return_choose);
      layoutIdMap.put("layout/fragment_easy_return_confirm_0", com.telnedex.evmerel.R.layout.fragment_easy_return_confirm);
      layoutIdMap.put("layout/fragment_evaluate_product_dialog_0", com.telnedex.evmerel.R.layout.fragment_evaluate_product_dialog);
      layoutIdMap.put("layout/fragment_evaluation_0", com.telnedex.evmerel.R.layout.fragment_evaluation);
      layoutIdMap.put("layout/fragment_evaluation_photo_gallery_0", com.telnedex.evmerel.R.layout.fragment_evaluation_photo_gallery);
      // The key text and the R.layout name must match character for character. If this layout is
      // renamed, update both halves of the pair together, or the key will point to a layout that
      // no longer carries that tag.
      layoutIdMap.put("layout/fragment_evaulate_0", com.telnedex.evmerel.R.layout.fragment_evaulate);
      layoutIdMap.put("layout/fragment_favorite_product_0", com.telnedex.evmerel.R.layout.fragment_favorite_product);
      layoutIdMap.put("layout/fragment_find_store_0", com.telnedex.evmerel.R.layout.fragment_find_store);
      layoutIdMap.put("layout/fragment_forgot_password_0", com.telnedex.evmerel.R.layout.fragment_forgot_password);
      layoutIdMap.put("layout/fragment_forgot_password_success_0", com.telnedex.evmerel.R.layout.fragment_forgot_password_success);
      layoutIdMap.put("layout/fragment_guest_checkout_0", com.telnedex.evmerel.R.layout.fragment_guest_checkout);
      layoutIdMap.put("layout/fragment_homepage_0", com.telnedex.evmerel.R.layout.fragment_homepage);
      layoutIdMap.put("layout/fragment_image_gallery_0", com.telnedex.evmerel.R.layout.fragment_image_gallery);
      layoutIdMap.put("layout/fragment_inspiration_detail_0", com.telnedex.evmerel.R.layout.fragment_inspiration_detail);
      layoutIdMap.put("layout/fragment_login_0", com.telnedex.evmerel.R.layout.fragment_login);
      layoutIdMap.put("layout/fragment_login_register_0", com.telnedex.evmerel.R.layout.fragment_login_register);
      layoutIdMap.put("layout/fragment_my_addresses_0", com.telnedex.evmerel.R.layout.fragment_my_addresses);
      layoutIdMap.put("layout/fragment_new_delivery_address_0", com.telnedex.evmerel.R.layout.fragment_new_delivery_address);
      layoutIdMap.put("layout/fragment_notifications_0", com.telnedex.evmerel.R.layout.fragment_notifications);
      layoutIdMap.put("layout/fragment_now_basket_0", com.telnedex.evmerel.R.layout.fragment_now_basket);
      layoutIdMap.put("layout/fragment_now_evmerel_profile_0", com.telnedex.evmerel.R.layout.fragment_now_evmerel_profile);
      layoutIdMap.put("layout/fragment_now_categories_0", com.telnedex.evmerel.R.layout.fragment_now_categories);
      layoutIdMap.put("layout/fragment_now_chatbot_0", com.telnedex.evmerel.R.layout.fragment_now_chatbot);
      layoutIdMap.put("layout/fragment_now_checkout_0", com.telnedex.evmerel.R.layout.fragment_now_checkout);
      layoutIdMap.put("layout/fragment_now_checkout_success_0", com.telnedex.evmerel.R.layout.fragment_now_checkout_success);
      layoutIdMap.put("layout/fragment_now_easy_return_confirm_0", com.telnedex.evmerel.R.layout.fragment_now_easy_return_confirm);
      layoutIdMap.put("layout/fragment_now_easy_return_success_0", com.telnedex.evmerel.R.layout.fragment_now_easy_return_success);
      layoutIdMap.put("layout/fragment_now_evaluate_product_dialog_0", com.telnedex.evmerel.R.layout.fragment_now_evaluate_product_dialog);
      layoutIdMap.put("layout/fragment_now_evaluation_0", com.telnedex.evmerel.R.layout.fragment_now_evaluation);
      layoutIdMap.put("layout/fragment_now_evaulate_0", com.telnedex.evmerel.R.layout.fragment_now_evaulate);
      layoutIdMap.put("layout/fragment_now_forgot_password_success_0", com.telnedex.evmerel.R.layout.fragment_now_forgot_password_success);
      layoutIdMap.put("layout/fragment_now_home_0", com.telnedex.evmerel.R.layout.fragment_now_home);
      layoutIdMap.put("layout/fragment_now_image_gallery_0", com.telnedex.evmerel.R.layout.fragment_now_image_gallery);
      layoutIdMap.put("layout/fragment_now_login_0", com.telnedex.evmerel.R.layout.fragment_now_login);
      layoutIdMap.put("layout/fragment_now_login_register_0", com.telnedex.evmerel.R.layout.fragment_now_login_register);
      layoutIdMap.put("layout/fragment_now_order_list_0", com.telnedex.evmerel.R.layout.fragment_now_order_list);
      layoutIdMap.put("layout/fragment_now_order_return_0", com.telnedex.evmerel.R.layout.fragment_now_order_return);
      layoutIdMap.put("layout/fragment_now_order_tracking_0", com.telnedex.evmerel.R.layout.fragment_now_order_tracking);
      layoutIdMap.put("layout/fragment_now_product_detail_0", com.telnedex.evmerel.R.layout.fragment_now_product_detail);
      layoutIdMap.put("layout/fragment_now_product_detail_evaluation_0", com.telnedex.evmerel.R.layout.fragment_now_product_detail_evaluation);
      layoutIdMap.put("layout/fragment_now_product_list_0", com.telnedex.evmerel.R.layout.fragment_now_product_list);
      layoutIdMap.put("layout/fragment_now_profile_0", com.telnedex.evmerel.R.layout.fragment_now_profile);
      layoutIdMap.put("layout/fragment_now_register_0", com.telnedex.evmerel.R.layout.fragment_now_register);
      layoutIdMap.put("layout/fragment_now_search_0", com.telnedex.evmerel.R.layout.fragment_now_search);
      layoutIdMap.put("layout/fragment_now_slots_0", com.telnedex.evmerel.R.layout.fragment_now_slots);
      layoutIdMap.put("layout/fragment_now_sss_0", com.telnedex.evmerel.R.layout.fragment_now_sss);
      layoutIdMap.put("layout/fragment_now_sub_categories_0", com.telnedex.evmerel.R.layout.fragment_now_sub_categories);
      layoutIdMap.put("layout/fragment_now_track_order_0", com.telnedex.evmerel.R.layout.fragment_now_track_order);
      layoutIdMap.put("layout/fragment_now_zoom_image_0", com.telnedex.evmerel.R.layout.fragment_now_zoom_image);
      layoutIdMap.put("layout/fragment_order_delivered_0", com.telnedex.evmerel.R.layout.fragment_order_delivered);
      layoutIdMap.put("layout/fragment_order_detail_0", com.telnedex.evmerel.R.layout.fragment_order_detail);
      layoutIdMap.put("layout/fragment_order_list_0", com.telnedex.evmerel.R.layout.fragment_order_list);
      layoutIdMap.put("layout/fragment_order_tracking_0", com.telnedex.evmerel.R.layout.fragment_order_tracking);
      layoutIdMap.put("layout/fragment_otp_0", com.telnedex.evmerel.R.layout.fragment_otp);
      layoutIdMap.put("layout/fragment_otp_phone_number_0", com.telnedex.evmerel.R.layout.fragment_otp_phone_number);
      layoutIdMap.put("layout/fragment_past_evaulate_0", com.telnedex.evmerel.R.layout.fragment_past_evaulate);
      layoutIdMap.put("layout/fragment_payment_info_0", com.telnedex.evmerel.R.layout.fragment_payment_info);
      layoutIdMap.put("layout/fragment_product_detail_evaluation_0", com.telnedex.evmerel.R.layout.fragment_product_detail_evaluation);
      layoutIdMap.put("layout/fragment_register_new_0", com.telnedex.evmerel.R.layout.fragment_register_new);
      layoutIdMap.put("layout/fragment_saved_cards_0", com.telnedex.evmerel.R.layout.fragment_saved_cards);
      layoutIdMap.put("layout/fragment_search_in_comments_0", com.telnedex.evmerel.R.layout.fragment_search_in_comments);
      layoutIdMap.put("layout/fragment_select_tme_slot_0", com.telnedex.evmerel.R.layout.fragment_select_tme_slot);
      layoutIdMap.put("layout/fragment_sub_category_0", com.telnedex.evmerel.R.layout.fragment_sub_category);
      layoutIdMap.put("layout/fragment_user_favorites_0", com.telnedex.evmerel.R.layout.fragment_user_favorites);
      layoutIdMap.put("layout/fragment_user_information_0", com.telnedex.evmerel.R.layout.fragment_user_information);
      layoutIdMap.put("layout/fragment_user_lists_0", com.telnedex.evmerel.R.layout.fragment_user_lists);
      layoutIdMap.put("layout/fragment_web_view_bottom_sheet_0", com.telnedex.evmerel.R.layout.fragment_web_view_bottom_sheet);
      layoutIdMap.put("layout/fragment_zoom_image_0", com.telnedex.evmerel.R.layout.fragment_zoom_image);
      layoutIdMap.put("layout/header_notice_0", com.telnedex.evmerel.R.layout.header_notice);
      layoutIdMap.put("layout/header_now_profile_0", com.telnedex.evmerel.R.layout.header_now_profile);
      layoutIdMap.put("layout/home_widget_cms_new_arrivals_0", com.telnedex.evmerel.R.layout.home_widget_cms_new_arrivals);
      layoutIdMap.put("layout/home_widget_discounts_selected_products_0", com.telnedex.evmerel.R.layout.home_widget_discounts_selected_products);
      layoutIdMap.put("layout/home_widget_gender_0", com.telnedex.evmerel.R.layout.home_widget_gender);
      layoutIdMap.put("layout/home_widget_get_inspired_0", com.telnedex.evmerel.R.layout.home_widget_get_inspired);
      layoutIdMap.put("layout/home_widget_gift_card_0", com.telnedex.evmerel.R.layout.home_widget_gift_card);
      layoutIdMap.put("layout/home_widget_hero_banner_0", com.telnedex.evmerel.R.layout.home_widget_hero_banner);
      layoutIdMap.put("layout/home_widget_hot_summer_0", com.telnedex.evmerel.R.layout.home_widget_hot_summer);
      layoutIdMap.put("layout/home_widget_new_arrivals_0", com.telnedex.evmerel.R.layout.home_widget_new_arrivals);
      layoutIdMap.put("layout/home_widget_pins_0", com.telnedex.evmerel.R.layout.home_widget_pins);
      layoutIdMap.put("layout/home_widget_popular_weekly_0", com.telnedex.evmerel.R.layout.home_widget_popular_weekly);
      layoutIdMap.put("layout/home_widget_season_ending_0", com.telnedex.evmerel.R.layout.home_widget_season_ending);
      layoutIdMap.put("layout/home_widget_special_collection_0", com.telnedex.evmerel.R.layout.home_widget_special_collection);
      layoutIdMap.put("layout/home_widget_surprise_discount_in_basket_0", com.telnedex.evmerel.R.layout.home_widget_surprise_discount_in_basket);
      layoutIdMap.put("layout/home_widget_survey_0", com.telnedex.evmerel.R.layout.home_widget_survey);
      layoutIdMap.put("layout/home_widget_triple_banner_0", com.telnedex.evmerel.R.layout.home_widget_triple_banner);
      layoutIdMap.put("layout/home_widget_vertical_banners_0", com.telnedex.evmerel.R.layout.home_widget_vertical_banners);
      layoutIdMap.put("layout/how_to_wear_detail_0", com.telnedex.evmerel.R.layout.how_to_wear_detail);
      layoutIdMap.put("layout/how_to_wear_detail_image_item_0", com.telnedex.evmerel.R.layout.how_to_wear_detail_image_item);
      layoutIdMap.put("layout/how_to_wear_item_0", com.telnedex.evmerel.R.layout.how_to_wear_item);
      layoutIdMap.put("layout/how_to_wear_size_picker_0", com.telnedex.evmerel.R.layout.how_to_wear_size_picker);
      layoutIdMap.put("layout/huawei_google_map_view_0", com.telnedex.evmerel.R.layout.huawei_google_map_view);
      layoutIdMap.put("layout/info_bsd_0", com.telnedex.evmerel.R.layout.info_bsd);
      layoutIdMap.put("layout/item_address_0", com.telnedex.evmerel.R.layout.item_address);
      layoutIdMap.put("layout/item_address_suggestion_0", com.telnedex.evmerel.R.layout.item_address_suggestion);
      layoutIdMap.put("layout/item_appointment_time_slot_0", com.telnedex.evmerel.R.layout.item_appointment_time_slot);
      layoutIdMap.put("layout/item_basket_added_earlier_product_options_0", com.telnedex.evmerel.R.layout.item_basket_added_earlier_product_options);
      layoutIdMap.put("layout/item_basket_alternate_info_0", com.telnedex.evmerel.R.layout.item_basket_alternate_info);
      layoutIdMap.put("layout/item_basket_cargo_remaining_0", com.telnedex.evmerel.R.layout.item_basket_cargo_remaining);
      layoutIdMap.put("layout/item_basket_click_collect_0", com.telnedex.evmerel.R.layout.item_basket_click_collect);
      layoutIdMap.put("layout/item_basket_discount_0", com.telnedex.evmerel.R.layout.item_basket_discount);
      layoutIdMap.put("layout/item_basket_empty_0", com.telnedex.evmerel.R.layout.item_basket_empty);
      layoutIdMap.put("layout/item_basket_features_0", com.telnedex.evmerel.R.layout.item_basket_features);
      layoutIdMap.put("layout/item_basket_hopi_0", com.telnedex.evmerel.R.layout.item_basket_hopi);
      layoutIdMap.put("layout/item_basket_now_address_0", com.telnedex.evmerel.R.layout.item_basket_now_address);
      layoutIdMap.put("layout/item_basket_now_categories_0", com.telnedex.evmerel.R.layout.item_basket_now_categories);
      layoutIdMap.put("layout/item_basket_product_0", com.telnedex.evmerel.R.layout.item_basket_product);
      layoutIdMap.put("layout/item_basket_product_favorite_0", com.telnedex.evmerel.R.layout.item_basket_product_favorite);
      layoutIdMap.put("layout/item_basket_product_options_0", com.telnedex.evmerel.R.layout.item_basket_product_options);
      layoutIdMap.put("layout/item_basket_tab_0", com.telnedex.evmerel.R.layout.item_basket_tab);
      layoutIdMap.put("layout/item_basket_tabs_0", com.telnedex.evmerel.R.layout.item_basket_tabs);
      layoutIdMap.put("layout/item_basket_title_0", com.telnedex.evmerel.R.layout.item_basket_title);
      // Keys are plain string literals. If two put calls ever used the same key, the later one
      // would silently replace the earlier value and leave one layout unreachable. As written,
      // every key in the block is distinct.
      layoutIdMap.put("layout/item_bobo_0", com.telnedex.evmerel.R.layout.item_bobo);
      layoutIdMap.put("layout/item_boynerexpress_checkout_warning_0", com.telnedex.evmerel.R.layout.item_boynerexpress_checkout_warning);
      layoutIdMap.put("layout/item_brands_0", com.telnedex.evmerel.R.layout.item_brands);
      layoutIdMap.put("layout/item_brands_header_0", com.telnedex.evmerel.R.layout.item_brands_header);
      layoutIdMap.put("layout/item_category_0", com.telnedex.evmerel.R.layout.item_category);
      layoutIdMap.put("layout/item_category_banner_0", com.telnedex.evmerel.R.layout.item_category_banner);
      layoutIdMap.put("layout/item_cms_pin_0", com.telnedex.evmerel.R.layout.item_cms_pin);
      layoutIdMap.put("layout/item_comment_0", com.telnedex.evmerel.R.layout.item_comment);
      layoutIdMap.put("layout/item_delivery_time_0", com.telnedex.evmerel.R.layout.item_delivery_time);
      layoutIdMap.put("layout/item_delivery_time_option_0", com.telnedex.evmerel.R.layout.item_delivery_time_option);
      layoutIdMap.put("layout/item_dialog_attribute_0", com.telnedex.evmerel.R.layout.item_dialog_attribute);
      layoutIdMap.put("layout/item_dialog_filter_0", com.telnedex.evmerel.R.layout.item_dialog_filter);
      layoutIdMap.put("layout/item_fast_delivery_0", com.telnedex.evmerel.R.layout.item_fast_delivery);
      layoutIdMap.put("layout/item_favorite_product_0", com.telnedex.evmerel.R.layout.item_favorite_product);
      layoutIdMap.put("layout/item_favorite_product_rd_0", com.telnedex.evmerel.R.layout.item_favorite_product_rd);
      layoutIdMap.put("layout/item_filter_status_0", com.telnedex.evmerel.R.layout.item_filter_status);
      layoutIdMap.put("layout/item_find_store_0", com.telnedex.evmerel.R.layout.item_find_store);
      layoutIdMap.put("layout/item_free_cargo_0", com.telnedex.evmerel.R.layout.item_free_cargo);
      layoutIdMap.put("layout/item_history_search_0", com.telnedex.evmerel.R.layout.item_history_search);
      layoutIdMap.put("layout/item_home_category_title_0", com.telnedex.evmerel.R.layout.item_home_category_title);
      layoutIdMap.put("layout/item_home_discount_product_layout_0", com.telnedex.evmerel.R.layout.item_home_discount_product_layout);
      layoutIdMap.put("layout/item_home_gift_card_0", com.telnedex.evmerel.R.layout.item_home_gift_card);
      layoutIdMap.put("layout/item_home_hero_banner_0", com.telnedex.evmerel.R.layout.item_home_hero_banner);
      layoutIdMap.put("layout/item_home_hot_summer_0", com.telnedex.evmerel.R.layout.item_home_hot_summer);
      layoutIdMap.put("layout/item_home_new_arrivals_widget_0", com.telnedex.evmerel.R.layout.item_home_new_arrivals_widget);
      layoutIdMap.put("layout/item_home_new_arrivals_widget_tv_0", com.telnedex.evmerel.R.layout.item_home_new_arrivals_widget_tv);
      layoutIdMap.put("layout/item_home_visilabs_product_0", com.telnedex.evmerel.R.layout.item_home_visilabs_product);
      layoutIdMap.put("layout/item_image_0", com.telnedex.evmerel.R.layout.item_image);
      layoutIdMap.put("layout/item_installment_list_0", com.telnedex.evmerel.R.layout.item_installment_list);
      layoutIdMap.put("layout/item_main_page_banner_0", com.telnedex.evmerel.R.layout.item_main_page_banner);
      layoutIdMap.put("layout/item_main_page_lastvisited_0", com.telnedex.evmerel.R.layout.item_main_page_lastvisited);
      layoutIdMap.put("layout/item_main_page_liked_brand_list_0", com.telnedex.evmerel.R.layout.item_main_page_liked_brand_list);
      layoutIdMap.put("layout/item_main_page_liked_brand_widget_0", com.telnedex.evmerel.R.layout.item_main_page_liked_brand_widget);
      layoutIdMap.put("layout/item_main_page_popular_list_0", com.telnedex.evmerel.R.layout.item_main_page_popular_list);
      layoutIdMap.put("layout/item_main_page_selection_brand_0", com.telnedex.evmerel.R.layout.item_main_page_selection_brand);
      layoutIdMap.put("layout/item_main_page_slider_0", com.telnedex.evmerel.R.layout.item_main_page_slider);
      layoutIdMap.put("layout/item_main_page_story_0", com.telnedex.evmerel.R.layout.item_main_page_story);
      layoutIdMap.put("layout/item_masterpass_card_options_0", com.telnedex.evmerel.R.layout.item_masterpass_card_options);
      layoutIdMap.put("layout/item_masterpass_saved_cards_0", com.telnedex.evmerel.R.layout.item_masterpass_saved_cards);
      layoutIdMap.put("layout/item_no_list_selected_filter_0", com.telnedex.evmerel.R.layout.item_no_list_selected_filter);
      layoutIdMap.put("layout/item_now_address_0", com.telnedex.evmerel.R.layout.item_now_address);
      layoutIdMap.put("layout/item_now_banner_view_pager_0", com.telnedex.evmerel.R.layout.item_now_banner_view_pager);
      layoutIdMap.put("layout/item_now_banner_view_pager_mini_0", com.telnedex.evmerel.R.layout.item_now_banner_view_pager_mini);
      layoutIdMap.put("layout/item_now_basket_0", com.telnedex.evmerel.R.layout.item_now_basket);
      layoutIdMap.put("layout/item_now_basket_empty_0", com.telnedex.evmerel.R.layout.item_now_basket_empty);
      layoutIdMap.put("layout/item_now_basket_size_0", com.telnedex.evmerel.R.layout.item_now_basket_size);
      layoutIdMap.put("layout/item_now_category_0", com.telnedex.evmerel.R.layout.item_now_category);
      layoutIdMap.put("layout/item_now_easy_return_0", com.telnedex.evmerel.R.layout.item_now_easy_return);
      layoutIdMap.put("layout/item_now_home_category_0", com.telnedex.evmerel.R.layout.item_now_home_category);
      layoutIdMap.put("layout/item_now_order_detail_product_0", com.telnedex.evmerel.R.layout.item_now_order_detail_product);
      layoutIdMap.put("layout/item_now_order_list_0", com.telnedex.evmerel.R.layout.item_now_order_list);
      layoutIdMap.put("layout/item_now_out_of_service_address_0", com.telnedex.evmerel.R.layout.item_now_out_of_service_address);
      layoutIdMap.put("layout/item_now_product_detail_size_second_0", com.telnedex.evmerel.R.layout.item_now_product_detail_size_second);
      layoutIdMap.put("layout/item_now_retrun_reason_0", com.telnedex.evmerel.R.layout.item_now_retrun_reason);
      layoutIdMap.put("layout/item_now_return_card_0", com.telnedex.evmerel.R.layout.item_now_return_card);
      layoutIdMap.put("layout/item_now_return_order_detail_0", com.telnedex.evmerel.R.layout.item_now_return_order_detail);
      layoutIdMap.put("layout/item_now_slot_0", com.telnedex.evmerel.R.layout.item_now_slot);
      layoutIdMap.put("layout/item_now_trend_product_list_0", com.telnedex.evmerel.R.layout.item_now_trend_product_list);
      layoutIdMap.put("layout/item_one_of_triple_0", com.telnedex.evmerel.R.layout.item_one_of_triple);
      layoutIdMap.put("layout/item_popular_product_list_0", com.telnedex.evmerel.R.layout.item_popular_product_list);
      layoutIdMap.put("layout/item_price_filter_0", com.telnedex.evmerel.R.layout.item_price_filter);
      layoutIdMap.put("layout/item_product_detail_campaigns_0", com.telnedex.evmerel.R.layout.item_product_detail_campaigns);
      layoutIdMap.put("layout/item_product_detail_colors_images_0", com.telnedex.evmerel.R.layout.item_product_detail_colors_images);
      layoutIdMap.put("layout/item_product_detail_sizes_0", com.telnedex.evmerel.R.layout.item_product_detail_sizes);
      layoutIdMap.put("layout/item_product_list_0", com.telnedex.evmerel.R.layout.item_product_list);
      layoutIdMap.put("layout/item_product_list_filter_0", com.telnedex.evmerel.R.layout.item_product_list_filter);
      layoutIdMap.put("layout/item_product_list_filter_attribute_0", com.telnedex.evmerel.R.layout.item_product_list_filter_attribute);
      layoutIdMap.put("layout/item_product_list_header_0", com.telnedex.evmerel.R.layout.item_product_list_header);
      layoutIdMap.put("layout/item_product_list_tmp_0", com.telnedex.evmerel.R.layout.item_product_list_tmp);
      layoutIdMap.put("layout/item_productlist_shimmer_0", com.telnedex.evmerel.R.layout.item_productlist_shimmer);
      layoutIdMap.put("layout/item_profile_logout_0", com.telnedex.evmerel.R.layout.item_profile_logout);
      layoutIdMap.put("layout/item_profile_option_0", com.telnedex.evmerel.R.layout.item_profile_option);
      layoutIdMap.put("layout/item_profile_update_0", com.telnedex.evmerel.R.layout.item_profile_update);
      layoutIdMap.put("layout/item_seaside_delivery_0", com.telnedex.evmerel.R.layout.item_seaside_delivery);
      layoutIdMap.put("layout/item_shops_0", com.telnedex.evmerel.R.layout.item_shops);
      layoutIdMap.put("layout/item_similar_product_0", com.telnedex.evmerel.R.layout.item_similar_product);
      layoutIdMap.put("layout/item_slot_day_0", com.telnedex.evmerel.R.layout.item_slot_day);
      layoutIdMap.put("layout/item_store_0", com.telnedex.evmerel.R.layout.item_store);
      layoutIdMap.put("layout/item_store_rd_0", com.telnedex.evmerel.R.layout.item_store_rd);
      layoutIdMap.put("layout/item_sub_category_0", com.telnedex.evmerel.R.layout.item_sub_category);
      layoutIdMap.put("layout/item_trend_product_list_0", com.telnedex.evmerel.R.layout.item_trend_product_list);
      layoutIdMap.put("layout/item_user_list_product_detail_0", com.telnedex.evmerel.R.layout.item_user_list_product_detail);
      layoutIdMap.put("layout/item_user_list_suggestion_name_0", com.telnedex.evmerel.R.layout.item_user_list_suggestion_name);
      layoutIdMap.put("layout/item_user_lists_0", com.telnedex.evmerel.R.layout.item_user_lists);
      layoutIdMap.put("layout/item_user_order_0", com.telnedex.evmerel.R.layout.item_user_order);
      layoutIdMap.put("layout/item_vertical_banner_0", com.telnedex.evmerel.R.layout.item_vertical_banner);
      layoutIdMap.put("layout/item_widget_discover_animated_text_0", com.telnedex.evmerel.R.layout.item_widget_discover_animated_text);
      layoutIdMap.put("layout/item_widget_pins_animated_text_0", com.telnedex.evmerel.R.layout.item_widget_pins_animated_text);
      layoutIdMap.put("layout/layout_account_info_items_0", com.telnedex.evmerel.R.layout.layout_account_info_items);
      layoutIdMap.put("layout/layout_address_delete_dialog_0", com.telnedex.evmerel.R.layout.layout_address_delete_dialog);
      layoutIdMap.put("layout/layout_address_edit_0", com.telnedex.evmerel.R.layout.layout_address_edit);
      layoutIdMap.put("layout/layout_address_item_0", com.telnedex.evmerel.R.layout.layout_address_item);
      layoutIdMap.put("layout/layout_app_big_input_view_0", com.telnedex.evmerel.R.layout.layout_app_big_input_view);
      layoutIdMap.put("layout/layout_app_input_view_0", com.telnedex.evmerel.R.layout.layout_app_input_view);
      layoutIdMap.put("layout/layout_app_masterpass_input_view_0", com.telnedex.evmerel.R.layout.layout_app_masterpass_input_view);
      layoutIdMap.put("layout/layout_app_option_view_0", com.telnedex.evmerel.R.layout.layout_app_option_view);
      layoutIdMap.put("layout/layout_auto_complete_item_0", com.telnedex.evmerel.R.layout.layout_auto_complete_item);
      layoutIdMap.put("layout/layout_ballon_0", com.telnedex.evmerel.R.layout.layout_ballon);
      layoutIdMap.put("layout/layout_basket_action_0", com.telnedex.evmerel.R.layout.layout_basket_action);
      layoutIdMap.put("layout/layout_basket_hopi_passive_0", com.telnedex.evmerel.R.layout.layout_basket_hopi_passive);
      layoutIdMap.put("layout/layout_basket_summary_0", com.telnedex.evmerel.R.layout.layout_basket_summary);
      layoutIdMap.put("layout/layout_brads_like_widget_0", com.telnedex.evmerel.R.layout.layout_brads_like_widget);
      layoutIdMap.put("layout/layout_campaign_products_widget_0", com.telnedex.evmerel.R.layout.layout_campaign_products_widget);
      layoutIdMap.put("layout/layout_cargo_statusbar_item_0", com.telnedex.evmerel.R.layout.layout_cargo_statusbar_item);
      layoutIdMap.put("layout/layout_cargo_statusbar_last_item_0", com.telnedex.evmerel.R.layout.layout_cargo_statusbar_last_item);
      layoutIdMap.put("layout/layout_cargo_tracking_status_item_0", com.telnedex.evmerel.R.layout.layout_cargo_tracking_status_item);
      layoutIdMap.put("layout/layout_checkout_bottom_info_0", com.telnedex.evmerel.R.layout.layout_checkout_bottom_info);
      layoutIdMap.put("layout/layout_checkout_main_0", com.telnedex.evmerel.R.layout.layout_checkout_main);
      layoutIdMap.put("layout/layout_checkout_success_buttons_0", com.telnedex.evmerel.R.layout.layout_checkout_success_buttons);
      layoutIdMap.put("layout/layout_checkout_success_delivery_info_section_0", com.telnedex.evmerel.R.layout.layout_checkout_success_delivery_info_section);
      layoutIdMap.put("layout/layout_checkout_success_order_info_section_0", com.telnedex.evmerel.R.layout.layout_checkout_success_order_info_section);
      layoutIdMap.put("layout/layout_checkout_success_payment_info_section_0", com.telnedex.evmerel.R.layout.layout_checkout_success_payment_info_section);
      layoutIdMap.put("layout/layout_checkout_success_summary_section_0", com.telnedex.evmerel.R.layout.layout_checkout_success_summary_section);
      layoutIdMap.put("layout/layout_cms_collections_0", com.telnedex.evmerel.R.layout.layout_cms_collections);
      layoutIdMap.put("layout/layout_cms_pin_0", com.telnedex.evmerel.R.layout.layout_cms_pin);
      layoutIdMap.put("layout/layout_cms_pin_bsf_0", com.telnedex.evmerel.R.layout.layout_cms_pin_bsf);
      layoutIdMap.put("layout/layout_custom_evmerel_alert_0", com.telnedex.evmerel.R.layout.layout_custom_evmerel_alert);
      layoutIdMap.put("layout/layout_custom_evmerel_checkbox_0", com.telnedex.evmerel.R.layout.layout_custom_evmerel_checkbox);
      layoutIdMap.put("layout/layout_custom_toast_0", com.telnedex.evmerel.R.layout.layout_custom_toast);
      layoutIdMap.put("layout/layout_delete_card_confirm_0", com.telnedex.evmerel.R.layout.layout_delete_card_confirm);
      layoutIdMap.put("layout/layout_empty_address_list_0", com.telnedex.evmerel.R.layout.layout_empty_address_list);
      layoutIdMap.put("layout/layout_empty_order_list_0", com.telnedex.evmerel.R.layout.layout_empty_order_list);
      layoutIdMap.put("layout/layout_gallery_bottom_item_0", com.telnedex.evmerel.R.layout.layout_gallery_bottom_item);
      layoutIdMap.put("layout/layout_gallery_main_item_0", com.telnedex.evmerel.R.layout.layout_gallery_main_item);
      layoutIdMap.put("layout/layout_gift_card_info_0", com.telnedex.evmerel.R.layout.layout_gift_card_info);
      layoutIdMap.put("layout/layout_item_brads_like_widget_0", com.telnedex.evmerel.R.layout.layout_item_brads_like_widget);
      layoutIdMap.put("layout/layout_item_campaign_product_widget_0", com.telnedex.evmerel.R.layout.layout_item_campaign_product_widget);
      layoutIdMap.put("layout/layout_item_cms_collection_product_widget_0", com.telnedex.evmerel.R.layout.layout_item_cms_collection_product_widget);
      layoutIdMap.put("layout/layout_item_fast_delivery_0", com.telnedex.evmerel.R.layout.layout_item_fast_delivery);
      layoutIdMap.put("layout/layout_item_store_0", com.telnedex.evmerel.R.layout.layout_item_store);
      layoutIdMap.put("layout/layout_item_success_return_0", com.telnedex.evmerel.R.layout.layout_item_success_return);
      layoutIdMap.put("layout/layout_loading_indicator_0", com.telnedex.evmerel.R.layout.layout_loading_indicator);
      layoutIdMap.put("layout/layout_menu_address_edit_delete_0", com.telnedex.evmerel.R.layout.layout_menu_address_edit_delete);
      layoutIdMap.put("layout/layout_notify_0", com.telnedex.evmerel.R.layout.layout_notify);
      layoutIdMap.put("layout/layout_now_account_info_items_0", com.telnedex.evmerel.R.layout.layout_now_account_info_items);
      layoutIdMap.put("layout/layout_now_auto_complete_item_0", com.telnedex.evmerel.R.layout.layout_now_auto_complete_item);
      layoutIdMap.put("layout/layout_now_basket_0", com.telnedex.evmerel.R.layout.layout_now_basket);
      layoutIdMap.put("layout/layout_now_basket_action_0", com.telnedex.evmerel.R.layout.layout_now_basket_action);
      layoutIdMap.put("layout/layout_now_basket_discount_0", com.telnedex.evmerel.R.layout.layout_now_basket_discount);
      layoutIdMap.put("layout/layout_now_basket_empty_0", com.telnedex.evmerel.R.layout.layout_now_basket_empty);
      layoutIdMap.put("layout/layout_now_basket_summary_0", com.telnedex.evmerel.R.layout.layout_now_basket_summary);
      layoutIdMap.put("layout/layout_now_categories_list_0", com.telnedex.evmerel.R.layout.layout_now_categories_list);
      layoutIdMap.put("layout/layout_now_checkout_action_0", com.telnedex.evmerel.R.layout.layout_now_checkout_action);
      layoutIdMap.put("layout/layout_now_fast_delivery_0", com.telnedex.evmerel.R.layout.layout_now_fast_delivery);
      layoutIdMap.put("layout/layout_now_my_address_0", com.telnedex.evmerel.R.layout.layout_now_my_address);
      layoutIdMap.put("layout/layout_now_order_detail_0", com.telnedex.evmerel.R.layout.layout_now_order_detail);
      layoutIdMap.put("layout/layout_now_order_detail_item_0", com.telnedex.evmerel.R.layout.layout_now_order_detail_item);
      layoutIdMap.put("layout/layout_now_order_detail_items_0", com.telnedex.evmerel.R.layout.layout_now_order_detail_items);
      layoutIdMap.put("layout/layout_now_order_item_0", com.telnedex.evmerel.R.layout.layout_now_order_item);
      layoutIdMap.put("layout/layout_now_payment_type_0", com.telnedex.evmerel.R.layout.layout_now_payment_type);
      layoutIdMap.put("layout/layout_now_popular_search_item_0", com.telnedex.evmerel.R.layout.layout_now_popular_search_item);
      layoutIdMap.put("layout/layout_now_recently_view_products_item_0", com.telnedex.evmerel.R.layout.layout_now_recently_view_products_item);
      layoutIdMap.put("layout/layout_now_slider_0", com.telnedex.evmerel.R.layout.layout_now_slider);
      layoutIdMap.put("layout/layout_now_slot_0", com.telnedex.evmerel.R.layout.layout_now_slot);
      layoutIdMap.put("layout/layout_now_splash_0", com.telnedex.evmerel.R.layout.layout_now_splash);
      layoutIdMap.put("layout/layout_now_splash_2_0", com.telnedex.evmerel.R.layout.layout_now_splash_2);
      layoutIdMap.put("layout/layout_now_update_password_0", com.telnedex.evmerel.R.layout.layout_now_update_password);
      layoutIdMap.put("layout/layout_now_user_card_0", com.telnedex.evmerel.R.layout.layout_now_user_card);
      layoutIdMap.put("layout/layout_now_user_info_0", com.telnedex.evmerel.R.layout.layout_now_user_info);
      layoutIdMap.put("layout/layout_order_address_0", com.telnedex.evmerel.R.layout.layout_order_address);
      layoutIdMap.put("layout/layout_order_checkout_0", com.telnedex.evmerel.R.layout.layout_order_checkout);
      layoutIdMap.put("layout/layout_order_detail_0", com.telnedex.evmerel.R.layout.layout_order_detail);
      layoutIdMap.put("layout/layout_order_detail_item_0", com.telnedex.evmerel.R.layout.layout_order_detail_item);
      layoutIdMap.put("layout/layout_order_detail_items_0", com.telnedex.evmerel.R.layout.layout_order_detail_items);
      layoutIdMap.put("layout/layout_order_item_0", com.telnedex.evmerel.R.layout.layout_order_item);
      layoutIdMap.put("layout/layout_order_return_0", com.telnedex.evmerel.R.layout.layout_order_return);
      layoutIdMap.put("layout/layout_order_return_pay_at_door_with_cargo_0", com.telnedex.evmerel.R.layout.layout_order_return_pay_at_door_with_cargo);
      layoutIdMap.put("layout/layout_order_status_item_0", com.telnedex.evmerel.R.layout.layout_order_status_item);
      layoutIdMap.put("layout/layout_order_tracking_0", com.telnedex.evmerel.R.layout.layout_order_tracking);
      layoutIdMap.put("layout/layout_payment_agreement_0", com.telnedex.evmerel.R.layout.layout_payment_agreement);
      layoutIdMap.put("layout/layout_payment_info_0", com.telnedex.evmerel.R.layout.layout_payment_info);
      layoutIdMap.put("layout/layout_popular_search_item_0", com.telnedex.evmerel.R.layout.layout_popular_search_item);
      layoutIdMap.put("layout/layout_product_detail_main_photos_item_0", com.telnedex.evmerel.R.layout.layout_product_detail_main_photos_item);
      layoutIdMap.put("layout/layout_profile_login_0", com.telnedex.evmerel.R.layout.layout_profile_login);
      layoutIdMap.put("layout/layout_profile_quick_action_0", com.telnedex.evmerel.R.layout.layout_profile_quick_action);
      // Another "layout-v21/" key. A lookup has to use "layout-v21/layout_progress_bar_0" to reach
      // this id.
      layoutIdMap.put("layout-v21/layout_progress_bar_0", com.telnedex.evmerel.R.layout.layout_progress_bar);
      layoutIdMap.put("layout/layout_recently_view_products_item_0", com.telnedex.evmerel.R.layout.layout_recently_view_products_item);
      layoutIdMap.put("layout/layout_return_item_0", com.telnedex.evmerel.R.layout.layout_return_item);
      layoutIdMap.put("layout/layout_return_product_img_0", com.telnedex.evmerel.R.layout.layout_return_product_img);
      layoutIdMap.put("layout/layout_return_reason_item_0", com.telnedex.evmerel.R.layout.layout_return_reason_item);
      layoutIdMap.put("layout/layout_return_success_product_item_0", com.telnedex.evmerel.R.layout.layout_return_success_product_item);
      layoutIdMap.put("layout/layout_saved_cards_empty_state_0", com.telnedex.evmerel.R.layout.layout_saved_cards_empty_state);
      layoutIdMap.put("layout/layout_saved_cards_full_state_0", com.telnedex.evmerel.R.layout.layout_saved_cards_full_state);
      layoutIdMap.put("layout/layout_saved_cards_not_connected_state_0", com.telnedex.evmerel.R.layout.layout_saved_cards_not_connected_state);
      layoutIdMap.put("layout/layout_selectable_item_0", com.telnedex.evmerel.R.layout.layout_selectable_item);
      layoutIdMap.put("layout/layout_selection_return_type_0", com.telnedex.evmerel.R.layout.layout_selection_return_type);
      layoutIdMap.put("layout/layout_sub_carousel_item_0", com.telnedex.evmerel.R.layout.layout_sub_carousel_item);
      layoutIdMap.put("layout/layout_success_product_item_0", com.telnedex.evmerel.R.layout.layout_success_product_item);
      layoutIdMap.put("layout/layout_success_return_item_0", com.telnedex.evmerel.R.layout.layout_success_return_item);
      layoutIdMap.put("layout/layout_success_return_request_fragment_0", com.telnedex.evmerel.R.layout.layout_success_return_request_fragment);
      layoutIdMap.put("layout/layout_surprise_discount_in_basket_btn_item_0", com.telnedex.evmerel.R.layout.layout_surprise_discount_in_basket_btn_item);
      layoutIdMap.put("layout/layout_terms_fragment_0", com.telnedex.evmerel.R.layout.layout_terms_fragment);
      layoutIdMap.put("layout/layout_toolbar_0", com.telnedex.evmerel.R.layout.layout_toolbar);
      layoutIdMap.put("layout/layout_update_password_0", com.telnedex.evmerel.R.layout.layout_update_password);
      layoutIdMap.put("layout/layout_user_addresses_0", com.telnedex.evmerel.R.layout.layout_user_addresses);
      layoutIdMap.put("layout/layout_user_card_0", com.telnedex.evmerel.R.layout.layout_user_card);
      layoutIdMap.put("layout/layout_user_info_0", com.telnedex.evmerel.R.layout.layout_user_info);
      layoutIdMap.put("layout/new_fragment_profile_0", com.telnedex.evmerel.R.layout.new_fragment_profile);
      layoutIdMap.put("layout/no_available_evmerel_now_scope_layout_0", com.telnedex.evmerel.R.layout.no_available_evmerel_now_scope_layout);
      layoutIdMap.put("layout/no_evaluation_layout_0", com.telnedex.evmerel.R.layout.no_evaluation_layout);
      layoutIdMap.put("layout/now_average_rating_bottomsheet_dialog_layout_0", com.telnedex.evmerel.R.layout.now_average_rating_bottomsheet_dialog_layout);
      layoutIdMap.put("layout/now_bottom_sheet_complaint_layout_0", com.telnedex.evmerel.R.layout.now_bottom_sheet_complaint_layout);
      layoutIdMap.put("layout/now_bottom_sheet_reason_for_complaint_layout_0", com.telnedex.evmerel.R.layout.now_bottom_sheet_reason_for_complaint_layout);
      layoutIdMap.put("layout/now_bottom_sheet_suggested_sorting_layout_0", com.telnedex.evmerel.R.layout.now_bottom_sheet_suggested_sorting_layout);
      layoutIdMap.put("layout/now_complaint_reason_item_0", com.telnedex.evmerel.R.layout.now_complaint_reason_item);
      layoutIdMap.put("layout/now_evaluate_item_layout_0", com.telnedex.evmerel.R.layout.now_evaluate_item_layout);
      layoutIdMap.put("layout/now_evaluation_desc_photo_item_0", com.telnedex.evmerel.R.layout.now_evaluation_desc_photo_item);
      layoutIdMap.put("layout/now_evaluation_gallery_photo_item_0", com.telnedex.evmerel.R.layout.now_evaluation_gallery_photo_item);
      layoutIdMap.put("layout/now_evaluation_item_layout_0", com.telnedex.evmerel.R.layout.now_evaluation_item_layout);
      layoutIdMap.put("layout/now_fragment_evaluation_photo_gallery_0", com.telnedex.evmerel.R.layout.now_fragment_evaluation_photo_gallery);
      layoutIdMap.put("layout/now_fragment_forgot_password_0", com.telnedex.evmerel.R.layout.now_fragment_forgot_password);
      layoutIdMap.put("layout/now_fragment_search_in_comments_0", com.telnedex.evmerel.R.layout.now_fragment_search_in_comments);
      layoutIdMap.put("layout/now_info_bsd_0", com.telnedex.evmerel.R.layout.now_info_bsd);
      layoutIdMap.put("layout/now_item_basket_product_0", com.telnedex.evmerel.R.layout.now_item_basket_product);
      layoutIdMap.put("layout/now_item_comment_0", com.telnedex.evmerel.R.layout.now_item_comment);
      layoutIdMap.put("layout/now_item_filter_status_0", com.telnedex.evmerel.R.layout.now_item_filter_status);
      layoutIdMap.put("layout/now_past_item_layout_0", com.telnedex.evmerel.R.layout.now_past_item_layout);
      layoutIdMap.put("layout/now_photo_of_the_evaluation_item_0", com.telnedex.evmerel.R.layout.now_photo_of_the_evaluation_item);
      layoutIdMap.put("layout/now_rating_filter_item_0", com.telnedex.evmerel.R.layout.now_rating_filter_item);
      layoutIdMap.put("layout/now_return_success_item_0", com.telnedex.evmerel.R.layout.now_return_success_item);
      layoutIdMap.put("layout/now_select_or_take_photo_layout_0", com.telnedex.evmerel.R.layout.now_select_or_take_photo_layout);
      layoutIdMap.put("layout/now_survey_item_layout_0", com.telnedex.evmerel.R.layout.now_survey_item_layout);
      layoutIdMap.put("layout/now_survey_statistic_bottomsheet_dialog_layout_0", com.telnedex.evmerel.R.layout.now_survey_statistic_bottomsheet_dialog_layout);
      layoutIdMap.put("layout/now_toolbar_0", com.telnedex.evmerel.R.layout.now_toolbar);
      layoutIdMap.put("layout/now_toolbarbase_0", com.telnedex.evmerel.R.layout.now_toolbarbase);
      layoutIdMap.put("layout/now_variant_filter_item_0", com.telnedex.evmerel.R.layout.now_variant_filter_item);
      layoutIdMap.put("layout-v21/past_item_layout_0", com.telnedex.evmerel.R.layout.past_item_layout);
      layoutIdMap.put("layout/past_search_item_layout_0", com.telnedex.evmerel.R.layout.past_search_item_layout);
      layoutIdMap.put("layout/photo_of_the_evaluation_item_0", com.telnedex.evmerel.R.layout.photo_of_the_evaluation_item);
      layoutIdMap.put("layout/rating_filter_item_0", com.telnedex.evmerel.R.layout.rating_filter_item);
      layoutIdMap.put("layout/select_or_take_photo_layout_0", com.telnedex.evmerel.R.layout.select_or_take_photo_layout);
      layoutIdMap.put("layout/selected_fast_filter_item_0", com.telnedex.evmerel.R.layout.selected_fast_filter_item);
      layoutIdMap.put("layout/snackbar_top_pink_0", com.telnedex.evmerel.R.layout.snackbar_top_pink);
      layoutIdMap.put("layout/sub_categories_list_adapter_0", com.telnedex.evmerel.R.layout.sub_categories_list_adapter);
      layoutIdMap.put("layout/survey_item_layout_0", com.telnedex.evmerel.R.layout.survey_item_layout);
      layoutIdMap.put("layout/survey_statistic_bottomsheet_dialog_layout_0", com.telnedex.evmerel.R.layout.survey_statistic_bottomsheet_dialog_layout);
      layoutIdMap.put("layout/text_layout_bold_underline_0", com.telnedex.evmerel.R.layout.text_layout_bold_underline);
      layoutIdMap.put("layout/toolbarbase_0", com.telnedex.evmerel.R.layout.toolbarbase);
      layoutIdMap.put("layout/variant_filter_item_0", com.telnedex.evmerel.R.layout.variant_filter_item);
      layoutIdMap.put("layout/view_price_info_0", com.telnedex.evmerel.R.layout.view_price_info);
    }
  }

  /**
   * Data binding mapper whose only content here is the variable-name table. The nested lookup class
   * is loaded on first access to its field, not when the mapper is created.
   */

  // Maps binding variable IDs to their variable names.
  private static class InnerBrLookup {
    /**
     * Capacity 143 matches the 143 entries, ids 0 through 142, so the array never grows while the
     * static block runs. If entries are added, raise this number with them or the array will
     * resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(143);
    static {
      // Id 0 is the data binding wildcard "_all", used to signal that every property changed. It
      // is not a real layout variable.
      sKeys.put(0, "_all");
        // Names follow in string-sort order (uppercase before lowercase, so "isBoyNow" precedes
        // "isEvmerelNow") with consecutive ids. Each put therefore uses a key larger than any
        // before it, so SparseArray appends instead of shifting its arrays. Inserting a name keeps
        // that order only if every later id moves up by one.
        sKeys.put(1, "active");
        sKeys.put(2, "activeOrder");
        sKeys.put(3, "address");
        sKeys.put(4, "addressModel");
        sKeys.put(5, "allPhotoCount");
        sKeys.put(6, "areThereItems");
        sKeys.put(7, "attribute");
        sKeys.put(8, "banner");
        sKeys.put(9, "basket");
        sKeys.put(10, "basketViewModel");
        sKeys.put(11, "btnText");
        sKeys.put(12, "cargoTracking");
        sKeys.put(13, "cmsData");
        sKeys.put(14, "cmsItem");
        sKeys.put(15, "combineItem");
        sKeys.put(16, "commentRating");
        sKeys.put(17, "count");
        sKeys.put(18, "couponItem");
        sKeys.put(19, "data");
        sKeys.put(20, "deliverySlot");
        sKeys.put(21, "desc");
        sKeys.put(22, "editableProduct");
        sKeys.put(23, "evaluationCount");
        sKeys.put(24, "fastDeliveryInfo");
        sKeys.put(25, "fillLine");
        sKeys.put(26, "filter");
        sKeys.put(27, "headerTitle");
        sKeys.put(28, "icon");
        sKeys.put(29, "image");
        sKeys.put(30, "imageSet");
        sKeys.put(31, "imageUri");
        sKeys.put(32, "imageUrl");
        sKeys.put(33, "imgUrl");
        sKeys.put(34, "indicators");
        sKeys.put(35, "info");
        sKeys.put(36, "isAll");
        sKeys.put(37, "isBackVisible");
        sKeys.put(38, "isBarcodeScreen");
        sKeys.put(39, "isBoyNow");
        sKeys.put(40, "isEvmerelNow");
        sKeys.put(41, "isCargoFree");
        sKeys.put(42, "isCheck");
        sKeys.put(43, "isCompletedProgress");
        sKeys.put(44, "isDeleteVisible");
        sKeys.put(45, "isDeliveryAddress");
        sKeys.put(46, "isEditMode");
        sKeys.put(47, "isEmailError");
        sKeys.put(48, "isExpanded");
        sKeys.put(49, "isFocusReturnWithStore");
        sKeys.put(50, "isFromEdit");
        sKeys.put(51, "isNameError");
        sKeys.put(52, "isNow");
        sKeys.put(53, "isNowLaunchImgA");
        sKeys.put(54, "isNowSelected");
        sKeys.put(55, "isNowSwitchA");
        sKeys.put(56, "isOnlyFavOrAddedEarly");
        sKeys.put(57, "isPastEvaulation");
        sKeys.put(58, "isPhoneError");
        sKeys.put(59, "isPhoneNumberOk");
        sKeys.put(60, "isPresentProgress");
        sKeys.put(61, "isReturnSelectionCompleted");
        sKeys.put(62, "isScaneBarcode");
        sKeys.put(63, "isSearching");
        sKeys.put(64, "isSelected");
        sKeys.put(65, "isSlotSelected");
        sKeys.put(66, "isThereEvaluate");
        // 81 and 82 are two separate names, each with its own id, and a lookup for one never
        // returns the other. The same holds for 66 and 67.
        sKeys.put(67, "isThereEvaulation");
        sKeys.put(68, "isThereLengthKg");
        sKeys.put(69, "isThereSurvey");
        sKeys.put(70, "item");
        sKeys.put(71, "label");
        sKeys.put(72, "likedBrand");
        sKeys.put(73, "lineScale");
        sKeys.put(74, "mainViewModel");
        sKeys.put(75, "masterPassType");
        sKeys.put(76, "menuItem");
        sKeys.put(77, "minPrice");
        sKeys.put(78, "model");
        sKeys.put(79, "opinion");
        sKeys.put(80, "order");
        sKeys.put(81, "orderDatail");
        sKeys.put(82, "orderDetail");
        sKeys.put(83, "orderItem");
        sKeys.put(84, "otp");
        sKeys.put(85, "pagedFavListItem");
        sKeys.put(86, "pastCount");
        sKeys.put(87, "pin");
        sKeys.put(88, "pos");
        sKeys.put(89, "pr");
        sKeys.put(90, "product");
        sKeys.put(91, "productDetailResult");
        sKeys.put(92, "productDetailViewModel");
        sKeys.put(93, "productItem");
        sKeys.put(94, "products");
        sKeys.put(95, "quickFilterModel");
        sKeys.put(96, "reasonTitle");
        sKeys.put(97, "remoteConfig");
        sKeys.put(98, "returnCode");
        sKeys.put(99, "returnItem");
        sKeys.put(100, "returnOrder");
        sKeys.put(101, "returnPackage");
        sKeys.put(102, "returnReason");
        sKeys.put(103, "returnSuccessModel");
        sKeys.put(104, "searchKey");
        sKeys.put(105, "selectedColor");
        sKeys.put(106, "selectedMode");
        sKeys.put(107, "selection");
        sKeys.put(108, "soa");
        sKeys.put(109, "standardDelivery");
        sKeys.put(110, "status");
        sKeys.put(111, "statuses");
        sKeys.put(112, "storeInfo");
        sKeys.put(113, "storeModel");
        sKeys.put(114, "subtitle");
        sKeys.put(115, "text");
        sKeys.put(116, "textData");
        sKeys.put(117, "textScheduledDelivery");
        sKeys.put(118, "title");
        sKeys.put(119, "titleText");
        sKeys.put(120, "uiOrderStatus");
        sKeys.put(121, "url");
        sKeys.put(122, "userOrder");
        sKeys.put(123, "viewModel");
        sKeys.put(124, "viewModelAllCategories");
        sKeys.put(125, "viewModelBasketFragment");
        sKeys.put(126, "viewModelCategoryAndBrands");
        sKeys.put(127, "viewModelCheckoutSuccess");
        sKeys.put(128, "viewModelFavorites");
        sKeys.put(129, "viewModelGiftCard");
        sKeys.put(130, "viewModelHopiCampaign");
        sKeys.put(131, "viewModelHopiLogin");
        sKeys.put(132, "viewModelLoginBeforeFavorite");
        sKeys.put(133, "viewModelNotifications");
        sKeys.put(134, "viewModelProductDetailCampaignsList");
        sKeys.put(135, "viewModelSubCategory");
        sKeys.put(136, "viewModelSubCategoryChildren");
        sKeys.put(137, "viewModelSubCategoryFragment");
        sKeys.put(138, "viewModelWhichStoreList");
        sKeys.put(139, "viewModelWhichStoreMap");
        sKeys.put(140, "viewModelWhichStorePickSize");
        sKeys.put(141, "vm");
        sKeys.put(142, "webUrl");
    }
  }
}
