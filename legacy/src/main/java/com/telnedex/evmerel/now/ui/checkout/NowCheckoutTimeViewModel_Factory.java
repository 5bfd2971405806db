/*
 * Dagger factory that builds the checkout time view model from providers of the saved state handle
 * and the address repository. get pulls both values for each new view model and hands them to
 * newInstance. create and the constructor give the same factory.
 */
package com.telnedex.evmerel.now.ui.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.telnedex.evmerel.now.repo.AddressRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty qualifier metadata means neither dependency carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowCheckoutTimeViewModel_Factory implements Factory<NowCheckoutTimeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddressRepo> addressRepoProvider;

  public NowCheckoutTimeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressRepo> addressRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public NowCheckoutTimeViewModel get() {
    // Both providers are queried on every call, so sharing of the repository across view models
    // depends on its binding.
    return newInstance(savedStateHandleProvider.get(), addressRepoProvider.get());
  }

  public static NowCheckoutTimeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressRepo> addressRepoProvider) {
    return new NowCheckoutTimeViewModel_Factory(savedStateHandleProvider, addressRepoProvider);
  }

  public static NowCheckoutTimeViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressRepo addressRepo) {
    // Builds the view model from already resolved values, without touching the providers.
    return new NowCheckoutTimeViewModel(savedStateHandle, addressRepo);
  }
}
