/*
 * Creates AddressListViewModel objects for Hilt. get() pulls a Context, a GetAddressListUseCase
 * and a RemoveAddressUseCase from the three stored providers and passes them to newInstance, which
 * calls the view model's constructor. The providers never change after construction, and every
 * get() returns a new view model, so whether dependencies are shared depends on how each provider
 * is scoped. create() and newInstance() offer the same steps as static calls.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import android.content.Context;

import com.telnedex.evmerel.domain.user.GetAddressListUseCase;
import com.telnedex.evmerel.domain.user.RemoveAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  /**
   * The qualifier metadata on the class binds this provider to the application-level Context, not
   * a screen-level one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAddressListUseCase> getAddressListUseCaseProvider;

  private final Provider<RemoveAddressUseCase> removeAddressUseCaseProvider;

  public AddressListViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAddressListUseCaseProvider = getAddressListUseCaseProvider;
    this.removeAddressUseCaseProvider = removeAddressUseCaseProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Providers are queried afresh on each call, in constructor order.
    return newInstance(contextProvider.get(), getAddressListUseCaseProvider.get(), removeAddressUseCaseProvider.get());
  }

  public static AddressListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider) {
    return new AddressListViewModel_Factory(contextProvider, getAddressListUseCaseProvider, removeAddressUseCaseProvider);
  }

  public static AddressListViewModel newInstance(Context context,
      GetAddressListUseCase getAddressListUseCase, RemoveAddressUseCase removeAddressUseCase) {
    return new AddressListViewModel(context, getAddressListUseCase, removeAddressUseCase);
  }
}
