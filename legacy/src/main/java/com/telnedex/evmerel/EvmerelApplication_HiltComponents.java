/*
 * Declares the Dagger component tree that Hilt uses to inject this Android app: one root singleton
 * component and seven subcomponents, all nested in a holder class. The parent links come from
 * small builder modules. The root installs the builders for the activity-retained and service
 * components. The activity-retained component installs the activity and view-model builders, the
 * activity component installs the fragment and view builders, and the fragment component installs
 * the view-with-fragment builder. An activity or fragment can be injected only if its injector
 * interface is listed on the component for its lifetime, and each scope annotation caches a
 * binding once per instance of that component.
 */
package com.telnedex.evmerel;

import com.telnedex.evmerel.di.module.ApplicationModule;
import com.telnedex.evmerel.di.module.BasketModule;
import com.telnedex.evmerel.di.module.CategoryModule;
import com.telnedex.evmerel.di.module.CheckoutModule;
import com.telnedex.evmerel.di.module.HomeModule;
import com.telnedex.evmerel.di.module.LocationModule;
import com.telnedex.evmerel.di.module.LookupModule;
import com.telnedex.evmerel.di.module.NetModule;
import com.telnedex.evmerel.di.module.ProductModule;
import com.telnedex.evmerel.di.module.RepositoryModule;
import com.telnedex.evmerel.di.module.RestControllerModule;
import com.telnedex.evmerel.di.module.UserModule;
import com.telnedex.evmerel.dialog.DialogProductDeliveryInfo_GeneratedInjector;
import com.telnedex.evmerel.fragment.FragmentCreateNewPasswordViewModel_HiltModules;
import com.telnedex.evmerel.fragment.FragmentCreateNewPassword_GeneratedInjector;
import com.telnedex.evmerel.fragment.FragmentHomePageViewModel_HiltModules;
import com.telnedex.evmerel.fragment.FragmentHomePage_GeneratedInjector;
import com.telnedex.evmerel.now.di.AppModule;
import com.telnedex.evmerel.now.ui.adress.AddressViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.adress.DialogFarAddressWarning_GeneratedInjector;
import com.telnedex.evmerel.now.ui.adress.DialogGetAddressLocation_GeneratedInjector;
import com.telnedex.evmerel.now.ui.adress.DialogNowAddressChangeWarning_GeneratedInjector;
import com.telnedex.evmerel.now.ui.adress.DialogNowAddressConfirm_GeneratedInjector;
import com.telnedex.evmerel.now.ui.adress.DialogNowDetailedAddress_GeneratedInjector;
import com.telnedex.evmerel.now.ui.adress.DialogNowListingAddress_GeneratedInjector;
import com.telnedex.evmerel.now.ui.adress.DialogNowSearchAddress_GeneratedInjector;
import com.telnedex.evmerel.now.ui.basket.NowBasketFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.basket.NowBasketViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.basket.NowHopiCampaignActivity_GeneratedInjector;
import com.telnedex.evmerel.now.ui.checkout.NowCheckOutTimeFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutSuccessFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutSuccessViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutTimeViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.checkout.NowSlotWarning_GeneratedInjector;
import com.telnedex.evmerel.now.ui.launch.LaunchActivity_GeneratedInjector;
import com.telnedex.evmerel.now.ui.login.DialogLogin_GeneratedInjector;
import com.telnedex.evmerel.now.ui.login.NowLoginFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.login.NowRegisterFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.DialogLocation_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.DialogNotification_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.nowMain.categories.NowMainCategoriesViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.nowMain.home.DialogAddAddress_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.nowMain.search.NowSearchFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.nowMain.search.NowSearchViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.nowSplash.NowSplashViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.passwordForgot.NowFragmentForgotPasswordViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.passwordForgot.NowFragmentForgotPassword_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.BottomSheetSecondSizePick_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailEvaluationFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.productDetail.ProductDetailEvaluationNowFragmentViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.AverageRatingBottomSheetDialog_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.EvaluationPhotoGalleryFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowBottomSheetDialogComplaint_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowBottomSheetDialogReasonForComplaint_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowBottomSheetDialogSuggestedSorting_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowEvulationsPhotoGalleryFragmentViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowFragmentSearchInComments_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowProductDetailEvaluationFragmentViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.productDetail.evaluation.NowSurveyStatisticBottomSheetDialog_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.imageGallery.NowGalleryZoomImageFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.imageGallery.NowImageGalleryFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.productDetail.sizecart.NowBottomSheetSizeChart_GeneratedInjector;
import com.telnedex.evmerel.now.ui.products.NowProductListViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.NowProfileFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.NowProfileViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluateProductDialogViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluateProductDialog_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluationFragmentViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluationFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.orderList.NowOrderListFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.orderList.NowOrderListViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.orderTrack.OrderTrackingNowFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.returnOrder.ChooseGivingBackFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.returnOrder.NowOrderReturnFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.returnOrder.NowOrderReturnViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.returnOrder.SelectTimeSlotFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.returnOrder.SelectTimeSlotViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm.NowEasyReturnConfirmFragmentViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm.NowEasyReturnConfirmFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowAccountInfoViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowChangePasswordViewModel_HiltModules;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowFragmentAccountInfo_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowFragmentPasswordUpdate_GeneratedInjector;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowFragmentUserInfo_GeneratedInjector;
import com.telnedex.evmerel.now.ui.webView.BottomSheetInstallmentOptions_GeneratedInjector;
import com.telnedex.evmerel.now.ui.webView.BottomSheetNowSSS_GeneratedInjector;
import com.telnedex.evmerel.now.ui.webView.BottomSheetTryFirstPayLaterFragment_GeneratedInjector;
import com.telnedex.evmerel.now.ui.webView.NowChatBotFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.login.LoginViewModel_HiltModules;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutViewModel_HiltModules;
import com.telnedex.evmerel.ui.authentication.otp.OtpFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel_HiltModules;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel_HiltModules;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPassword_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.authentication.register.RegisterViewModel_HiltModules;
import com.telnedex.evmerel.ui.basket.BasketMainFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.basket.BasketViewModel_HiltModules;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardViewModel_HiltModules;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel_HiltModules;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel_HiltModules;
import com.telnedex.evmerel.ui.browser.BrowserActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.browser.BrowserViewModel_HiltModules;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsViewModel_HiltModules;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesViewModel_HiltModules;
import com.telnedex.evmerel.ui.category.brands.BrandsFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.category.brands.BrandsViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkout.CheckoutActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.checkout.CheckoutViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.GarantiCvvInputBottomSheetFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MPCNameInputBottomSheet_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.DeliveryAddressBottomSheetFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutSuccess.NewCheckoutSuccessActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.EarlierProductFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.EarlierProductViewModel_HiltModules;
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.FavoriteProductFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.checkoutSuccess.pageradapter.FavoriteProductViewModel_HiltModules;
import com.telnedex.evmerel.ui.favorites.FavoritesFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.favorites.FavoritesViewModel_HiltModules;
import com.telnedex.evmerel.ui.favorites.NotifyBottomSheet_GeneratedInjector;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel_HiltModules;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel_HiltModules;
import com.telnedex.evmerel.ui.home.HomePageFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.home.HomePageViewModel_HiltModules;
import com.telnedex.evmerel.ui.inspiration_collection.InspirationCollectionFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.inspiration_collection.InspirationDetailFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.inspiration_collection.InspirationDetailViewModel_HiltModules;
import com.telnedex.evmerel.ui.inspiration_collection.InspirationViewModel_HiltModules;
import com.telnedex.evmerel.ui.main.MainActivityViewModel_HiltModules;
import com.telnedex.evmerel.ui.main.MainActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.main.homePage.BackgroundLocationFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.AddressActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.ProfileFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.ProfileViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.UserInformationActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.coupons.CouponFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.coupons.CouponListFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.coupons.CouponListFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.evaluate.EvaluateProductDialogViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.evaluate.EvaluateProductDialog_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.evaluate.EvaluationFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.evaluate.EvaluationFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.evaluate.PastEvaluationFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.evaluate.PastEvaluationViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.evaluate.SubEvaluationViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.evaluate.SubEvaulationFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.findstore.FindStoreFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.findstore.FindStoreViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.savedcards.DeleteCardConfirmBSF_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.userinfo.AccountInfoViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.userinfo.ChangePasswordViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.userinfo.FragmentAccountInfo_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.userinfo.FragmentPasswordUpdate_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.userinfo.FragmentUserInfo_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressEditViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressListViewModel_HiltModules;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.BottomSheetFragmentAddressEdit_GeneratedInjector;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.FragmentAddressList_GeneratedInjector;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.order.detail.OrderDetailViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.list.FragmentOrderList_GeneratedInjector;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.returnorder.BottomSheetReturnWithCargoPayAtDoor_GeneratedInjector;
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionReturnTypeFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.returnorder.ReturnWithCargoPayAtDoorViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.returnorder.SuccessReturnRequestFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.order.returnorder.SuccessReturnRequestViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.tracking.CargoTrackingFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.order.tracking.CargoTrackingViewModel_HiltModules;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.FragmentTerms_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.TermsActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogComplaint_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogReasonForComplaint_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogSuggestedSorting_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.evaluation.EvulationsPhotoGalleryFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.evaluation.FragmentSearchInComments_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.evaluation.ProductDetailEvaluationFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.evaluation.ProductDetailEvaluationFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.evaluation.SurveyStatisticBottomSheetDialog_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearDetailDialog_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearProductDetailViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel_HiltModules;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel_HiltModules;
import com.telnedex.evmerel.ui.productList.AddAddressBottomSheetDialog_GeneratedInjector;
import com.telnedex.evmerel.ui.productList.NoStockBottomSheetDialog_GeneratedInjector;
import com.telnedex.evmerel.ui.productList.NotFoundProductBottomSheet_GeneratedInjector;
import com.telnedex.evmerel.ui.productList.ProductListNewActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.productList.ProductListViewModel_HiltModules;
import com.telnedex.evmerel.ui.search.BarcodeScannerActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.search.BarcodeScannerViewModel_HiltModules;
import com.telnedex.evmerel.ui.search.SearchActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.search.SearchViewModel_HiltModules;
import com.telnedex.evmerel.ui.splash.SplashActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.splash.SplashViewModel_HiltModules;
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.subCategory.SubCategoryViewModel_HiltModules;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenViewModel_HiltModules;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragmentViewModel_HiltModules;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.utils.ProfileForLoginAndRegisterActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.utils.imageGallery.GalleryZoomImageFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryFragment_GeneratedInjector;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryViewModel_HiltModules;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity_GeneratedInjector;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewViewModel_HiltModules;
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment_GeneratedInjector;
import com.telnedex.evmerel.utils.NoOpModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types that Dagger reads through their annotations;
 * the class itself carries no state or behaviour. Every nested type is static, so none keeps a
 * reference to an outer instance, and each can be named from elsewhere as
 * EvmerelApplication_HiltComponents.SingletonC, EvmerelApplication_HiltComponents.ActivityC and so
 * on. The class is final and has only a private constructor, so it is never subclassed or
 * instantiated; all of its useful content lives in the nested declarations.
 */
