/*
 * Supplies GeneralApiClient instances: create() wraps a HostApiClientDeps provider, and get()
 * resolves that provider and hands the result to ClientModule.provideGeneralApiClient through the
 * static method. No instance is cached here, so one client per app depends on the component
 * honouring the Singleton scope, and a null from the module throws in checkNotNullFromProvides.
 */
package com.evmerel.remote.internal;

import com.evmerel.remote.internal.clients.GeneralApiClient;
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
public final class ClientModule_ProvideGeneralApiClientFactory implements Factory<GeneralApiClient> {
  private final Provider<HostApiClientDeps> depsProvider;

  public ClientModule_ProvideGeneralApiClientFactory(Provider<HostApiClientDeps> depsProvider) {
    this.depsProvider = depsProvider;
  }

  @Override
  public GeneralApiClient get() {
    return provideGeneralApiClient(depsProvider.get());
  }

  public static ClientModule_ProvideGeneralApiClientFactory create(Provider<HostApiClientDeps> depsProvider) {
    return new ClientModule_ProvideGeneralApiClientFactory(depsProvider);
  }

  public static GeneralApiClient provideGeneralApiClient(HostApiClientDeps deps) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideGeneralApiClient(deps));
  }
}
