/*
 * Wires dagger.android injection for the app through one flat component. The application gets a
 * DispatchingAndroidInjector whose map ties 32 activity classes and 16 fragment classes to
 * providers of per-screen subcomponent factories. When a screen is injected, the injector looks up
 * the screen's exact class, calls that provider's get() for a new factory, creates a subcomponent
 * for the instance and calls its inject(). Every subcomponent calls back into this component for a
 * freshly built dispatching injector and a freshly built ViewModelFactory over 46 view model
 * providers. The constructor must run initialize() before any map is built, because the map
 * builder reads the provider fields that initialize() assigns.
 */
package com.telnedex.evmerel.di.component;

import com.google.common.collect.ImmutableMap;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeAddressActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeAllCategoriesActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeBrowserActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeForgotPasswordActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeGiftCardActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeHopiCampaignActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeHopiLoginActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeImageGalleryActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeMainActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeProductDetailActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeProductListActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSearchActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSplashActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSubCategoryActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeTDSWebviewActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeUserInformationActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeWhichStoreListActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ApplicationModule;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeBasketFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFavoritesFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentForgotPassword$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentOrderList$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentOrderTracking$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentUserFavorites$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentUserLists$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeNotificationsFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributePaymentInfoFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeRegisterNewFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeSubCategoryFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeUserInformationFragment$app_prodRelease;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.EvmerelApplication_MembersInjector;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPassword;
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterActivity;
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment;
import com.telnedex.evmerel.ui.basket.BasketFragment;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity;
import com.telnedex.evmerel.ui.browser.BrowserActivity;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesActivity;
import com.telnedex.evmerel.ui.checkout.CheckoutActivity;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoFragment;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeFragment;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessActivity;
import com.telnedex.evmerel.ui.favorites.FavoritesFragment;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchActivity;
import com.telnedex.evmerel.ui.membership.AddressActivity;
import com.telnedex.evmerel.ui.membership.UserInformationActivity;
import com.telnedex.evmerel.ui.membership.UserInformationFragment;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsFragment;
import com.telnedex.evmerel.ui.order.list.FragmentOrderList;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment;
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity;
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductActivity;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity;
import com.telnedex.evmerel.ui.productList.ProductListNewActivity;
import com.telnedex.evmerel.ui.search.BarcodeScannerActivity;
import com.telnedex.evmerel.ui.search.SearchActivity;
import com.telnedex.evmerel.ui.splash.SplashActivity;
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenActivity;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragment;
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity;
import dagger.android.AndroidInjector;
import java.util.Map;
import androidx.lifecycle.ViewModel;
import com.telnedex.evmerel.base.BaseFragment_MembersInjector;
import com.telnedex.evmerel.di.module.ViewModelFactory;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutViewModel;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutViewModel_Factory;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel_Factory;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel_Factory;
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterViewModel;
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterViewModel_Factory;
import com.telnedex.evmerel.ui.authentication.register.RegisterViewModel;
import com.telnedex.evmerel.ui.authentication.register.RegisterViewModel_Factory;
import com.telnedex.evmerel.ui.basket.BasketViewModel;
import com.telnedex.evmerel.ui.basket.BasketViewModel_Factory;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardViewModel;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardViewModel_Factory;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel_Factory;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel_Factory;
import com.telnedex.evmerel.ui.browser.BrowserViewModel;
import com.telnedex.evmerel.ui.browser.BrowserViewModel_Factory;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsViewModel;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsViewModel_Factory;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesViewModel;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesViewModel_Factory;
import com.telnedex.evmerel.ui.checkout.CheckoutViewModel;
import com.telnedex.evmerel.ui.checkout.CheckoutViewModel_Factory;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel_Factory;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditViewModel;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditViewModel_Factory;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryViewModel;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryViewModel_Factory;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeViewModel;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeViewModel_Factory;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel_Factory;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel_Factory;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel_Factory;
import com.telnedex.evmerel.ui.favorites.FavoritesViewModel;
import com.telnedex.evmerel.ui.favorites.FavoritesViewModel_Factory;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel_Factory;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel_Factory;
import com.telnedex.evmerel.ui.main.MainActivityViewModel;
import com.telnedex.evmerel.ui.main.MainActivityViewModel_Factory;
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchViewModel;
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchViewModel_Factory;
import com.telnedex.evmerel.ui.membership.AddressViewModel;
import com.telnedex.evmerel.ui.membership.AddressViewModel_Factory;
import com.telnedex.evmerel.ui.membership.UserInformationViewModel;
import com.telnedex.evmerel.ui.membership.UserInformationViewModel_Factory;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel_Factory;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel_Factory;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel;
import com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteViewModel;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductViewModel;
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel_Factory;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel_Factory;
import com.telnedex.evmerel.ui.productList.ProductListViewModel;
import com.telnedex.evmerel.ui.productList.ProductListViewModel_Factory;
import com.telnedex.evmerel.ui.search.BarcodeScannerViewModel;
import com.telnedex.evmerel.ui.search.BarcodeScannerViewModel_Factory;
import com.telnedex.evmerel.ui.search.SearchViewModel;
import com.telnedex.evmerel.ui.search.SearchViewModel_Factory;
import com.telnedex.evmerel.ui.splash.SplashViewModel;
import com.telnedex.evmerel.ui.splash.SplashViewModel_Factory;
import com.telnedex.evmerel.ui.subCategory.SubCategoryViewModel;
import com.telnedex.evmerel.ui.subCategory.SubCategoryViewModel_Factory;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenViewModel;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenViewModel_Factory;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragmentViewModel;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragmentViewModel_Factory;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryViewModel;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryViewModel_Factory;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewViewModel;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.telnedex.evmerel.base.BaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Each ViewModel factory is put into the map through a raw Provider cast. That cast needs
 * unchecked warnings suppressed for the whole class.
 */
