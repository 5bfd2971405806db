/*
 * Feeds ProductRepositoryImpl to Dagger, resolving its KtProductFactory dependency through a
 * provider each time an instance is requested.
 */
package com.telnedex.evmerel.repository.api.product;

import com.telnedex.evmerel.connection.factories.KtProductFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  /**
   * Stored unresolved, so the KtProductFactory is not created when this factory is.
   */
  private final Provider<KtProductFactory> ktProductFactoryProvider;

  public ProductRepositoryImpl_Factory(Provider<KtProductFactory> ktProductFactoryProvider) {
    this.ktProductFactoryProvider = ktProductFactoryProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Resolves the provider and builds a fresh ProductRepositoryImpl; nothing is cached between
    // calls.
    return newInstance(ktProductFactoryProvider.get());
  }

  /**
   * Static creator that wraps a provider, equivalent to calling the constructor.
   */
  public static ProductRepositoryImpl_Factory create(
      Provider<KtProductFactory> ktProductFactoryProvider) {
    return new ProductRepositoryImpl_Factory(ktProductFactoryProvider);
  }

  /**
   * Builds the repository from an already resolved dependency; get ends up here too.
   */
  public static ProductRepositoryImpl newInstance(KtProductFactory ktProductFactory) {
    return new ProductRepositoryImpl(ktProductFactory);
  }
}
