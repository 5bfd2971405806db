/*
 * Builds SavedCardsViewModel instances: get takes a CheckoutRepo from the held provider and passes
 * it to newInstance, which runs the view model's constructor.
 */
package com.telnedex.evmerel.ui.membership.savedcards;

import com.telnedex.evmerel.repository.api.checkout.CheckoutRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedCardsViewModel_Factory implements Factory<SavedCardsViewModel> {
  private final Provider<CheckoutRepo> checkoutRepoProvider;

  public SavedCardsViewModel_Factory(Provider<CheckoutRepo> checkoutRepoProvider) {
    this.checkoutRepoProvider = checkoutRepoProvider;
  }

  @Override
  public SavedCardsViewModel get() {
    // Resolves the provider each time, so every call yields a new view model even if the same
    // CheckoutRepo is returned.
    return newInstance(checkoutRepoProvider.get());
  }

  public static SavedCardsViewModel_Factory create(
      Provider<CheckoutRepo> checkoutRepoProvider) {
    return new SavedCardsViewModel_Factory(checkoutRepoProvider);
  }

  public static SavedCardsViewModel newInstance(CheckoutRepo checkoutRepo) {
    return new SavedCardsViewModel(checkoutRepo);
  }
}
