/*
 * Hands out GetUserInfoUseCase objects: get() resolves a UserRepository through
 * userRepositoryProvider, UserModule.INSTANCE builds the use case from it, and the result must be
 * non-null. The factory is created by create() or its constructor and then holds only that
 * provider.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.GetUserInfoUseCase;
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
public final class UserModule_ProvideGetUserInfoUseCaseFactory implements Factory<GetUserInfoUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetUserInfoUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Each call repeats the repository lookup and the module call.
    return provideGetUserInfoUseCase(userRepositoryProvider.get());
  }

  public static UserModule_ProvideGetUserInfoUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetUserInfoUseCaseFactory(userRepositoryProvider);
  }

  public static GetUserInfoUseCase provideGetUserInfoUseCase(UserRepository userRepository) {
    // Null from the module triggers NullPointerException here; a non-null result is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetUserInfoUseCase(userRepository));
  }
}
