/*
 * Gives Dagger AuthenticationService on demand: get() takes a GeneralApiClient from its provider
 * and passes it to AuthenticationModule's provider method.
 */
package com.evmerel.authentication.data;

import com.evmerel.remote.internal.clients.GeneralApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<GeneralApiClient> apiProvider;

  public AuthenticationModule_ProvideAuthenticationServiceFactory(Provider<GeneralApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthenticationService get() {
    // The client is fetched on every get(), so each call builds a new service proxy.
    return provideAuthenticationService(apiProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationServiceFactory create(Provider<GeneralApiClient> apiProvider) {
    return new AuthenticationModule_ProvideAuthenticationServiceFactory(apiProvider);
  }

  public static AuthenticationService provideAuthenticationService(GeneralApiClient api) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this factory do
    // not receive a null service.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticationService(api));
  }
}
