/*
 * Supplies ProductCountByCategoryService to Dagger. It holds the module and a GeneralApiClient
 * provider, and on each get() it asks the provider for a client and passes that client to the
 * module's provides method. The static create and provide methods run the same steps without a
 * factory instance, and the result is checked because a provides method must not return null.
 */
package com.evmerel.shared.data.widgetlist;

import com.evmerel.remote.internal.clients.GeneralApiClient;
import com.evmerel.shared.data.widgetlist.productcount.ProductCountByCategoryService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetServiceModule_ProvideProductCountByCategoryServiceFactory implements Factory<ProductCountByCategoryService> {
  private final WidgetServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public WidgetServiceModule_ProvideProductCountByCategoryServiceFactory(WidgetServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductCountByCategoryService get() {
    // The client is read on each call, not when the factory is built.
    return provideProductCountByCategoryService(module, apiProvider.get());
  }

  public static WidgetServiceModule_ProvideProductCountByCategoryServiceFactory create(WidgetServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new WidgetServiceModule_ProvideProductCountByCategoryServiceFactory(module, apiProvider);
  }

  public static ProductCountByCategoryService provideProductCountByCategoryService(WidgetServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCountByCategoryService(api));
  }
}
