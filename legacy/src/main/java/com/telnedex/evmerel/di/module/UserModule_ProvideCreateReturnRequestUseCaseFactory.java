/*
 * Produces CreateReturnRequestUseCase objects from a UserRepository. Each get() call asks the
 * provider for the repository, hands it to UserModule.INSTANCE, and passes the result through a
 * non-null check before returning it. The only state is the provider set at construction, so calls
 * to get() share nothing else.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.user.CreateReturnRequestUseCase;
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
public final class UserModule_ProvideCreateReturnRequestUseCaseFactory implements Factory<CreateReturnRequestUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public UserModule_ProvideCreateReturnRequestUseCaseFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateReturnRequestUseCase get() {
    // The repository is resolved before the module method runs; if the provider throws, no use
    // case is built.
    return provideCreateReturnRequestUseCase(repositoryProvider.get());
  }

  public static UserModule_ProvideCreateReturnRequestUseCaseFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserModule_ProvideCreateReturnRequestUseCaseFactory(repositoryProvider);
  }

  public static CreateReturnRequestUseCase provideCreateReturnRequestUseCase(
      UserRepository repository) {
    // Returns the module's object unchanged when it is non-null; null causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideCreateReturnRequestUseCase(repository));
  }
}
