/*
 * Yields CreateNewPasswordUseCase instances: get() resolves a UserRepository through the stored
 * provider, then delegates construction to UserModule.INSTANCE via the static provide method,
 * which rejects null. The Singleton scope is recorded only as metadata; this class itself keeps no
 * instance.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.CreateNewPasswordUseCase;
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
public final class UserModule_ProvideCreateNewPasswordUseCaseFactory implements Factory<CreateNewPasswordUseCase> {
  /**
   * Not touched until get(), so a failing repository lookup surfaces at get() rather than at
   * construction.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideCreateNewPasswordUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateNewPasswordUseCase get() {
    return provideCreateNewPasswordUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideCreateNewPasswordUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideCreateNewPasswordUseCaseFactory(repositoryProvider);
  }

  public static CreateNewPasswordUseCase provideCreateNewPasswordUseCase(UserRepository repository) {
    // This static route lets code that already has a repository build the use case without a
    // provider. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideCreateNewPasswordUseCase(repository));
  }
}
