/*
 * Creates ChangeUserPhoneUseCase objects by passing a UserRepository, resolved from the provider
 * at each get(), to UserModule.INSTANCE and checking that the result is not null. Construct it
 * with create() or the constructor first; get() may then be called any number of times.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.ChangeUserPhoneUseCase;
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
public final class UserModule_ProvideChangeUserPhoneUseCaseFactory implements Factory<ChangeUserPhoneUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideChangeUserPhoneUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeUserPhoneUseCase get() {
    // Each call does a fresh repository lookup and a fresh module call; the factory holds no
    // result between calls.
    return provideChangeUserPhoneUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideChangeUserPhoneUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideChangeUserPhoneUseCaseFactory(repositoryProvider);
  }

  public static ChangeUserPhoneUseCase provideChangeUserPhoneUseCase(UserRepository repository) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideChangeUserPhoneUseCase(repository));
  }
}
