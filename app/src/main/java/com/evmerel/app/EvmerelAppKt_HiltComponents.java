package com.evmerel.app;

import com.evmerel.AuthDomainModule;
import com.evmerel.HomeServiceModule;
import com.evmerel.ProfileModule;
import com.evmerel.analytics.base.dispatchers.meta.MetaModule;
import com.evmerel.analytics.performance.PerformanceModule;
import com.evmerel.analytics.performance.ScreenPerfModule;
import com.evmerel.app.debugtool.EnvironmentSelectionActivity_GeneratedInjector;
import com.evmerel.app.init.startup.AnalyticsInitializer;
import com.evmerel.app.init.startup.PoiAnalysisInitializer;
import com.evmerel.app.launch.LaunchActivity_GeneratedInjector;
import com.evmerel.app.network.FirebaseModule;
import com.evmerel.app.network.NoOpModule;
import com.evmerel.app.splash.SplashActivity_GeneratedInjector;
import com.evmerel.authentication.choose_registration.ChooseRegistrationViewModel_HiltModules;
import com.evmerel.authentication.data.AuthenticationModule;
import com.evmerel.authentication.forgetpassword.ForgotPasswordViewModel_HiltModules;
import com.evmerel.authentication.login.LoginViewModel_HiltModules;
import com.evmerel.authentication.otp.OtpRegisterViewModel_HiltModules;
import com.evmerel.authentication.presentation.auth.AuthViewModel_HiltModules;
import com.evmerel.authentication.presentation.guest.checkout.GuestCheckoutViewModel_HiltModules;
import com.evmerel.authentication.presentation.otp.ChangePhoneViewModel_HiltModules;
import com.evmerel.authentication.presentation.otp.OtpViewModel_HiltModules;
import com.evmerel.authentication.presentation.password.new_password.NewPasswordViewModel_HiltModules;
import com.evmerel.authentication.presentation.register.RegisterViewModel_HiltModules;
import com.evmerel.authentication.registration.RegistrationViewModel_HiltModules;
import com.evmerel.basket.data.BasketModule;
import com.evmerel.basket.presentation.cart.BasketViewModel_HiltModules;
import com.evmerel.basket.presentation.checkout.delivery.DeliveryViewModel_HiltModules;
import com.evmerel.basket.presentation.checkout.viewmodel.CheckoutViewModel_HiltModules;
import com.evmerel.basket.presentation.success.SuccessViewModel_HiltModules;
import com.evmerel.checkout.CheckoutModule;
import com.evmerel.favorites.presentation.favorites.FavoritesViewModel_HiltModules;
import com.evmerel.main.MainActivityEvmerel_GeneratedInjector;
import com.evmerel.main.MainViewModel_HiltModules;
import com.evmerel.main.logger.EventLoggerActivity_GeneratedInjector;
import com.evmerel.main.logger.EventLoggerViewModel_HiltModules;
import com.evmerel.now.basket.checkout.masterpass.MasterPassViewModel_HiltModules;
import com.evmerel.now.basket.ordertracking.OrderTrackingViewModel_HiltModules;
import com.evmerel.now.home.homepage.HomeViewModel_HiltModules;
import com.evmerel.now.nowmain.MainActivityNow_GeneratedInjector;
import com.evmerel.now.nowmain.deeplink.DeeplinkViewModel_HiltModules;
import com.evmerel.now.nowmain.onboard.NowOnBoardActivity_GeneratedInjector;
import com.evmerel.now.nowmain.onboard.OnBoardViewModel_HiltModules;
import com.evmerel.now.product.ProductDomainModule;
import com.evmerel.now.product.category.CategoryViewModel_HiltModules;
import com.evmerel.now.product.listing.ListingViewModel_HiltModules;
import com.evmerel.now.product.listing.filter.ListingFilterViewModel_HiltModules;
import com.evmerel.now.product.productdetail.ProductDetailViewModel_HiltModules;
import com.evmerel.now.product.productdetail.campaigns.CampaignListScreenViewModel_HiltModules;
import com.evmerel.now.product.productdetail.imagezoom.ImageZoomDialogViewModel_HiltModules;
import com.evmerel.now.product.productdetail.opinions.ProductOpinionsViewModel_HiltModules;
import com.evmerel.now.product.productdetail.opinions.photocommentpopup.PhotoCommentViewModel_HiltModules;
import com.evmerel.now.product.productdetail.slidergallery.SliderGalleryDialogViewModel_HiltModules;
import com.evmerel.now.product.productdetail.webviewDialog.WebViewDialogViewModel_HiltModules;
import com.evmerel.now.product.search.SearchViewModel_HiltModules;
import com.evmerel.now.product.searchlisting.SearchListingViewModel_HiltModules;
import com.evmerel.now.product.searchlisting.filter.SearchListingFilterViewModel_HiltModules;
import com.evmerel.now.profile.myopinions.MyOpinionsViewModel_HiltModules;
import com.evmerel.now.profile.myorders.MyOrdersViewModel_HiltModules;
import com.evmerel.now.profile.myorders.detail.MyOrdersDetailViewModel_HiltModules;
import com.evmerel.now.profile.profile.ProfileViewModel_HiltModules;
import com.evmerel.now.profile.userinfo.UserInfoViewModel_HiltModules;
import com.evmerel.now.remote.internal.HiltWrapper_NetworkModule;
import com.evmerel.now.remote.internal.RemoteConfigModule;
import com.evmerel.now.shared.data.addresslist.AddressModule;
import com.evmerel.now.shared.data.addresslist.di.AddressSuggestionModule;
import com.evmerel.now.shared.data.agreement.AgreementModule;
import com.evmerel.now.shared.data.basketcount.BasketCountModule;
import com.evmerel.now.shared.data.category.CategoryDomainModule;
import com.evmerel.presentation.bag.BAGViewModel_HiltModules;
import com.evmerel.presentation.inspirationdetail.InspirationDetailViewModel_HiltModules;
import com.evmerel.product.data.ProductServiceModule;
import com.evmerel.product.presentation.detail.coupon.CouponViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.CampaignInfoViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.deliveryInfo.DeliveryInfoViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.paymentInfo.PaymentInfoViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.productinfo.ProductInfoViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.returnexchange.ReturnExchangeViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.storeInfo.StoreInfoViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductViewModel_HiltModules;
import com.evmerel.product.presentation.detail.productevaluation.ProductEvaluationsViewModel_HiltModules;
import com.evmerel.product.presentation.listing.brands.BrandsViewModel_HiltModules;
import com.evmerel.product.presentation.listing.giftassistant.GiftAssistantViewModel_HiltModules;
import com.evmerel.product.presentation.listing.merchant.MerchantViewModel_HiltModules;
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsViewModel_HiltModules;
import com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup.MerchantPhotoCommentViewModel_HiltModules;
import com.evmerel.product.presentation.search.barcode.BarcodeViewModel_HiltModules;
import com.evmerel.product.presentation.search.searchnotfound.SearchNoFoundViewModel_HiltModules;
import com.evmerel.product.presentation.search.voicesearch.VoiceViewModel_HiltModules;
import com.evmerel.profile.presentation.address.AddressViewModel_HiltModules;
import com.evmerel.profile.presentation.closeaccount.CloseAccountViewModel_HiltModules;
import com.evmerel.profile.presentation.findstore.FindStoreViewModel_HiltModules;
import com.evmerel.profile.presentation.findstore.map.ShowMapViewModel_HiltModules;
import com.evmerel.profile.presentation.followingmerchants.FollowingMerchantsViewModel_HiltModules;
import com.evmerel.profile.presentation.mycoupons.MyCouponsViewModel_HiltModules;
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.GuestOrderTrackingViewModel_HiltModules;
import com.evmerel.profile.presentation.savedcards.SavedCardViewModel_HiltModules;
import com.evmerel.remote.internal.HiltWrapper_ClientModule;
import com.evmerel.session.prefs.PreferencesModule;
import com.evmerel.shared.data.bff.BffModule;
import com.evmerel.shared.data.favorites.FavoritesModule;
import com.evmerel.shared.data.giftassistant.GiftAssistantModule;
import com.evmerel.shared.data.masterpass.response.MasterPassConfigModule;
import com.evmerel.shared.data.widgetlist.WidgetServiceModule;
import com.evmerel.shared.feature.landingpage.layout.LandingPageViewModel_HiltModules;
import com.evmerel.shared.feature.widgetlist.WidgetLayoutViewModel_HiltModules;
import com.evmerel.ui.resourceprovider.ResourceModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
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

