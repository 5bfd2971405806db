/*
 * Yields a KtLookupFactory by feeding the Retrofit from retrofitProvider into
 * ApplicationModule.INSTANCE.provideLookupFactory each time get() runs.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtLookupFactory;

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
public final class ApplicationModule_ProvideLookupFactoryFactory implements Factory<KtLookupFactory> {
  /**
   * Kept as a provider so the Retrofit is fetched on demand.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLookupFactoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KtLookupFactory get() {
    return provideLookupFactory(retrofitProvider.get());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static ApplicationModule_ProvideLookupFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLookupFactoryFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit; the result is checked, and a null from the module
   * raises NullPointerException.
   */
  public static KtLookupFactory provideLookupFactory(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLookupFactory(retrofit));
  }
}
