package com.evmerel.shared.data.widgetlist.productcount;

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
public final class ProductCountByCategoryServiceModule_ProvideProductCountByCategoryServiceFactory implements Factory<ProductCountByCategoryService> {
  private final ProductCountByCategoryServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductCountByCategoryServiceModule_ProvideProductCountByCategoryServiceFactory(ProductCountByCategoryServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductCountByCategoryService get() {
    return provideProductCountByCategoryService(module, apiProvider.get());
  }

  public static ProductCountByCategoryServiceModule_ProvideProductCountByCategoryServiceFactory create(ProductCountByCategoryServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductCountByCategoryServiceModule_ProvideProductCountByCategoryServiceFactory(module, apiProvider);
  }

  public static ProductCountByCategoryService provideProductCountByCategoryService(ProductCountByCategoryServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCountByCategoryService(api));
  }
}
