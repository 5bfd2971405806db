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

/**
 * Root injection graph for the application. It holds one provider of a subcomponent factory for
 * each activity and fragment type that can be injected. Each component instance owns its own
 * providers, so two instances share no state through this class.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these fields supplies the factory for one activity or fragment subcomponent, looked up
   * by that screen's class when injection is dispatched. The fields are not final, so a provider
   * can be set after construction.
   */
  private Provider<ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.Factory> loginBeforeFavoriteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory> generalWebViewActivitySubcomponentFactoryProvider;

  /**
   * Fragment factories sit in the same set as activity factories. One dispatching injector
   * therefore resolves both kinds by class, and a type added here needs a matching binding in its
   * module.
   */
  private Provider<FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.Factory> subCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory> categoryAndBrandsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.Factory> userListsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.Factory> userFavoritesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory> fragmentForgotPasswordSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.Factory> registerNewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory> fragmentOrderListSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory> orderTrackingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.Factory> userInformationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory> loginBeforeCheckoutActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.Factory> paymentInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory> checkoutDeliveryHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory> checkoutDeliveryStoreFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.Factory> productDetailCampaignsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory> allCategoriesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory> checkoutAddressEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory> checkoutDeliveryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory> checkoutSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory> completeRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory> giftCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory> hopiCampaignActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory> hopiLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory> imageGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory> manuelBarcodeSearchActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.Factory> newDeliveryAddressFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.Factory> productDetailNewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.Factory> productListNewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.Factory> sizeChartForProductActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.Factory> subCategoryChildrenActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.Factory> subCategoryNewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.Factory> tDSWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.Factory> userInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.Factory> whichStoreListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.Factory> whichStoreMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.Factory> whichStorePickSizeActivitySubcomponentFactoryProvider;

  /**
   * This self-reference lets nested classes reach the outer component through a named field
   * instead of through the implicit outer-instance reference.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * This is the only way to get a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(). This shortcut is enough because the builder takes no
   * required input.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * A new injector is built on every call and nothing is cached. Callers that keep the result hold
   * a snapshot of the providers as they stood at that moment.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The first map is keyed by class. The second is the string-keyed map that the dispatching
    // injector also accepts. Passing an empty map means only class-keyed lookups can succeed, and
    // a type with no class-keyed entry fails at injection time, not here.
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Entry point for building the component. It has no required modules, so build() can be called
   * right away.
   */
  public static final class Builder {
    /**
     * The private constructor forces callers through DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * @deprecated This module is not used by the component; the method only checks the
     *     argument for null.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws here even though the value is never kept. Callers passing null fail
      // fast instead of getting a working component.
      Preconditions.checkNotNull(applicationModule);
      // The argument is dropped after the null check. Passing a different ApplicationModule
      // instance has no effect on what build() returns.
      return this;
    }

    /**
     * Every call returns a new, independent component. Scoped objects held by one instance are not
     * seen by another, so the application should build it once and keep it.
     */
    public ApplicationComponent build() {
      // The constructor takes no arguments because the builder collects nothing to pass on.
      return new DaggerApplicationComponent();
    }
  }
}
