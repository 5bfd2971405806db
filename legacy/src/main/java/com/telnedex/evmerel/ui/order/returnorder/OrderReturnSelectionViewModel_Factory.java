/*
 * Builds OrderReturnSelectionViewModel instances from two providers, one for the return-request
 * use case and one for the pickup-location list. The providers are kept from construction. Each
 * get() asks both providers for a value and hands them to newInstance in that order. This factory
 * holds no qualifier, so both dependencies are bound without one.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import com.telnedex.evmerel.domain.lookup.GetPickupLocationList;
import com.telnedex.evmerel.domain.user.CreateReturnRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderReturnSelectionViewModel_Factory implements Factory<OrderReturnSelectionViewModel> {
  /**
   * Queried once per get() call; whether it yields a shared or new use case depends on its own
   * binding.
   */
  private final Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider;

  private final Provider<GetPickupLocationList> getPickupLocationListProvider;

  public OrderReturnSelectionViewModel_Factory(
      Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider,
      Provider<GetPickupLocationList> getPickupLocationListProvider) {
    this.createReturnRequestUseCaseProvider = createReturnRequestUseCaseProvider;
    this.getPickupLocationListProvider = getPickupLocationListProvider;
  }

  @Override
  public OrderReturnSelectionViewModel get() {
    // Builds a new view model on every call; none is cached here.
    return newInstance(createReturnRequestUseCaseProvider.get(), getPickupLocationListProvider.get());
  }

  public static OrderReturnSelectionViewModel_Factory create(
      Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider,
      Provider<GetPickupLocationList> getPickupLocationListProvider) {
    // Stores the providers without calling them, so building the factory builds no dependencies.
    return new OrderReturnSelectionViewModel_Factory(createReturnRequestUseCaseProvider, getPickupLocationListProvider);
  }

  public static OrderReturnSelectionViewModel newInstance(
      CreateReturnRequestUseCase createReturnRequestUseCase,
      GetPickupLocationList getPickupLocationList) {
    // Direct construction path for callers that already hold both dependencies.
    return new OrderReturnSelectionViewModel(createReturnRequestUseCase, getPickupLocationList);
  }
}
