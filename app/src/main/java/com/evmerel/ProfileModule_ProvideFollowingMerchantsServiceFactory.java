/*
 * Supplies FollowingMerchantsService to Dagger's graph: each get() takes a GeneralApiClient from
 * apiProvider and passes it, with the held ProfileModule, to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.evmerel;

import com.evmerel.followingmerchants.FollowingMerchantsService;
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
public final class ProfileModule_ProvideFollowingMerchantsServiceFactory implements Factory<FollowingMerchantsService> {
  private final ProfileModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideFollowingMerchantsServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FollowingMerchantsService get() {
    return provideFollowingMerchantsService(module, apiProvider.get());
  }

  /**
   * Only stores both arguments, so neither the module nor the provider is used until get() runs.
   */
  public static ProfileModule_ProvideFollowingMerchantsServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideFollowingMerchantsServiceFactory(module, apiProvider);
  }

  public static FollowingMerchantsService provideFollowingMerchantsService(ProfileModule instance, GeneralApiClient api) {
    // A null from the module ends in an exception here, never in a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingMerchantsService(api));
  }
}
