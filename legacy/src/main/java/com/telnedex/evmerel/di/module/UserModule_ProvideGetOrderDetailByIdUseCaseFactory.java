/*
 * Creates GetOrderDetailById instances by resolving a UserRepository from userRepositoryProvider
 * and letting UserModule.INSTANCE.provideGetOrderDetailByIdUseCase build the object, with null
 * rejected. Call create() or the constructor once, then get() as often as needed; each call goes
 * through the module again.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.GetOrderDetailById;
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
public final class UserModule_ProvideGetOrderDetailByIdUseCaseFactory implements Factory<GetOrderDetailById> {
  /**
   * Stored by the constructor and read only by get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetOrderDetailByIdUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOrderDetailById get() {
    return provideGetOrderDetailByIdUseCase(userRepositoryProvider.get());
  }

  public static UserModule_ProvideGetOrderDetailByIdUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetOrderDetailByIdUseCaseFactory(userRepositoryProvider);
  }

  public static GetOrderDetailById provideGetOrderDetailByIdUseCase(UserRepository userRepository) {
    // Usable directly with an existing repository; throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideGetOrderDetailByIdUseCase(userRepository));
  }
}
