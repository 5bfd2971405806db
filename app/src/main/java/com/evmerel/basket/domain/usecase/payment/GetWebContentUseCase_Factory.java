/*
 * Provides GetWebContentUseCase objects for Dagger by taking a BasketRepository from the stored
 * provider and handing it to the use case constructor.
 */
package com.evmerel.basket.domain.usecase.payment;

import com.evmerel.basket.data.basket.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWebContentUseCase_Factory implements Factory<GetWebContentUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private GetWebContentUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetWebContentUseCase get() {
    // A fresh provider lookup and a fresh use case on each call.
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetWebContentUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    // Wraps the given provider; with the constructor private, this is the way in.
    return new GetWebContentUseCase_Factory(basketRepositoryProvider);
  }

  public static GetWebContentUseCase newInstance(BasketRepository basketRepository) {
    return new GetWebContentUseCase(basketRepository);
  }
}
