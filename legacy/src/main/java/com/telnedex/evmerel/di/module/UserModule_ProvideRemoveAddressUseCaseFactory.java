/*
 * Builds RemoveAddressUseCase objects, the same type the AddressEditUseCases factory takes as one
 * of its five inputs. get() resolves a UserRepository from the stored provider, and
 * UserModule.INSTANCE creates the use case, which is checked for null before it is returned.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.RemoveAddressUseCase;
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
public final class UserModule_ProvideRemoveAddressUseCaseFactory implements Factory<RemoveAddressUseCase> {
  /**
   * Read only in get(); nothing is resolved during construction.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideRemoveAddressUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAddressUseCase get() {
    return provideRemoveAddressUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideRemoveAddressUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideRemoveAddressUseCaseFactory(repositoryProvider);
  }

  public static RemoveAddressUseCase provideRemoveAddressUseCase(UserRepository repository) {
    // NullPointerException is thrown if the module returns null. It can be called directly with a
    // repository.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideRemoveAddressUseCase(repository));
  }
}
