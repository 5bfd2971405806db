/*
 * Supplies SearchService to Dagger by forwarding a Retrofit from the held provider through the
 * static provideSearchService into ProductDomainModule.INSTANCE, rejecting a null result with an
 * exception.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.search.SearchService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProductDomainModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  /**
   * A Provider rather than a Retrofit, so the Retrofit is fetched lazily, on each get(), not when
   * the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static ProductDomainModule_ProvideSearchServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static SearchService provideSearchService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideSearchService(retrofit));
  }
}
