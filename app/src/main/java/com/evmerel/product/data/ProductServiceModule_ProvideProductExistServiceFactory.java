/*
 * Supplies ProductExistService to the graph by calling provideProductExistService on the held
 * module, with a client read from apiProvider at request time.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.search.productsearch.ProductExistService;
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
public final class ProductServiceModule_ProvideProductExistServiceFactory implements Factory<ProductExistService> {
  private final ProductServiceModule module;

  /**
   * Kept as a Provider, so building the factory does not yet require a GeneralApiClient.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideProductExistServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call makes a new module call; any sharing of the result comes from how the component
   * wraps this factory.
   */
  @Override
  public ProductExistService get() {
    return provideProductExistService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideProductExistServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideProductExistServiceFactory(module, apiProvider);
  }

  /**
   * Rejects a null return with a NullPointerException.
   */
  public static ProductExistService provideProductExistService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductExistService(api));
  }
}
