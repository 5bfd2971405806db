/*
 * Builds AddToFavoritesUseCase instances on request: get() fetches a UserRepository from the held
 * provider, passes it to UserModule.INSTANCE, and rejects a null result.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase;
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
public final class UserModule_ProvideAddFavListUseCaseFactory implements Factory<AddToFavoritesUseCase> {
  /**
   * Queried anew on every get(), so the repository is resolved only when a use case is built, not
   * at construction.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideAddFavListUseCaseFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToFavoritesUseCase get() {
    return provideAddFavListUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideAddFavListUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideAddFavListUseCaseFactory(repositoryProvider);
  }

  public static AddToFavoritesUseCase provideAddFavListUseCase(UserRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null. This static form can also be called directly with a repository,
    // skipping the provider.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideAddFavListUseCase(repository));
  }
}
