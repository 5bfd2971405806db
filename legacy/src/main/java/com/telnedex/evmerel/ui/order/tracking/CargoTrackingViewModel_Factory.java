/*
 * Builds CargoTrackingViewModel instances for Dagger from two use-case providers. The constructor
 * and create() only store the providers. Each get() pulls a value from both providers, cargo first
 * and then order, and passes them to newInstance, which calls the view model constructor. Whether
 * those use cases are fresh objects or shared ones depends on how the providers are bound, not on
 * this factory.
 */
package com.telnedex.evmerel.ui.order.tracking;

import com.telnedex.evmerel.domain.user.WhereIsMyCargoUseCase;
import com.telnedex.evmerel.domain.user.WhereIsMyOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CargoTrackingViewModel_Factory implements Factory<CargoTrackingViewModel> {
  private final Provider<WhereIsMyCargoUseCase> whereIsMyCargoUseCaseProvider;

  private final Provider<WhereIsMyOrderUseCase> whereIsMyOrderUseCaseProvider;

  public CargoTrackingViewModel_Factory(
      Provider<WhereIsMyCargoUseCase> whereIsMyCargoUseCaseProvider,
      Provider<WhereIsMyOrderUseCase> whereIsMyOrderUseCaseProvider) {
    this.whereIsMyCargoUseCaseProvider = whereIsMyCargoUseCaseProvider;
    this.whereIsMyOrderUseCaseProvider = whereIsMyOrderUseCaseProvider;
  }

  // Resolves the providers on every call, so two get() calls yield two distinct view models.
  @Override
  public CargoTrackingViewModel get() {
    return newInstance(whereIsMyCargoUseCaseProvider.get(), whereIsMyOrderUseCaseProvider.get());
  }

  // Returns a new factory on each call; nothing is cached here.
  public static CargoTrackingViewModel_Factory create(
      Provider<WhereIsMyCargoUseCase> whereIsMyCargoUseCaseProvider,
      Provider<WhereIsMyOrderUseCase> whereIsMyOrderUseCaseProvider) {
    return new CargoTrackingViewModel_Factory(whereIsMyCargoUseCaseProvider, whereIsMyOrderUseCaseProvider);
  }

  public static CargoTrackingViewModel newInstance(WhereIsMyCargoUseCase whereIsMyCargoUseCase,
      WhereIsMyOrderUseCase whereIsMyOrderUseCase) {
    return new CargoTrackingViewModel(whereIsMyCargoUseCase, whereIsMyOrderUseCase);
  }
}
