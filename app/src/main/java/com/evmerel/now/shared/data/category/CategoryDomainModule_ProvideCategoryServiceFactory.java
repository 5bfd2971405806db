/*
 * Supplies CategoryService instances to the dependency graph. It takes a Retrofit from the
 * injected provider and passes it to CategoryDomainModule's provides function. create builds the
 * factory and get resolves a service, and the static provideCategoryService can also be called
 * directly with a Retrofit.
 */
package com.evmerel.now.shared.data.category;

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
public final class CategoryDomainModule_ProvideCategoryServiceFactory implements Factory<CategoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoryDomainModule_ProvideCategoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    // The Retrofit provider is read on every get, so each call yields a newly created service.
    return provideCategoryService(retrofitProvider.get());
  }

  public static CategoryDomainModule_ProvideCategoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CategoryDomainModule_ProvideCategoryServiceFactory(retrofitProvider);
  }

  public static CategoryService provideCategoryService(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws, so a null service never reaches
    // a caller.
    return Preconditions.checkNotNullFromProvides(CategoryDomainModule.INSTANCE.provideCategoryService(retrofit));
  }
}
