/*
 * Lets Dagger produce SearchService: the held ProductServiceModule creates it from a
 * GeneralApiClient obtained through apiProvider.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.search.SearchService;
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
public final class ProductServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideSearchServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves the client at this point rather than in the constructor, then delegates to the static
   * provider.
   */
  @Override
  public SearchService get() {
    return provideSearchService(module, apiProvider.get());
  }

  /**
   * Entry point for the component; it only wraps the constructor.
   */
  public static ProductServiceModule_ProvideSearchServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideSearchServiceFactory(module, apiProvider);
  }

  /**
   * The precondition check turns a null from provideSearchService into a NullPointerException.
   */
  public static SearchService provideSearchService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(api));
  }
}
