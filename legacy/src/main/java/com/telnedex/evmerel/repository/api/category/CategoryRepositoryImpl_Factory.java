/*
 * Lets Dagger build CategoryRepositoryImpl by resolving its single KtCategoryFactory dependency
 * through a provider and handing it to the constructor.
 */
package com.telnedex.evmerel.repository.api.category;

import com.telnedex.evmerel.connection.factories.KtCategoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<KtCategoryFactory> ktCategoryFactoryProvider;

  public CategoryRepositoryImpl_Factory(Provider<KtCategoryFactory> ktCategoryFactoryProvider) {
    this.ktCategoryFactoryProvider = ktCategoryFactoryProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The provider is queried on every get and a fresh repository is built each time, so any reuse
    // of one instance has to come from outside this factory.
    return newInstance(ktCategoryFactoryProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      Provider<KtCategoryFactory> ktCategoryFactoryProvider) {
    return new CategoryRepositoryImpl_Factory(ktCategoryFactoryProvider);
  }

  /**
   * Static route for callers that already hold the dependency; get also ends here, so both paths
   * build the object the same way.
   */
  public static CategoryRepositoryImpl newInstance(KtCategoryFactory ktCategoryFactory) {
    return new CategoryRepositoryImpl(ktCategoryFactory);
  }
}
