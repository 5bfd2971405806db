/*
 * Makes GetCreditCardInstallmentOptionsUseCase instances for Dagger; create wraps a
 * CheckoutRepository provider, and each get() resolves the repository and routes it through
 * newInstance to the constructor.
 */
package com.evmerel.basket.domain.usecase.payment;

import com.evmerel.checkout.data.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCreditCardInstallmentOptionsUseCase_Factory implements Factory<GetCreditCardInstallmentOptionsUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private GetCreditCardInstallmentOptionsUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetCreditCardInstallmentOptionsUseCase get() {
    // No result is kept between calls, so two get() calls yield two distinct use case objects.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static GetCreditCardInstallmentOptionsUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetCreditCardInstallmentOptionsUseCase_Factory(checkoutRepositoryProvider);
  }

  /**
   * Usable directly when a CheckoutRepository is already at hand, skipping the provider.
   */
  public static GetCreditCardInstallmentOptionsUseCase newInstance(
      CheckoutRepository checkoutRepository) {
    return new GetCreditCardInstallmentOptionsUseCase(checkoutRepository);
  }
}
