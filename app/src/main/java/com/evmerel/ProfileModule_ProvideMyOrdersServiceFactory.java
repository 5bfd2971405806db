/*
 * Supplies MyOrdersService to Dagger's graph by asking apiProvider for a GeneralApiClient on each
 * get() and letting the held ProfileModule build the service from it.
 */
package com.evmerel;

import com.evmerel.myorders.MyOrdersService;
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
public final class ProfileModule_ProvideMyOrdersServiceFactory implements Factory<MyOrdersService> {
  private final ProfileModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProfileModule_ProvideMyOrdersServiceFactory(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyOrdersService get() {
    // Keeps no instance between calls; every call fetches the client and asks the module again.
    return provideMyOrdersService(module, apiProvider.get());
  }

  public static ProfileModule_ProvideMyOrdersServiceFactory create(ProfileModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProfileModule_ProvideMyOrdersServiceFactory(module, apiProvider);
  }

  public static MyOrdersService provideMyOrdersService(ProfileModule instance, GeneralApiClient api) {
    // Fails with an exception if the module method returns null, so a null service never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOrdersService(api));
  }
}
