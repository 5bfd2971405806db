/*
 * Supplies MyCouponsService to Dagger's graph by passing a GeneralApiClient, fetched from
 * apiProvider on each get(), to the held ProfileModule's provide method.
 */
package com.evmerel;

import com.evmerel.mycoupons.MyCouponsService;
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
public final class ProfileModule_ProvideMyCouponsServiceFactory implements Factory<MyCouponsService> {
  /**
   * Shared by every get() call; being final, it is never replaced after construction.
   */
  private final ProfileModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideMyCouponsServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyCouponsService get() {
    // Nothing is cached here, so repeated calls go back to both the provider and the module.
    return provideMyCouponsService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideMyCouponsServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideMyCouponsServiceFactory(module, apiProvider);
  }

  /**
   * Usable without a factory instance when the module and client are at hand; it throws if the
   * module returns null.
   */
  public static MyCouponsService provideMyCouponsService(ProfileModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyCouponsService(api));
  }
}
