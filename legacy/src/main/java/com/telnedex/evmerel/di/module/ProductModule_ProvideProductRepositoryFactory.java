/*
 * Supplies the ProductRepository by passing a KtProductFactory to
 * ProductModule.INSTANCE.provideProductRepository, and rejects a null result with
 * NullPointerException. The KtProductFactory is fetched only when get() runs. The Singleton scope
 * appears in the metadata, yet this class keeps no repository, so any sharing of one instance
 * depends on code outside this class.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtProductFactory;
import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  // The factory's only state; final and assigned once in the constructor.
  private final Provider<KtProductFactory> ktProductFactoryProvider;

  public ProductModule_ProvideProductRepositoryFactory(
      Provider<KtProductFactory> ktProductFactoryProvider) {
    this.ktProductFactoryProvider = ktProductFactoryProvider;
  }

  @Override
  public ProductRepository get() {
    return provideProductRepository(ktProductFactoryProvider.get());
  }

  public static ProductModule_ProvideProductRepositoryFactory create(
      Provider<KtProductFactory> ktProductFactoryProvider) {
    return new ProductModule_ProvideProductRepositoryFactory(ktProductFactoryProvider);
  }

  public static ProductRepository provideProductRepository(KtProductFactory ktProductFactory) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideProductRepository(ktProductFactory));
  }
}
