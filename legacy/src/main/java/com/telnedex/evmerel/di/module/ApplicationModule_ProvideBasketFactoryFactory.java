/*
 * Supplies a KtBasketFactory on request by taking a Retrofit from the injected provider and
 * handing it to ApplicationModule.INSTANCE.provideBasketFactory.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtBasketFactory;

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
public final class ApplicationModule_ProvideBasketFactoryFactory implements Factory<KtBasketFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideBasketFactoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit and calls the module again, and no instance is cached at this
   * level.
   */
  @Override
  public KtBasketFactory get() {
    return provideBasketFactory(retrofitProvider.get());
  }

  /**
   * Static creation entry that only wraps the provider.
   */
  public static ApplicationModule_ProvideBasketFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideBasketFactoryFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive null from here.
   */
  public static KtBasketFactory provideBasketFactory(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBasketFactory(retrofit));
  }
}
