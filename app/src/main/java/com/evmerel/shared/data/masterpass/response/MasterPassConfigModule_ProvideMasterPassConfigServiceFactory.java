/*
 * Makes MasterPassConfigService available for injection. On get(), the factory resolves a
 * GeneralApiClient from the provider and calls the static provideMasterPassConfigService with its
 * module. That method delegates to MasterPassConfigModule and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws if the module returned null. No scope is
 * declared, so every get() yields a new service.
 */
package com.evmerel.shared.data.masterpass.response;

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
public final class MasterPassConfigModule_ProvideMasterPassConfigServiceFactory implements Factory<MasterPassConfigService> {
  /**
   * Module instance whose provide method does the actual creation.
   */
  private final MasterPassConfigModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public MasterPassConfigModule_ProvideMasterPassConfigServiceFactory(MasterPassConfigModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MasterPassConfigService get() {
    // The client is requested anew on each get(), so this factory keeps no service of its own.
    return provideMasterPassConfigService(module, apiProvider.get());
  }

  public static MasterPassConfigModule_ProvideMasterPassConfigServiceFactory create(MasterPassConfigModule module, Provider<GeneralApiClient> apiProvider) {
    return new MasterPassConfigModule_ProvideMasterPassConfigServiceFactory(module, apiProvider);
  }

  public static MasterPassConfigService provideMasterPassConfigService(MasterPassConfigModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterPassConfigService(api));
  }
}
