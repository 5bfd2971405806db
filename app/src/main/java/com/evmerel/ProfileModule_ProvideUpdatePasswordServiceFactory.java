/*
 * Supplies UpdatePasswordService to Dagger's graph: get() asks apiProvider for a GeneralApiClient,
 * hands it with the stored ProfileModule to the static provide method, and returns the module's
 * non-null result.
 */
package com.evmerel;

import com.evmerel.profile.data.updatepassword.UpdatePasswordService;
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
public final class ProfileModule_ProvideUpdatePasswordServiceFactory implements Factory<UpdatePasswordService> {
  private final ProfileModule module;

  /**
   * Resolved anew on each get() call, so the client is obtained only when the service is
   * requested.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideUpdatePasswordServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdatePasswordService get() {
    // Holds no result between calls; each one goes back to the provider and the module.
    return provideUpdatePasswordService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideUpdatePasswordServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideUpdatePasswordServiceFactory(module, apiProvider);
  }

  public static UpdatePasswordService provideUpdatePasswordService(ProfileModule instance, GeneralApiClient api) {
    // checkNotNullFromProvides throws if the module returns null, so this never yields a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePasswordService(api));
  }
}
