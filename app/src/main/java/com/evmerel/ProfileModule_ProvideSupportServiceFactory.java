/*
 * Supplies SupportService to Dagger's graph: each get() takes a GeneralApiClient from apiProvider
 * and passes it, with the held ProfileModule, to the module's provide method.
 */
package com.evmerel;

import com.evmerel.profile.data.support.SupportService;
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
public final class ProfileModule_ProvideSupportServiceFactory implements Factory<SupportService> {
  private final ProfileModule module;

  /**
   * Not read at construction; only get() calls it, once per request.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideSupportServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SupportService get() {
    // No result is cached, so two calls may give two separate services if the module builds a new
    // one each time.
    return provideSupportService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideSupportServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideSupportServiceFactory(module, apiProvider);
  }

  public static SupportService provideSupportService(ProfileModule instance, GeneralApiClient api) {
    // Throws on a null from the module rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportService(api));
  }
}