import javax.inject.Singleton;

/**
 * Changing the tree means editing three things in step: the component's module list, the builder
 * module that attaches it to a parent, and the entry point through which that parent hands out the
 * child's builder.
 */
public final class EvmerelAppKt_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated; it only holds the nested
   * component and module types.
   */
  private EvmerelAppKt_HiltComponents() {
  }

  /**
   * Installed in SingletonC, this module makes ActivityRetainedC a child of the singleton
   * component. Without it, SingletonC could not create retained components, and its
   * retained-builder entry point would have no binding to return.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so each activity component is created
   * from a retained component and inherits its bindings, including the retained lifecycle and
   * saved-state modules set up there.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder. ActivityRetainedC exposes that type
     * through ActivityComponentBuilderEntryPoint, which is how an activity's component is built at
     * runtime.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component, so a fragment's
   * graph reuses the activity-scoped objects of its hosting activity's ActivityC instance.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, the type ActivityC hands out through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so a plain ViewC hangs directly off the activity component: it
   * can see activity bindings but none from any fragment.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder, which ActivityC returns through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than its
   * child. ViewModel dependencies can therefore come from singleton and retained bindings, but
   * never from activity, fragment or view bindings.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder, which Hilt's ViewModel factory uses
     * to create a fresh ViewModelC each time it constructs a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC exists only under a fragment and sees that
   * fragment's bindings as well as the activity's.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which FragmentC hands
     * out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs straight off the root, and a service sees only
   * application-wide bindings, nothing at activity level.
   */
  @Module(
      subcomponents = EvmerelAppKt_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, which SingletonC returns through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AddressModule.class,
          com.sybelix.address.AddressModule.class,
          AddressSuggestionModule.class,
          AgreementModule.class,
          com.evmerel.shared.agreement.AgreementModule.class,
          ApplicationContextModule.class,
          AuthDomainModule.class,
          AuthenticationModule.class,
          BasketCountModule.class,
          BasketModule.class,
          com.evmerel.now.basket.data.di.BasketModule.class,
          com.evmerel.shared.data.basketcount.BasketModule.class,
          BffModule.class,
          EvmerelAppKt_HiltComponents.ActivityRetainedCBuilderModule.class,
          EvmerelAppKt_HiltComponents.ServiceCBuilderModule.class,
          CategoryDomainModule.class,
          CheckoutModule.class,
          FavoritesModule.class,
          FirebaseModule.class,
          GiftAssistantModule.class,
          HiltWrapper_ClientModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NetworkModule.class,
          HomeServiceModule.class,
          com.evmerel.now.HomeServiceModule.class,
          MetaModule.class,
          NoOpModule.class,
          com.evmerel.remote.interceptors.NoOpModule.class,
          PerformanceModule.class,
          PreferencesModule.class,
          ProductDomainModule.class,
          ProductServiceModule.class,
          com.evmerel.shared.data.product.ProductServiceModule.class,
          ProfileModule.class,
          com.evmerel.now.features.profile.data.ProfileModule.class,
          RemoteConfigModule.class,
          com.evmerel.remote.internal.RemoteConfigModule.class,
          ScreenPerfModule.class,
          WidgetServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EvmerelAppKt_GeneratedInjector,
      AnalyticsInitializer.AnalyticsInitializerEntryPoint,
      PoiAnalysisInitializer.PoiAnalysisEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          EvmerelAppKt_HiltComponents.FragmentCBuilderModule.class,
          EvmerelAppKt_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements EnvironmentSelectionActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MainActivityEvmerel_GeneratedInjector,
      EventLoggerActivity_GeneratedInjector,
      MainActivityNow_GeneratedInjector,
      com.evmerel.now.nowmain.logger.EventLoggerActivity_GeneratedInjector,
      NowOnBoardActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The body is empty because the seed and build methods are inherited from
    // ActivityComponentBuilder, and @Subcomponent.Builder lets Dagger implement them for
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of one activity, so objects scoped here persist across every
   * ActivityC created beneath it. For each ViewModel it installs only the KeyModule, which tells
   * Hilt's factory which ViewModel classes the graph can build, while the matching BindsModule
   * lives in ViewModelC. A ViewModel must appear in both lists for the Hilt factory to build it.
   * The lifecycle and saved-state modules sit here so that both ActivityC and ViewModelC inherit
   * them.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BAGViewModel_HiltModules.KeyModule.class,
          BarcodeViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          com.evmerel.now.basket.cart.BasketViewModel_HiltModules.KeyModule.class,
          EvmerelAppKt_HiltComponents.ActivityCBuilderModule.class,
          EvmerelAppKt_HiltComponents.ViewModelCBuilderModule.class,
          BrandsViewModel_HiltModules.KeyModule.class,
          CampaignInfoViewModel_HiltModules.KeyModule.class,
          CampaignListScreenViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.category.CategoryViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          com.evmerel.now.basket.checkout.CheckoutViewModel_HiltModules.KeyModule.class,
          ChooseRegistrationViewModel_HiltModules.KeyModule.class,
          CloseAccountViewModel_HiltModules.KeyModule.class,
          CouponViewModel_HiltModules.KeyModule.class,
          DeeplinkViewModel_HiltModules.KeyModule.class,
          DeliveryInfoViewModel_HiltModules.KeyModule.class,
          DeliveryViewModel_HiltModules.KeyModule.class,
          EventLoggerViewModel_HiltModules.KeyModule.class,
          com.evmerel.now.nowmain.logger.EventLoggerViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FindStoreViewModel_HiltModules.KeyModule.class,
          FollowingMerchantsViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          com.evmerel.authentication.presentation.password.forgot.ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GiftAssistantViewModel_HiltModules.KeyModule.class,
          GuestCheckoutViewModel_HiltModules.KeyModule.class,
          GuestOrderTrackingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          com.evmerel.presentation.homepage.HomeViewModel_HiltModules.KeyModule.class,
          ImageZoomDialogViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.detail.productdetail.imagezoom.ImageZoomDialogViewModel_HiltModules.KeyModule.class,
          InspirationDetailViewModel_HiltModules.KeyModule.class,
          LandingPageViewModel_HiltModules.KeyModule.class,
          ListingFilterViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.listing.filter.ListingFilterViewModel_HiltModules.KeyModule.class,
          ListingViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.listing.ListingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          com.evmerel.authentication.presentation.login.LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MasterPassViewModel_HiltModules.KeyModule.class,
          MerchantOpinionsViewModel_HiltModules.KeyModule.class,
          MerchantPhotoCommentViewModel_HiltModules.KeyModule.class,
          MerchantViewModel_HiltModules.KeyModule.class,
          MyCouponsViewModel_HiltModules.KeyModule.class,
          MyOpinionsViewModel_HiltModules.KeyModule.class,
          com.evmerel.profile.presentation.myopinions.MyOpinionsViewModel_HiltModules.KeyModule.class,
          MyOrdersDetailViewModel_HiltModules.KeyModule.class,
          com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          com.evmerel.profile.presentation.myorders.MyOrdersViewModel_HiltModules.KeyModule.class,
          NewPasswordViewModel_HiltModules.KeyModule.class,
          OnBoardViewModel_HiltModules.KeyModule.class,
          OrderTrackingViewModel_HiltModules.KeyModule.class,
          OtpRegisterViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PaymentInfoViewModel_HiltModules.KeyModule.class,
          PhotoCommentViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.detail.productevaluation.photocommentpopup.PhotoCommentViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.detail.ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductEvaluationsViewModel_HiltModules.KeyModule.class,
          ProductInfoViewModel_HiltModules.KeyModule.class,
          ProductOpinionsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          com.evmerel.profile.presentation.profile.ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          ReturnExchangeViewModel_HiltModules.KeyModule.class,
          SavedCardViewModel_HiltModules.KeyModule.class,
          SearchListingFilterViewModel_HiltModules.KeyModule.class,
          SearchListingViewModel_HiltModules.KeyModule.class,
          SearchNoFoundViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.search.SearchViewModel_HiltModules.KeyModule.class,
          ShowMapViewModel_HiltModules.KeyModule.class,
          SliderGalleryDialogViewModel_HiltModules.KeyModule.class,
          com.evmerel.product.presentation.detail.productdetail.slidergallery.SliderGalleryDialogViewModel_HiltModules.KeyModule.class,
          StoreInfoViewModel_HiltModules.KeyModule.class,
          SuccessViewModel_HiltModules.KeyModule.class,
          com.evmerel.now.basket.success.SuccessViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          com.evmerel.profile.presentation.userinfo.UserInfoViewModel_HiltModules.KeyModule.class,
          VoiceViewModel_HiltModules.KeyModule.class,
          WebViewDialogViewModel_HiltModules.KeyModule.class,
          com.evmerel.shared.webviewDialog.WebViewDialogViewModel_HiltModules.KeyModule.class,
          Widget14ProductViewModel_HiltModules.KeyModule.class,
          WidgetLayoutViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC; its methods come from ActivityRetainedComponentBuilder, and
    // SingletonC hands it out through the retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          EvmerelAppKt_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from FragmentComponentBuilder. ActivityC returns it through
    // FragmentComponentBuilderEntryPoint, so a FragmentC is always built under an existing
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder inherited from ViewComponentBuilder, obtained from ActivityC through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder inherited from ViewWithFragmentComponentBuilder and returned by FragmentC through
     * its view-with-fragment builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder inherited from ServiceComponentBuilder; SingletonC returns it through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BAGViewModel_HiltModules.BindsModule.class,
          BarcodeViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          com.evmerel.now.basket.cart.BasketViewModel_HiltModules.BindsModule.class,
          BrandsViewModel_HiltModules.BindsModule.class,
          CampaignInfoViewModel_HiltModules.BindsModule.class,
          CampaignListScreenViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.category.CategoryViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          com.evmerel.now.basket.checkout.CheckoutViewModel_HiltModules.BindsModule.class,
          ChooseRegistrationViewModel_HiltModules.BindsModule.class,
          CloseAccountViewModel_HiltModules.BindsModule.class,
          CouponViewModel_HiltModules.BindsModule.class,
          DeeplinkViewModel_HiltModules.BindsModule.class,
          DeliveryInfoViewModel_HiltModules.BindsModule.class,
          DeliveryViewModel_HiltModules.BindsModule.class,
          EventLoggerViewModel_HiltModules.BindsModule.class,
          com.evmerel.now.nowmain.logger.EventLoggerViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FindStoreViewModel_HiltModules.BindsModule.class,
          FollowingMerchantsViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          com.evmerel.authentication.presentation.password.forgot.ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GiftAssistantViewModel_HiltModules.BindsModule.class,
          GuestCheckoutViewModel_HiltModules.BindsModule.class,
          GuestOrderTrackingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          com.evmerel.presentation.homepage.HomeViewModel_HiltModules.BindsModule.class,
          ImageZoomDialogViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.detail.productdetail.imagezoom.ImageZoomDialogViewModel_HiltModules.BindsModule.class,
          InspirationDetailViewModel_HiltModules.BindsModule.class,
          LandingPageViewModel_HiltModules.BindsModule.class,
          ListingFilterViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.listing.filter.ListingFilterViewModel_HiltModules.BindsModule.class,
          ListingViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.listing.ListingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          com.evmerel.authentication.presentation.login.LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MasterPassConfigModule.class,
          MasterPassViewModel_HiltModules.BindsModule.class,
          MerchantOpinionsViewModel_HiltModules.BindsModule.class,
          MerchantPhotoCommentViewModel_HiltModules.BindsModule.class,
          MerchantViewModel_HiltModules.BindsModule.class,
          MyCouponsViewModel_HiltModules.BindsModule.class,
          MyOpinionsViewModel_HiltModules.BindsModule.class,
          com.evmerel.profile.presentation.myopinions.MyOpinionsViewModel_HiltModules.BindsModule.class,
          MyOrdersDetailViewModel_HiltModules.BindsModule.class,
          com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          com.evmerel.profile.presentation.myorders.MyOrdersViewModel_HiltModules.BindsModule.class,
          NewPasswordViewModel_HiltModules.BindsModule.class,
          OnBoardViewModel_HiltModules.BindsModule.class,
          OrderTrackingViewModel_HiltModules.BindsModule.class,
          OtpRegisterViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PaymentInfoViewModel_HiltModules.BindsModule.class,
          PhotoCommentViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.detail.productevaluation.photocommentpopup.PhotoCommentViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.detail.ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductEvaluationsViewModel_HiltModules.BindsModule.class,
          ProductInfoViewModel_HiltModules.BindsModule.class,
          ProductOpinionsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          com.evmerel.profile.presentation.profile.ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          ResourceModule.class,
          ReturnExchangeViewModel_HiltModules.BindsModule.class,
          SavedCardViewModel_HiltModules.BindsModule.class,
          SearchListingFilterViewModel_HiltModules.BindsModule.class,
          SearchListingViewModel_HiltModules.BindsModule.class,
          SearchNoFoundViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.search.SearchViewModel_HiltModules.BindsModule.class,
          ShowMapViewModel_HiltModules.BindsModule.class,
          SliderGalleryDialogViewModel_HiltModules.BindsModule.class,
          com.evmerel.product.presentation.detail.productdetail.slidergallery.SliderGalleryDialogViewModel_HiltModules.BindsModule.class,
          StoreInfoViewModel_HiltModules.BindsModule.class,
          SuccessViewModel_HiltModules.BindsModule.class,
          com.evmerel.now.basket.success.SuccessViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          com.evmerel.profile.presentation.userinfo.UserInfoViewModel_HiltModules.BindsModule.class,
          VoiceViewModel_HiltModules.BindsModule.class,
          WebViewDialogViewModel_HiltModules.BindsModule.class,
          com.evmerel.shared.webviewDialog.WebViewDialogViewModel_HiltModules.BindsModule.class,
          Widget14ProductViewModel_HiltModules.BindsModule.class,
          WidgetLayoutViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder inherited from ViewModelComponentBuilder; ViewModelCBuilderModule in
    // ActivityRetainedC makes it available to Hilt's ViewModel factory.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
