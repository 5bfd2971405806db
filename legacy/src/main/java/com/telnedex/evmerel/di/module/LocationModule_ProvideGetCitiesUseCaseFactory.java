/*
 * Provides GetCitiesUseCase by feeding a LocationRepository from the held provider into
 * LocationModule.INSTANCE.provideGetCitiesUseCase. The repository is the type
 * LocationModule_ProvideLocationRepositoryFactory produces. The district and towns use-case
 * factories take the same provider type.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.location.GetCitiesUseCase;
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
public final class LocationModule_ProvideGetCitiesUseCaseFactory
    implements Factory<GetCitiesUseCase> {
  /**
   * The repository input. It is fetched each time get() runs, not when the factory is built.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationModule_ProvideGetCitiesUseCaseFactory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Obtains the repository at call time and builds through the module on every call, keeping no
   * instance.
   */
  @Override
  public GetCitiesUseCase get() {
    return provideGetCitiesUseCase(locationRepositoryProvider.get());
  }

  public static LocationModule_ProvideGetCitiesUseCaseFactory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideGetCitiesUseCaseFactory(locationRepositoryProvider);
  }

  public static GetCitiesUseCase provideGetCitiesUseCase(LocationRepository locationRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        LocationModule.INSTANCE.provideGetCitiesUseCase(locationRepository));
  }
}