public final class EvmerelApplication_HiltComponents {
  /**
   * Private and empty so that no instance of the holder can be created from outside; only the
   * static nested types below are meant to be used.
   */
  private EvmerelApplication_HiltComponents() {
  }

  /**
   * Component for a view attached to a fragment. It is a child of FragmentC, because FragmentC is
   * the only component that installs ViewWithFragmentCBuilderModule, so such a view sees every
   * binding from its fragment, activity, retained and singleton ancestors. It shares the
   * ViewScoped annotation with ViewC. Dagger allows this only because neither component is an
   * ancestor of the other: ViewC hangs off ActivityC directly, while this one sits one level
   * deeper under FragmentC. It lists no injector interfaces of the app, so no view class of this
   * app is injected through it; adding one means adding that view's injector interface to the
   * implements list.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Marks the way Dagger creates ViewWithFragmentC. It extends the library's
     * ViewWithFragmentComponentBuilder and inherits that interface's methods unchanged, so it
     * declares nothing of its own. ViewWithFragmentCBuilderModule binds this concrete builder to
     * the library type, which is how a request for the generic builder ends up producing this
     * particular subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-activity component, created by ActivityRetainedC through ActivityCBuilderModule and marked
   * ActivityScoped, so an ActivityScoped binding is built once per activity instance. For example,
   * if two fragments in one activity both request an ActivityScoped object, they get the same
   * instance, because FragmentC is a child of this component. After the activity is recreated, a
   * new ActivityC yields a new instance. Every injected activity must have its injector interface
   * in the implements list. The installed FragmentCBuilderModule and ViewCBuilderModule make
   * FragmentC and ViewC children of this component and supply the builders that its fragment and
   * view entry points expose.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements NowHopiCampaignActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector, NowMainActivity_GeneratedInjector,
      LoginBeforeCheckoutActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector,
      GiftCardActivity_GeneratedInjector, HopiLoginActivity_GeneratedInjector,
      HopiCampaignActivity_GeneratedInjector, BrowserActivity_GeneratedInjector,
      AllCategoriesActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector,
      CheckoutAddressEditActivity_GeneratedInjector, CheckoutDeliveryActivity_GeneratedInjector,
      NewCheckoutSuccessActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      AddressActivity_GeneratedInjector, UserInformationActivity_GeneratedInjector,
      ProductDetailNewActivity_GeneratedInjector, TermsActivity_GeneratedInjector,
      ProductDetailCampaignsListActivity_GeneratedInjector, LoginBeforeFavoriteActivity_GeneratedInjector,
      WhichStorePickSizeActivity_GeneratedInjector, WhichStoreListActivity_GeneratedInjector,
      WhichStoreMapActivity_GeneratedInjector, ProductListNewActivity_GeneratedInjector,
      BarcodeScannerActivity_GeneratedInjector, SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, SubCategoryNewActivity_GeneratedInjector,
      SubCategoryChildrenActivity_GeneratedInjector, TDSWebViewActivity_GeneratedInjector,
      ProfileForLoginAndRegisterActivity_GeneratedInjector, ImageGalleryActivity_GeneratedInjector,
      GeneralWebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder that ActivityRetainedC uses to create a new ActivityC; it inherits all of its
    // methods from ActivityComponentBuilder. ActivityCBuilderModule binds it to that interface,
    // and ActivityRetainedC exposes the interface through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. Renaming or removing this
    // nested type therefore also breaks the Binds method in ActivityCBuilderModule, which names it
    // directly.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, marked FragmentScoped and a child of ActivityC. Each fragment sees its
   * host activity's bindings, while FragmentScoped objects are cached per fragment instance: two
   * dialogs from one activity share one ActivityScoped object but get separate FragmentScoped
   * ones. Dialogs and bottom sheets appear in the list beside ordinary fragments, so they are
   * injected in the same way. Some entries carry their full package because another imported
   * injector already has the same simple name. Installing only ViewWithFragmentCBuilderModule
   * makes ViewWithFragmentC its only child, and that module backs the
   * ViewWithFragmentComponentBuilderEntryPoint implemented here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements DialogProductDeliveryInfo_GeneratedInjector,
      FragmentCreateNewPassword_GeneratedInjector, FragmentHomePage_GeneratedInjector,
      DialogFarAddressWarning_GeneratedInjector, DialogGetAddressLocation_GeneratedInjector,
      DialogNowAddressChangeWarning_GeneratedInjector, DialogNowAddressConfirm_GeneratedInjector,
      DialogNowDetailedAddress_GeneratedInjector, DialogNowListingAddress_GeneratedInjector,
      DialogNowSearchAddress_GeneratedInjector, NowBasketFragment_GeneratedInjector,
      NowCheckOutTimeFragment_GeneratedInjector, NowCheckoutFragment_GeneratedInjector,
      NowCheckoutSuccessFragment_GeneratedInjector, NowSlotWarning_GeneratedInjector,
      DialogLogin_GeneratedInjector, NowLoginFragment_GeneratedInjector,
      NowLoginRegisterFragment_GeneratedInjector, NowRegisterFragment_GeneratedInjector,
      DialogLocation_GeneratedInjector, DialogNotification_GeneratedInjector, DialogAddAddress_GeneratedInjector,
      NowHomeFragment_GeneratedInjector, NowSearchFragment_GeneratedInjector,
      NowFragmentForgotPassword_GeneratedInjector, BottomSheetSecondSizePick_GeneratedInjector,
      NowProductDetailEvaluationFragment_GeneratedInjector, NowProductDetailFragment_GeneratedInjector,
      AverageRatingBottomSheetDialog_GeneratedInjector, EvaluationPhotoGalleryFragment_GeneratedInjector,
      NowBottomSheetDialogComplaint_GeneratedInjector, NowBottomSheetDialogReasonForComplaint_GeneratedInjector,
      NowBottomSheetDialogSuggestedSorting_GeneratedInjector, NowFragmentSearchInComments_GeneratedInjector,
      com.telnedex.evmerel.now.ui.productDetail.evaluation.NowProductDetailEvaluationFragment_GeneratedInjector,
      NowSurveyStatisticBottomSheetDialog_GeneratedInjector, NowGalleryZoomImageFragment_GeneratedInjector,
      NowImageGalleryFragment_GeneratedInjector, NowBottomSheetSizeChart_GeneratedInjector,
      NowProfileFragment_GeneratedInjector, NowEvaluateProductDialog_GeneratedInjector,
      NowEvaluationFragment_GeneratedInjector, NowOrderDetailFragment_GeneratedInjector,
      NowOrderListFragment_GeneratedInjector, NowOrderTrackFragment_GeneratedInjector,
      OrderTrackingNowFragment_GeneratedInjector, ChooseGivingBackFragment_GeneratedInjector,
      NowOrderReturnFragment_GeneratedInjector, SelectTimeSlotFragment_GeneratedInjector,
      NowEasyReturnConfirmFragment_GeneratedInjector, NowFragmentAccountInfo_GeneratedInjector,
      NowFragmentPasswordUpdate_GeneratedInjector, NowFragmentUserInfo_GeneratedInjector,
      BottomSheetInstallmentOptions_GeneratedInjector, BottomSheetNowSSS_GeneratedInjector,
      BottomSheetTryFirstPayLaterFragment_GeneratedInjector, NowChatBotFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector, OtpPhoneNumberFragment_GeneratedInjector,
      FragmentForgotPassword_GeneratedInjector, RegisterNewFragment_GeneratedInjector,
      BasketMainFragment_GeneratedInjector, CategoryAndBrandsFragment_GeneratedInjector,
      BrandsFragment_GeneratedInjector, PaymentInfoFragment_GeneratedInjector,
      GarantiCvvInputBottomSheetFragment_GeneratedInjector, MPCNameInputBottomSheet_GeneratedInjector,
      CheckoutDeliveryHomeFragment_GeneratedInjector, DeliveryAddressBottomSheetFragment_GeneratedInjector,
      NewDeliveryAddressFragment_GeneratedInjector, CheckoutDeliveryStoreFragment_GeneratedInjector,
      EarlierProductFragment_GeneratedInjector, FavoriteProductFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector, NotifyBottomSheet_GeneratedInjector,
      UserFavoritesFragment_GeneratedInjector, UserListsFragment_GeneratedInjector,
      HomePageFragment_GeneratedInjector, InspirationCollectionFragment_GeneratedInjector,
      InspirationDetailFragment_GeneratedInjector, BackgroundLocationFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, CouponFragment_GeneratedInjector, CouponListFragment_GeneratedInjector,
      EvaluateProductDialog_GeneratedInjector, EvaluationFragment_GeneratedInjector,
      PastEvaluationFragment_GeneratedInjector, SubEvaulationFragment_GeneratedInjector,
      FindStoreFragment_GeneratedInjector, DeleteCardConfirmBSF_GeneratedInjector,
      SavedCardsFragment_GeneratedInjector, FragmentAccountInfo_GeneratedInjector,
      FragmentPasswordUpdate_GeneratedInjector, FragmentUserInfo_GeneratedInjector,
      BottomSheetFragmentAddressEdit_GeneratedInjector, FragmentAddressList_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, OrderDetailFragment_GeneratedInjector,
      FragmentOrderList_GeneratedInjector, BottomSheetReturnWithCargoPayAtDoor_GeneratedInjector,
      OrderReturnFragment_GeneratedInjector, OrderReturnSelectionReturnTypeFragment_GeneratedInjector,
      SuccessReturnRequestFragment_GeneratedInjector, CargoTrackingFragment_GeneratedInjector,
      OrderTrackingFragment_GeneratedInjector, FragmentTerms_GeneratedInjector,
      com.telnedex.evmerel.ui.productDetail.evaluation.AverageRatingBottomSheetDialog_GeneratedInjector,
      BottomSheetDialogComplaint_GeneratedInjector, BottomSheetDialogReasonForComplaint_GeneratedInjector,
      BottomSheetDialogSuggestedSorting_GeneratedInjector,
      com.telnedex.evmerel.ui.productDetail.evaluation.EvaluationPhotoGalleryFragment_GeneratedInjector,
      FragmentSearchInComments_GeneratedInjector, ProductDetailEvaluationFragment_GeneratedInjector,
      SurveyStatisticBottomSheetDialog_GeneratedInjector, HowToWearDetailDialog_GeneratedInjector,
      BottomSheetSizeChart_GeneratedInjector, AddAddressBottomSheetDialog_GeneratedInjector,
      NoStockBottomSheetDialog_GeneratedInjector, NotFoundProductBottomSheet_GeneratedInjector,
      SubCategoryFragment_GeneratedInjector, GalleryZoomImageFragment_GeneratedInjector,
      ImageGalleryFragment_GeneratedInjector, WebViewBottomSheetFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builder for FragmentC, made available by FragmentCBuilderModule, which only ActivityC
    // installs. A fragment's component can therefore be built only from inside its host activity's
    // graph, reached through the FragmentComponentBuilderEntryPoint that ActivityC implements. It
    // adds nothing to FragmentComponentBuilder; the library interface already defines everything
    // needed to seed and build the component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view that is not tied to a fragment. It is a child of ActivityC through
   * ViewCBuilderModule and is reached through the ViewComponentBuilderEntryPoint that ActivityC
   * implements. Apart from GeneratedComponent, it implements only the library's ViewComponent and
   * lists no injector interfaces of the app, so it injects no app class directly. A ViewScoped
   * binding is cached per ViewC instance and is kept apart from the ViewScoped cache of any
   * ViewWithFragmentC, even though both use the same annotation.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, inheriting all of its methods from ViewComponentBuilder.
     * ViewCBuilderModule binds it to that interface inside ActivityC's graph, so a view component
     * can only be created where an activity component already exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view-model component, marked ViewModelScoped and a child of ActivityRetainedC through
   * ViewModelCBuilderModule. View models can use retained and singleton bindings but nothing from
   * ActivityC or FragmentC, which are siblings here rather than ancestors. This keeps a view
   * model, which outlives activity recreation, from holding activity-bound objects. Each listed
   * BindsModule contributes one view model, and ViewModelFactoriesEntryPoint exposes those
   * contributions to HiltViewModelFactory. A new view model needs its BindsModule here and its
   * KeyModule on ActivityRetainedC. The membership AddressViewModel is written with its full
   * package because the imported now.ui.adress one already uses that simple name.
   */
  @Subcomponent(
      modules = {
          AccountInfoViewModel_HiltModules.BindsModule.class,
          AddressEditViewModel_HiltModules.BindsModule.class,
          AddressListViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          com.telnedex.evmerel.ui.membership.AddressViewModel_HiltModules.BindsModule.class,
          AllCategoriesViewModel_HiltModules.BindsModule.class,
          BarcodeScannerViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          BrandsViewModel_HiltModules.BindsModule.class,
          BrowserViewModel_HiltModules.BindsModule.class,
          CargoTrackingViewModel_HiltModules.BindsModule.class,
          CategoryAndBrandsViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckoutAddressEditViewModel_HiltModules.BindsModule.class,
          CheckoutDeliveryHomeViewModel_HiltModules.BindsModule.class,
          CheckoutDeliveryViewModel_HiltModules.BindsModule.class,
          CheckoutStoreViewModel_HiltModules.BindsModule.class,
          CheckoutSuccessViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CouponListFragmentViewModel_HiltModules.BindsModule.class,
          EarlierProductViewModel_HiltModules.BindsModule.class,
          EvaluateProductDialogViewModel_HiltModules.BindsModule.class,
          EvaluationFragmentViewModel_HiltModules.BindsModule.class,
          EvulationsPhotoGalleryFragmentViewModel_HiltModules.BindsModule.class,
          FavoriteProductViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FindStoreViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FragmentCreateNewPasswordViewModel_HiltModules.BindsModule.class,
          FragmentForgotPasswordViewModel_HiltModules.BindsModule.class,
          FragmentHomePageViewModel_HiltModules.BindsModule.class,
          GeneralWebViewViewModel_HiltModules.BindsModule.class,
          GiftCardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomePageViewModel_HiltModules.BindsModule.class,
          HopiCampaignViewModel_HiltModules.BindsModule.class,
          HopiLoginViewModel_HiltModules.BindsModule.class,
          HowToWearProductDetailViewModel_HiltModules.BindsModule.class,
          ImageGalleryViewModel_HiltModules.BindsModule.class,
          InspirationDetailViewModel_HiltModules.BindsModule.class,
          InspirationViewModel_HiltModules.BindsModule.class,
          LoginBeforeCheckoutViewModel_HiltModules.BindsModule.class,
          LoginBeforeFavoriteViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          NewDeliveryAddressViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          NowAccountInfoViewModel_HiltModules.BindsModule.class,
          NowBasketViewModel_HiltModules.BindsModule.class,
          NowChangePasswordViewModel_HiltModules.BindsModule.class,
          NowCheckoutSuccessViewModel_HiltModules.BindsModule.class,
          NowCheckoutTimeViewModel_HiltModules.BindsModule.class,
          NowCheckoutViewModel_HiltModules.BindsModule.class,
          NowEasyReturnConfirmFragmentViewModel_HiltModules.BindsModule.class,
          NowEvaluateProductDialogViewModel_HiltModules.BindsModule.class,
          NowEvaluationFragmentViewModel_HiltModules.BindsModule.class,
          NowEvulationsPhotoGalleryFragmentViewModel_HiltModules.BindsModule.class,
          NowFragmentForgotPasswordViewModel_HiltModules.BindsModule.class,
          NowHomeViewModel_HiltModules.BindsModule.class,
          NowLoginRegisterViewModel_HiltModules.BindsModule.class,
          NowMainCategoriesViewModel_HiltModules.BindsModule.class,
          NowMainViewModel_HiltModules.BindsModule.class,
          NowOrderDetailViewModel_HiltModules.BindsModule.class,
          NowOrderListViewModel_HiltModules.BindsModule.class,
          NowOrderReturnViewModel_HiltModules.BindsModule.class,
          NowOrderTrackViewModel_HiltModules.BindsModule.class,
          NowProductDetailEvaluationFragmentViewModel_HiltModules.BindsModule.class,
          NowProductDetailViewModel_HiltModules.BindsModule.class,
          NowProductListViewModel_HiltModules.BindsModule.class,
          NowProfileViewModel_HiltModules.BindsModule.class,
          NowSearchViewModel_HiltModules.BindsModule.class,
          NowSplashViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderListViewModel_HiltModules.BindsModule.class,
          OrderReturnSelectionViewModel_HiltModules.BindsModule.class,
          OrderReturnViewModel_HiltModules.BindsModule.class,
          OrderTrackingViewModel_HiltModules.BindsModule.class,
          OtpFragmentViewModel_HiltModules.BindsModule.class,
          OtpPhoneNumberFragmentViewModel_HiltModules.BindsModule.class,
          PastEvaluationViewModel_HiltModules.BindsModule.class,
          PaymentInfoViewModel_HiltModules.BindsModule.class,
          ProductDetailCampaignsListViewModel_HiltModules.BindsModule.class,
          ProductDetailEvaluationFragmentViewModel_HiltModules.BindsModule.class,
          ProductDetailEvaluationNowFragmentViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReturnWithCargoPayAtDoorViewModel_HiltModules.BindsModule.class,
          SavedCardsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectTimeSlotViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubCategoryChildrenViewModel_HiltModules.BindsModule.class,
          SubCategoryFragmentViewModel_HiltModules.BindsModule.class,
          SubCategoryViewModel_HiltModules.BindsModule.class,
          SubEvaluationViewModel_HiltModules.BindsModule.class,
          SuccessReturnRequestViewModel_HiltModules.BindsModule.class,
          UserFavoritesViewModel_HiltModules.BindsModule.class,
          UserInformationViewModel_HiltModules.BindsModule.class,
          UserListsViewModel_HiltModules.BindsModule.class,
          WhichStoreListViewModel_HiltModules.BindsModule.class,
          WhichStoreMapViewModel_HiltModules.BindsModule.class,
          WhichStorePickSizeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder that ActivityRetainedC's graph provides through ViewModelCBuilderModule, bound there
    // to ViewModelComponentBuilder. Each build makes a fresh ViewModelC, so a ViewModelScoped
    // object is shared only among the dependencies of a single view model. For example, two view
    // models on one screen that both need a ViewModelScoped helper each receive their own helper.
    // An ActivityRetainedScoped helper would be the same object for both.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that outlives an activity's configuration changes. It is created from SingletonC
   * through ActivityRetainedCBuilderModule and marked ActivityRetainedScoped. It is the parent of
   * both ActivityC and ViewModelC, because it installs their builder modules, which is why a view
   * model and the activity that uses it can share ActivityRetainedScoped objects. For example,
   * after a rotation the new ActivityC still finds the same retained object, while its
   * ActivityScoped objects are rebuilt. Each view model's KeyModule listed here pairs with the
   * BindsModule of the same view model on ViewModelC, so the two lists must be changed together.
   */
  @Subcomponent(
      modules = {
          AccountInfoViewModel_HiltModules.KeyModule.class,
          AddressEditViewModel_HiltModules.KeyModule.class,
          AddressListViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          com.telnedex.evmerel.ui.membership.AddressViewModel_HiltModules.KeyModule.class,
          AllCategoriesViewModel_HiltModules.KeyModule.class,
          BarcodeScannerViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BrandsViewModel_HiltModules.KeyModule.class,
          BrowserViewModel_HiltModules.KeyModule.class,
          CargoTrackingViewModel_HiltModules.KeyModule.class,
          CategoryAndBrandsViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckoutAddressEditViewModel_HiltModules.KeyModule.class,
          CheckoutDeliveryHomeViewModel_HiltModules.KeyModule.class,
          CheckoutDeliveryViewModel_HiltModules.KeyModule.class,
          CheckoutStoreViewModel_HiltModules.KeyModule.class,
          CheckoutSuccessViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          CouponListFragmentViewModel_HiltModules.KeyModule.class,
          EarlierProductViewModel_HiltModules.KeyModule.class,
          EvaluateProductDialogViewModel_HiltModules.KeyModule.class,
          EvaluationFragmentViewModel_HiltModules.KeyModule.class,
          EvulationsPhotoGalleryFragmentViewModel_HiltModules.KeyModule.class,
          FavoriteProductViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FindStoreViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FragmentCreateNewPasswordViewModel_HiltModules.KeyModule.class,
          FragmentForgotPasswordViewModel_HiltModules.KeyModule.class,
          FragmentHomePageViewModel_HiltModules.KeyModule.class,
          GeneralWebViewViewModel_HiltModules.KeyModule.class,
          GiftCardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomePageViewModel_HiltModules.KeyModule.class,
          HopiCampaignViewModel_HiltModules.KeyModule.class,
          HopiLoginViewModel_HiltModules.KeyModule.class,
          HowToWearProductDetailViewModel_HiltModules.KeyModule.class,
          ImageGalleryViewModel_HiltModules.KeyModule.class,
          InspirationDetailViewModel_HiltModules.KeyModule.class,
          InspirationViewModel_HiltModules.KeyModule.class,
          LoginBeforeCheckoutViewModel_HiltModules.KeyModule.class,
          LoginBeforeFavoriteViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          NewDeliveryAddressViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          NowAccountInfoViewModel_HiltModules.KeyModule.class,
          NowBasketViewModel_HiltModules.KeyModule.class,
          NowChangePasswordViewModel_HiltModules.KeyModule.class,
          NowCheckoutSuccessViewModel_HiltModules.KeyModule.class,
          NowCheckoutTimeViewModel_HiltModules.KeyModule.class,
          NowCheckoutViewModel_HiltModules.KeyModule.class,
          NowEasyReturnConfirmFragmentViewModel_HiltModules.KeyModule.class,
          NowEvaluateProductDialogViewModel_HiltModules.KeyModule.class,
          NowEvaluationFragmentViewModel_HiltModules.KeyModule.class,
          NowEvulationsPhotoGalleryFragmentViewModel_HiltModules.KeyModule.class,
          NowFragmentForgotPasswordViewModel_HiltModules.KeyModule.class,
          NowHomeViewModel_HiltModules.KeyModule.class,
          NowLoginRegisterViewModel_HiltModules.KeyModule.class,
          NowMainCategoriesViewModel_HiltModules.KeyModule.class,
          NowMainViewModel_HiltModules.KeyModule.class,
          NowOrderDetailViewModel_HiltModules.KeyModule.class,
          NowOrderListViewModel_HiltModules.KeyModule.class,
          NowOrderReturnViewModel_HiltModules.KeyModule.class,
          NowOrderTrackViewModel_HiltModules.KeyModule.class,
          NowProductDetailEvaluationFragmentViewModel_HiltModules.KeyModule.class,
          NowProductDetailViewModel_HiltModules.KeyModule.class,
          NowProductListViewModel_HiltModules.KeyModule.class,
          NowProfileViewModel_HiltModules.KeyModule.class,
          NowSearchViewModel_HiltModules.KeyModule.class,
          NowSplashViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          OrderReturnSelectionViewModel_HiltModules.KeyModule.class,
          OrderReturnViewModel_HiltModules.KeyModule.class,
          OrderTrackingViewModel_HiltModules.KeyModule.class,
          OtpFragmentViewModel_HiltModules.KeyModule.class,
          OtpPhoneNumberFragmentViewModel_HiltModules.KeyModule.class,
          PastEvaluationViewModel_HiltModules.KeyModule.class,
          PaymentInfoViewModel_HiltModules.KeyModule.class,
          ProductDetailCampaignsListViewModel_HiltModules.KeyModule.class,
          ProductDetailEvaluationFragmentViewModel_HiltModules.KeyModule.class,
          ProductDetailEvaluationNowFragmentViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReturnWithCargoPayAtDoorViewModel_HiltModules.KeyModule.class,
          SavedCardsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectTimeSlotViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubCategoryChildrenViewModel_HiltModules.KeyModule.class,
          SubCategoryFragmentViewModel_HiltModules.KeyModule.class,
          SubCategoryViewModel_HiltModules.KeyModule.class,
          SubEvaluationViewModel_HiltModules.KeyModule.class,
          SuccessReturnRequestViewModel_HiltModules.KeyModule.class,
          UserFavoritesViewModel_HiltModules.KeyModule.class,
          UserInformationViewModel_HiltModules.KeyModule.class,
          UserListsViewModel_HiltModules.KeyModule.class,
          WhichStoreListViewModel_HiltModules.KeyModule.class,
          WhichStoreMapViewModel_HiltModules.KeyModule.class,
          WhichStorePickSizeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder for ActivityRetainedC, inheriting its methods from ActivityRetainedComponentBuilder.
    // ActivityRetainedCBuilderModule binds it inside SingletonC, and SingletonC exposes it through
    // the retained-component builder entry point, so a retained component can only be built from
    // the application-level graph.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a child of SingletonC through ServiceCBuilderModule and marked
   * ServiceScoped, so a ServiceScoped binding is cached once per ServiceC instance. No service
   * injector interface is listed in its implements clause, so no Service class of this app is
   * injected through it. The component still has to exist, because SingletonC implements
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint, whose builder binding comes from
   * ServiceCBuilderModule and names this type.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC, taking all of its methods from ServiceComponentBuilder. The Binds
     * method in ServiceCBuilderModule maps it to that interface in SingletonC's graph.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only Component here, marked Singleton, so each Singleton binding from
   * the listed modules is built once and shared by every subcomponent beneath it. A binding
   * declared only in a child component is not visible here. It installs
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule, which makes those two its direct
   * children, and ApplicationContextModule supplies the application Context to the app's own
   * modules. It implements the application injector and the entry points for the fragment-context
   * flag, the retained-component builder and the service-component builder.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          BasketModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CategoryModule.class,
          CheckoutModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HomeModule.class,
          LocationModule.class,
          LookupModule.class,
          NetModule.class,
          NoOpModule.class,
          ProductModule.class,
          RepositoryModule.class,
          RestControllerModule.class,
          UserModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements EvmerelApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent of whichever component lists this module, which
   * is FragmentC. That listing is the only place where the parent link is expressed.
   * DisableInstallInCheck tells Hilt not to require an InstallIn annotation, because the module is
   * attached by appearing in FragmentC's modules list rather than being installed into a component
   * by annotation.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the concrete ViewWithFragmentC builder to the library's
     * ViewWithFragmentComponentBuilder. As a Binds method it has no body and creates no object; a
     * request for the interface simply receives the builder Dagger already supplies for the
     * declared subcomponent. This binding is what satisfies
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on FragmentC; without it,
     * that entry point would have nothing to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, because ActivityC is the only component that lists this
   * module. If the module were dropped from ActivityC's modules, FragmentC would have no parent,
   * and the FragmentComponentBuilderEntryPoint that ActivityC implements would lack a binding, so
   * the Dagger graph would no longer build.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets code that asks ActivityC for a FragmentComponentBuilder receive FragmentC's own
     * builder. The return type must stay the library interface, because that is the type the
     * fragment builder entry point on ActivityC declares.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, again through ActivityC's modules list rather than an
   * InstallIn annotation, which is why the install check is disabled. Keeping it separate from
   * ViewWithFragmentCBuilderModule is what gives plain views and fragment-bound views different
   * parents, one directly under ActivityC and the other under FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder as the library's ViewComponentBuilder inside ActivityC, backing the
     * ViewComponentBuilderEntryPoint that ActivityC implements. Because Binds only aliases one
     * type to another, no extra object or scope is introduced by this line.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, the only component that lists this module,
   * rather than of ActivityC. View models therefore see retained and singleton bindings only, and
   * a ViewModelC can exist while no ActivityC does, for example between the destruction and
   * recreation of an activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC's builder to ViewModelComponentBuilder in ActivityRetainedC's graph.
     * ActivityC inherits that binding from its parent, which lets the activity-level view-model
     * creator entry point hand out the builder even though ViewModelC is not ActivityC's child.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC. Each activity component is therefore created
   * inside a retained component, and objects scoped to the retained component are shared by the
   * successive ActivityC instances that follow one another across activity recreation.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityRetainedC exposes through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. The argument type
     * ActivityC.Builder is the only link from this module to the concrete activity component, so
     * it must match the nested Builder declared on ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a direct child of SingletonC, because SingletonC lists this module.
   * Every retained component, and through it every activity and view-model component, therefore
   * sits beneath the single root and can use its Singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-component builder entry point that SingletonC implements, by aliasing
     * ActivityRetainedC's builder to the library's ActivityRetainedComponentBuilder. Removing this
     * method would leave that entry point without a binding, and the root component would fail to
     * compile.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a direct child of SingletonC, sibling to ActivityRetainedC. A service component
   * therefore sees only singleton bindings and nothing from any activity, retained or view-model
   * component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder requested through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC, by aliasing
     * ServiceC's nested builder to that library interface. Like the other Binds methods here, it
     * adds no instance and no scope of its own.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
