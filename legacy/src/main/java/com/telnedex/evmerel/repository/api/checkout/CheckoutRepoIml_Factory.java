/*
 * Dagger factory that creates CheckoutRepoIml by taking a KtCheckoutFactory from its provider and
 * passing it to the constructor.
 */
package com.telnedex.evmerel.repository.api.checkout;

import com.telnedex.evmerel.connection.factories.KtCheckoutFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepoIml_Factory implements Factory<CheckoutRepoIml> {
  private final Provider<KtCheckoutFactory> checkoutRepoProvider;

  public CheckoutRepoIml_Factory(Provider<KtCheckoutFactory> checkoutRepoProvider) {
    this.checkoutRepoProvider = checkoutRepoProvider;
  }

  @Override
  public CheckoutRepoIml get() {
    return newInstance(checkoutRepoProvider.get());
  }

  /**
   * Only stores the provider, and nothing is resolved until get is called.
   */
  public static CheckoutRepoIml_Factory create(Provider<KtCheckoutFactory> checkoutRepoProvider) {
    return new CheckoutRepoIml_Factory(checkoutRepoProvider);
  }

  /**
   * Shared by get and by callers that already hold a KtCheckoutFactory; the argument is passed
   * straight through.
   */
  public static CheckoutRepoIml newInstance(KtCheckoutFactory checkoutRepo) {
    return new CheckoutRepoIml(checkoutRepo);
  }
}
