/*
 * Supplies ExternalSystemCodeService to Dagger's graph: get() pulls a GeneralApiClient from its
 * provider and passes it, with the held ProfileModule, to the module's provide method, then checks
 * the result for null.
 */
package com.evmerel;

import com.evmerel.profile.data.externalsystemcode.ExternalSystemCodeService;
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
public final class ProfileModule_ProvideExternalSytemCodeServiceFactory implements Factory<ExternalSystemCodeService> {
  private final ProfileModule module;

  /**
   * Resolved again on every get(), not at construction, so the client is looked up only when a
   * service is requested.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideExternalSytemCodeServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExternalSystemCodeService get() {
    return provideExternalSytemCodeService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideExternalSytemCodeServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideExternalSytemCodeServiceFactory(module, apiProvider);
  }

  public static ExternalSystemCodeService provideExternalSytemCodeService(ProfileModule instance, GeneralApiClient api) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalSytemCodeService(api));
  }
}
