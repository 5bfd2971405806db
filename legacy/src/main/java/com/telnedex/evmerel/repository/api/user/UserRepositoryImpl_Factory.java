/*
 * Builds UserRepositoryImpl for Dagger by fetching a KtUserFactory from its provider on request
 * and passing it to the constructor.
 */
package com.telnedex.evmerel.repository.api.user;

import com.telnedex.evmerel.connection.factories.KtUserFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Held for the factory's lifetime and queried on each get.
   */
  private final Provider<KtUserFactory> ktUserFactoryProvider;

  public UserRepositoryImpl_Factory(Provider<KtUserFactory> ktUserFactoryProvider) {
    this.ktUserFactoryProvider = ktUserFactoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every call yields a new UserRepositoryImpl, so any instance sharing has to be arranged
    // outside this class.
    return newInstance(ktUserFactoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<KtUserFactory> ktUserFactoryProvider) {
    return new UserRepositoryImpl_Factory(ktUserFactoryProvider);
  }

  /**
   * Static path from a resolved KtUserFactory to a new repository, shared with get.
   */
  public static UserRepositoryImpl newInstance(KtUserFactory ktUserFactory) {
    return new UserRepositoryImpl(ktUserFactory);
  }
}
