/*
 * Supplies MyOpinionsService to Dagger's graph: get() fetches a GeneralApiClient from apiProvider
 * and hands it, with the stored ProfileModule, to the module's provide method, rejecting a null
 * result.
 */
package com.evmerel;

import com.evmerel.myopinions.MyOpinionsService;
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
public final class ProfileModule_ProvideMyOpinionsServiceFactory implements Factory<MyOpinionsService> {
  private final ProfileModule module;

  /**
   * Queried on each get() rather than once, so the client comes from whatever the provider yields
   * at that moment.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideMyOpinionsServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyOpinionsService get() {
    return provideMyOpinionsService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideMyOpinionsServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideMyOpinionsServiceFactory(module, apiProvider);
  }

  public static MyOpinionsService provideMyOpinionsService(ProfileModule instance, GeneralApiClient api) {
    // checkNotNullFromProvides turns a null from the module into an exception instead of passing
    // it on.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOpinionsService(api));
  }
}
