/*
 * Assembles CheckoutSuccessViewModel for Dagger from five providers: a SavedStateHandle, the user,
 * basket and product factories, and the user repository. The constructor only stores the
 * providers. Each get() resolves all five at that moment and forwards them to newInstance, so
 * every call yields a fresh view model.
 */
package com.telnedex.evmerel.ui.checkoutSuccess;

import androidx.lifecycle.SavedStateHandle;

import com.telnedex.evmerel.connection.factories.KtBasketFactory;
import com.telnedex.evmerel.connection.factories.KtProductFactory;
import com.telnedex.evmerel.connection.factories.KtUserFactory;
import com.telnedex.evmerel.repository.api.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSuccessViewModel_Factory implements Factory<CheckoutSuccessViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KtUserFactory> ktUserFactoryProvider;

  private final Provider<KtBasketFactory> ktBasketFactoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<KtProductFactory> ktProductFactoryProvider;

  public CheckoutSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KtUserFactory> ktUserFactoryProvider,
      Provider<KtBasketFactory> ktBasketFactoryProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<KtProductFactory> ktProductFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ktUserFactoryProvider = ktUserFactoryProvider;
    this.ktBasketFactoryProvider = ktBasketFactoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.ktProductFactoryProvider = ktProductFactoryProvider;
  }

  @Override
  public CheckoutSuccessViewModel get() {
    // All five providers are called on every get(), so any unscoped dependency is built anew for
    // each view model.
    return newInstance(savedStateHandleProvider.get(), ktUserFactoryProvider.get(), ktBasketFactoryProvider.get(), userRepoProvider.get(), ktProductFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the five providers without resolving any of them; nothing is
   * fetched until get() runs.
   */
  public static CheckoutSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KtUserFactory> ktUserFactoryProvider,
      Provider<KtBasketFactory> ktBasketFactoryProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<KtProductFactory> ktProductFactoryProvider) {
    return new CheckoutSuccessViewModel_Factory(savedStateHandleProvider, ktUserFactoryProvider, ktBasketFactoryProvider, userRepoProvider, ktProductFactoryProvider);
  }

  /**
   * Builds directly from already resolved instances in the view model constructor's order,
   * bypassing the providers.
   */
  public static CheckoutSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      KtUserFactory ktUserFactory, KtBasketFactory ktBasketFactory, UserRepository userRepo,
      KtProductFactory ktProductFactory) {
    return new CheckoutSuccessViewModel(savedStateHandle, ktUserFactory, ktBasketFactory, userRepo, ktProductFactory);
  }
}
