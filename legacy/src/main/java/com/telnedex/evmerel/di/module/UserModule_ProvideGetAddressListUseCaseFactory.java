/*
 * Hands out GetAddressListUseCase instances built by UserModule.INSTANCE from a UserRepository,
 * which get() resolves through the provider on each call. The static provide method applies a
 * non-null check to the module's result, so get() either returns an object or throws.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.GetAddressListUseCase;
import com.telnedex.evmerel.repository.api.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserModule_ProvideGetAddressListUseCaseFactory implements Factory<GetAddressListUseCase> {
  /**
   * The constructor only stores this; no repository is fetched until the first get().
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideGetAddressListUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressListUseCase get() {
    return provideGetAddressListUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideGetAddressListUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideGetAddressListUseCaseFactory(repositoryProvider);
  }

  public static GetAddressListUseCase provideGetAddressListUseCase(UserRepository repository) {
    // A null module result raises NullPointerException at this point rather than later where the
    // use case is used.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetAddressListUseCase(repository));
  }
}
