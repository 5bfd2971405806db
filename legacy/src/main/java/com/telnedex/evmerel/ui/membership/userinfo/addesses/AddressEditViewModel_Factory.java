/*
 * Creates AddressEditViewModel objects for Hilt. get() pulls a Context, an AddressEditUseCases and
 * a RemoveAddressUseCase from the three stored providers and hands them to newInstance, which
 * calls the view model's constructor. The providers are fixed at construction, and each get()
 * builds a fresh view model, so any sharing of dependencies comes from the providers' own scoping.
 * create() and newInstance() expose the same steps as static calls.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import android.content.Context;

import com.telnedex.evmerel.domain.user.AddressEditUseCases;
import com.telnedex.evmerel.domain.user.RemoveAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddressEditViewModel_Factory implements Factory<AddressEditViewModel> {
  /**
   * Per the qualifier metadata on the class, this provider is bound to the application-level
   * Context rather than an activity or fragment one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AddressEditUseCases> addressEditUseCasesProvider;

  private final Provider<RemoveAddressUseCase> removeAddressUseCaseProvider;

  public AddressEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<AddressEditUseCases> addressEditUseCasesProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.addressEditUseCasesProvider = addressEditUseCasesProvider;
    this.removeAddressUseCaseProvider = removeAddressUseCaseProvider;
  }

  @Override
  public AddressEditViewModel get() {
    // Each provider is read on every call in constructor order, and nothing is cached between
    // calls.
    return newInstance(contextProvider.get(), addressEditUseCasesProvider.get(), removeAddressUseCaseProvider.get());
  }

  public static AddressEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AddressEditUseCases> addressEditUseCasesProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider) {
    return new AddressEditViewModel_Factory(contextProvider, addressEditUseCasesProvider, removeAddressUseCaseProvider);
  }

  public static AddressEditViewModel newInstance(Context context,
      AddressEditUseCases addressEditUseCases, RemoveAddressUseCase removeAddressUseCase) {
    return new AddressEditViewModel(context, addressEditUseCases, removeAddressUseCase);
  }
}
