package com.telnedex.evmerel.di.component;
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
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Root implementation of ApplicationComponent. It keeps one Provider for each activity or fragment
 * subcomponent factory. Adding a screen takes three matching pieces: a provider field, an
 * assignment in initialize(), and a factory class whose constructor accepts this component. If any
 * piece is left out, that screen's provider stays null.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are not final because initialize() assigns them after construction rather than
   * at declaration. The $app_prodRelease suffix is part of each imported type name and must match
   * the module class exactly.
   */
  private Provider<ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory> allCategoriesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory> browserActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory> categoryAndBrandsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory> checkoutAddressEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory> checkoutDeliveryActivitySubcomponentFactoryProvider;

  /**
   * This field is named after the subcomponent type CheckoutDeliveryHomeFragmentSubcomponent, not
   * after the module entry ContributeCheckoutHomeFragment. When renaming, search for both names.
   */
  private Provider<FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory> checkoutDeliveryHomeFragmentSubcomponentFactoryProvider;

  /**
   * This field is named after CheckoutDeliveryStoreFragmentSubcomponent, while its module entry is
   * ContributeCheckoutStoreFragment.
   */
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

  /**
   * Holds the same object as this. Field initializers run before any constructor body, so the
   * reference is already set by the time initialize() can run. The anonymous Provider classes
   * below read it from this final field at get() time and pass it on.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Assigns every provider field exactly once. No provider reads another provider field; each
   * captures only applicationComponent. Their order here can therefore change freely without
   * effect. The method builds only the small Provider wrappers, not the factories, so that cost
   * moves to the first get() of each provider. Any provider field read before this method runs is
   * null.
   */
  private void initialize() {
    // The factory takes the root component itself, so anything it creates reaches this component's
    // bindings through that one reference.
    this.checkoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory get() {
        // A new factory is built on every get() call. Nothing is cached, so two callers never
        // share a factory instance, and get() never returns null. Every assignment below follows
        // this same pattern.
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
    // This field and its factory use the SubCategoryNew name, while the module entry is
    // ContributeSubCategoryActivity.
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
    // The ProductDetailNew naming comes from the subcomponent type; the module entry is
    // ContributeProductDetailActivity.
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
    // The subcomponent name uses "Campaigns" in the plural, while the module entry
    // ContributeProductDetailCampaignListActivity uses the singular.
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
    // The ProductListNew naming comes from the subcomponent type; the module entry is
    // ContributeProductListActivity.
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
    // The type name spells Manuel, and that spelling must be kept in the field, the module entry
    // and the factory class.
    this.manuelBarcodeSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory get() {
        return new ManuelBarcodeSearchActivitySubcomponentFactory(applicationComponent);
      }
    };
    // User information also has two factories, this activity one and a fragment one assigned
    // further down. Both take the root component directly.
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
    // The forgot-password flow has two separate factories: this activity one and a fragment one
    // further down. Each builds its own subcomponent from the root, and neither is created through
    // the other.
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory(applicationComponent);
      }
    };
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
    // The two login-before screens, for checkout and for favorites, have separate subcomponent
    // types and factories even though their names are parallel. Changing one does not change the
    // other.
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
    // Capitalisation differs between the two names: the module entry is
    // ContributeTDSWebviewActivity, while the subcomponent and factory use TDSWebView. Searches
    // that match case must use both spellings.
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
    // Fragment factories are built from the root component exactly like the activity ones above. A
    // fragment subcomponent here is not nested under any activity subcomponent, so it sees only
    // this component's bindings plus its own.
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
    // The home-delivery and store-delivery fragments get separate factories. Both are independent
    // of the checkout delivery activity factory above.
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
    // Unlike most fragment entries, this one keeps the Fragment prefix in both the module entry
    // and the subcomponent name, so the field name starts with fragmentForgotPassword.
    this.fragmentForgotPasswordSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory get() {
        return new FragmentForgotPasswordSubcomponentFactory(applicationComponent);
      }
    };
    // This field is named after OrderTrackingFragmentSubcomponent, while the module entry is
    // ContributeFragmentOrderTracking. The same swap applies to user lists and user favorites
    // below.
    this.orderTrackingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory get() {
        return new OrderTrackingFragmentSubcomponentFactory(applicationComponent);
      }
    };
    // This field keeps the Fragment prefix, like fragmentForgotPassword above, because the
    // subcomponent type is FragmentOrderListSubcomponent.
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

}
