/*
 * Produces the @Named KtUserFactory binding. get() pulls a Retrofit from the held provider and
 * hands it to ApplicationModule.INSTANCE.provideUserFactory. Each create() wraps the given
 * provider in a new factory.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtUserFactory;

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
public final class ApplicationModule_ProvideUserFactoryFactory
    implements Factory<KtUserFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUserFactoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is resolved at call time, so each call sees whatever the provider returns at that
   * moment.
   */
  @Override
  public KtUserFactory get() {
    return provideUserFactory(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUserFactoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUserFactoryFactory(retrofitProvider);
  }

  public static KtUserFactory provideUserFactory(Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideUserFactory(retrofit));
  }
}
