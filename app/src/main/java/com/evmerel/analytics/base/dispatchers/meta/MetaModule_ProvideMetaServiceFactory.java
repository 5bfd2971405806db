/*
 * Supplies MetaService to the injector. get pulls a MetaApiClient from its provider and hands it
 * to MetaModule's provides method, and a null result fails at once through Preconditions.
 */
package com.evmerel.analytics.base.dispatchers.meta;

import com.evmerel.remote.internal.clients.specialclients.MetaApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MetaModule_ProvideMetaServiceFactory implements Factory<MetaService> {
  /**
   * Resolved only when get runs, not at construction.
   */
  private final Provider<MetaApiClient> metaApiClientProvider;

  public MetaModule_ProvideMetaServiceFactory(Provider<MetaApiClient> metaApiClientProvider) {
    this.metaApiClientProvider = metaApiClientProvider;
  }

  @Override
  public MetaService get() {
    // Each call builds a new proxy, because this class does no caching itself.
    return provideMetaService(metaApiClientProvider.get());
  }

  public static MetaModule_ProvideMetaServiceFactory create(
      Provider<MetaApiClient> metaApiClientProvider) {
    return new MetaModule_ProvideMetaServiceFactory(metaApiClientProvider);
  }

  public static MetaService provideMetaService(MetaApiClient metaApiClient) {
    // Turns a null from the Kotlin provides method into an immediate exception, so null never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(
        MetaModule.INSTANCE.provideMetaService(metaApiClient));
  }
}
