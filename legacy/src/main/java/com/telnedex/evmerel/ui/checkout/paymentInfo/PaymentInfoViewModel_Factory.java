/*
 * Builds PaymentInfoViewModel instances for Dagger: each get call pulls a CheckoutRepo from the
 * stored provider and hands it to the view model constructor through newInstance.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo;

import com.telnedex.evmerel.repository.api.checkout.CheckoutRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentInfoViewModel_Factory implements Factory<PaymentInfoViewModel> {
  private final Provider<CheckoutRepo> checkoutRepoProvider;

  public PaymentInfoViewModel_Factory(Provider<CheckoutRepo> checkoutRepoProvider) {
    this.checkoutRepoProvider = checkoutRepoProvider;
  }

  @Override
  public PaymentInfoViewModel get() {
    // The provider is asked at get time, not when the factory is built, so each new view model
    // receives whatever the provider returns at that moment.
    return newInstance(checkoutRepoProvider.get());
  }

  public static PaymentInfoViewModel_Factory create(Provider<CheckoutRepo> checkoutRepoProvider) {
    return new PaymentInfoViewModel_Factory(checkoutRepoProvider);
  }

  public static PaymentInfoViewModel newInstance(CheckoutRepo checkoutRepo) {
    return new PaymentInfoViewModel(checkoutRepo);
  }
}
