package com.telnedex.evmerel.di.component;

import com.google.common.collect.ImmutableMap;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.EvmerelApplication_MembersInjector;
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
import com.telnedex.evmerel.di.module.ActivityModule_ContributeMainActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeBasketFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFavoritesFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentForgotPassword$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentOrderList$app_prodRelease;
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
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the raw Provider casts in the injector map.
 * Removing the suppression changes only the warnings, not the behaviour.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  // One provider per screen-level subcomponent factory. Each field is read by the injector map
  // below, so adding a screen means adding both the field and its map entry. A field left
  // unassigned would put a null value into the map, and ImmutableMap.Builder rejects null values.
  private Provider<ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory> allCategoriesActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;
  // Fragment subcomponent factories share the same map as the activity ones, keyed by the fragment
  // class.
  private Provider<FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;
  private Provider<FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory> categoryAndBrandsFragmentSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory> checkoutAddressEditActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory> checkoutDeliveryActivitySubcomponentFactoryProvider;
  private Provider<FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory> checkoutDeliveryHomeFragmentSubcomponentFactoryProvider;
  private Provider<FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory> checkoutDeliveryStoreFragmentSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory> checkoutSuccessActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory> completeRegisterActivitySubcomponentFactoryProvider;
  private Provider<FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
  private Provider<FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory> fragmentForgotPasswordSubcomponentFactoryProvider;
  private Provider<FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory> fragmentOrderListSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory> giftCardActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory> hopiCampaignActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory> hopiLoginActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory> imageGalleryActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory> loginBeforeCheckoutActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Sets the application's injector from the dispatching injector built over the class-to-factory
  // map. It returns the same instance it was given, so callers can chain on the result. Until this
  // has run, the injector member on the application has not been set by this component.
  private EvmerelApplication injectEvmerelApplication(EvmerelApplication instance) {
    // The dispatching injector is built from mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
    // so only classes listed there can be injected through the application.
    EvmerelApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Builds the class-to-factory table that dagger-android's dispatching injector uses to pick the
  // injector for an Activity or Fragment. Keys are exact classes, so a subclass of a listed screen
  // does not match its parent's entry. A screen missing from the table fails at injection time
  // rather than when the component is built. A new map is built on every call; nothing here caches
  // it.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Each put casts to raw Provider because Java generics are invariant: a Provider of a specific
    // subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even though every such
    // Factory is an AndroidInjector.Factory. The expected size of 48 matches the 48 puts below. It
    // only presizes the builder, so a wrong count costs reallocation, not correctness.
    // ImmutableMap.Builder.build() throws IllegalArgumentException if the same class is put twice,
    // so each screen class may appear only once. The map holds providers rather than factories, so
    // no subcomponent factory is obtained until get() is called for that class. Entry order keeps
    // insertion order but has no effect on lookups.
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
}