// Each fragment subcomponent injects its fragment with the shared dispatching injector
// and view model factory of the parent component.
/*
 * Activity subcomponents and their factories. Each subcomponent injects the
 * application component's shared Android injector and view model factory.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Stored under SplashActivity.class in the injector map. The map copies the field's current
  // Provider reference each time it is built, so the field must be set by initialize() before the
  // first injection asks for it.
  private Provider<ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  // MainActivity's provider. Like each of the 48 provider fields, its get() returns a new factory
  // on every call, so two MainActivity injections never share a factory or a subcomponent.
  private Provider<ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Keyed by LoginBeforeFavoriteActivity.class; the screen class sits under the productDetail
  // package, and its view model LoginBeforeFavoriteViewModel is a separate entry in the view model
  // map.
  private Provider<ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.Factory> loginBeforeFavoriteActivitySubcomponentFactoryProvider;

  // Keyed by GeneralWebViewActivity.class, which is a different screen from TDSWebViewActivity and
  // BrowserActivity; each of the three has its own field, factory and subcomponent.
  private Provider<ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;

  // SubCategoryFragment's provider, keyed by SubCategoryFragment.class. SubCategoryNewActivity and
  // SubCategoryChildrenActivity have their own fields with activity module types, so the three
  // sub-category screens are injected independently.
  private Provider<FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.Factory> subCategoryFragmentSubcomponentFactoryProvider;

  // Keyed by CategoryAndBrandsFragment.class; its subcomponent injects through the fragment
  // members injectors, not the activity ones.
  private Provider<FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory> categoryAndBrandsFragmentSubcomponentFactoryProvider;

  // Provider for UserListsFragment. The module type begins ContributeFragmentUserLists while the
  // subcomponent is named UserListsFragmentSubcomponent, so a search by either name finds this
  // wiring.
  private Provider<FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.Factory> userListsFragmentSubcomponentFactoryProvider;

  // Keyed by UserFavoritesFragment.class; as with the field above, the module type puts Fragment
  // before UserFavorites while the subcomponent puts it after.
  private Provider<FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.Factory> userFavoritesFragmentSubcomponentFactoryProvider;

  // Paired with FragmentForgotPassword.class. ForgotPasswordActivity has a separate provider
  // further down, so both forgot-password screens appear as two distinct keys in the injector map.
  private Provider<FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory> fragmentForgotPasswordSubcomponentFactoryProvider;

  // Keyed by ForgotPasswordActivity.class; it is unrelated to the FragmentForgotPassword field
  // above except that both live in the passwordForgot package.
  private Provider<ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  // Keyed by RegisterNewFragment.class; CompleteRegisterActivity is a separate key with its own
  // provider field.
  private Provider<FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.Factory> registerNewFragmentSubcomponentFactoryProvider;

  // Keyed by FragmentOrderList.class, one of the fragment classes whose name starts with Fragment,
  // so look for that prefix rather than a Fragment suffix when adding or renaming it.
  private Provider<FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory> fragmentOrderListSubcomponentFactoryProvider;

  // Keyed by OrderTrackingFragment.class although the module type is named
  // ContributeFragmentOrderTracking, so the two names put Fragment at opposite ends.
  private Provider<FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory> orderTrackingFragmentSubcomponentFactoryProvider;

  // Keyed by FavoritesFragment.class; UserFavoritesFragment and UserListsFragment have their own
  // fields and are separate keys.
  private Provider<FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  // Keyed by NotificationsFragment.class; the screen lives in the notificationsPage package.
  private Provider<FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

  // Keyed by UserInformationFragment.class; UserInformationActivity is a separate key, so the
  // fragment and the activity each get their own subcomponent.
  private Provider<FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.Factory> userInformationFragmentSubcomponentFactoryProvider;

  // Keyed by LoginBeforeCheckoutActivity.class in the authentication package, distinct from
  // LoginBeforeFavoriteActivity above.
  private Provider<ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory> loginBeforeCheckoutActivitySubcomponentFactoryProvider;

  // Keyed by PaymentInfoFragment.class; it is the first fragment entry assigned in initialize()
  // and the first fragment key in the injector map.
  private Provider<FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.Factory> paymentInfoFragmentSubcomponentFactoryProvider;

  // Keyed by CheckoutDeliveryHomeFragment.class; the module type shortens this to
  // ContributeCheckoutHomeFragment, dropping Delivery.
  private Provider<FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory> checkoutDeliveryHomeFragmentSubcomponentFactoryProvider;

  // Keyed by CheckoutDeliveryStoreFragment.class; the module type is
  // ContributeCheckoutStoreFragment, and its view model is listed as CheckoutStoreViewModel.
  private Provider<FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory> checkoutDeliveryStoreFragmentSubcomponentFactoryProvider;

  // Keyed by BasketFragment.class; the basket-related GiftCardActivity, HopiLoginActivity and
  // HopiCampaignActivity are activity keys with their own fields.
  private Provider<FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  // Keyed by ProductDetailCampaignsListActivity.class; the module type writes CampaignList in the
  // singular, so the names differ by one letter.
  private Provider<ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.Factory> productDetailCampaignsListActivitySubcomponentFactoryProvider;

  /**
   * Provider fields are not final because initialize() assigns them after construction rather than
   * at declaration. The $app_prodRelease suffix is part of each imported type name and must match
   * the module class exactly.
   */
  // One provider per screen-level subcomponent factory. Each field is read by the injector map
  // below, so adding a screen means adding both the field and its map entry. A field left
  // unassigned would put a null value into the map, and ImmutableMap.Builder rejects null values.
  private Provider<ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  // Keyed by AllCategoriesActivity.class; it is the last activity entry in both initialize() and
  // the injector map, just before the fragment entries begin.
  private Provider<ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory> allCategoriesActivitySubcomponentFactoryProvider;

  // Keyed by BarcodeScannerActivity.class; ManuelBarcodeSearchActivity is a separate key with its
  // own field.
  private Provider<ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;

  // Keyed by BrowserActivity.class; this is the first map entry checked into the builder after the
  // three checkout activities.
  private Provider<ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;

  // Keyed by CheckoutActivity.class; it is the first field assigned in initialize() and the first
  // entry put into the injector map.
  private Provider<ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  // Keyed by CheckoutAddressEditActivity.class, which lives in its own checkoutAddressEdit package
  // rather than under checkout.
  private Provider<ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory> checkoutAddressEditActivitySubcomponentFactoryProvider;

  // Keyed by CheckoutDeliveryActivity.class; the delivery fragments hosted under this screen have
  // their own fragment keys in the same map.
  private Provider<ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory> checkoutDeliveryActivitySubcomponentFactoryProvider;

  // Keyed by CheckoutSuccessActivity.class, with CheckoutSuccessViewModel as its separate view
  // model entry.
  private Provider<ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory> checkoutSuccessActivitySubcomponentFactoryProvider;

  // Keyed by CompleteRegisterActivity.class, separate from RegisterNewFragment's key.
  private Provider<ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory> completeRegisterActivitySubcomponentFactoryProvider;

  // Keyed by GiftCardActivity.class in the basketGiftCard package.
  private Provider<ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory> giftCardActivitySubcomponentFactoryProvider;

  // Keyed by HopiCampaignActivity.class, which lives one package below HopiLoginActivity.
  private Provider<ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory> hopiCampaignActivitySubcomponentFactoryProvider;

  // Keyed by HopiLoginActivity.class in the basketHopi package.
  private Provider<ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory> hopiLoginActivitySubcomponentFactoryProvider;

  // Keyed by ImageGalleryActivity.class under ui.utils, the same parent package as
  // GeneralWebViewActivity.
  private Provider<ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory> imageGalleryActivitySubcomponentFactoryProvider;

  // Keyed by ManuelBarcodeSearchActivity.class; the name is spelled Manuel in every type and field
  // tied to it.
  private Provider<ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory> manuelBarcodeSearchActivitySubcomponentFactoryProvider;

  // A fragment provider placed among the activity fields. It is keyed by
  // NewDeliveryAddressFragment.class and uses a FragmentModule type, so its subcomponent injects
  // through the fragment members injectors.
  private Provider<FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.Factory> newDeliveryAddressFragmentSubcomponentFactoryProvider;

  // Keyed by ProductDetailNewActivity.class, while the module type is
  // ContributeProductDetailActivity without New and the view model is ProductDetailViewModel.
  private Provider<ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.Factory> productDetailNewActivitySubcomponentFactoryProvider;

  // Keyed by ProductListNewActivity.class, while the module type is ContributeProductListActivity
  // and the view model is ProductListViewModel.
  private Provider<ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.Factory> productListNewActivitySubcomponentFactoryProvider;

  // Keyed by SearchActivity.class; BarcodeScannerActivity shares its ui.search package but has its
  // own key.
  private Provider<ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  // Keyed by SizeChartForProductActivity.class under productDetail.sizeChart.
  private Provider<ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.Factory> sizeChartForProductActivitySubcomponentFactoryProvider;

  // Keyed by SubCategoryChildrenActivity.class, one package below SubCategoryNewActivity.
  private Provider<ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.Factory> subCategoryChildrenActivitySubcomponentFactoryProvider;

  // Keyed by SubCategoryNewActivity.class, while the module type is ContributeSubCategoryActivity
  // without New.
  private Provider<ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.Factory> subCategoryNewActivitySubcomponentFactoryProvider;

  // Keyed by TDSWebViewActivity.class. The module type writes Webview with a lower-case v, so the
  // two names differ only in case.
  private Provider<ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.Factory> tDSWebViewActivitySubcomponentFactoryProvider;

  // Keyed by UserInformationActivity.class in the membership package, alongside AddressActivity.
  private Provider<ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.Factory> userInformationActivitySubcomponentFactoryProvider;

  // Keyed by WhichStoreListActivity.class, one of three whichStore screens that each have their
  // own field.
  private Provider<ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.Factory> whichStoreListActivitySubcomponentFactoryProvider;

  // Keyed by WhichStoreMapActivity.class under whichStore.storeMap.
  private Provider<ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.Factory> whichStoreMapActivitySubcomponentFactoryProvider;

  // Keyed by WhichStorePickSizeActivity.class, which sits directly in the whichStore package above
  // the list and map screens.
  private Provider<ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.Factory> whichStorePickSizeActivitySubcomponentFactoryProvider;

  // Every factory and subcomponent receives this reference so its inject code can call back into
  // the shared builder methods. Field initializers run before the constructor body, so it is
  // already set when initialize() creates the providers.
  private final DaggerApplicationComponent applicationComponent = this;

  // Returns a fresh Builder; builder().build() and create() both end in the private constructor,
  // so they give equivalent components with their own 48 provider objects.
  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for new Builder().build(); each call constructs a separate component, and two
  // components share no provider, factory or map instances.
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  // Builds a new DispatchingAndroidInjector on every call by rebuilding the full class-keyed map,
  // so each application or screen injection receives its own injector over equivalent entries. The
  // empty ImmutableMap fills the string-keyed slot, so lookups rest on the 48 class keys alone.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // The private constructor makes builder() the only way to obtain one. It holds no fields, so
  // build() produces the same kind of component whatever was called on it before.
  public static final class Builder {
    private Builder() {}

    /**
     * @deprecated This module is not used by the component; the method only checks the
     *     argument for null.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException here; otherwise the builder itself is returned
      // so calls can be chained before build().
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call returns a new component; because the constructor runs initialize(), the object
     * returned already has all 48 provider fields assigned.
     */
    public ApplicationComponent build() {
      return new DaggerApplicationComponent();
    }
  }

  // Assigns all 48 provider fields, one anonymous Provider each, in the same order as the injector
  // map entries. Each get() allocates a new factory bound to this component, so nothing here is
  // memoized: calling get() twice for MainActivity yields two distinct
  // MainActivitySubcomponentFactory objects. The order of assignments has no effect, since the
  // fields are only read later when the map is built.
  private void initialize() {
    this.checkoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory get() {
        // The factory gets applicationComponent rather than any per-screen object, so every
        // subcomponent it creates reaches back to this component's shared builder methods.
        return new CheckoutActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.checkoutDeliveryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory get() {
        return new CheckoutDeliveryActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.checkoutAddressEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory get() {
        return new CheckoutAddressEditActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.browserActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory get() {
        return new BrowserActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.giftCardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory get() {
        return new GiftCardActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.hopiLoginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory get() {
        return new HopiLoginActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.hopiCampaignActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory get() {
        return new HopiCampaignActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.subCategoryNewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.Factory get() {
        return new SubCategoryNewActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.subCategoryChildrenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.Factory get() {
        return new SubCategoryChildrenActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.productDetailNewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.Factory get() {
        return new ProductDetailNewActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.loginBeforeFavoriteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.Factory get() {
        return new LoginBeforeFavoriteActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.productDetailCampaignsListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.Factory get() {
        return new ProductDetailCampaignsListActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.sizeChartForProductActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.Factory get() {
        return new SizeChartForProductActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.whichStorePickSizeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.Factory get() {
        return new WhichStorePickSizeActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.whichStoreListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.Factory get() {
        return new WhichStoreListActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.whichStoreMapActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.Factory get() {
        return new WhichStoreMapActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.productListNewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.Factory get() {
        return new ProductListNewActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.checkoutSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory get() {
        return new CheckoutSuccessActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.completeRegisterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory get() {
        return new CompleteRegisterActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.manuelBarcodeSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory get() {
        return new ManuelBarcodeSearchActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.userInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.Factory get() {
        return new UserInformationActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.addressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory get() {
        return new AddressActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory(applicationComponent);
      }
    };
    // The factory made here is what the dispatching injector uses when a MainActivity instance is
    // injected; the fragments that activity hosts are looked up in the same map through their own
    // fragment entries.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.barcodeScannerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory get() {
        return new BarcodeScannerActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.loginBeforeCheckoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory get() {
        return new LoginBeforeCheckoutActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.generalWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory get() {
        return new GeneralWebViewActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.imageGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory get() {
        return new ImageGalleryActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.tDSWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.Factory get() {
        return new TDSWebViewActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.allCategoriesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory get() {
        return new AllCategoriesActivitySubcomponentFactory(applicationComponent);
      }
    };
    // Fragment providers start here. They are assigned in the same method and end up in the same
    // map as the activity providers, so no fragment subcomponent is nested under an activity
    // subcomponent.
    this.paymentInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.Factory get() {
        return new PaymentInfoFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.checkoutDeliveryStoreFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory get() {
        return new CheckoutDeliveryStoreFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.checkoutDeliveryHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory get() {
        return new CheckoutDeliveryHomeFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.newDeliveryAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.Factory get() {
        return new NewDeliveryAddressFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.basketFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory get() {
        return new BasketFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.categoryAndBrandsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory get() {
        return new CategoryAndBrandsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.subCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.Factory get() {
        return new SubCategoryFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.favoritesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory get() {
        return new FavoritesFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.notificationsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.Factory get() {
        return new NotificationsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.registerNewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.Factory get() {
        return new RegisterNewFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.userInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.Factory get() {
        return new UserInformationFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.fragmentForgotPasswordSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory get() {
        return new FragmentForgotPasswordSubcomponentFactory(applicationComponent);
      }
    };
    this.orderTrackingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory get() {
        return new OrderTrackingFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.fragmentOrderListSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory get() {
        return new FragmentOrderListSubcomponentFactory(applicationComponent);
      }
    };
    this.userListsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.Factory get() {
        return new UserListsFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.userFavoritesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.Factory get() {
        return new UserFavoritesFragmentSubcomponentFactory(applicationComponent);
      }
    };
  }

  // Stores a freshly built dispatching injector on the application, walking all 48 screen entries
  // once. The injector kept here is the one through which later screen lookups start at the
  // application level.
  private EvmerelApplication injectEvmerelApplication(EvmerelApplication instance) {
    EvmerelApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Returns the same instance it was given; inject() drops the result.
    return instance;
  }

  // Maps each of the 48 screen classes to its subcomponent factory provider. Keys are exact
  // classes: dagger.android looks up the runtime class of the instance being injected, so a
  // subclass of MainActivity would find no entry and injection would throw
  // IllegalArgumentException. The raw Provider casts are needed because a Provider of a specific
  // subcomponent Factory is not a Provider of AndroidInjector.Factory<?> under Java's invariant
  // generics.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // builderWithExpectedSize(48) only presizes storage and matches the 32 activity plus 16
    // fragment puts below; a wrong size hint would not change the result. A duplicate key would
    // make build() throw IllegalArgumentException, and an unassigned field would make put() throw
    // on the null value.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48)
        .put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider)
        .put(CheckoutDeliveryActivity.class, (Provider) checkoutDeliveryActivitySubcomponentFactoryProvider)
        .put(CheckoutAddressEditActivity.class, (Provider) checkoutAddressEditActivitySubcomponentFactoryProvider)
        .put(BrowserActivity.class, (Provider) browserActivitySubcomponentFactoryProvider)
        .put(GiftCardActivity.class, (Provider) giftCardActivitySubcomponentFactoryProvider)
        .put(HopiLoginActivity.class, (Provider) hopiLoginActivitySubcomponentFactoryProvider)
        .put(HopiCampaignActivity.class, (Provider) hopiCampaignActivitySubcomponentFactoryProvider)
        .put(SubCategoryNewActivity.class, (Provider) subCategoryNewActivitySubcomponentFactoryProvider)
        .put(SubCategoryChildrenActivity.class, (Provider) subCategoryChildrenActivitySubcomponentFactoryProvider)
        .put(ProductDetailNewActivity.class, (Provider) productDetailNewActivitySubcomponentFactoryProvider)
        .put(LoginBeforeFavoriteActivity.class, (Provider) loginBeforeFavoriteActivitySubcomponentFactoryProvider)
        .put(ProductDetailCampaignsListActivity.class, (Provider) productDetailCampaignsListActivitySubcomponentFactoryProvider)
        .put(SizeChartForProductActivity.class, (Provider) sizeChartForProductActivitySubcomponentFactoryProvider)
        .put(WhichStorePickSizeActivity.class, (Provider) whichStorePickSizeActivitySubcomponentFactoryProvider)
        .put(WhichStoreListActivity.class, (Provider) whichStoreListActivitySubcomponentFactoryProvider)
        .put(WhichStoreMapActivity.class, (Provider) whichStoreMapActivitySubcomponentFactoryProvider)
        .put(ProductListNewActivity.class, (Provider) productListNewActivitySubcomponentFactoryProvider)
        .put(CheckoutSuccessActivity.class, (Provider) checkoutSuccessActivitySubcomponentFactoryProvider)
        .put(CompleteRegisterActivity.class, (Provider) completeRegisterActivitySubcomponentFactoryProvider)
        .put(ManuelBarcodeSearchActivity.class, (Provider) manuelBarcodeSearchActivitySubcomponentFactoryProvider)
        .put(UserInformationActivity.class, (Provider) userInformationActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
        .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(BarcodeScannerActivity.class, (Provider) barcodeScannerActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LoginBeforeCheckoutActivity.class, (Provider) loginBeforeCheckoutActivitySubcomponentFactoryProvider)
        .put(GeneralWebViewActivity.class, (Provider) generalWebViewActivitySubcomponentFactoryProvider)
        .put(ImageGalleryActivity.class, (Provider) imageGalleryActivitySubcomponentFactoryProvider)
        .put(TDSWebViewActivity.class, (Provider) tDSWebViewActivitySubcomponentFactoryProvider)
        .put(AllCategoriesActivity.class, (Provider) allCategoriesActivitySubcomponentFactoryProvider)
        .put(PaymentInfoFragment.class, (Provider) paymentInfoFragmentSubcomponentFactoryProvider)
        .put(CheckoutDeliveryStoreFragment.class, (Provider) checkoutDeliveryStoreFragmentSubcomponentFactoryProvider)
        .put(CheckoutDeliveryHomeFragment.class, (Provider) checkoutDeliveryHomeFragmentSubcomponentFactoryProvider)
        .put(NewDeliveryAddressFragment.class, (Provider) newDeliveryAddressFragmentSubcomponentFactoryProvider)
        .put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider)
        .put(CategoryAndBrandsFragment.class, (Provider) categoryAndBrandsFragmentSubcomponentFactoryProvider)
        .put(SubCategoryFragment.class, (Provider) subCategoryFragmentSubcomponentFactoryProvider)
        .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider)
        .put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider)
        .put(RegisterNewFragment.class, (Provider) registerNewFragmentSubcomponentFactoryProvider)
        .put(UserInformationFragment.class, (Provider) userInformationFragmentSubcomponentFactoryProvider)
        .put(FragmentForgotPassword.class, (Provider) fragmentForgotPasswordSubcomponentFactoryProvider)
        .put(OrderTrackingFragment.class, (Provider) orderTrackingFragmentSubcomponentFactoryProvider)
        .put(FragmentOrderList.class, (Provider) fragmentOrderListSubcomponentFactoryProvider)
        .put(UserListsFragment.class, (Provider) userListsFragmentSubcomponentFactoryProvider)
        .put(UserFavoritesFragment.class, (Provider) userFavoritesFragmentSubcomponentFactoryProvider)
        .build();
  }

  // Creates a new ViewModelFactory per call over a freshly built 46-entry map, so each injected
  // screen gets its own factory object and no factory is shared between a fragment and its host
  // activity.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Maps 46 view model classes to their providers. No argument is passed to any create() call, so
  // none of these view models draws a dependency from this component; a view model whose class is
  // missing here has no entry for ViewModelFactory to find.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The size hint of 46 matches the puts below. There are 46 view model entries against 48
    // screen entries, and the keys are view model classes, never screen classes; a duplicate key
    // would make build() throw IllegalArgumentException.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(46)
        .put(CheckoutViewModel.class, ((Provider) CheckoutViewModel_Factory.create()))
        .put(PaymentInfoViewModel.class, ((Provider) PaymentInfoViewModel_Factory.create()))
        .put(CheckoutDeliveryHomeViewModel.class, ((Provider) CheckoutDeliveryHomeViewModel_Factory.create()))
        .put(CheckoutStoreViewModel.class, ((Provider) CheckoutStoreViewModel_Factory.create()))
        .put(CheckoutDeliveryViewModel.class, ((Provider) CheckoutDeliveryViewModel_Factory.create()))
        .put(NewDeliveryAddressViewModel.class, ((Provider) NewDeliveryAddressViewModel_Factory.create()))
        .put(CheckoutAddressEditViewModel.class, ((Provider) CheckoutAddressEditViewModel_Factory.create()))
        .put(BrowserViewModel.class, ((Provider) BrowserViewModel_Factory.create()))
        .put(BasketViewModel.class, ((Provider) BasketViewModel_Factory.create()))
        .put(GiftCardViewModel.class, ((Provider) GiftCardViewModel_Factory.create()))
        .put(HopiLoginViewModel.class, ((Provider) HopiLoginViewModel_Factory.create()))
        .put(HopiCampaignViewModel.class, ((Provider) HopiCampaignViewModel_Factory.create()))
        .put(CategoryAndBrandsViewModel.class, ((Provider) CategoryAndBrandsViewModel_Factory.create()))
        .put(SubCategoryViewModel.class, ((Provider) SubCategoryViewModel_Factory.create()))
        .put(SubCategoryFragmentViewModel.class, ((Provider) SubCategoryFragmentViewModel_Factory.create()))
        .put(SubCategoryChildrenViewModel.class, ((Provider) SubCategoryChildrenViewModel_Factory.create()))
        .put(ProductDetailViewModel.class, ((Provider) ProductDetailViewModel_Factory.create()))
        .put(ProductDetailCampaignsListViewModel.class, ((Provider) ProductDetailCampaignsListViewModel_Factory.create()))
        .put(LoginBeforeFavoriteViewModel.class, ((Provider) LoginBeforeFavoriteViewModel_Factory.create()))
        .put(SizeChartForProductViewModel.class, ((Provider) SizeChartForProductViewModel_Factory.create()))
        .put(WhichStorePickSizeViewModel.class, ((Provider) WhichStorePickSizeViewModel_Factory.create()))
        .put(WhichStoreListViewModel.class, ((Provider) WhichStoreListViewModel_Factory.create()))
        .put(WhichStoreMapViewModel.class, ((Provider) WhichStoreMapViewModel_Factory.create()))
        .put(ProductListViewModel.class, ((Provider) ProductListViewModel_Factory.create()))
        .put(FavoritesViewModel.class, ((Provider) FavoritesViewModel_Factory.create()))
        .put(CheckoutSuccessViewModel.class, ((Provider) CheckoutSuccessViewModel_Factory.create()))
        .put(NotificationsViewModel.class, ((Provider) NotificationsViewModel_Factory.create()))
        .put(RegisterViewModel.class, ((Provider) RegisterViewModel_Factory.create()))
        .put(CompleteRegisterViewModel.class, ((Provider) CompleteRegisterViewModel_Factory.create()))
        .put(ManuelBarcodeSearchViewModel.class, ((Provider) ManuelBarcodeSearchViewModel_Factory.create()))
        .put(UserInformationViewModel.class, ((Provider) UserInformationViewModel_Factory.create()))
        .put(SearchViewModel.class, ((Provider) SearchViewModel_Factory.create()))
        .put(AddressViewModel.class, ((Provider) AddressViewModel_Factory.create()))
        .put(ForgotPasswordViewModel.class, ((Provider) ForgotPasswordViewModel_Factory.create()))
        .put(FragmentForgotPasswordViewModel.class, ((Provider) FragmentForgotPasswordViewModel_Factory.create()))
        .put(MainActivityViewModel.class, ((Provider) MainActivityViewModel_Factory.create()))
        .put(BarcodeScannerViewModel.class, ((Provider) BarcodeScannerViewModel_Factory.create()))
        .put(SplashViewModel.class, ((Provider) SplashViewModel_Factory.create()))
        .put(LoginBeforeCheckoutViewModel.class, ((Provider) LoginBeforeCheckoutViewModel_Factory.create()))
        .put(OrderTrackingViewModel.class, ((Provider) OrderTrackingViewModel_Factory.create()))
        .put(OrderListViewModel.class, ((Provider) OrderListViewModel_Factory.create()))
        .put(GeneralWebViewViewModel.class, ((Provider) GeneralWebViewViewModel_Factory.create()))
        .put(ImageGalleryViewModel.class, ((Provider) ImageGalleryViewModel_Factory.create()))
        .put(AllCategoriesViewModel.class, ((Provider) AllCategoriesViewModel_Factory.create()))
        .put(UserListsViewModel.class, ((Provider) UserListsViewModel_Factory.create()))
        .put(UserFavoritesViewModel.class, ((Provider) UserFavoritesViewModel_Factory.create()))
        .build();
  }

  // Private so that only Builder.build() creates components. By the time the body runs, the
  // applicationComponent field already holds this, so every provider built in initialize() reaches
  // a usable component.
  private DaggerApplicationComponent() {
    // Runs before the object is handed out, so the first inject() call already finds every
    // provider field assigned.
    initialize();
  }

  /**
   * Delegates to injectEvmerelApplication, which takes a non-null application instance.
   */
  @Override
  public void inject(EvmerelApplication evmerelApplication) {
    // The returned reference is the argument itself, so it is not kept.
    injectEvmerelApplication(evmerelApplication);
  }

  // Per-injection subcomponent for UserFavoritesFragment. It keeps the parent component reference
  // and declares no bindings of its own, so injecting through it amounts to calling the two
  // members injectors with values from the parent's builder methods.
  private static final class UserFavoritesFragmentSubcomponentImpl implements FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final UserFavoritesFragmentSubcomponentImpl userFavoritesFragmentSubcomponentImpl = this;

    /**
     * Its only construction site is UserFavoritesFragmentSubcomponentFactory.create(), which has
     * already rejected a null fragment.
     */
    private UserFavoritesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UserFavoritesFragment userFavoritesFragmentParam) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Called by the dispatching injector right after the factory's create(), with the same
     * fragment that create() was given.
     */
    @Override
    public void inject(UserFavoritesFragment userFavoritesFragment) {
      injectUserFavoritesFragment(userFavoritesFragment);
    }


    /**
     * Sets the dagger.android injector first and the view model factory second. Each value is
     * built on demand: one call walks the 48 screen entries and the other the 46 view model
     * entries, so a single fragment injection builds two maps holding 94 entries in total.
     */
    private UserFavoritesFragment injectUserFavoritesFragment(
        UserFavoritesFragment instance) {
      // The fragment receives the full screen map, so a child fragment that resolves its injector
      // through this one sees the same 48 class keys as the application.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The fragment must be accepted by BaseFragment_MembersInjector as well as
      // DaggerFragment_MembersInjector; a fragment type lacking either base class would not
      // compile against these two calls.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Holds nothing but the component reference. One factory can create any number of subcomponents,
  // and the provider in initialize() makes a new factory on every get().
  private static final class UserFavoritesFragmentSubcomponentFactory implements FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserFavoritesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Returns a new subcomponent on every call, even for the same fragment, because nothing is
     * cached per instance.
     */
    @Override
    public FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent create(
        UserFavoritesFragment userFavoritesFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(userFavoritesFragment);
      return new UserFavoritesFragmentSubcomponentImpl(applicationComponent, userFavoritesFragment);
    }
  }

  // Subcomponent for UserListsFragment, built once per injection request. With no scoped bindings,
  // two UserListsFragment instances injected in turn get separate subcomponents and separate
  // factories.
  private static final class UserListsFragmentSubcomponentImpl implements FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final UserListsFragmentSubcomponentImpl userListsFragmentSubcomponentImpl = this;

    /**
     * Keeps only the component reference; the fragment is supplied again to inject() rather than
     * taken from this constructor.
     */
    private UserListsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UserListsFragment userListsFragmentParam) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Delegates to the private helper and drops its return value, which is the argument itself.
     */
    @Override
    public void inject(UserListsFragment userListsFragment) {
      injectUserListsFragment(userListsFragment);
    }


    /**
     * Two steps in fixed order: android injector, then view model factory. Neither call reads what
     * the other produced, since each builds its own map from the parent component.
     */
    private UserListsFragment injectUserListsFragment(UserListsFragment instance) {
      // Passing the application component's injector rather than one tied to the hosting activity
      // means this fragment resolves against the same class keys as every other screen.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // A new ViewModelFactory for each fragment injection; the hosting activity received a
      // different ViewModelFactory object when it was injected.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Created fresh by userListsFragmentSubcomponentFactoryProvider.get(); it carries only the
  // parent reference, so making one costs one small allocation and it is not reused by that
  // provider.
  private static final class UserListsFragmentSubcomponentFactory implements FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserListsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent create(
        UserListsFragment userListsFragment) {
      // Rejects a null fragment with NullPointerException here rather than letting it reach the
      // members injectors later.
      Preconditions.checkNotNull(userListsFragment);
      return new UserListsFragmentSubcomponentImpl(applicationComponent, userListsFragment);
    }
  }

  // Reached only through the FragmentOrderList.class entry of the injector map; because lookup
  // uses exact classes, an instance of a subclass never arrives here through that map.
  private static final class FragmentOrderListSubcomponentImpl implements FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final FragmentOrderListSubcomponentImpl fragmentOrderListSubcomponentImpl = this;

    private FragmentOrderListSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        FragmentOrderList fragmentOrderListParam) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Entry point the dispatching injector calls after create(); it forwards to the helper that
     * performs the two field injections.
     */
    @Override
    public void inject(FragmentOrderList fragmentOrderList) {
      injectFragmentOrderList(fragmentOrderList);
    }


    /**
     * Same two-step injection as the other fragment subcomponents: first the dispatching injector
     * this fragment offers to any child fragments, then the ViewModelFactory for its base class.
     */
    private FragmentOrderList injectFragmentOrderList(FragmentOrderList instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The map behind this factory includes OrderListViewModel, the order.list view model listed
      // among the 46 entries.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Stateless besides the parent reference; the only way one is made is
  // fragmentOrderListSubcomponentFactoryProvider.get().
  private static final class FragmentOrderListSubcomponentFactory implements FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FragmentOrderListSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent create(
        FragmentOrderList fragmentOrderList) {
      // A null FragmentOrderList throws NullPointerException before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(fragmentOrderList);
      return new FragmentOrderListSubcomponentImpl(applicationComponent, fragmentOrderList);
    }
  }

  // Subcomponent for OrderTrackingFragment; it performs no setup in its constructor, so all work
  // happens in inject().
  private static final class OrderTrackingFragmentSubcomponentImpl implements FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final OrderTrackingFragmentSubcomponentImpl orderTrackingFragmentSubcomponentImpl = this;

    private OrderTrackingFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        OrderTrackingFragment orderTrackingFragmentParam) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Receives the same OrderTrackingFragment that the factory's create() was given and forwards
     * it to the helper.
     */
    @Override
    public void inject(OrderTrackingFragment orderTrackingFragment) {
      injectOrderTrackingFragment(orderTrackingFragment);
    }


    /**
     * Builds the 48-entry injector map and the 46-entry view model map again for this one
     * fragment; nothing built for an earlier screen is reused.
     */
    private OrderTrackingFragment injectOrderTrackingFragment(OrderTrackingFragment instance) {
      // DaggerFragment triggers this lookup from onAttach, so the fields are set when the fragment
      // attaches, before its own code reads them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Holds the parent component for handing to each subcomponent it creates; a new factory per
  // get() means no factory outlives one lookup in this code.
  private static final class OrderTrackingFragmentSubcomponentFactory implements FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OrderTrackingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent create(
        OrderTrackingFragment orderTrackingFragment) {
      // NullPointerException for a null fragment; otherwise a new
      // OrderTrackingFragmentSubcomponentImpl each time.
      Preconditions.checkNotNull(orderTrackingFragment);
      return new OrderTrackingFragmentSubcomponentImpl(applicationComponent, orderTrackingFragment);
    }
  }

  // Subcomponent for FragmentForgotPassword, separate from the ForgotPasswordActivity
  // subcomponent; the two screens never share a subcomponent or a factory.
  private static final class FragmentForgotPasswordSubcomponentImpl implements FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent {
    private final FragmentForgotPasswordSubcomponentImpl fragmentForgotPasswordSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    /**
     * The constructor stores only the parent; the fragment argument is not kept, so one
     * subcomponent would inject any FragmentForgotPassword passed to inject().
     */
    private FragmentForgotPasswordSubcomponentImpl(DaggerApplicationComponent applicationComponent, FragmentForgotPassword fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper; the argument here has the same type as the map key
     * FragmentForgotPassword.class.
     */
    @Override
    public void inject(FragmentForgotPassword fragment) {
      injectFragmentForgotPassword(fragment);
    }

    /**
     * Injects the dispatching injector and then the view model factory, each obtained from a
     * parent method that allocates a new object per call.
     */
    private FragmentForgotPassword injectFragmentForgotPassword(FragmentForgotPassword instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The factory passed here resolves view models from the 46-entry map, which has separate
      // entries for FragmentForgotPasswordViewModel and ForgotPasswordViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory behind fragmentForgotPasswordSubcomponentFactoryProvider; it is constructed with the
  // same component that owns that provider.
  private static final class FragmentForgotPasswordSubcomponentFactory implements FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FragmentForgotPasswordSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent create(FragmentForgotPassword fragment) {
      // A null fragment stops here with NullPointerException; no subcomponent is allocated in that
      // case.
      Preconditions.checkNotNull(fragment);
      return new FragmentForgotPasswordSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for UserInformationFragment, distinct from the UserInformationActivity
  // subcomponent, so the fragment and the activity are each injected through their own key.
  private static final class UserInformationFragmentSubcomponentImpl implements FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent {
    private final UserInformationFragmentSubcomponentImpl userInformationFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private UserInformationFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, UserInformationFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called with the fragment being injected; the subcomponent holds no reference to it after the
     * call returns.
     */
    @Override
    public void inject(UserInformationFragment fragment) {
      injectUserInformationFragment(fragment);
    }

    /**
     * Sets the two fields from the parent's builders in the order injector, then view model
     * factory, and returns the same fragment.
     */
    private UserInformationFragment injectUserInformationFragment(UserInformationFragment instance) {
      // Because the injector passed here holds all 16 fragment keys, a child fragment resolving
      // through this fragment can be any of them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Holds the parent component reference and nothing else; creating subcomponents from it does not
  // change it.
  private static final class UserInformationFragmentSubcomponentFactory implements FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserInformationFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent create(UserInformationFragment fragment) {
      // NullPointerException on a null fragment, before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new UserInformationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for RegisterNewFragment; CompleteRegisterActivity has its own separate
  // subcomponent and key.
  private static final class RegisterNewFragmentSubcomponentImpl implements FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent {
    private final RegisterNewFragmentSubcomponentImpl registerNewFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private RegisterNewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, RegisterNewFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper and discards its return value.
     */
    @Override
    public void inject(RegisterNewFragment fragment) {
      injectRegisterNewFragment(fragment);
    }

    /**
     * Two injections in order, each backed by a map rebuilt for this call: 48 screen entries for
     * the injector and 46 view model entries for the factory.
     */
    private RegisterNewFragment injectRegisterNewFragment(RegisterNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view model map behind this factory includes RegisterViewModel; ViewModelFactory sees
      // only the 46 classes put into that map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Created on each get() of registerNewFragmentSubcomponentFactoryProvider and given the
  // component that owns that provider.
  private static final class RegisterNewFragmentSubcomponentFactory implements FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RegisterNewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent create(RegisterNewFragment fragment) {
      // Rejects null with NullPointerException; a non-null fragment always yields a new
      // subcomponent.
      Preconditions.checkNotNull(fragment);
      return new RegisterNewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for NotificationsFragment; it stores the parent only and builds nothing in its
  // constructor.
  private static final class NotificationsFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent {
    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private NotificationsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, NotificationsFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Invoked after create() with the same NotificationsFragment; forwards to the helper.
     */
    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    /**
     * Sets the android injector, then the view model factory, and returns the same instance.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      // The DaggerFragment members injector takes a DispatchingAndroidInjector<Object>, which is
      // what dispatchingAndroidInjectorOfObject() returns for every caller in this component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for NotificationsFragment subcomponents; it keeps one final field, the parent
  // component.
  private static final class NotificationsFragmentSubcomponentFactory implements FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private NotificationsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
      // A null fragment fails with NullPointerException at this line.
      Preconditions.checkNotNull(fragment);
      return new NotificationsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for FavoritesFragment; UserFavoritesFragment and UserListsFragment are separate
  // keys with their own subcomponents.
  private static final class FavoritesFragmentSubcomponentImpl implements FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent {
    private final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, FavoritesFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the FavoritesFragment to the helper that fills its two injected fields.
     */
    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Each of the two calls asks the parent for a new object, so this fragment's injector and
     * factory are not the ones any other screen holds.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // A child fragment that resolves its injector through this fragment looks up its own class
      // in the 48 keys passed here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Holds the parent reference for each FavoritesFragmentSubcomponentImpl it creates.
  private static final class FavoritesFragmentSubcomponentFactory implements FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
      // NullPointerException for a null fragment; otherwise a new subcomponent per call.
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for SubCategoryFragment; the sub-category activities use activity subcomponents
  // with the DaggerAppCompatActivity members injector instead.
  private static final class SubCategoryFragmentSubcomponentImpl implements FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent {
    private final SubCategoryFragmentSubcomponentImpl subCategoryFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private SubCategoryFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SubCategoryFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called with the fragment to inject; forwards it unchanged.
     */
    @Override
    public void inject(SubCategoryFragment fragment) {
      injectSubCategoryFragment(fragment);
    }

    /**
     * Same two-step order as the other fragments; the returned value is the argument.
     */
    private SubCategoryFragment injectSubCategoryFragment(SubCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view model map behind this factory holds SubCategoryFragmentViewModel separately from
      // SubCategoryViewModel and SubCategoryChildrenViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory made by subCategoryFragmentSubcomponentFactoryProvider; it shares the component but no
  // other state with the other factories.
  private static final class SubCategoryFragmentSubcomponentFactory implements FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SubCategoryFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent create(SubCategoryFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SubCategoryFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for CategoryAndBrandsFragment; it keeps the parent and performs both injections
  // only when inject() is called.
  private static final class CategoryAndBrandsFragmentSubcomponentImpl implements FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent {
    private final CategoryAndBrandsFragmentSubcomponentImpl categoryAndBrandsFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private CategoryAndBrandsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, CategoryAndBrandsFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper; the dispatching injector calls this once per create().
     */
    @Override
    public void inject(CategoryAndBrandsFragment fragment) {
      injectCategoryAndBrandsFragment(fragment);
    }

    /**
     * Injects the dispatching injector, then the view model factory; each comes from a parent
     * method that rebuilds its map on this call.
     */
    private CategoryAndBrandsFragment injectCategoryAndBrandsFragment(CategoryAndBrandsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // CategoryAndBrandsViewModel is among the 46 view model entries behind the factory passed
      // here.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Constructed by its provider's get() with the owning component; it has no other inputs.
  private static final class CategoryAndBrandsFragmentSubcomponentFactory implements FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CategoryAndBrandsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent create(CategoryAndBrandsFragment fragment) {
      // Fails with NullPointerException on a null fragment; no subcomponent is made then.
      Preconditions.checkNotNull(fragment);
      return new CategoryAndBrandsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for BasketFragment; the basket-related activities (GiftCardActivity,
  // HopiLoginActivity, HopiCampaignActivity) are injected through activity subcomponents instead.
  private static final class BasketFragmentSubcomponentImpl implements FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent {
    private final BasketFragmentSubcomponentImpl basketFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private BasketFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, BasketFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the BasketFragment to the helper.
     */
    @Override
    public void inject(BasketFragment fragment) {
      injectBasketFragment(fragment);
    }

    /**
     * Two injections, injector first; both values are new objects built for this fragment alone.
     */
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      // Passing the full 48-entry injector lets a child fragment resolving through this fragment
      // find its own key.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for BasketFragment subcomponents; one final field, the parent component.
  private static final class BasketFragmentSubcomponentFactory implements FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BasketFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent create(BasketFragment fragment) {
      // NullPointerException on null; otherwise a new BasketFragmentSubcomponentImpl.
      Preconditions.checkNotNull(fragment);
      return new BasketFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for NewDeliveryAddressFragment, one of the three checkout-delivery fragment keys
  // along with the home and store fragments.
  private static final class NewDeliveryAddressFragmentSubcomponentImpl implements FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent {
    private final NewDeliveryAddressFragmentSubcomponentImpl newDeliveryAddressFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private NewDeliveryAddressFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, NewDeliveryAddressFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called with the same fragment passed to create(); forwards to the helper.
     */
    @Override
    public void inject(NewDeliveryAddressFragment fragment) {
      injectNewDeliveryAddressFragment(fragment);
    }

    /**
     * Sets the android injector and then the view model factory, returning the same instance.
     */
    private NewDeliveryAddressFragment injectNewDeliveryAddressFragment(NewDeliveryAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // NewDeliveryAddressViewModel is one of the 46 entries behind the factory injected here.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Made by newDeliveryAddressFragmentSubcomponentFactoryProvider, whose field sits among the
  // activity fields though its module type is a FragmentModule type.
  private static final class NewDeliveryAddressFragmentSubcomponentFactory implements FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private NewDeliveryAddressFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent create(NewDeliveryAddressFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NewDeliveryAddressFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for CheckoutDeliveryHomeFragment; its module type is
  // ContributeCheckoutHomeFragment, while the class here keeps the longer CheckoutDeliveryHome
  // name.
  private static final class CheckoutDeliveryHomeFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent {
    private final CheckoutDeliveryHomeFragmentSubcomponentImpl checkoutDeliveryHomeFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryHomeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, CheckoutDeliveryHomeFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper with the fragment supplied by the dispatching injector.
     */
    @Override
    public void inject(CheckoutDeliveryHomeFragment fragment) {
      injectCheckoutDeliveryHomeFragment(fragment);
    }

    /**
     * Same two-step injection; each call rebuilds its map, 48 screen entries and 46 view model
     * entries.
     */
    private CheckoutDeliveryHomeFragment injectCheckoutDeliveryHomeFragment(CheckoutDeliveryHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // CheckoutDeliveryHomeViewModel is among the entries behind the factory passed here.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Holds the parent component; a new one is made by each get() of its provider.
  private static final class CheckoutDeliveryHomeFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryHomeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent create(CheckoutDeliveryHomeFragment fragment) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new CheckoutDeliveryHomeFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for CheckoutDeliveryStoreFragment; the map entry for its view model is keyed by
  // CheckoutStoreViewModel.class.
  private static final class CheckoutDeliveryStoreFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent {
    private final CheckoutDeliveryStoreFragmentSubcomponentImpl checkoutDeliveryStoreFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryStoreFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, CheckoutDeliveryStoreFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the fragment to the helper.
     */
    @Override
    public void inject(CheckoutDeliveryStoreFragment fragment) {
      injectCheckoutDeliveryStoreFragment(fragment);
    }

    /**
     * Injector first, then the view model factory; the return value is the fragment itself.
     */
    private CheckoutDeliveryStoreFragment injectCheckoutDeliveryStoreFragment(CheckoutDeliveryStoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // CheckoutStoreViewModel is among the 46 entries in the map behind this factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for the store fragment's subcomponents; it keeps only the parent reference.
  private static final class CheckoutDeliveryStoreFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryStoreFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent create(CheckoutDeliveryStoreFragment fragment) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new CheckoutDeliveryStoreFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Factory for GeneralWebViewActivity subcomponents. It keeps only the parent reference; its
  // provider creates a new factory per lookup, so one factory typically serves a single create().
  private static final class GeneralWebViewActivitySubcomponentFactory implements ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private GeneralWebViewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called by the dispatching injector with the activity being injected; returns a new
     * subcomponent each time.
     */
    @Override
    public ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent create(
        GeneralWebViewActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new GeneralWebViewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for AddressActivity subcomponents; AddressActivity shares the membership package with
  // UserInformationActivity but has its own key.
  private static final class AddressActivitySubcomponentFactory implements ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AddressActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent create(
        AddressActivity activity) {
      // NullPointerException on a null activity; otherwise a new AddressActivitySubcomponentImpl.
      Preconditions.checkNotNull(activity);
      return new AddressActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for ForgotPasswordActivity subcomponents, separate from the FragmentForgotPassword
  // factory.
  private static final class ForgotPasswordActivitySubcomponentFactory implements ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ForgotPasswordActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity activity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for LoginBeforeCheckoutActivity subcomponents; it stores the component passed in by
  // its provider.
  private static final class LoginBeforeCheckoutActivitySubcomponentFactory implements ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LoginBeforeCheckoutActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent create(
        LoginBeforeCheckoutActivity activity) {
      // NullPointerException on null; a non-null activity always yields a new subcomponent.
      Preconditions.checkNotNull(activity);
      return new LoginBeforeCheckoutActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for AllCategoriesActivity subcomponents; its provider is the last activity entry
  // assigned in initialize().
  private static final class AllCategoriesActivitySubcomponentFactory implements ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AllCategoriesActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent create(
        AllCategoriesActivity activity) {
      // Fails with NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new AllCategoriesActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for SplashActivity subcomponents; it carries only the parent reference.
  private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent create(
        SplashActivity activity) {
      // NullPointerException on null, before a subcomponent is constructed.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for TDSWebViewActivity subcomponents; the module type it implements spells Webview
  // with a lower-case v.
  private static final class TDSWebViewActivitySubcomponentFactory implements ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TDSWebViewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent create(
        TDSWebViewActivity activity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new TDSWebViewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for BarcodeScannerActivity subcomponents, separate from ManuelBarcodeSearchActivity's
  // factory.
  private static final class BarcodeScannerActivitySubcomponentFactory implements ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BarcodeScannerActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent create(
        BarcodeScannerActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      return new BarcodeScannerActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for ImageGalleryActivity subcomponents; it keeps only the parent component.
  private static final class ImageGalleryActivitySubcomponentFactory implements ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ImageGalleryActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent create(
        ImageGalleryActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new ImageGalleryActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for MainActivity subcomponents; mainActivitySubcomponentFactoryProvider makes a new
  // one on each get().
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      // NullPointerException on null; otherwise a new MainActivitySubcomponentImpl per call.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // A fragment factory placed among the activity factories; it creates PaymentInfoFragment
  // subcomponents, which use the fragment members injectors.
  private static final class PaymentInfoFragmentSubcomponentFactory implements FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PaymentInfoFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent create(
        PaymentInfoFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PaymentInfoFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for GeneralWebViewActivity. Activity subcomponents use the
  // DaggerAppCompatActivity members injector where fragments use the DaggerFragment one; otherwise
  // the two steps are the same.
  private static final class GeneralWebViewActivitySubcomponentImpl implements ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent {
    private final GeneralWebViewActivitySubcomponentImpl generalWebViewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private GeneralWebViewActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        GeneralWebViewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called after create() with the same activity; DaggerAppCompatActivity starts this lookup
     * from onCreate.
     */
    @Override
    public void inject(GeneralWebViewActivity activity) {
      injectGeneralWebViewActivity(activity);
    }

    /**
     * Sets the activity's dispatching injector, which its hosted fragments resolve through, then
     * its view model factory; both are rebuilt for this call.
     */
    private GeneralWebViewActivity injectGeneralWebViewActivity(GeneralWebViewActivity instance) {
      // The activity receives the full 48-entry map, fragment keys included, so any of the 16
      // fragments hosted here finds its factory through this injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The activity must be accepted by BaseActivity_MembersInjector as well as
      // DaggerAppCompatActivity_MembersInjector; a type lacking either base would not compile
      // against these calls.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for AddressActivity; its constructor stores only the parent.
  private static final class AddressActivitySubcomponentImpl implements ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent {
    private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AddressActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AddressActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper and drops its result.
     */
    @Override
    public void inject(AddressActivity activity) {
      injectAddressActivity(activity);
    }

    /**
     * Injector first, then the view model factory; AddressViewModel is one of the 46 entries
     * behind that factory.
     */
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      // Fragments hosted by this activity resolve their factories through the injector set here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ForgotPasswordActivity; the FragmentForgotPassword screen has its own
  // separate subcomponent.
  private static final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent {
    private final ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ForgotPasswordActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ForgotPasswordActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * Two injections, each from a parent method that builds a new object on this call.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // ForgotPasswordViewModel is among the 46 entries behind the factory passed here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for LoginBeforeCheckoutActivity; it keeps the parent only.
  private static final class LoginBeforeCheckoutActivitySubcomponentImpl implements ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent {
    private final LoginBeforeCheckoutActivitySubcomponentImpl loginBeforeCheckoutActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private LoginBeforeCheckoutActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, LoginBeforeCheckoutActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called with the activity from create(); forwards it unchanged.
     */
    @Override
    public void inject(LoginBeforeCheckoutActivity activity) {
      injectLoginBeforeCheckoutActivity(activity);
    }

    /**
     * Sets the android injector, then the view model factory, and returns the instance.
     */
    private LoginBeforeCheckoutActivity injectLoginBeforeCheckoutActivity(
        LoginBeforeCheckoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // LoginBeforeCheckoutViewModel is one of the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for AllCategoriesActivity; no setup happens in its constructor.
  private static final class AllCategoriesActivitySubcomponentImpl implements ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent {
    private final AllCategoriesActivitySubcomponentImpl allCategoriesActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AllCategoriesActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AllCategoriesActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(AllCategoriesActivity activity) {
      injectAllCategoriesActivity(activity);
    }

    /**
     * Rebuilds the 48-entry injector map and the 46-entry view model map for this single activity.
     */
    private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // AllCategoriesViewModel is among the entries behind the factory injected here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for SplashActivity; it stores only the parent component.
  private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper; the result is dropped.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Injector first, then the view model factory, each a new object for this activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // SplashViewModel is among the 46 entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for TDSWebViewActivity, separate from the GeneralWebViewActivity and
  // BrowserActivity subcomponents.
  private static final class TDSWebViewActivitySubcomponentImpl implements ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent {
    private final TDSWebViewActivitySubcomponentImpl tDSWebViewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TDSWebViewActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TDSWebViewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(TDSWebViewActivity activity) {
      injectTDSWebViewActivity(activity);
    }

    /**
     * Sets the two fields from the parent's builders and returns the same activity.
     */
    private TDSWebViewActivity injectTDSWebViewActivity(TDSWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view model map behind this factory has no TDSWebViewActivity-specific view model among
      // its 46 keys.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for BarcodeScannerActivity; it keeps the parent only.
  private static final class BarcodeScannerActivitySubcomponentImpl implements ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent {
    private final BarcodeScannerActivitySubcomponentImpl barcodeScannerActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BarcodeScannerActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BarcodeScannerActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(BarcodeScannerActivity activity) {
      injectBarcodeScannerActivity(activity);
    }

    /**
     * Two injections in the usual order; both maps are rebuilt here.
     */
    private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // BarcodeScannerViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ImageGalleryActivity; no state besides the parent.
  private static final class ImageGalleryActivitySubcomponentImpl implements ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent {
    private final ImageGalleryActivitySubcomponentImpl imageGalleryActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ImageGalleryActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ImageGalleryActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(ImageGalleryActivity activity) {
      injectImageGalleryActivity(activity);
    }

    /**
     * Injector then view model factory, each built on demand.
     */
    private ImageGalleryActivity injectImageGalleryActivity(ImageGalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // ImageGalleryViewModel is one of the 46 entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MainActivity. Any of the 16 fragment keys hosted by MainActivity resolves
  // through the injector set here, because that injector holds the full map.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called with the same MainActivity given to create(); forwards it to the helper.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the dispatching injector first and the view model factory second, returning the
     * instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // MainActivityViewModel is among the 46 entries behind the factory injected here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for PaymentInfoFragment; despite its position among activity types, it injects
  // through the fragment members injectors.
  private static final class PaymentInfoFragmentSubcomponentImpl implements FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent {
    private final PaymentInfoFragmentSubcomponentImpl paymentInfoFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PaymentInfoFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PaymentInfoFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the fragment to the helper.
     */
    @Override
    public void inject(PaymentInfoFragment fragment) {
      injectPaymentInfoFragment(fragment);
    }

    /**
     * Injector first, then view model factory; both are built anew for this fragment.
     */
    private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // PaymentInfoViewModel is among the 46 entries behind this factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for SearchActivity subcomponents; it keeps only the parent reference.
  private static final class SearchActivitySubcomponentFactory implements ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SearchActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent create(SearchActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for SearchActivity; its constructor stores only the parent.
  private static final class SearchActivitySubcomponentImpl implements ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent {
    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SearchActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SearchActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Two injections from the parent's builders, each rebuilding its map.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // SearchViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for UserInformationActivity subcomponents, separate from the UserInformationFragment
  // factory.
  private static final class UserInformationActivitySubcomponentFactory implements ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserInformationActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent create(UserInformationActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      return new UserInformationActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for UserInformationActivity; it and the UserInformationFragment subcomponent
  // share no objects.
  private static final class UserInformationActivitySubcomponentImpl implements ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent {
    private final UserInformationActivitySubcomponentImpl userInformationActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private UserInformationActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, UserInformationActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(UserInformationActivity activity) {
      injectUserInformationActivity(activity);
    }

    /**
     * Sets the injector and then the view model factory; the result is the same instance.
     */
    private UserInformationActivity injectUserInformationActivity(UserInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // UserInformationViewModel is among the 46 entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for ManuelBarcodeSearchActivity subcomponents; it holds the parent only.
  private static final class ManuelBarcodeSearchActivitySubcomponentFactory implements ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ManuelBarcodeSearchActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent create(ManuelBarcodeSearchActivity activity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new ManuelBarcodeSearchActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for ManuelBarcodeSearchActivity; no setup in its constructor.
  private static final class ManuelBarcodeSearchActivitySubcomponentImpl implements ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent {
    private final ManuelBarcodeSearchActivitySubcomponentImpl manuelBarcodeSearchActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ManuelBarcodeSearchActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ManuelBarcodeSearchActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(ManuelBarcodeSearchActivity activity) {
      injectManuelBarcodeSearchActivity(activity);
    }

    /**
     * Two injections, each producing a new object for this activity.
     */
    private ManuelBarcodeSearchActivity injectManuelBarcodeSearchActivity(
        ManuelBarcodeSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // ManuelBarcodeSearchViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for CompleteRegisterActivity subcomponents; it keeps only the parent component.
  private static final class CompleteRegisterActivitySubcomponentFactory implements ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CompleteRegisterActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent create(CompleteRegisterActivity activity) {
      // NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new CompleteRegisterActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for CompleteRegisterActivity; RegisterNewFragment uses a separate fragment
  // subcomponent.
  private static final class CompleteRegisterActivitySubcomponentImpl implements ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent {
    private final CompleteRegisterActivitySubcomponentImpl completeRegisterActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CompleteRegisterActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, CompleteRegisterActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(CompleteRegisterActivity activity) {
      injectCompleteRegisterActivity(activity);
    }

    /**
     * Injector first, then the view model factory; returns the same activity.
     */
    private CompleteRegisterActivity injectCompleteRegisterActivity(
        CompleteRegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // CompleteRegisterViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for CheckoutSuccessActivity subcomponents; it holds the parent only.
  private static final class CheckoutSuccessActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutSuccessActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent create(CheckoutSuccessActivity activity) {
      // A null activity fails with NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new CheckoutSuccessActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for CheckoutSuccessActivity; no state besides the parent.
  private static final class CheckoutSuccessActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent {
    private final CheckoutSuccessActivitySubcomponentImpl checkoutSuccessActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CheckoutSuccessActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, CheckoutSuccessActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(CheckoutSuccessActivity activity) {
      injectCheckoutSuccessActivity(activity);
    }

    /**
     * Sets both fields, each from a newly built parent object.
     */
    private CheckoutSuccessActivity injectCheckoutSuccessActivity(
        CheckoutSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // CheckoutSuccessViewModel is among the 46 entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for ProductListNewActivity subcomponents; it implements the
  // ContributeProductListActivity module type.
  private static final class ProductListNewActivitySubcomponentFactory implements ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ProductListNewActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent create(ProductListNewActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      return new ProductListNewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for ProductListNewActivity; it keeps only the parent.
  private static final class ProductListNewActivitySubcomponentImpl implements ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent {
    private final ProductListNewActivitySubcomponentImpl productListNewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ProductListNewActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ProductListNewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(ProductListNewActivity activity) {
      injectProductListNewActivity(activity);
    }

    /**
     * Injector first, then the view model factory.
     */
    private ProductListNewActivity injectProductListNewActivity(
        ProductListNewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view model map behind this factory keys this screen's model as ProductListViewModel,
      // without New.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for WhichStoreMapActivity subcomponents; it holds the parent only.
  private static final class WhichStoreMapActivitySubcomponentFactory implements ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreMapActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent create(WhichStoreMapActivity activity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new WhichStoreMapActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for WhichStoreMapActivity; the list and pick-size screens have their own
  // subcomponents.
  private static final class WhichStoreMapActivitySubcomponentImpl implements ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent {
    private final WhichStoreMapActivitySubcomponentImpl whichStoreMapActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreMapActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, WhichStoreMapActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(WhichStoreMapActivity activity) {
      injectWhichStoreMapActivity(activity);
    }

    /**
     * Two injections, each rebuilding its map for this activity.
     */
    private WhichStoreMapActivity injectWhichStoreMapActivity(WhichStoreMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // WhichStoreMapViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for WhichStoreListActivity subcomponents; one final field, the parent.
  private static final class WhichStoreListActivitySubcomponentFactory implements ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreListActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent create(WhichStoreListActivity activity) {
      // NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new WhichStoreListActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for WhichStoreListActivity; no setup in its constructor.
  private static final class WhichStoreListActivitySubcomponentImpl implements ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent {
    private final WhichStoreListActivitySubcomponentImpl whichStoreListActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreListActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, WhichStoreListActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(WhichStoreListActivity activity) {
      injectWhichStoreListActivity(activity);
    }

    /**
     * Injector then view model factory, both new for this call.
     */
    private WhichStoreListActivity injectWhichStoreListActivity(WhichStoreListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // WhichStoreListViewModel is among the 46 entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for WhichStorePickSizeActivity subcomponents; it keeps the parent only.
  private static final class WhichStorePickSizeActivitySubcomponentFactory implements ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WhichStorePickSizeActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent create(WhichStorePickSizeActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new WhichStorePickSizeActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for WhichStorePickSizeActivity; it stores only the parent.
  private static final class WhichStorePickSizeActivitySubcomponentImpl implements ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent {
    private final WhichStorePickSizeActivitySubcomponentImpl whichStorePickSizeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WhichStorePickSizeActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, WhichStorePickSizeActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(WhichStorePickSizeActivity activity) {
      injectWhichStorePickSizeActivity(activity);
    }

    /**
     * Sets the injector and then the view model factory, returning the instance.
     */
    private WhichStorePickSizeActivity injectWhichStorePickSizeActivity(
        WhichStorePickSizeActivity instance) {
      // Fragments hosted by this activity resolve their factories through the 48-entry injector
      // set here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // WhichStorePickSizeViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for SizeChartForProductActivity subcomponents; it holds the parent only.
  private static final class SizeChartForProductActivitySubcomponentFactory implements ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SizeChartForProductActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent create(SizeChartForProductActivity activity) {
      // NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new SizeChartForProductActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for SizeChartForProductActivity; no state besides the parent.
  private static final class SizeChartForProductActivitySubcomponentImpl implements ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent {
    private final SizeChartForProductActivitySubcomponentImpl sizeChartForProductActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SizeChartForProductActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, SizeChartForProductActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards to the helper.
     */
    @Override
    public void inject(SizeChartForProductActivity activity) {
      injectSizeChartForProductActivity(activity);
    }

    /**
     * Two injections, each from a parent method that builds a new object.
     */
    private SizeChartForProductActivity injectSizeChartForProductActivity(
        SizeChartForProductActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // SizeChartForProductViewModel is among the entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Factory for ProductDetailCampaignsListActivity subcomponents; its module type writes
  // CampaignList in the singular.
  private static final class ProductDetailCampaignsListActivitySubcomponentFactory implements ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ProductDetailCampaignsListActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent create(
        ProductDetailCampaignsListActivity activity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new ProductDetailCampaignsListActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Subcomponent for ProductDetailCampaignsListActivity; it keeps only the parent.
  private static final class ProductDetailCampaignsListActivitySubcomponentImpl implements ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent {
    private final ProductDetailCampaignsListActivitySubcomponentImpl productDetailCampaignsListActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ProductDetailCampaignsListActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ProductDetailCampaignsListActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Forwards the activity to the helper.
     */
    @Override
    public void inject(ProductDetailCampaignsListActivity activity) {
      injectProductDetailCampaignsListActivity(activity);
    }

    /**
     * Injector first, then view model factory; returns the same activity.
     */
    private ProductDetailCampaignsListActivity injectProductDetailCampaignsListActivity(
        ProductDetailCampaignsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // ProductDetailCampaignsListViewModel is among the 46 entries behind this factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

    // Factory for LoginBeforeFavoriteActivity subcomponents; it keeps only the parent reference
    // handed over by its provider.
    private static final class LoginBeforeFavoriteActivitySubcomponentFactory implements ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private LoginBeforeFavoriteActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent create(
                LoginBeforeFavoriteActivity activity) {
            // A null activity throws NullPointerException before a subcomponent is made.
            Preconditions.checkNotNull(activity);
            return new LoginBeforeFavoriteActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for ProductDetailNewActivity subcomponents; it implements the
    // ContributeProductDetailActivity module type.
    private static final class ProductDetailNewActivitySubcomponentFactory implements ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ProductDetailNewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent create(
                ProductDetailNewActivity activity) {
            // NullPointerException on null; otherwise a new subcomponent per call.
            Preconditions.checkNotNull(activity);
            return new ProductDetailNewActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for SubCategoryChildrenActivity subcomponents; it holds the parent only.
    private static final class SubCategoryChildrenActivitySubcomponentFactory implements ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private SubCategoryChildrenActivitySubcomponentFactory(
                DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent create(
                SubCategoryChildrenActivity activity) {
            // Rejects a null activity with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new SubCategoryChildrenActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for SubCategoryNewActivity subcomponents; it implements the
    // ContributeSubCategoryActivity module type.
    private static final class SubCategoryNewActivitySubcomponentFactory implements ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private SubCategoryNewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent create(
                SubCategoryNewActivity activity) {
            // NullPointerException for a null activity.
            Preconditions.checkNotNull(activity);
            return new SubCategoryNewActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for HopiCampaignActivity subcomponents; it keeps the parent only.
    private static final class HopiCampaignActivitySubcomponentFactory implements ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private HopiCampaignActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent create(
                HopiCampaignActivity activity) {
            // A null activity fails with NullPointerException here.
            Preconditions.checkNotNull(activity);
            return new HopiCampaignActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for HopiLoginActivity subcomponents; one final field, the parent.
    private static final class HopiLoginActivitySubcomponentFactory implements ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private HopiLoginActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent create(
                HopiLoginActivity activity) {
            // NullPointerException on a null activity.
            Preconditions.checkNotNull(activity);
            return new HopiLoginActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for GiftCardActivity subcomponents; it holds the parent only.
    private static final class GiftCardActivitySubcomponentFactory implements ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private GiftCardActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent create(
                GiftCardActivity activity) {
            // Rejects a null activity with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new GiftCardActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for BrowserActivity subcomponents; it keeps the parent reference and nothing else.
    private static final class BrowserActivitySubcomponentFactory implements ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private BrowserActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent create(
                BrowserActivity activity) {
            // NullPointerException for a null activity.
            Preconditions.checkNotNull(activity);
            return new BrowserActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for CheckoutAddressEditActivity subcomponents; it holds the parent only.
    private static final class CheckoutAddressEditActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private CheckoutAddressEditActivitySubcomponentFactory(
                DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent create(
                CheckoutAddressEditActivity activity) {
            // A null activity throws NullPointerException here.
            Preconditions.checkNotNull(activity);
            return new CheckoutAddressEditActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for CheckoutDeliveryActivity subcomponents; it keeps only the parent.
    private static final class CheckoutDeliveryActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private CheckoutDeliveryActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent create(
                CheckoutDeliveryActivity activity) {
            // NullPointerException on null; otherwise a new subcomponent per call.
            Preconditions.checkNotNull(activity);
            return new CheckoutDeliveryActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Factory for CheckoutActivity subcomponents; its provider is the first one assigned in
    // initialize().
    private static final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private CheckoutActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent create(
                CheckoutActivity activity) {
            // Rejects a null activity with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new CheckoutActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    // Subcomponent for LoginBeforeFavoriteActivity; it stores the parent component for the two
    // injections.
    private static final class LoginBeforeFavoriteActivitySubcomponentImpl implements ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final LoginBeforeFavoriteActivitySubcomponentImpl loginBeforeFavoriteActivitySubcomponentImpl;

        private LoginBeforeFavoriteActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                LoginBeforeFavoriteActivity loginBeforeFavoriteActivityParam) {
            this.applicationComponent = applicationComponent;
            this.loginBeforeFavoriteActivitySubcomponentImpl = this;
        }

        /**
         * Forwards the activity to the helper.
         */
        @Override
        public void inject(LoginBeforeFavoriteActivity loginBeforeFavoriteActivity) {
            injectLoginBeforeFavoriteActivity(loginBeforeFavoriteActivity);
        }

        /**
         * Injector first, then view model factory; both maps are rebuilt for this activity.
         */
        private LoginBeforeFavoriteActivity injectLoginBeforeFavoriteActivity(
                LoginBeforeFavoriteActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // LoginBeforeFavoriteViewModel is among the 46 entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for ProductDetailNewActivity; it keeps the parent component only.
    private static final class ProductDetailNewActivitySubcomponentImpl implements ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final ProductDetailNewActivitySubcomponentImpl productDetailNewActivitySubcomponentImpl;

        private ProductDetailNewActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                ProductDetailNewActivity productDetailNewActivityParam) {
            this.applicationComponent = applicationComponent;
            this.productDetailNewActivitySubcomponentImpl = this;
        }

        /**
         * Forwards to the helper and drops the result.
         */
        @Override
        public void inject(ProductDetailNewActivity productDetailNewActivity) {
            injectProductDetailNewActivity(productDetailNewActivity);
        }

        /**
         * Sets the injector and then the view model factory, returning the instance.
         */
        private ProductDetailNewActivity injectProductDetailNewActivity(
                ProductDetailNewActivity instance) {
            // Fragments hosted by this activity find their factories through the injector set
            // here, which holds all 16 fragment keys.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The view model map behind this factory keys this screen's model as
            // ProductDetailViewModel, without New.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for SubCategoryChildrenActivity; it stores only the parent.
    private static final class SubCategoryChildrenActivitySubcomponentImpl implements ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final SubCategoryChildrenActivitySubcomponentImpl subCategoryChildrenActivitySubcomponentImpl;

        private SubCategoryChildrenActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SubCategoryChildrenActivity subCategoryChildrenActivityParam) {
            this.applicationComponent = applicationComponent;
            this.subCategoryChildrenActivitySubcomponentImpl = this;
        }

        /**
         * Forwards the activity to the helper.
         */
        @Override
        public void inject(SubCategoryChildrenActivity activity) {
            injectSubCategoryChildrenActivity(activity);
        }

        /**
         * Two injections, each building a new object on this call.
         */
        private SubCategoryChildrenActivity injectSubCategoryChildrenActivity(
                SubCategoryChildrenActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // SubCategoryChildrenViewModel is among the entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for SubCategoryNewActivity; it keeps only the parent.
    private static final class SubCategoryNewActivitySubcomponentImpl implements ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final SubCategoryNewActivitySubcomponentImpl subCategoryNewActivitySubcomponentImpl;

        private SubCategoryNewActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SubCategoryNewActivity subCategoryNewActivityParam) {
            this.applicationComponent = applicationComponent;
            this.subCategoryNewActivitySubcomponentImpl = this;
        }

        /**
         * Forwards to the helper.
         */
        @Override
        public void inject(SubCategoryNewActivity subCategoryNewActivity) {
            injectSubCategoryNewActivity(subCategoryNewActivity);
        }

        /**
         * Injector then view model factory, returning the same activity.
         */
        private SubCategoryNewActivity injectSubCategoryNewActivity(
                SubCategoryNewActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The view model map behind this factory keys this screen's model as
            // SubCategoryViewModel, without New.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for HopiCampaignActivity; it stores the parent only.
    private static final class HopiCampaignActivitySubcomponentImpl implements ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final HopiCampaignActivitySubcomponentImpl hopiCampaignActivitySubcomponentImpl;

        private HopiCampaignActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                HopiCampaignActivity hopiCampaignActivityParam) {
            this.applicationComponent = applicationComponent;
            this.hopiCampaignActivitySubcomponentImpl = this;
        }

        /**
         * Forwards the activity to the helper.
         */
        @Override
        public void inject(HopiCampaignActivity activity) {
            injectHopiCampaignActivity(activity);
        }

        /**
         * Two injections from the parent's builders, each rebuilding its map.
         */
        private HopiCampaignActivity injectHopiCampaignActivity(HopiCampaignActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // HopiCampaignViewModel is among the 46 entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for HopiLoginActivity; it keeps the parent only.
    private static final class HopiLoginActivitySubcomponentImpl implements ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final HopiLoginActivitySubcomponentImpl hopiLoginActivitySubcomponentImpl;

        private HopiLoginActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                HopiLoginActivity hopiLoginActivityParam) {
            this.applicationComponent = applicationComponent;
            this.hopiLoginActivitySubcomponentImpl = this;
        }

        /**
         * Forwards to the helper.
         */
        @Override
        public void inject(HopiLoginActivity activity) {
            injectHopiLoginActivity(activity);
        }

        /**
         * Sets the injector and then the view model factory.
         */
        private HopiLoginActivity injectHopiLoginActivity(HopiLoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // HopiLoginViewModel is among the entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for GiftCardActivity; no state besides the parent.
    private static final class GiftCardActivitySubcomponentImpl implements ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final GiftCardActivitySubcomponentImpl giftCardActivitySubcomponentImpl;

        private GiftCardActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                GiftCardActivity giftCardActivityParam) {
            this.applicationComponent = applicationComponent;
            this.giftCardActivitySubcomponentImpl = this;
        }

        /**
         * Forwards the activity to the helper.
         */
        @Override
        public void inject(GiftCardActivity activity) {
            injectGiftCardActivity(activity);
        }

        /**
         * Injector first, then view model factory, both new for this activity.
         */
        private GiftCardActivity injectGiftCardActivity(GiftCardActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // GiftCardViewModel is among the 46 entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for BrowserActivity; it stores only the parent.
    private static final class BrowserActivitySubcomponentImpl implements ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final BrowserActivitySubcomponentImpl browserActivitySubcomponentImpl;

        private BrowserActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                BrowserActivity browserActivityParam) {
            this.applicationComponent = applicationComponent;
            this.browserActivitySubcomponentImpl = this;
        }

        /**
         * Forwards to the helper.
         */
        @Override
        public void inject(BrowserActivity activity) {
            injectBrowserActivity(activity);
        }

        /**
         * Two injections, each building its own map on this call.
         */
        private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // BrowserViewModel is among the entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for CheckoutAddressEditActivity; it keeps the parent only.
    private static final class CheckoutAddressEditActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final CheckoutAddressEditActivitySubcomponentImpl checkoutAddressEditActivitySubcomponentImpl;

        private CheckoutAddressEditActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                CheckoutAddressEditActivity checkoutAddressEditActivityParam) {
            this.applicationComponent = applicationComponent;
            this.checkoutAddressEditActivitySubcomponentImpl = this;
        }

        /**
         * Forwards the activity to the helper.
         */
        @Override
        public void inject(CheckoutAddressEditActivity checkoutAddressEditActivity) {
            injectCheckoutAddressEditActivity(checkoutAddressEditActivity);
        }

        /**
         * Sets the injector and then the view model factory, returning the instance.
         */
        private CheckoutAddressEditActivity injectCheckoutAddressEditActivity(
                CheckoutAddressEditActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // CheckoutAddressEditViewModel is among the 46 entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for CheckoutDeliveryActivity; the delivery fragments it hosts are injected
    // through their own fragment subcomponents.
    private static final class CheckoutDeliveryActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final CheckoutDeliveryActivitySubcomponentImpl checkoutDeliveryActivitySubcomponentImpl;

        private CheckoutDeliveryActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                CheckoutDeliveryActivity checkoutDeliveryActivityParam) {
            this.applicationComponent = applicationComponent;
            this.checkoutDeliveryActivitySubcomponentImpl = this;
        }

        /**
         * Forwards to the helper.
         */
        @Override
        public void inject(CheckoutDeliveryActivity checkoutDeliveryActivity) {
            injectCheckoutDeliveryActivity(checkoutDeliveryActivity);
        }

        /**
         * Injector first, then view model factory.
         */
        private CheckoutDeliveryActivity injectCheckoutDeliveryActivity(
                CheckoutDeliveryActivity instance) {
            // The home, store and new-address delivery fragments resolve their factories through
            // the 48-entry injector set here, since it includes all three fragment keys.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // CheckoutDeliveryViewModel is among the entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    // Subcomponent for CheckoutActivity; it stores only the parent component.
    private static final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final CheckoutActivitySubcomponentImpl checkoutActivitySubcomponentImpl;

        private CheckoutActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                CheckoutActivity checkoutActivityParam) {
            this.applicationComponent = applicationComponent;
            this.checkoutActivitySubcomponentImpl = this;
        }

        /**
         * Forwards the activity to the helper.
         */
        @Override
        public void inject(CheckoutActivity activity) {
            injectCheckoutActivity(activity);
        }

        /**
         * Two injections from the parent's builders; the returned value is the activity itself.
         */
        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            // PaymentInfoFragment, when hosted here, resolves its factory through the injector set
            // on this line, which carries its key.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // CheckoutViewModel is among the 46 entries behind this factory.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }
}
