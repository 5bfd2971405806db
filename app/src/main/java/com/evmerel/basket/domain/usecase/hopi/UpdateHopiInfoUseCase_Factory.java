/*
 * Creates UpdateHopiInfoUseCase objects for Dagger: get() resolves a HopiRepository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.evmerel.basket.domain.usecase.hopi;

import com.evmerel.basket.data.hopi.HopiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHopiInfoUseCase_Factory implements Factory<UpdateHopiInfoUseCase> {
  private final Provider<HopiRepository> basketRepositoryProvider;

  private UpdateHopiInfoUseCase_Factory(Provider<HopiRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public UpdateHopiInfoUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static UpdateHopiInfoUseCase_Factory create(
      Provider<HopiRepository> basketRepositoryProvider) {
    // The constructor is private, so this static method is the only way to obtain a factory.
    return new UpdateHopiInfoUseCase_Factory(basketRepositoryProvider);
  }

  public static UpdateHopiInfoUseCase newInstance(HopiRepository basketRepository) {
    return new UpdateHopiInfoUseCase(basketRepository);
  }
}
