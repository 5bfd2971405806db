/*
 * Builds OrderTrackingViewModel instances for Dagger from one provider of
 * GetGuestOrderTrackingUseCase. create() and the constructor only store the provider. get()
 * resolves it and hands the result to newInstance, which invokes the view model constructor
 * directly.
 */
package com.telnedex.evmerel.ui.order.tracking;

import com.telnedex.evmerel.domain.user.GetGuestOrderTrackingUseCase;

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
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  private final Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider;

  public OrderTrackingViewModel_Factory(
      Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider) {
    this.getGuestOrderTrackingUseCaseProvider = getGuestOrderTrackingUseCaseProvider;
  }

  // The provider is queried on each call, so every get() returns a separate view model; whether
  // the use case is shared is decided by its own binding.
  @Override
  public OrderTrackingViewModel get() {
    return newInstance(getGuestOrderTrackingUseCaseProvider.get());
  }

  public static OrderTrackingViewModel_Factory create(
      Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider) {
    return new OrderTrackingViewModel_Factory(getGuestOrderTrackingUseCaseProvider);
  }

  public static OrderTrackingViewModel newInstance(
      GetGuestOrderTrackingUseCase getGuestOrderTrackingUseCase) {
    return new OrderTrackingViewModel(getGuestOrderTrackingUseCase);
  }
}
