/*
 * Builds NowHomeViewModel from a single AddressRepo provider. The factory keeps the provider, not
 * a repository, so get() asks for an AddressRepo on each call and passes it to newInstance(),
 * which calls the constructor directly.
 */
package com.telnedex.evmerel.now.ui.nowMain.home;

import com.telnedex.evmerel.now.repo.AddressRepo;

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
public final class NowHomeViewModel_Factory implements Factory<NowHomeViewModel> {
  private final Provider<AddressRepo> addressRepoProvider;

  public NowHomeViewModel_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public NowHomeViewModel get() {
    // Every call returns a new ViewModel; whether the AddressRepo is shared depends on the
    // provider's scope.
    return newInstance(addressRepoProvider.get());
  }

  public static NowHomeViewModel_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new NowHomeViewModel_Factory(addressRepoProvider);
  }

  public static NowHomeViewModel newInstance(AddressRepo addressRepo) {
    return new NowHomeViewModel(addressRepo);
  }
}
