/*
 * Supplies UserInfoUpdateService to Dagger's graph by fetching a GeneralApiClient from apiProvider
 * on each get() and passing it, with the held ProfileModule, to the module's
 * provideUserInfoService.
 */
package com.evmerel;

import com.evmerel.profile.data.userInfo.UserInfoUpdateService;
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
public final class ProfileModule_ProvideUserInfoServiceFactory implements Factory<UserInfoUpdateService> {
  private final ProfileModule module;

  /**
   * Read only inside get(), once per call, never in the constructor.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideUserInfoServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoUpdateService get() {
    // Nothing is cached here, so every call asks the provider and the module again.
    return provideUserInfoService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideUserInfoServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideUserInfoServiceFactory(module, apiProvider);
  }

  public static UserInfoUpdateService provideUserInfoService(ProfileModule instance, GeneralApiClient api) {
    // Turns a null from the module into an exception, so callers always get a service object.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoService(api));
  }
}
