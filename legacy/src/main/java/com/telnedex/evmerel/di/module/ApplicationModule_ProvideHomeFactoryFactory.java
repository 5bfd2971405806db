/*
 * Produces a KtHomeFactory by resolving the Retrofit provider and passing the result to
 * ApplicationModule.INSTANCE.provideHomeFactory, with a non-null check on the way out.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtHomeFactory;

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
public final class ApplicationModule_ProvideHomeFactoryFactory implements Factory<KtHomeFactory> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds the provider rather than a Retrofit, so the Retrofit dependency is looked up on every
   * get().
   */
  public ApplicationModule_ProvideHomeFactoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KtHomeFactory get() {
    return provideHomeFactory(retrofitProvider.get());
  }

  /**
   * Has the same effect as the public constructor.
   */
  public static ApplicationModule_ProvideHomeFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideHomeFactoryFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws instead of letting null be
   * injected.
   */
  public static KtHomeFactory provideHomeFactory(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHomeFactory(retrofit));
  }
}
