/*
 * Builds the LocationRepository binding from a KtLocationFactory via
 * LocationModule.INSTANCE.provideLocationRepository. The three location use-case factories take
 * Provider<LocationRepository> as their input, so this binding sits beneath all of them.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtLocationFactory;
import com.telnedex.evmerel.repository.api.locaiton.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideLocationRepositoryFactory
    implements Factory<LocationRepository> {
  /**
   * The KtLocationFactory input, resolved on every get() rather than at construction.
   */
  private final Provider<KtLocationFactory> ktLocationFactoryProvider;

  public LocationModule_ProvideLocationRepositoryFactory(
      Provider<KtLocationFactory> ktLocationFactoryProvider) {
    this.ktLocationFactoryProvider = ktLocationFactoryProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationRepository(ktLocationFactoryProvider.get());
  }

  public static LocationModule_ProvideLocationRepositoryFactory create(
      Provider<KtLocationFactory> ktLocationFactoryProvider) {
    return new LocationModule_ProvideLocationRepositoryFactory(ktLocationFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold a KtLocationFactory. A null result throws
   * NullPointerException.
   */
  public static LocationRepository provideLocationRepository(KtLocationFactory ktLocationFactory) {
    return Preconditions.checkNotNullFromProvides(
        LocationModule.INSTANCE.provideLocationRepository(ktLocationFactory));
  }
}
