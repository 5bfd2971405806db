/*
 * Builds OrderReturnViewModel instances from a single provider of the return-reason list use case.
 * Each get() asks that provider for a value and passes it to newInstance.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import com.telnedex.evmerel.domain.user.GetReturnReasonListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderReturnViewModel_Factory implements Factory<OrderReturnViewModel> {
  /**
   * Kept from construction and queried on every get(), so the view model may receive a shared or a
   * fresh use case depending on its binding.
   */
  private final Provider<GetReturnReasonListUseCase> getReturnReasonListUseCaseProvider;

  public OrderReturnViewModel_Factory(
      Provider<GetReturnReasonListUseCase> getReturnReasonListUseCaseProvider) {
    this.getReturnReasonListUseCaseProvider = getReturnReasonListUseCaseProvider;
  }

  @Override
  public OrderReturnViewModel get() {
    // Each call yields a new view model; nothing is cached in this factory.
    return newInstance(getReturnReasonListUseCaseProvider.get());
  }

  public static OrderReturnViewModel_Factory create(
      Provider<GetReturnReasonListUseCase> getReturnReasonListUseCaseProvider) {
    return new OrderReturnViewModel_Factory(getReturnReasonListUseCaseProvider);
  }

  public static OrderReturnViewModel newInstance(
      GetReturnReasonListUseCase getReturnReasonListUseCase) {
    // Lets callers with the use case already in hand build the view model without a provider.
    return new OrderReturnViewModel(getReturnReasonListUseCase);
  }
}
