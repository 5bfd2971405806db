/*
 * Supplies InsertUpdateAddressUseCase to Dagger. get() reads a UserRepository from the stored
 * provider and hands it to UserModule.INSTANCE.providesInsertAddressUseCase. The static helper
 * performs the same module call when a repository is already at hand.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.InsertUpdateAddressUseCase;
import com.telnedex.evmerel.repository.api.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is declared only as metadata. get() does no caching of its own, and every
 * call reaches the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserModule_ProvidesInsertAddressUseCaseFactory implements Factory<InsertUpdateAddressUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvidesInsertAddressUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertUpdateAddressUseCase get() {
    return providesInsertAddressUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvidesInsertAddressUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvidesInsertAddressUseCaseFactory(repositoryProvider);
  }

  public static InsertUpdateAddressUseCase providesInsertAddressUseCase(UserRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers never get null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesInsertAddressUseCase(repository));
  }
}
