/*
 * Supplies GetOrderListBySearchValueUseCase objects. Each get() resolves a UserRepository from the
 * held provider, passes it to UserModule.INSTANCE to build the use case, and routes the result
 * through a non-null check. Scope metadata marks the binding as Singleton, yet this class stores
 * no built object, so any sharing of a single instance must happen outside it.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.GetOrderListBySearchValueUseCase;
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
public final class UserModule_ProvideGetOrderListBySearchValueUseCaseFactory implements Factory<GetOrderListBySearchValueUseCase> {
  /**
   * Read only inside get(), so the repository is not resolved at construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetOrderListBySearchValueUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOrderListBySearchValueUseCase get() {
    // The repository is fetched first and the module called second; a throwing provider stops the
    // build.
    return provideGetOrderListBySearchValueUseCase(userRepositoryProvider.get());
  }

  public static UserModule_ProvideGetOrderListBySearchValueUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetOrderListBySearchValueUseCaseFactory(userRepositoryProvider);
  }

  public static GetOrderListBySearchValueUseCase provideGetOrderListBySearchValueUseCase(
      UserRepository userRepository) {
    // Throws NullPointerException when the module gives null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetOrderListBySearchValueUseCase(userRepository));
  }
}
