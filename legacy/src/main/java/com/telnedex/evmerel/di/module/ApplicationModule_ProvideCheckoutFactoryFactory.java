/*
 * Builds KtCheckoutFactory instances for injection from a Retrofit obtained through
 * retrofitProvider, delegating construction to ApplicationModule.INSTANCE.provideCheckoutFactory.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtCheckoutFactory;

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
public final class ApplicationModule_ProvideCheckoutFactoryFactory implements Factory<KtCheckoutFactory> {
  /**
   * Resolved lazily: the Retrofit is requested only when get() runs, not when this factory is
   * created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCheckoutFactoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is remembered between calls, so two get() calls ask the module twice.
   */
  @Override
  public KtCheckoutFactory get() {
    return provideCheckoutFactory(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCheckoutFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCheckoutFactoryFactory(retrofitProvider);
  }

  /**
   * Usable without a provider when a Retrofit is already at hand; a null result from the module
   * ends in a NullPointerException.
   */
  public static KtCheckoutFactory provideCheckoutFactory(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCheckoutFactory(retrofit));
  }
}
