/*
 * Supplies UserRepository to Dagger. get() resolves a KtUserFactory from its provider and passes
 * it to UserModule.INSTANCE.provideUserRepository. The static method exposes that module call for
 * callers that already have the factory.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtUserFactory;
import com.telnedex.evmerel.repository.api.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope appears only as metadata. This class stores no instance, so each get() call
 * builds through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<KtUserFactory> ktUserFactoryProvider;

  public UserModule_ProvideUserRepositoryFactory(Provider<KtUserFactory> ktUserFactoryProvider) {
    this.ktUserFactoryProvider = ktUserFactoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(ktUserFactoryProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(
      Provider<KtUserFactory> ktUserFactoryProvider) {
    return new UserModule_ProvideUserRepositoryFactory(ktUserFactoryProvider);
  }

  public static UserRepository provideUserRepository(KtUserFactory ktUserFactory) {
    // A null result from the module method raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserRepository(ktUserFactory));
  }
}
