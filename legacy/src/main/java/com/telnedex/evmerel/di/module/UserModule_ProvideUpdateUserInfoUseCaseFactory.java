/*
 * Supplies UpdateUserInfoUseCase to Dagger. get() pulls a UserRepository from the stored provider
 * and passes it to UserModule.INSTANCE.provideUpdateUserInfoUseCase. The static helper runs that
 * same module call for a caller that already holds a repository.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.UpdateUserInfoUseCase;
import com.telnedex.evmerel.repository.api.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata. get() keeps no cached instance and asks
 * the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserModule_ProvideUpdateUserInfoUseCaseFactory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideUpdateUserInfoUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    return provideUpdateUserInfoUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideUpdateUserInfoUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideUpdateUserInfoUseCaseFactory(repositoryProvider);
  }

  public static UpdateUserInfoUseCase provideUpdateUserInfoUseCase(UserRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null use case is handed out.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUpdateUserInfoUseCase(repository));
  }
}
