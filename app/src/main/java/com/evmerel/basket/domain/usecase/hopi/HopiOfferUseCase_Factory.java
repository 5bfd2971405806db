/*
 * Supplies HopiOfferUseCase instances through Dagger's Factory interface, feeding each one a
 * HopiRepository taken from the held provider.
 */
package com.evmerel.basket.domain.usecase.hopi;

import com.evmerel.basket.data.hopi.HopiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HopiOfferUseCase_Factory implements Factory<HopiOfferUseCase> {
  /**
   * Holds the provider of the HopiRepository that is passed to every use case built here.
   */
  private final Provider<HopiRepository> basketRepositoryProvider;

  private HopiOfferUseCase_Factory(Provider<HopiRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public HopiOfferUseCase get() {
    // Resolves the repository on every call, so each get() returns a new use case.
    return newInstance(basketRepositoryProvider.get());
  }

  public static HopiOfferUseCase_Factory create(
      Provider<HopiRepository> basketRepositoryProvider) {
    return new HopiOfferUseCase_Factory(basketRepositoryProvider);
  }

  public static HopiOfferUseCase newInstance(HopiRepository basketRepository) {
    return new HopiOfferUseCase(basketRepository);
  }
}
