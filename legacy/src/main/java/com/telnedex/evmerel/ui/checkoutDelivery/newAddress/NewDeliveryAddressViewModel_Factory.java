/*
 * Builds NewDeliveryAddressViewModel for Dagger from a user repository provider and a basket
 * repository provider. The constructor only stores the providers. Each get() asks both for an
 * instance and passes them to newInstance, so every call makes a new view model.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress;

import com.telnedex.evmerel.repository.api.basket.BasketRepo;
import com.telnedex.evmerel.repository.api.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDeliveryAddressViewModel_Factory implements Factory<NewDeliveryAddressViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<BasketRepo> basketRepoProvider;

  public NewDeliveryAddressViewModel_Factory(Provider<UserRepository> userRepoProvider,
      Provider<BasketRepo> basketRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.basketRepoProvider = basketRepoProvider;
  }

  @Override
  public NewDeliveryAddressViewModel get() {
    // Each call resolves both providers again, so whether the repositories are shared depends on
    // how they are bound, not on this factory.
    return newInstance(userRepoProvider.get(), basketRepoProvider.get());
  }

  public static NewDeliveryAddressViewModel_Factory create(
      Provider<UserRepository> userRepoProvider, Provider<BasketRepo> basketRepoProvider) {
    return new NewDeliveryAddressViewModel_Factory(userRepoProvider, basketRepoProvider);
  }

  /**
   * Takes ready instances in the view model's constructor order and needs no providers.
   */
  public static NewDeliveryAddressViewModel newInstance(UserRepository userRepo,
      BasketRepo basketRepo) {
    return new NewDeliveryAddressViewModel(userRepo, basketRepo);
  }
}
