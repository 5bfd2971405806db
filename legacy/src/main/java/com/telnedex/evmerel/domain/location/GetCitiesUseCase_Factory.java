/*
 * Builds GetCitiesUseCase for Dagger. get() takes a LocationRepository from the stored provider
 * and forwards it to the constructor through newInstance. create() wraps a provider in a new
 * factory.
 */
package com.telnedex.evmerel.domain.location;

import com.telnedex.evmerel.repository.api.locaiton.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, each get() call produces a separate GetCitiesUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCitiesUseCase_Factory implements Factory<GetCitiesUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetCitiesUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetCitiesUseCase_Factory(locationRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository without going through a provider.
   */
  public static GetCitiesUseCase newInstance(LocationRepository locationRepository) {
    return new GetCitiesUseCase(locationRepository);
  }
}
