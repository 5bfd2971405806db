package com.telnedex.evmerel.di.component;

import com.telnedex.evmerel.base.BaseFragment_MembersInjector;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeBasketFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFavoritesFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeFragmentForgotPassword$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeNotificationsFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeRegisterNewFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeSubCategoryFragment$app_prodRelease;
import com.telnedex.evmerel.di.module.FragmentModule_ContributeUserInformationFragment$app_prodRelease;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPassword;
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment;
import com.telnedex.evmerel.ui.basket.BasketFragment;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeFragment;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment;
import com.telnedex.evmerel.ui.favorites.FavoritesFragment;
import com.telnedex.evmerel.ui.membership.UserInformationFragment;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsFragment;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

// Each fragment subcomponent injects its fragment with the shared dispatching injector
// and view model factory of the parent component.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to every factory, because the nested classes are static and have no
   * implicit outer instance to reach the bindings through.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Injects FragmentForgotPassword. It holds only the parent component, so every value it sets on
   * the fragment comes from the parent.
   */
  private static final class FragmentForgotPasswordSubcomponentImpl implements FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent {
    private final FragmentForgotPasswordSubcomponentImpl fragmentForgotPasswordSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Only the parent is stored. The fragment that gets injected is whichever instance inject is
     * later given, not the one passed here.
     */
    private FragmentForgotPasswordSubcomponentImpl(DaggerApplicationComponent applicationComponent, FragmentForgotPassword fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(FragmentForgotPassword fragment) {
      injectFragmentForgotPassword(fragment);
    }

    /**
     * Sets two members in a fixed order: first the Android injector declared for DaggerFragment,
     * then the view model factory declared for BaseFragment. It returns the same instance it
     * received.
     */
    private FragmentForgotPassword injectFragmentForgotPassword(FragmentForgotPassword instance) {
      // Each injection asks the parent again. Whether fragments end up with the same injector
      // object therefore depends on the parent's method, not on this class.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent. Nothing is cached between fragments, so two
   * screens never share a subcomponent instance.
   */
  private static final class FragmentForgotPasswordSubcomponentFactory implements FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FragmentForgotPasswordSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent create(FragmentForgotPassword fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new FragmentForgotPasswordSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects UserInformationFragment with the same two members, taken from the parent on each call.
   */
  private static final class UserInformationFragmentSubcomponentImpl implements FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent {
    private final UserInformationFragmentSubcomponentImpl userInformationFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    /**
     * The fragment argument is not kept. Injection acts on the instance passed to inject.
     */
    private UserInformationFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, UserInformationFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(UserInformationFragment fragment) {
      injectUserInformationFragment(fragment);
    }

    /**
     * Android injector first, then view model factory. The fragment passed in is returned
     * unchanged in identity.
     */
    private UserInformationFragment injectUserInformationFragment(UserInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a fresh UserInformationFragment subcomponent per call and keeps only the parent
   * reference.
   */
  private static final class UserInformationFragmentSubcomponentFactory implements FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserInformationFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent create(UserInformationFragment fragment) {
      // Rejects null with NullPointerException so no subcomponent is created for a missing
      // fragment.
      Preconditions.checkNotNull(fragment);
      return new UserInformationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects RegisterNewFragment. Its members come from the parent component, the same as for the
   * other fragments here.
   */
  private static final class RegisterNewFragmentSubcomponentImpl implements FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent {
    private final RegisterNewFragmentSubcomponentImpl registerNewFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private RegisterNewFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, RegisterNewFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(RegisterNewFragment fragment) {
      injectRegisterNewFragment(fragment);
    }

    /**
     * Order matches the other fragments: the DaggerFragment member, then the BaseFragment member.
     */
    private RegisterNewFragment injectRegisterNewFragment(RegisterNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * No state beyond the parent, so one factory can serve any number of RegisterNewFragment
   * instances.
   */
  private static final class RegisterNewFragmentSubcomponentFactory implements FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RegisterNewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent create(RegisterNewFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new RegisterNewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects NotificationsFragment from the parent's bindings. The fragment given at construction
   * is not retained.
   */
  private static final class NotificationsFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent {
    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private NotificationsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, NotificationsFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    /**
     * Returns the same instance after setting its Android injector and view model factory.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent on each create, with no caching.
   */
  private static final class NotificationsFragmentSubcomponentFactory implements FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private NotificationsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
      // Null input throws NullPointerException before construction.
      Preconditions.checkNotNull(fragment);
      return new NotificationsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects FavoritesFragment. It has no bindings of its own, so adding a member to the fragment
   * means changing the parent's bindings, not this class.
   */
  private static final class FavoritesFragmentSubcomponentImpl implements FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent {
    private final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, FavoritesFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Android injector first, then view model factory, both read from the parent at call time.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Stateless apart from the parent, so it returns a new subcomponent per fragment.
   */
  private static final class FavoritesFragmentSubcomponentFactory implements FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects SubCategoryFragment with the parent's injector and view model factory.
   */
  private static final class SubCategoryFragmentSubcomponentImpl implements FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent {
    private final SubCategoryFragmentSubcomponentImpl subCategoryFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private SubCategoryFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SubCategoryFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SubCategoryFragment fragment) {
      injectSubCategoryFragment(fragment);
    }

    /**
     * Sets the two members in the same order as the other fragments and returns the same instance.
     */
    private SubCategoryFragment injectSubCategoryFragment(SubCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per call and keeps no reference to earlier ones.
   */
  private static final class SubCategoryFragmentSubcomponentFactory implements FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SubCategoryFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent create(SubCategoryFragment fragment) {
      // Null is rejected with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SubCategoryFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects CategoryAndBrandsFragment. The constructor's fragment argument is not stored.
   */
  private static final class CategoryAndBrandsFragmentSubcomponentImpl implements FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent {
    private final CategoryAndBrandsFragmentSubcomponentImpl categoryAndBrandsFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private CategoryAndBrandsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, CategoryAndBrandsFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CategoryAndBrandsFragment fragment) {
      injectCategoryAndBrandsFragment(fragment);
    }

    /**
     * Both values are fetched from the parent on every injection.
     */
    private CategoryAndBrandsFragment injectCategoryAndBrandsFragment(CategoryAndBrandsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Yields a new CategoryAndBrandsFragment subcomponent on each create.
   */
  private static final class CategoryAndBrandsFragmentSubcomponentFactory implements FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CategoryAndBrandsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent create(CategoryAndBrandsFragment fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new CategoryAndBrandsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects BasketFragment with the two members shared by every fragment in this component.
   */
  private static final class BasketFragmentSubcomponentImpl implements FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent {
    private final BasketFragmentSubcomponentImpl basketFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private BasketFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, BasketFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(BasketFragment fragment) {
      injectBasketFragment(fragment);
    }

    /**
     * Android injector first, then view model factory. The same instance comes back.
     */
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Holds only the parent and builds a fresh subcomponent per call.
   */
  private static final class BasketFragmentSubcomponentFactory implements FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BasketFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent create(BasketFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new BasketFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Injects NewDeliveryAddressFragment from the parent's bindings.
   */
  private static final class NewDeliveryAddressFragmentSubcomponentImpl implements FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent {
    private final NewDeliveryAddressFragmentSubcomponentImpl newDeliveryAddressFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private NewDeliveryAddressFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, NewDeliveryAddressFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(NewDeliveryAddressFragment fragment) {
      injectNewDeliveryAddressFragment(fragment);
    }

    /**
     * Same two members in the same order as the other fragments.
     */
    private NewDeliveryAddressFragment injectNewDeliveryAddressFragment(NewDeliveryAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Each create returns a new NewDeliveryAddressFragment subcomponent.
   */
  private static final class NewDeliveryAddressFragmentSubcomponentFactory implements FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private NewDeliveryAddressFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent create(NewDeliveryAddressFragment fragment) {
      // Null input throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NewDeliveryAddressFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Serves CheckoutDeliveryHomeFragment through the ContributeCheckoutHomeFragment binding. The
   * binding name omits "Delivery", so search by the fragment class when renaming either one.
   */
  private static final class CheckoutDeliveryHomeFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent {
    private final CheckoutDeliveryHomeFragmentSubcomponentImpl checkoutDeliveryHomeFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryHomeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, CheckoutDeliveryHomeFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CheckoutDeliveryHomeFragment fragment) {
      injectCheckoutDeliveryHomeFragment(fragment);
    }

    /**
     * Sets the Android injector and then the view model factory, both read from the parent, and
     * returns the same instance.
     */
    private CheckoutDeliveryHomeFragment injectCheckoutDeliveryHomeFragment(CheckoutDeliveryHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the ContributeCheckoutHomeFragment binding. It keeps no state beyond the parent.
   */
  private static final class CheckoutDeliveryHomeFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryHomeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent create(CheckoutDeliveryHomeFragment fragment) {
      // A null fragment throws NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CheckoutDeliveryHomeFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Serves CheckoutDeliveryStoreFragment through the ContributeCheckoutStoreFragment binding,
   * whose name likewise leaves out "Delivery".
   */
  private static final class CheckoutDeliveryStoreFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent {
    private final CheckoutDeliveryStoreFragmentSubcomponentImpl checkoutDeliveryStoreFragmentSubcomponentImpl = this;
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryStoreFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, CheckoutDeliveryStoreFragment fragment)  {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(CheckoutDeliveryStoreFragment fragment) {
      injectCheckoutDeliveryStoreFragment(fragment);
    }

    /**
     * Android injector first, then view model factory, the same as the home delivery fragment.
     */
    private CheckoutDeliveryStoreFragment injectCheckoutDeliveryStoreFragment(CheckoutDeliveryStoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, applicationComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per create call for the ContributeCheckoutStoreFragment binding.
   */
  private static final class CheckoutDeliveryStoreFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CheckoutDeliveryStoreFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent create(CheckoutDeliveryStoreFragment fragment) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new CheckoutDeliveryStoreFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }
}
