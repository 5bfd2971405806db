/*
 * Supplies ChangePasswordUseCase objects: get() takes a UserRepository from the stored provider,
 * lets UserModule.INSTANCE build the use case from it, and fails on a null result. Nothing is
 * cached here, so each get() yields a new call to the module despite the Singleton scope metadata.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.ChangePasswordUseCase;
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
public final class UserModule_ProvideChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  /**
   * Read only inside get(); the constructor just stores it.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideChangePasswordUseCaseFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return provideChangePasswordUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideChangePasswordUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideChangePasswordUseCaseFactory(repositoryProvider);
  }

  public static ChangePasswordUseCase provideChangePasswordUseCase(UserRepository repository) {
    // Throws NullPointerException if the module method returns null. It can also be called
    // directly when a repository is already at hand.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideChangePasswordUseCase(repository));
  }
}
