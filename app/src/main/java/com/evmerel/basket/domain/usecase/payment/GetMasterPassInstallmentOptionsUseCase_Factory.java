/*
 * Builds GetMasterPassInstallmentOptionsUseCase objects for Dagger's Factory contract from a
 * CheckoutRepository that its stored provider supplies.
 */
package com.evmerel.basket.domain.usecase.payment;

import com.evmerel.checkout.data.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMasterPassInstallmentOptionsUseCase_Factory implements Factory<GetMasterPassInstallmentOptionsUseCase> {
  /**
   * Set once by the private constructor and read on every get(); the factory holds no other state.
   */
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private GetMasterPassInstallmentOptionsUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetMasterPassInstallmentOptionsUseCase get() {
    // Resolves the repository anew and wraps it in a new use case each time.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static GetMasterPassInstallmentOptionsUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetMasterPassInstallmentOptionsUseCase_Factory(checkoutRepositoryProvider);
  }

  /**
   * Constructor shortcut shared by get() and by callers that already hold a repository.
   */
  public static GetMasterPassInstallmentOptionsUseCase newInstance(
      CheckoutRepository checkoutRepository) {
    return new GetMasterPassInstallmentOptionsUseCase(checkoutRepository);
  }
}
