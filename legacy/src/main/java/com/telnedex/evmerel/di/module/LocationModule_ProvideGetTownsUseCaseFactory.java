/*
 * Supplies GetTownsUseCase by passing a LocationRepository, pulled from the held provider on each
 * get(), to LocationModule.INSTANCE.provideGetTownsUseCase.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.location.GetTownsUseCase;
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
public final class LocationModule_ProvideGetTownsUseCaseFactory
    implements Factory<GetTownsUseCase> {
  /**
   * The repository input, read lazily at every get() rather than at construction.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationModule_ProvideGetTownsUseCaseFactory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetTownsUseCase get() {
    return provideGetTownsUseCase(locationRepositoryProvider.get());
  }

  /**
   * create() wraps the given provider in a new factory each time; it does not share instances.
   */
  public static LocationModule_ProvideGetTownsUseCaseFactory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideGetTownsUseCaseFactory(locationRepositoryProvider);
  }

  public static GetTownsUseCase provideGetTownsUseCase(LocationRepository locationRepository) {
    // Throws NullPointerException on a null module result, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(
        LocationModule.INSTANCE.provideGetTownsUseCase(locationRepository));
  }
}
