/*
 * Creates the @Named KtCategoryFactory binding. A Retrofit is taken from the held provider on each
 * get() and passed to CategoryModule.INSTANCE.provideCategoryFactory. Its output type is the input
 * that CategoryModule_ProvideCategoryRepositoryFactory takes.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtCategoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CategoryModule_ProvideCategoryFactoryFactory
    implements Factory<KtCategoryFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoryModule_ProvideCategoryFactoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit comes from the provider at call time, not at construction.
   */
  @Override
  public KtCategoryFactory get() {
    return provideCategoryFactory(retrofitProvider.get());
  }

  public static CategoryModule_ProvideCategoryFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CategoryModule_ProvideCategoryFactoryFactory(retrofitProvider);
  }

  public static KtCategoryFactory provideCategoryFactory(Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        CategoryModule.INSTANCE.provideCategoryFactory(retrofit));
  }
}
