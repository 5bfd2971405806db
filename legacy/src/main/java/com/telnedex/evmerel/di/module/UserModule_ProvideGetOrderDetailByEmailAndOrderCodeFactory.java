/*
 * Provides GetOrderDetailByEmailAndOrderCode objects: the provider yields a UserRepository on each
 * get(), UserModule.INSTANCE builds the object from it, and a non-null check guards the result.
 * The factory keeps only that provider, so results are never cached here.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.GetOrderDetailByEmailAndOrderCode;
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
public final class UserModule_ProvideGetOrderDetailByEmailAndOrderCodeFactory implements Factory<GetOrderDetailByEmailAndOrderCode> {
  /**
   * Resolved on each get() call, which lets the repository be created after this factory is.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideGetOrderDetailByEmailAndOrderCodeFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailByEmailAndOrderCode get() {
    // The repository is fetched first; the module method runs only if that succeeds.
    return provideGetOrderDetailByEmailAndOrderCode(repositoryProvider.get());
  }

  public static UserModule_ProvideGetOrderDetailByEmailAndOrderCodeFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideGetOrderDetailByEmailAndOrderCodeFactory(repositoryProvider);
  }

  public static GetOrderDetailByEmailAndOrderCode provideGetOrderDetailByEmailAndOrderCode(
      UserRepository repository) {
    // A null return from the module throws NullPointerException; otherwise the object passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetOrderDetailByEmailAndOrderCode(repository));
  }
}
