package com.telnedex.evmerel.di.component;

import com.telnedex.evmerel.base.BaseActivity_MembersInjector;
import com.telnedex.evmerel.base.BaseFragment_MembersInjector;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeAddressActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeAllCategoriesActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeForgotPasswordActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeImageGalleryActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeMainActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeSplashActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.ActivityModule_ContributeTDSWebviewActivity$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributePaymentInfoFragment$app_prodRelease;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesActivity;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoFragment;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.ui.membership.AddressActivity;
import com.telnedex.evmerel.ui.search.BarcodeScannerActivity;
import com.telnedex.evmerel.ui.splash.SplashActivity;
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root component for the activity and fragment subcomponents below. Each nested factory and
 * subcomponent gets this instance explicitly, and every injection reads its shared bindings from
 * it.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  // Factory for GeneralWebViewActivity subcomponents. It is a static nested class, so it reaches
  // the root component only through the reference passed to its constructor.
  private static final class GeneralWebViewActivitySubcomponentFactory implements ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private GeneralWebViewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent create(
        GeneralWebViewActivity activity) {
      // A null activity throws NullPointerException here, so it fails when the subcomponent is
      // created rather than later during injection.
      Preconditions.checkNotNull(activity);
      // Each call builds a new subcomponent and caches nothing, so two calls for the same activity
      // give two separate instances.
      return new GeneralWebViewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for AddressActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class AddressActivitySubcomponentFactory implements ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AddressActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent create(
        AddressActivity activity) {
      // Fails fast with NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new AddressActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for ForgotPasswordActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class ForgotPasswordActivitySubcomponentFactory implements ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ForgotPasswordActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for LoginBeforeCheckoutActivity subcomponents. It rejects a null activity and returns
  // a new subcomponent on every call.
  private static final class LoginBeforeCheckoutActivitySubcomponentFactory implements ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LoginBeforeCheckoutActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent create(
        LoginBeforeCheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginBeforeCheckoutActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for AllCategoriesActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class AllCategoriesActivitySubcomponentFactory implements ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AllCategoriesActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent create(
        AllCategoriesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AllCategoriesActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for SplashActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for TDSWebViewActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class TDSWebViewActivitySubcomponentFactory implements ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TDSWebViewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent create(
        TDSWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TDSWebViewActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for BarcodeScannerActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class BarcodeScannerActivitySubcomponentFactory implements ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BarcodeScannerActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent create(
        BarcodeScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BarcodeScannerActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for ImageGalleryActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class ImageGalleryActivitySubcomponentFactory implements ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ImageGalleryActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent create(
        ImageGalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageGalleryActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // Factory for MainActivity subcomponents. It rejects a null activity and returns a new
  // subcomponent on every call.
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  // The only factory here whose subcomponent serves a fragment rather than an activity. The null
  // check and the new instance per call work the same way as for the activities.
  private static final class PaymentInfoFragmentSubcomponentFactory implements FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PaymentInfoFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent create(
        PaymentInfoFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new PaymentInfoFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  // Subcomponent for GeneralWebViewActivity. It keeps only the root component, so every value it
  // injects comes from the root.
  private static final class GeneralWebViewActivitySubcomponentImpl implements ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent {
    private final GeneralWebViewActivitySubcomponentImpl generalWebViewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private GeneralWebViewActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        GeneralWebViewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Injects into the activity passed here. That may differ from the one given to the factory,
     * because that one is never stored.
     */
    @Override
    public void inject(GeneralWebViewActivity activity) {
      injectGeneralWebViewActivity(activity);
    }

    /**
     * Sets two fields on an existing activity without creating one. It returns the same instance,
     * which inject ignores.
     */
    private GeneralWebViewActivity injectGeneralWebViewActivity(GeneralWebViewActivity instance) {
      // The Android injector comes from the root component. With it, objects this activity creates
      // can be injected through the same dispatching mechanism.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view model factory also comes from the root component. Every activity therefore gets
      // it from the same source, not from a per-activity binding.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for AddressActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class AddressActivitySubcomponentImpl implements ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent {
    private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AddressActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AddressActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(AddressActivity activity) {
      injectAddressActivity(activity);
    }

    /**
     * Sets the Android injector and then the view model factory, both taken from the root
     * component.
     */
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ForgotPasswordActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent {
    private final ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ForgotPasswordActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ForgotPasswordActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for LoginBeforeCheckoutActivity. Its injection steps match those of the other
  // activity subcomponents.
  private static final class LoginBeforeCheckoutActivitySubcomponentImpl implements ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent {
    private final LoginBeforeCheckoutActivitySubcomponentImpl loginBeforeCheckoutActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private LoginBeforeCheckoutActivitySubcomponentImpl(
        DaggerApplicationComponent applicationComponent, LoginBeforeCheckoutActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(LoginBeforeCheckoutActivity activity) {
      injectLoginBeforeCheckoutActivity(activity);
    }

    private LoginBeforeCheckoutActivity injectLoginBeforeCheckoutActivity(
        LoginBeforeCheckoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for AllCategoriesActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class AllCategoriesActivitySubcomponentImpl implements ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent {
    private final AllCategoriesActivitySubcomponentImpl allCategoriesActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AllCategoriesActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        AllCategoriesActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(AllCategoriesActivity activity) {
      injectAllCategoriesActivity(activity);
    }

    private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for SplashActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        SplashActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for TDSWebViewActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class TDSWebViewActivitySubcomponentImpl implements ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent {
    private final TDSWebViewActivitySubcomponentImpl tDSWebViewActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TDSWebViewActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        TDSWebViewActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(TDSWebViewActivity activity) {
      injectTDSWebViewActivity(activity);
    }

    private TDSWebViewActivity injectTDSWebViewActivity(TDSWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for BarcodeScannerActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class BarcodeScannerActivitySubcomponentImpl implements ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent {
    private final BarcodeScannerActivitySubcomponentImpl barcodeScannerActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BarcodeScannerActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        BarcodeScannerActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(BarcodeScannerActivity activity) {
      injectBarcodeScannerActivity(activity);
    }

    private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for ImageGalleryActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class ImageGalleryActivitySubcomponentImpl implements ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent {
    private final ImageGalleryActivitySubcomponentImpl imageGalleryActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ImageGalleryActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        ImageGalleryActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ImageGalleryActivity activity) {
      injectImageGalleryActivity(activity);
    }

    private ImageGalleryActivity injectImageGalleryActivity(ImageGalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for MainActivity. Its injection steps match those of the other activity
  // subcomponents.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent,
        MainActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for PaymentInfoFragment. It fills the same two kinds of values as the activity
  // subcomponents, but through the fragment member injectors.
  private static final class PaymentInfoFragmentSubcomponentImpl implements FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent {
    private final PaymentInfoFragmentSubcomponentImpl paymentInfoFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PaymentInfoFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PaymentInfoFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(PaymentInfoFragment fragment) {
      injectPaymentInfoFragment(fragment);
    }

    /**
     * The fragment needs DaggerFragment and BaseFragment injectors because the activity injectors
     * set fields declared on the activity base classes. Swapping them would target the wrong
     * fields.
     */
    private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
      // Uses the same root dispatching injector that the activities receive.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }
}
