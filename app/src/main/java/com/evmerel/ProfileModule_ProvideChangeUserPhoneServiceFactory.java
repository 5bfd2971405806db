/*
 * The factory creates ChangeUserPhoneService by passing a GeneralApiClient from its provider to a
 * ProfileModule instance. It rejects a null result through checkNotNullFromProvides. The module is
 * held as an instance because its provide method is called on that instance.
 */
package com.evmerel;

import com.evmerel.profile.data.changeuserphone.ChangeUserPhoneService;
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
public final class ProfileModule_ProvideChangeUserPhoneServiceFactory implements Factory<ChangeUserPhoneService> {
  /**
   * This is the module instance whose provideChangeUserPhoneService method builds the service.
   */
  private final ProfileModule module;

  /**
   * The client is pulled from this provider lazily, once per get() call.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideChangeUserPhoneServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeUserPhoneService get() {
    // Each call goes through the module again, so every get() yields whatever the module returns
    // at that time.
    return provideChangeUserPhoneService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideChangeUserPhoneServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideChangeUserPhoneServiceFactory(module, apiProvider);
  }

  /**
   * The static path skips the providers for callers that already have the module and client. It
   * still throws when the module returns null.
   */
  public static ChangeUserPhoneService provideChangeUserPhoneService(ProfileModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeUserPhoneService(api));
  }
}
