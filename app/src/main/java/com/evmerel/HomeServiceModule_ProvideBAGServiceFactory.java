/*
 * The factory creates BAGService by handing a GeneralApiClient from its provider to a
 * HomeServiceModule instance. HomeServiceModule is a class rather than an object, so the factory
 * has to hold an instance. Each get() calls the module again, and a null result is rejected.
 */
package com.evmerel;

import com.evmerel.bag.BAGService;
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
public final class HomeServiceModule_ProvideBAGServiceFactory implements Factory<BAGService> {
  /**
   * The module instance is needed because provideBAGService is an instance method of the class
   * module.
   */
  private final HomeServiceModule module;

  /**
   * The client is fetched from this provider only when get() runs.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public HomeServiceModule_ProvideBAGServiceFactory(HomeServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BAGService get() {
    // Each get() creates a new service from the client's retrofit; this factory caches nothing.
    return provideBAGService(module, apiProvider.get());
  }

  public static HomeServiceModule_ProvideBAGServiceFactory create(HomeServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new HomeServiceModule_ProvideBAGServiceFactory(module, apiProvider);
  }

  /**
   * The static entry lets a caller that already holds both the module and the client build the
   * service directly, with the same null check.
   */
  public static BAGService provideBAGService(HomeServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBAGService(api));
  }
}
