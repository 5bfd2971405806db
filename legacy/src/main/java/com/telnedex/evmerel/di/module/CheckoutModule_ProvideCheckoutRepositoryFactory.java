/*
 * Produces the CheckoutRepo binding. A KtCheckoutFactory is fetched from the held provider on each
 * get() and passed to CheckoutModule.INSTANCE.provideCheckoutRepository. create() makes a new
 * factory per call because each one wraps its own provider.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtCheckoutFactory;
import com.telnedex.evmerel.repository.api.checkout.CheckoutRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutModule_ProvideCheckoutRepositoryFactory
    implements Factory<CheckoutRepo> {
  /**
   * Yields the KtCheckoutFactory input, not a repository, and is read at every get().
   */
  private final Provider<KtCheckoutFactory> checkoutRepoProvider;

  public CheckoutModule_ProvideCheckoutRepositoryFactory(
      Provider<KtCheckoutFactory> checkoutRepoProvider) {
    this.checkoutRepoProvider = checkoutRepoProvider;
  }

  @Override
  public CheckoutRepo get() {
    return provideCheckoutRepository(checkoutRepoProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutRepositoryFactory create(
      Provider<KtCheckoutFactory> checkoutRepoProvider) {
    return new CheckoutModule_ProvideCheckoutRepositoryFactory(checkoutRepoProvider);
  }

  public static CheckoutRepo provideCheckoutRepository(KtCheckoutFactory ktCheckoutFactory) {
    // Guards the binding against a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        CheckoutModule.INSTANCE.provideCheckoutRepository(ktCheckoutFactory));
  }
}
