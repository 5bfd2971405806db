/*
 * Produces GetOrderReceivedUseCase objects for Dagger by resolving a CheckoutRepository from its
 * provider and passing it into the use case constructor.
 */
package com.evmerel.basket.domain.usecase.orderreceived;

import com.evmerel.checkout.data.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrderReceivedUseCase_Factory implements Factory<GetOrderReceivedUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private GetOrderReceivedUseCase_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetOrderReceivedUseCase get() {
    // The provider is consulted on every call rather than once, so repository reuse follows the
    // provider's own binding, while the use case returned is always a new object.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static GetOrderReceivedUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetOrderReceivedUseCase_Factory(checkoutRepositoryProvider);
  }

  public static GetOrderReceivedUseCase newInstance(CheckoutRepository checkoutRepository) {
    return new GetOrderReceivedUseCase(checkoutRepository);
  }
}
