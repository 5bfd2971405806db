/*
 * Turns a KtCategoryFactory into the CategoryRepository binding. get() fetches the
 * KtCategoryFactory from serviceProvider and passes it to
 * CategoryModule.INSTANCE.provideCategoryRepository. No result is held, so each get() reaches the
 * module again.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtCategoryFactory;
import com.telnedex.evmerel.repository.api.category.CategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CategoryModule_ProvideCategoryRepositoryFactory
    implements Factory<CategoryRepository> {
  /**
   * Supplies the KtCategoryFactory input, the same type that
   * CategoryModule_ProvideCategoryFactoryFactory produces. It is fetched per get().
   */
  private final Provider<KtCategoryFactory> serviceProvider;

  public CategoryModule_ProvideCategoryRepositoryFactory(
      Provider<KtCategoryFactory> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository(serviceProvider.get());
  }

  public static CategoryModule_ProvideCategoryRepositoryFactory create(
      Provider<KtCategoryFactory> serviceProvider) {
    return new CategoryModule_ProvideCategoryRepositoryFactory(serviceProvider);
  }

  /**
   * Can be called directly with an existing KtCategoryFactory. A null module result throws
   * NullPointerException.
   */
  public static CategoryRepository provideCategoryRepository(KtCategoryFactory ktCategoryFactory) {
    return Preconditions.checkNotNullFromProvides(
        CategoryModule.INSTANCE.provideCategoryRepository(ktCategoryFactory));
  }
}
