package com.telnedex.evmerel.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.base.BaseFragment_MembersInjector;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentOrderList$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentOrderTracking$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentUserFavorites$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentUserLists$app_prodRelease;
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
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel_Factory;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment;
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
import com.telnedex.evmerel.ui.order.list.FragmentOrderList;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel_Factory;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment;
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
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each ViewModel factory is put into the map through a raw Provider cast. That cast needs
 * unchecked warnings suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Each call builds a new ViewModelFactory over a newly built map. Fragments injected at
   * different times therefore never share one factory instance.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The map is keyed by the concrete ViewModel class. The lookup key must be exactly that class,
   * not a superclass or an interface.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // 46 is only a sizing hint and equals the number of put calls below. If it drifts from the
    // real count, nothing fails. build() throws IllegalArgumentException if any class is put
    // twice, and ImmutableMap rejects null keys or values with NullPointerException.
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

  /**
   * The constructor is private, so instances come only from inside this class. initialize() runs
   * before the component is handed out, so every inject call sees a finished component.
   */
  private DaggerApplicationComponent() {
    initialize();
  }

  /**
   * Delegates to injectEvmerelApplication, which takes a non-null application instance.
   */
  @Override
  public void inject(EvmerelApplication evmerelApplication) {
    injectEvmerelApplication(evmerelApplication);
  }

  /**
   * Per-fragment subcomponent for UserFavoritesFragment. It keeps no state of its own. Every
   * dependency it injects is taken from the parent component at injection time.
   */
  private static final class UserFavoritesFragmentSubcomponentImpl implements FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final UserFavoritesFragmentSubcomponentImpl userFavoritesFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted to match the factory signature but is not stored. Only the
     * parent component reference is kept.
     */
    private UserFavoritesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UserFavoritesFragment userFavoritesFragmentParam) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Called once per fragment instance. Each call injects fresh values through the parent
     * component.
     */
    @Override
    public void inject(UserFavoritesFragment userFavoritesFragment) {
      injectUserFavoritesFragment(userFavoritesFragment);
    }


    /**
     * The android injector is set before the ViewModel factory. Both come from the parent
     * component, so a fragment gets the same kind of factory as every other fragment using
     * BaseFragment. The same instance is returned; inject ignores the return value.
     */
    private UserFavoritesFragment injectUserFavoritesFragment(
        UserFavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory the dispatching injector uses to obtain a subcomponent for one UserFavoritesFragment.
   */
  private static final class UserFavoritesFragmentSubcomponentFactory implements FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserFavoritesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null fragment fails here with NullPointerException from Preconditions.checkNotNull, before
     * any subcomponent is built.
     */
    @Override
    public FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent create(
        UserFavoritesFragment userFavoritesFragment) {
      Preconditions.checkNotNull(userFavoritesFragment);
      return new UserFavoritesFragmentSubcomponentImpl(applicationComponent, userFavoritesFragment);
    }
  }

  /**
   * Per-fragment subcomponent for UserListsFragment. Like the UserFavorites one, it holds only the
   * parent component and resolves everything through it.
   */
  private static final class UserListsFragmentSubcomponentImpl implements FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final UserListsFragmentSubcomponentImpl userListsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept. Only the parent component reference survives
     * construction.
     */
    private UserListsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        UserListsFragment userListsFragmentParam) {
      this.applicationComponent = applicationComponent;


    }

    @Override
    public void inject(UserListsFragment userListsFragment) {
      injectUserListsFragment(userListsFragment);
    }


    /**
     * Sets the android injector first, then the ViewModel factory, each from the parent component.
     * The same instance is returned unchanged.
     */
    private UserListsFragment injectUserListsFragment(UserListsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for UserListsFragment subcomponents. It shares the single parent component with every
   * subcomponent it creates.
   */
  private static final class UserListsFragmentSubcomponentFactory implements FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserListsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null fragment is rejected with NullPointerException before construction.
     */
    @Override
    public FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent create(
        UserListsFragment userListsFragment) {
      Preconditions.checkNotNull(userListsFragment);
      return new UserListsFragmentSubcomponentImpl(applicationComponent, userListsFragment);
    }
  }

  /**
   * Per-fragment subcomponent for FragmentOrderList. It holds only the parent component.
   */
  private static final class FragmentOrderListSubcomponentImpl implements FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final FragmentOrderListSubcomponentImpl fragmentOrderListSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Injection takes the instance again through inject.
     */
    private FragmentOrderListSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        FragmentOrderList fragmentOrderListParam) {
      this.applicationComponent = applicationComponent;


    }

    @Override
    public void inject(FragmentOrderList fragmentOrderList) {
      injectFragmentOrderList(fragmentOrderList);
    }


    /**
     * Same two injections in the same order as the other fragments: android injector, then
     * ViewModel factory. Each call builds a new ViewModelFactory through the parent.
     */
    private FragmentOrderList injectFragmentOrderList(FragmentOrderList instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for FragmentOrderList subcomponents. Each create call returns a new subcomponent bound
   * to the same parent.
   */
  private static final class FragmentOrderListSubcomponentFactory implements FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FragmentOrderListSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null fragment is rejected with NullPointerException before construction.
     */
    @Override
    public FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent create(
        FragmentOrderList fragmentOrderList) {
      Preconditions.checkNotNull(fragmentOrderList);
      return new FragmentOrderListSubcomponentImpl(applicationComponent, fragmentOrderList);
    }
  }

  /**
   * Per-fragment subcomponent for OrderTrackingFragment. It holds only the parent component.
   */
  private static final class OrderTrackingFragmentSubcomponentImpl implements FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final OrderTrackingFragmentSubcomponentImpl orderTrackingFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Only the parent component reference is kept.
     */
    private OrderTrackingFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        OrderTrackingFragment orderTrackingFragmentParam) {
      this.applicationComponent = applicationComponent;


    }

    @Override
    public void inject(OrderTrackingFragment orderTrackingFragment) {
      injectOrderTrackingFragment(orderTrackingFragment);
    }


    /**
     * Android injector first, then the ViewModel factory, both taken from the parent component.
     * The same instance is returned.
     */
    private OrderTrackingFragment injectOrderTrackingFragment(OrderTrackingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for OrderTrackingFragment subcomponents. Each create call returns a new subcomponent
   * bound to the same parent.
   */
  private static final class OrderTrackingFragmentSubcomponentFactory implements FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OrderTrackingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null fragment is rejected with NullPointerException before construction.
     */
    @Override
    public FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent create(
        OrderTrackingFragment orderTrackingFragment) {
      Preconditions.checkNotNull(orderTrackingFragment);
      return new OrderTrackingFragmentSubcomponentImpl(applicationComponent, orderTrackingFragment);
    }
  }
}
