/*
 * Creates NowLoginRegisterViewModel from a LoginRepo provider and an AddressRepo provider.
 * create() wraps the two providers in a factory. Each get() pulls one instance from each provider,
 * LoginRepo first, and passes them to newInstance, which calls the view-model constructor. Whether
 * the repositories are shared between view models is decided by the providers' scopes, not here.
 */
package com.telnedex.evmerel.now.ui.login;

import com.telnedex.evmerel.now.repo.AddressRepo;
import com.telnedex.evmerel.now.repo.LoginRepo;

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
public final class NowLoginRegisterViewModel_Factory implements Factory<NowLoginRegisterViewModel> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<AddressRepo> addressRepoProvider;

  public NowLoginRegisterViewModel_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<AddressRepo> addressRepoProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public NowLoginRegisterViewModel get() {
    // Asks both providers on every call, so each view model gets whatever instances the providers
    // hand out at that moment.
    return newInstance(loginRepoProvider.get(), addressRepoProvider.get());
  }

  public static NowLoginRegisterViewModel_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<AddressRepo> addressRepoProvider) {
    return new NowLoginRegisterViewModel_Factory(loginRepoProvider, addressRepoProvider);
  }

  public static NowLoginRegisterViewModel newInstance(LoginRepo loginRepo,
      AddressRepo addressRepo) {
    return new NowLoginRegisterViewModel(loginRepo, addressRepo);
  }
}
