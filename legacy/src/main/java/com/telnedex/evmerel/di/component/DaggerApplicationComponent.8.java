package com.telnedex.evmerel.di.component;
import com.telnedex.evmerel.base.BaseActivity_MembersInjector;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeBrowserActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeGiftCardActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeHopiCampaignActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeHopiLoginActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeProductDetailActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSubCategoryActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ApplicationModule;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity;
import com.telnedex.evmerel.ui.browser.BrowserActivity;
import com.telnedex.evmerel.ui.checkout.CheckoutActivity;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity;
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity;
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root of the object graph for the activities listed below. Each activity type gets a factory and
 * a subcomponent implementation, and every injection reads its values from this one root object.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * The factory is a static nested class, so its only link to the graph is the root reference
     * passed to its constructor. The other factories below follow the same shape.
     */
    private static final class LoginBeforeFavoriteActivitySubcomponentFactory implements ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private LoginBeforeFavoriteActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent create(
                LoginBeforeFavoriteActivity activity) {
            // A null activity throws NullPointerException here, before any subcomponent is built.
            // This fails the call early instead of failing later inside injection.
            Preconditions.checkNotNull(activity);
            // Nothing is cached. Every call returns a new subcomponent, so each activity instance,
            // including one recreated by the platform, gets its own.
            return new LoginBeforeFavoriteActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for ProductDetailNewActivity.
     */
    private static final class ProductDetailNewActivitySubcomponentFactory implements ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private ProductDetailNewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent create(
                ProductDetailNewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProductDetailNewActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for
     * SubCategoryChildrenActivity.
     */
    private static final class SubCategoryChildrenActivitySubcomponentFactory implements ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private SubCategoryChildrenActivitySubcomponentFactory(
                DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent create(
                SubCategoryChildrenActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubCategoryChildrenActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for SubCategoryNewActivity.
     */
    private static final class SubCategoryNewActivitySubcomponentFactory implements ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private SubCategoryNewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent create(
                SubCategoryNewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SubCategoryNewActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for HopiCampaignActivity.
     */
    private static final class HopiCampaignActivitySubcomponentFactory implements ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private HopiCampaignActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent create(
                HopiCampaignActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HopiCampaignActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for HopiLoginActivity.
     */
    private static final class HopiLoginActivitySubcomponentFactory implements ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private HopiLoginActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent create(
                HopiLoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HopiLoginActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for GiftCardActivity.
     */
    private static final class GiftCardActivitySubcomponentFactory implements ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private GiftCardActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent create(
                GiftCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GiftCardActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for BrowserActivity.
     */
    private static final class BrowserActivitySubcomponentFactory implements ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private BrowserActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent create(
                BrowserActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BrowserActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for
     * CheckoutAddressEditActivity.
     */
    private static final class CheckoutAddressEditActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private CheckoutAddressEditActivitySubcomponentFactory(
                DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent create(
                CheckoutAddressEditActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CheckoutAddressEditActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for CheckoutDeliveryActivity.
     */
    private static final class CheckoutDeliveryActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private CheckoutDeliveryActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent create(
                CheckoutDeliveryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CheckoutDeliveryActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentFactory, for CheckoutActivity.
     */
    private static final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private CheckoutActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent create(
                CheckoutActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CheckoutActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Holds no bindings of its own. Every value it injects comes from the root component, so this
     * activity sees the same sources as every other activity below. The remaining subcomponent
     * classes repeat this shape for their own activity type.
     */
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
         * The public entry point that fills the activity's fields. It delegates to the private
         * helper and drops the returned instance.
         */
        @Override
        public void inject(LoginBeforeFavoriteActivity loginBeforeFavoriteActivity) {
            injectLoginBeforeFavoriteActivity(loginBeforeFavoriteActivity);
        }

        private LoginBeforeFavoriteActivity injectLoginBeforeFavoriteActivity(
                LoginBeforeFavoriteActivity instance) {
            // Both values are fetched from the root on every call and never stored in this
            // subcomponent. Injecting the same activity twice overwrites both fields with fresh
            // lookups.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl. It sets the same two fields on a
     * ProductDetailNewActivity.
     */
    private static final class ProductDetailNewActivitySubcomponentImpl implements ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final ProductDetailNewActivitySubcomponentImpl productDetailNewActivitySubcomponentImpl;

        private ProductDetailNewActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                ProductDetailNewActivity productDetailNewActivityParam) {
            this.applicationComponent = applicationComponent;
            this.productDetailNewActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(ProductDetailNewActivity productDetailNewActivity) {
            injectProductDetailNewActivity(productDetailNewActivity);
        }

        private ProductDetailNewActivity injectProductDetailNewActivity(
                ProductDetailNewActivity instance) {
            // Reads both values from the root on each call, as in the other subcomponents.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for SubCategoryChildrenActivity.
     */
    private static final class SubCategoryChildrenActivitySubcomponentImpl implements ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final SubCategoryChildrenActivitySubcomponentImpl subCategoryChildrenActivitySubcomponentImpl;

        private SubCategoryChildrenActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SubCategoryChildrenActivity subCategoryChildrenActivityParam) {
            this.applicationComponent = applicationComponent;
            this.subCategoryChildrenActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(SubCategoryChildrenActivity activity) {
            injectSubCategoryChildrenActivity(activity);
        }

        private SubCategoryChildrenActivity injectSubCategoryChildrenActivity(
                SubCategoryChildrenActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for SubCategoryNewActivity.
     */
    private static final class SubCategoryNewActivitySubcomponentImpl implements ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final SubCategoryNewActivitySubcomponentImpl subCategoryNewActivitySubcomponentImpl;

        private SubCategoryNewActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SubCategoryNewActivity subCategoryNewActivityParam) {
            this.applicationComponent = applicationComponent;
            this.subCategoryNewActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(SubCategoryNewActivity subCategoryNewActivity) {
            injectSubCategoryNewActivity(subCategoryNewActivity);
        }

        private SubCategoryNewActivity injectSubCategoryNewActivity(
                SubCategoryNewActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for HopiCampaignActivity.
     */
    private static final class HopiCampaignActivitySubcomponentImpl implements ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final HopiCampaignActivitySubcomponentImpl hopiCampaignActivitySubcomponentImpl;

        private HopiCampaignActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                HopiCampaignActivity hopiCampaignActivityParam) {
            this.applicationComponent = applicationComponent;
            this.hopiCampaignActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(HopiCampaignActivity activity) {
            injectHopiCampaignActivity(activity);
        }

        private HopiCampaignActivity injectHopiCampaignActivity(HopiCampaignActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for HopiLoginActivity.
     */
    private static final class HopiLoginActivitySubcomponentImpl implements ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final HopiLoginActivitySubcomponentImpl hopiLoginActivitySubcomponentImpl;

        private HopiLoginActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                HopiLoginActivity hopiLoginActivityParam) {
            this.applicationComponent = applicationComponent;
            this.hopiLoginActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(HopiLoginActivity activity) {
            injectHopiLoginActivity(activity);
        }

        private HopiLoginActivity injectHopiLoginActivity(HopiLoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for GiftCardActivity.
     */
    private static final class GiftCardActivitySubcomponentImpl implements ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final GiftCardActivitySubcomponentImpl giftCardActivitySubcomponentImpl;

        private GiftCardActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                GiftCardActivity giftCardActivityParam) {
            this.applicationComponent = applicationComponent;
            this.giftCardActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(GiftCardActivity activity) {
            injectGiftCardActivity(activity);
        }

        private GiftCardActivity injectGiftCardActivity(GiftCardActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for BrowserActivity.
     */
    private static final class BrowserActivitySubcomponentImpl implements ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final BrowserActivitySubcomponentImpl browserActivitySubcomponentImpl;

        private BrowserActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                BrowserActivity browserActivityParam) {
            this.applicationComponent = applicationComponent;
            this.browserActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(BrowserActivity activity) {
            injectBrowserActivity(activity);
        }

        private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for CheckoutAddressEditActivity.
     */
    private static final class CheckoutAddressEditActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final CheckoutAddressEditActivitySubcomponentImpl checkoutAddressEditActivitySubcomponentImpl;

        private CheckoutAddressEditActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                CheckoutAddressEditActivity checkoutAddressEditActivityParam) {
            this.applicationComponent = applicationComponent;
            this.checkoutAddressEditActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(CheckoutAddressEditActivity checkoutAddressEditActivity) {
            injectCheckoutAddressEditActivity(checkoutAddressEditActivity);
        }

        private CheckoutAddressEditActivity injectCheckoutAddressEditActivity(
                CheckoutAddressEditActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for CheckoutDeliveryActivity.
     */
    private static final class CheckoutDeliveryActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final CheckoutDeliveryActivitySubcomponentImpl checkoutDeliveryActivitySubcomponentImpl;

        private CheckoutDeliveryActivitySubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                CheckoutDeliveryActivity checkoutDeliveryActivityParam) {
            this.applicationComponent = applicationComponent;
            this.checkoutDeliveryActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(CheckoutDeliveryActivity checkoutDeliveryActivity) {
            injectCheckoutDeliveryActivity(checkoutDeliveryActivity);
        }

        private CheckoutDeliveryActivity injectCheckoutDeliveryActivity(
                CheckoutDeliveryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as LoginBeforeFavoriteActivitySubcomponentImpl, for CheckoutActivity.
     */
    private static final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent {
        private final DaggerApplicationComponent applicationComponent;

        private final CheckoutActivitySubcomponentImpl checkoutActivitySubcomponentImpl;

        private CheckoutActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
                CheckoutActivity checkoutActivityParam) {
            this.applicationComponent = applicationComponent;
            this.checkoutActivitySubcomponentImpl = this;
        }

        @Override
        public void inject(CheckoutActivity activity) {
            injectCheckoutActivity(activity);
        }

        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
            return instance;
        }
    }

    /**
     * Keeps no state. Its only setter checks its argument and discards it, so build gives the same
     * result whether or not the setter was called.
     */
    public static final class Builder {
        private Builder() {
        }

        /**
         * Each call creates a separate root component. Activities injected through different roots
         * therefore read from different objects.
         */
        public ApplicationComponent build() {
            return new DaggerApplicationComponent();
        }

        /**
         * @deprecated The module instance is not used by the component; this method only
         * checks it for null.
         */
        @Deprecated
        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module still throws NullPointerException, even though a non-null module has
            // no effect on the built component.
            Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
