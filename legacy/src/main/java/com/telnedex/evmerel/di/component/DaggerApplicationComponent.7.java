package com.telnedex.evmerel.di.component;
import com.telnedex.evmerel.base.BaseActivity_MembersInjector;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeProductListActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSearchActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeUserInformationActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeWhichStoreListActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease;
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterActivity;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessActivity;
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchActivity;
import com.telnedex.evmerel.ui.membership.UserInformationActivity;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity;
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductActivity;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity;
import com.telnedex.evmerel.ui.productList.ProductListNewActivity;
import com.telnedex.evmerel.ui.search.SearchActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/*
 * Activity subcomponents and their factories. Each subcomponent injects the
 * application component's shared Android injector and view model factory.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every factory and subcomponent gets this reference, so all activity subcomponents share one
   * application component and resolve their bindings through it.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Factory for the SearchActivity subcomponent. It keeps only the parent reference, and each
   * create call builds a new subcomponent, with nothing cached between activities.
   */
  private static final class SearchActivitySubcomponentFactory implements ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SearchActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent create(SearchActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built, so
      // inject is never reached with null through this factory.
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for SearchActivity. It adds no bindings of its own, so everything it injects
   * comes from the application component.
   */
  private static final class SearchActivitySubcomponentImpl implements ActivityModule_ContributeSearchActivity$app_prodRelease.SearchActivitySubcomponent {
    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SearchActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SearchActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SearchActivity activity) {
      // The helper's return value is dropped because injection works by setting fields on the
      // passed activity.
      injectSearchActivity(activity);
    }

    /**
     * Two fields are set: the Android injector, then the view model factory. Both are read from
     * the application component on each call, so every activity type draws on the same sources.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the UserInformationActivity subcomponent. It follows the same rule as the search
   * factory: a new subcomponent per create call, tied to the shared application component.
   */
  private static final class UserInformationActivitySubcomponentFactory implements ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserInformationActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent create(UserInformationActivity activity) {
      // Rejects a null activity with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new UserInformationActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for UserInformationActivity. Its only state is the parent reference.
   */
  private static final class UserInformationActivitySubcomponentImpl implements ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent {
    private final UserInformationActivitySubcomponentImpl userInformationActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private UserInformationActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, UserInformationActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(UserInformationActivity activity) {
      injectUserInformationActivity(activity);
    }

    /**
     * Sets the same two fields as the other screens, both taken from the application component.
     */
    private UserInformationActivity injectUserInformationActivity(UserInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the ManuelBarcodeSearchActivity subcomponent. The type name is kept exactly as
   * spelled because the module interface it implements uses that spelling.
   */
  private static final class ManuelBarcodeSearchActivitySubcomponentFactory implements ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ManuelBarcodeSearchActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent create(ManuelBarcodeSearchActivity activity) {
      // A null activity fails here rather than partway through injection.
      Preconditions.checkNotNull(activity);
      return new ManuelBarcodeSearchActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for ManuelBarcodeSearchActivity. It holds only the parent reference.
   */
  private static final class ManuelBarcodeSearchActivitySubcomponentImpl implements ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent {
    private final ManuelBarcodeSearchActivitySubcomponentImpl manuelBarcodeSearchActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ManuelBarcodeSearchActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ManuelBarcodeSearchActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ManuelBarcodeSearchActivity activity) {
      injectManuelBarcodeSearchActivity(activity);
    }

    /**
     * Sets the Android injector first, then the view model factory, matching every other activity
     * in this component.
     */
    private ManuelBarcodeSearchActivity injectManuelBarcodeSearchActivity(
        ManuelBarcodeSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the CompleteRegisterActivity subcomponent. Each create call returns a separate
   * subcomponent bound to the shared parent.
   */
  private static final class CompleteRegisterActivitySubcomponentFactory implements ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CompleteRegisterActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent create(CompleteRegisterActivity activity) {
      // Null is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(activity);
      return new CompleteRegisterActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for CompleteRegisterActivity, with no bindings beyond those of the application
   * component.
   */
  private static final class CompleteRegisterActivitySubcomponentImpl implements ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent {
    private final CompleteRegisterActivitySubcomponentImpl completeRegisterActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CompleteRegisterActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, CompleteRegisterActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CompleteRegisterActivity activity) {
      injectCompleteRegisterActivity(activity);
    }

    /**
     * Both injected values come from the parent. A new dependency for this screen needs a new step
     * here and a matching binding in the application component.
     */
    private CompleteRegisterActivity injectCompleteRegisterActivity(
        CompleteRegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the CheckoutSuccessActivity subcomponent. It keeps no state other than the parent
   * reference.
   */
  private static final class CheckoutSuccessActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutSuccessActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent create(CheckoutSuccessActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new CheckoutSuccessActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for CheckoutSuccessActivity. It injects the same two fields as every other screen
   * here.
   */
  private static final class CheckoutSuccessActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent {
    private final CheckoutSuccessActivitySubcomponentImpl checkoutSuccessActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CheckoutSuccessActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, CheckoutSuccessActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CheckoutSuccessActivity activity) {
      injectCheckoutSuccessActivity(activity);
    }

    private CheckoutSuccessActivity injectCheckoutSuccessActivity(
        CheckoutSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the ProductListNewActivity subcomponent. It implements the ProductListActivity
   * contribution, so the module method name and the activity class name differ.
   */
  private static final class ProductListNewActivitySubcomponentFactory implements ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ProductListNewActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent create(ProductListNewActivity activity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ProductListNewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for ProductListNewActivity, injecting only parent-provided values.
   */
  private static final class ProductListNewActivitySubcomponentImpl implements ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent {
    private final ProductListNewActivitySubcomponentImpl productListNewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ProductListNewActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ProductListNewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ProductListNewActivity activity) {
      injectProductListNewActivity(activity);
    }

    private ProductListNewActivity injectProductListNewActivity(
        ProductListNewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the WhichStoreMapActivity subcomponent, one new instance per create call.
   */
  private static final class WhichStoreMapActivitySubcomponentFactory implements ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreMapActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent create(WhichStoreMapActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new WhichStoreMapActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for WhichStoreMapActivity. Its only state is the parent reference.
   */
  private static final class WhichStoreMapActivitySubcomponentImpl implements ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent {
    private final WhichStoreMapActivitySubcomponentImpl whichStoreMapActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreMapActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, WhichStoreMapActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WhichStoreMapActivity activity) {
      injectWhichStoreMapActivity(activity);
    }

    private WhichStoreMapActivity injectWhichStoreMapActivity(WhichStoreMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the WhichStoreListActivity subcomponent, following the same create rules as the
   * other factories.
   */
  private static final class WhichStoreListActivitySubcomponentFactory implements ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreListActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent create(WhichStoreListActivity activity) {
      // Null activities are rejected before construction.
      Preconditions.checkNotNull(activity);
      return new WhichStoreListActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for WhichStoreListActivity, injecting the shared Android injector and view model
   * factory.
   */
  private static final class WhichStoreListActivitySubcomponentImpl implements ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent {
    private final WhichStoreListActivitySubcomponentImpl whichStoreListActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WhichStoreListActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, WhichStoreListActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WhichStoreListActivity activity) {
      injectWhichStoreListActivity(activity);
    }

    private WhichStoreListActivity injectWhichStoreListActivity(WhichStoreListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the WhichStorePickSizeActivity subcomponent.
   */
  private static final class WhichStorePickSizeActivitySubcomponentFactory implements ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WhichStorePickSizeActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent create(WhichStorePickSizeActivity activity) {
      // Fails on null before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new WhichStorePickSizeActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for WhichStorePickSizeActivity, with no bindings of its own.
   */
  private static final class WhichStorePickSizeActivitySubcomponentImpl implements ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent {
    private final WhichStorePickSizeActivitySubcomponentImpl whichStorePickSizeActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WhichStorePickSizeActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, WhichStorePickSizeActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WhichStorePickSizeActivity activity) {
      injectWhichStorePickSizeActivity(activity);
    }

    private WhichStorePickSizeActivity injectWhichStorePickSizeActivity(
        WhichStorePickSizeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the SizeChartForProductActivity subcomponent.
   */
  private static final class SizeChartForProductActivitySubcomponentFactory implements ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SizeChartForProductActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent create(SizeChartForProductActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new SizeChartForProductActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for SizeChartForProductActivity, drawing both injected values from the parent.
   */
  private static final class SizeChartForProductActivitySubcomponentImpl implements ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent {
    private final SizeChartForProductActivitySubcomponentImpl sizeChartForProductActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SizeChartForProductActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, SizeChartForProductActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SizeChartForProductActivity activity) {
      injectSizeChartForProductActivity(activity);
    }

    private SizeChartForProductActivity injectSizeChartForProductActivity(
        SizeChartForProductActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the ProductDetailCampaignsListActivity subcomponent. It implements the
   * ProductDetailCampaignList contribution, so "Campaign" and "Campaigns" both appear and must
   * stay as they are.
   */
  private static final class ProductDetailCampaignsListActivitySubcomponentFactory implements ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ProductDetailCampaignsListActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent create(
        ProductDetailCampaignsListActivity activity) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ProductDetailCampaignsListActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Subcomponent for ProductDetailCampaignsListActivity. Its only state is the parent reference.
   */
  private static final class ProductDetailCampaignsListActivitySubcomponentImpl implements ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent {
    private final ProductDetailCampaignsListActivitySubcomponentImpl productDetailCampaignsListActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ProductDetailCampaignsListActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, ProductDetailCampaignsListActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ProductDetailCampaignsListActivity activity) {
      injectProductDetailCampaignsListActivity(activity);
    }

    /**
     * Sets the same two fields as every other activity here, so a change to what all activities
     * receive has to be repeated in each of these helpers.
     */
    private ProductDetailCampaignsListActivity injectProductDetailCampaignsListActivity(
        ProductDetailCampaignsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }
}
