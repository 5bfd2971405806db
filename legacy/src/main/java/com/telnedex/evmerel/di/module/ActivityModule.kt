/*
 * Registers the app's activities with dagger.android. For each abstract method, the annotation
 * processor generates a subcomponent and an injector factory keyed by the activity class the
 * method returns, and adds that factory to the map the framework's injector searches. An activity
 * gets its fields filled only when it calls into dagger.android injection (for example
 * AndroidInjection.inject in onCreate) and its class has an entry here; otherwise the lookup finds
 * no factory and injection fails at runtime. The methods themselves are never called, so their
 * order carries no meaning.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.di.scopes.ActivityScope
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterActivity
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity
import com.telnedex.evmerel.ui.browser.BrowserActivity
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesActivity
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessActivity
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchActivity
import com.telnedex.evmerel.ui.membership.AddressActivity
import com.telnedex.evmerel.ui.membership.UserInformationActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.search.BarcodeScannerActivity
import com.telnedex.evmerel.ui.search.SearchActivity
import com.telnedex.evmerel.ui.splash.SplashActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenActivity
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module takes effect only when it is installed in a component's modules. Listing the same
 * activity class twice would give two factories for one map key, which Dagger rejects at build
 * time.
 */
@Module
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector()
    internal abstract fun contributeAddressActivity(): AddressActivity

    @ActivityScope
    @ContributesAndroidInjector()
    internal abstract fun contributeMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector()
    internal abstract fun contributeAllCategoriesActivity(): AllCategoriesActivity

    /**
     * Writing the annotation without parentheses is the same as writing it with empty ones; both
     * leave the modules list empty.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSubCategoryChildrenActivity(): SubCategoryChildrenActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeBarcodeScannerActivity(): BarcodeScannerActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeCompleteRegisterActivity(): CompleteRegisterActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeGeneralWebViewActivity(): GeneralWebViewActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeGiftCardActivity(): GiftCardActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeHopiCampaignActivity(): HopiCampaignActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeHopiLoginActivity(): HopiLoginActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeManuelBarcodeSearchActivity(): ManuelBarcodeSearchActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSearchActivity(): SearchActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeUserInformationActivity(): UserInformationActivity

    /**
     * The map key comes from the return type, not the method name, so this registers
     * ProductDetailNewActivity. Renaming the method changes nothing, but changing the return type
     * moves injection to another class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeProductDetailActivity(): ProductDetailNewActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeImageGalleryActivity(): ImageGalleryActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSizeChartForProductActivity(): SizeChartForProductActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeProductDetailCampaignListActivity(): ProductDetailCampaignsListActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeForgotPasswordActivity(): ForgotPasswordActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeTDSWebviewActivity(): TDSWebViewActivity

    /**
     * Every method makes its own subcomponent, so activity-scoped objects are not shared between,
     * say, this activity and WhichStoreListActivity, even when both are open.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeLoginBeforeFavoriteActivity(): LoginBeforeFavoriteActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeWhichStoreListActivity(): WhichStoreListActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeWhichStoreMapActivity(): WhichStoreMapActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeWhichStorePickSizeActivity(): WhichStorePickSizeActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeProductListActivity(): ProductListNewActivity

    /**
     * SplashActivity is keyed like the rest; its subcomponent is built only when the activity
     * injects itself, not when the app starts.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSplashActivity(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeCheckoutActivity(): CheckoutActivity

    /**
     * The method name and the class name differ here too (SubCategoryNewActivity); only the return
     * type decides which activity this injector serves.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSubCategoryActivity(): SubCategoryNewActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeLoginBeforeCheckoutActivity(): LoginBeforeCheckoutActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeCheckoutDeliveryActivity(): CheckoutDeliveryActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeCheckoutAddressEditActivity(): CheckoutAddressEditActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeCheckoutSuccessActivity(): CheckoutSuccessActivity

    /**
     * A new activity needs its own method here, with the same two annotations and placed anywhere
     * in the class, before it can inject itself.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeBrowserActivity(): BrowserActivity
}
