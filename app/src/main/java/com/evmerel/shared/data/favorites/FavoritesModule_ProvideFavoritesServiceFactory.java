/*
 * Supplies FavoritesService to the dependency graph. get() asks its provider for a
 * GeneralApiClient and passes it, with the stored module, to the static provideFavoritesService.
 * That method calls FavoritesModule.provideFavoritesService and throws through
 * Preconditions.checkNotNullFromProvides if the module returns null. No scope is declared, so
 * every get() builds a new service.
 */
package com.evmerel.shared.data.favorites;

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
public final class FavoritesModule_ProvideFavoritesServiceFactory implements Factory<FavoritesService> {
  private final FavoritesModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public FavoritesModule_ProvideFavoritesServiceFactory(FavoritesModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritesService get() {
    // The client is fetched on each call rather than at construction, so the provider decides
    // whether one client is shared.
    return provideFavoritesService(module, apiProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesServiceFactory create(FavoritesModule module, Provider<GeneralApiClient> apiProvider) {
    return new FavoritesModule_ProvideFavoritesServiceFactory(module, apiProvider);
  }

  public static FavoritesService provideFavoritesService(FavoritesModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesService(api));
  }
}
