/*
 * Produces the @Named KtProductFactory binding. get() takes a Retrofit from the held provider and
 * passes it to ApplicationModule.INSTANCE.provideProductRepository, which builds the result. Each
 * create() call wraps its provider in a new factory rather than sharing one.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtProductFactory;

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
public final class ApplicationModule_ProvideProductRepositoryFactory
    implements Factory<KtProductFactory> {
  /**
   * The Retrofit is looked up on every get(), not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideProductRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KtProductFactory get() {
    return provideProductRepository(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideProductRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideProductRepositoryFactory(retrofitProvider);
  }

  public static KtProductFactory provideProductRepository(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideProductRepository(retrofit));
  }
}
