/*
 * Yields GetDistrictUseCase in the same way as the cities and towns factories. It passes a
 * LocationRepository from the held provider to LocationModule.INSTANCE.provideGetDistrictUseCase.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.location.GetDistrictUseCase;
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
public final class LocationModule_ProvideGetDistrictUseCaseFactory
    implements Factory<GetDistrictUseCase> {
  /**
   * The repository input. It is fetched on each get(), so this factory never keeps its own copy.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationModule_ProvideGetDistrictUseCaseFactory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetDistrictUseCase get() {
    return provideGetDistrictUseCase(locationRepositoryProvider.get());
  }

  /**
   * Each create() wraps the given provider in a new factory; instances are not shared.
   */
  public static LocationModule_ProvideGetDistrictUseCaseFactory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideGetDistrictUseCaseFactory(locationRepositoryProvider);
  }

  public static GetDistrictUseCase provideGetDistrictUseCase(
      LocationRepository locationRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        LocationModule.INSTANCE.provideGetDistrictUseCase(locationRepository));
  }
}
