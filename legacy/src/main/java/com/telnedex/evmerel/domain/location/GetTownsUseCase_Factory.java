/*
 * Builds GetTownsUseCase for Dagger. get() draws a LocationRepository from the stored provider and
 * passes it to the constructor through newInstance. create() wraps a provider in a new factory.
 */
package com.telnedex.evmerel.domain.location;

import com.telnedex.evmerel.repository.api.locaiton.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so each get() call returns a newly constructed GetTownsUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTownsUseCase_Factory implements Factory<GetTownsUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetTownsUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetTownsUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetTownsUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetTownsUseCase_Factory(locationRepositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository, bypassing the provider.
   */
  public static GetTownsUseCase newInstance(LocationRepository locationRepository) {
    return new GetTownsUseCase(locationRepository);
  }
}
