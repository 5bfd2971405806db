/*
 * Builds GetHopiTokenUseCase objects for Dagger's Factory interface by taking a
 * HopiTokenRepository from the held provider and passing it to the use case constructor.
 */
package com.evmerel.basket.domain.usecase.hopi;

import com.evmerel.basket.data.hopi.token.HopiTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHopiTokenUseCase_Factory implements Factory<GetHopiTokenUseCase> {
  private final Provider<HopiTokenRepository> hopiTokenRepositoryProvider;

  private GetHopiTokenUseCase_Factory(Provider<HopiTokenRepository> hopiTokenRepositoryProvider) {
    this.hopiTokenRepositoryProvider = hopiTokenRepositoryProvider;
  }

  @Override
  public GetHopiTokenUseCase get() {
    // Each call asks the provider again and constructs a fresh use case, so nothing is cached
    // here.
    return newInstance(hopiTokenRepositoryProvider.get());
  }

  public static GetHopiTokenUseCase_Factory create(
      Provider<HopiTokenRepository> hopiTokenRepositoryProvider) {
    return new GetHopiTokenUseCase_Factory(hopiTokenRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static GetHopiTokenUseCase newInstance(HopiTokenRepository hopiTokenRepository) {
    return new GetHopiTokenUseCase(hopiTokenRepository);
  }
}
