/*
 * Provides KtLocationFactory for injection: get() draws a Retrofit from retrofitProvider, passes
 * it to ApplicationModule.INSTANCE.provideLocationFactory and returns the checked result.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtLocationFactory;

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
public final class ApplicationModule_ProvideLocationFactoryFactory implements Factory<KtLocationFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLocationFactoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Singleton scope named in the metadata is not enforced in this method, which calls the
   * module afresh each time.
   */
  @Override
  public KtLocationFactory get() {
    return provideLocationFactory(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is touched until get().
   */
  public static ApplicationModule_ProvideLocationFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLocationFactoryFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException rather than returning null when the module yields nothing.
   */
  public static KtLocationFactory provideLocationFactory(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocationFactory(retrofit));
  }
}
