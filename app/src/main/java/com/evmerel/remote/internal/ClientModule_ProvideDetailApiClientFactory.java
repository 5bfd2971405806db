/*
 * Builds a DetailApiClient for the Dagger graph: get() pulls HostApiClientDeps from its provider
 * on every call and passes it to ClientModule.provideDetailApiClient. The factory keeps nothing
 * itself; the Singleton scope in its metadata is applied by the component that wraps it, so
 * calling get() directly yields a new client each time.
 */
package com.evmerel.remote.internal;

import com.evmerel.remote.internal.clients.DetailApiClient;
import com.evmerel.remote.internal.clients.base.HostApiClientDeps;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideDetailApiClientFactory implements Factory<DetailApiClient> {
  private final Provider<HostApiClientDeps> depsProvider;

  public ClientModule_ProvideDetailApiClientFactory(Provider<HostApiClientDeps> depsProvider) {
    this.depsProvider = depsProvider;
  }

  @Override
  public DetailApiClient get() {
    return provideDetailApiClient(depsProvider.get());
  }

  public static ClientModule_ProvideDetailApiClientFactory create(Provider<HostApiClientDeps> depsProvider) {
    return new ClientModule_ProvideDetailApiClientFactory(depsProvider);
  }

  public static DetailApiClient provideDetailApiClient(HostApiClientDeps deps) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideDetailApiClient(deps));
  }
}
