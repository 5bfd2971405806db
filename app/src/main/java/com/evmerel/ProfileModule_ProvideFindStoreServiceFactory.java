/*
 * Supplies FindStoreService to Dagger's graph by handing a DetailApiClient, taken from its
 * provider at each get(), to the held ProfileModule's provide method.
 */
package com.evmerel;

import com.evmerel.findstore.FindStoreService;
import com.evmerel.remote.internal.clients.DetailApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideFindStoreServiceFactory implements Factory<FindStoreService> {
  private final ProfileModule module;

  /**
   * Unlike the other profile factories here, this one takes the detail client rather than the
   * general one.
   */
  private final Provider<DetailApiClient> apiProvider;

  public ProfileModule_ProvideFindStoreServiceFactory(ProfileModule module, Provider<DetailApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FindStoreService get() {
    // The factory keeps no instance, so each call asks the provider and the module again.
    return provideFindStoreService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideFindStoreServiceFactory create(ProfileModule module, Provider<DetailApiClient> apiProvider) {
    return new ProfileModule_ProvideFindStoreServiceFactory(module, apiProvider);
  }

  public static FindStoreService provideFindStoreService(ProfileModule instance, DetailApiClient api) {
    // Throws rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFindStoreService(api));
  }
}
