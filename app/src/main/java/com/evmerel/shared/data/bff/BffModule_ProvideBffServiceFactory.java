/*
 * Dagger factory for the unscoped BffService binding: each get() draws a GeneralApiClient from its
 * provider and calls the static provideBffService with the module instance.
 */
package com.evmerel.shared.data.bff;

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
public final class BffModule_ProvideBffServiceFactory implements Factory<BffService> {
  private final BffModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public BffModule_ProvideBffServiceFactory(BffModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BffService get() {
    return provideBffService(module, apiProvider.get());
  }

  public static BffModule_ProvideBffServiceFactory create(BffModule module, Provider<GeneralApiClient> apiProvider) {
    return new BffModule_ProvideBffServiceFactory(module, apiProvider);
  }

  public static BffService provideBffService(BffModule instance, GeneralApiClient api) {
    // The module's result passes through checkNotNullFromProvides, which throws on null, so get()
    // either returns a service or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideBffService(api));
  }
}
