/*
 * The factory builds an AuthService on each get(): it takes a Retrofit from its provider and
 * passes it to the object module AuthDomainModule through its INSTANCE. Any null returned by the
 * module is rejected.
 */
package com.evmerel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AuthDomainModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  /**
   * The provider yields the Retrofit picked by the Named qualifier, and it is resolved only when
   * get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AuthDomainModule_ProvideAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Each call asks the module again and gets a new service; nothing is cached here.
    return provideAuthService(retrofitProvider.get());
  }

  public static AuthDomainModule_ProvideAuthServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthDomainModule_ProvideAuthServiceFactory(retrofitProvider);
  }

  public static AuthService provideAuthService(Retrofit retrofit) {
    // INSTANCE is used because the module is a Kotlin object. checkNotNullFromProvides throws if
    // provideAuthService returns null.
    return Preconditions.checkNotNullFromProvides(AuthDomainModule.INSTANCE.provideAuthService(retrofit));
  }
}
