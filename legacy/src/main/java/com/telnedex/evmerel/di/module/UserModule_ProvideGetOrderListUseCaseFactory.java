/*
 * Produces GetOrderListUseCase objects from a UserRepository that get() fetches through the
 * provider each time. UserModule.INSTANCE does the construction, and a null check is applied
 * before the result is returned. The provider is the only state, and it is fixed at construction.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.GetOrderListUseCase;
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
public final class UserModule_ProvideGetOrderListUseCaseFactory implements Factory<GetOrderListUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetOrderListUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOrderListUseCase get() {
    // There is no caching: two get() calls resolve the repository twice and call the module twice.
    return provideGetOrderListUseCase(userRepositoryProvider.get());
  }

  public static UserModule_ProvideGetOrderListUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetOrderListUseCaseFactory(userRepositoryProvider);
  }

  public static GetOrderListUseCase provideGetOrderListUseCase(UserRepository userRepository) {
    // Static, so a caller with a repository can build the use case without any provider. A null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetOrderListUseCase(userRepository));
  }
}
