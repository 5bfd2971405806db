/*
 * Supplies RemoveFromFavoritesUseCase objects: get() pulls a UserRepository from the stored
 * provider, passes it to UserModule.INSTANCE.provideDeleteFavListUse, then checks that the result
 * is not null. It holds no built instance, so every get() calls the module again.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase;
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
public final class UserModule_ProvideDeleteFavListUseFactory implements Factory<RemoveFromFavoritesUseCase> {
  /**
   * Set once in the constructor and read only in get().
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideDeleteFavListUseFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFromFavoritesUseCase get() {
    return provideDeleteFavListUse(repositoryProvider.get());
  }

  public static UserModule_ProvideDeleteFavListUseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideDeleteFavListUseFactory(repositoryProvider);
  }

  public static RemoveFromFavoritesUseCase provideDeleteFavListUse(UserRepository repository) {
    // NullPointerException is thrown if the module method gives null. The static form skips the
    // provider when a repository is already available.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDeleteFavListUse(repository));
  }
}
