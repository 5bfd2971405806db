/*
 * Dagger factory that builds the checkout view model from providers of the saved state handle and
 * the address repository. get pulls both values for each new view model and passes them to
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
public final class NowCheckoutViewModel_Factory implements Factory<NowCheckoutViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddressRepo> addressRepoProvider;

  public NowCheckoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressRepo> addressRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public NowCheckoutViewModel get() {
    // Each call resolves both providers again, so each view model gets whatever the bindings
    // return at that moment.
    return newInstance(savedStateHandleProvider.get(), addressRepoProvider.get());
  }

  public static NowCheckoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressRepo> addressRepoProvider) {
    return new NowCheckoutViewModel_Factory(savedStateHandleProvider, addressRepoProvider);
  }

  public static NowCheckoutViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressRepo addressRepo) {
    // Builds the view model from values already resolved, bypassing the providers.
    return new NowCheckoutViewModel(savedStateHandle, addressRepo);
  }
}
