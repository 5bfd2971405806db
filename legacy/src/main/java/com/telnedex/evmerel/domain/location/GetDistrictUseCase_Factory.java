/*
 * Builds GetDistrictUseCase for Dagger. get() obtains a LocationRepository from its provider and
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
 * Unscoped binding: no instance is kept, so each get() call constructs a new GetDistrictUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDistrictUseCase_Factory implements Factory<GetDistrictUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetDistrictUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetDistrictUseCase get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetDistrictUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetDistrictUseCase_Factory(locationRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, with no provider lookup.
   */
  public static GetDistrictUseCase newInstance(LocationRepository locationRepository) {
    return new GetDistrictUseCase(locationRepository);
  }
}
