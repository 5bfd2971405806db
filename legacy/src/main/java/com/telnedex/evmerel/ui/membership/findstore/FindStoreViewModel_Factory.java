/*
 * Builds FindStoreViewModel instances for the dependency graph: get pulls a LocationRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.telnedex.evmerel.ui.membership.findstore;

import com.telnedex.evmerel.repository.api.locaiton.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindStoreViewModel_Factory implements Factory<FindStoreViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public FindStoreViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FindStoreViewModel get() {
    // Queries the provider on every call, so each view model is new, while whether the repository
    // is shared depends on how that provider is bound.
    return newInstance(locationRepositoryProvider.get());
  }

  public static FindStoreViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FindStoreViewModel_Factory(locationRepositoryProvider);
  }

  public static FindStoreViewModel newInstance(LocationRepository locationRepository) {
    return new FindStoreViewModel(locationRepository);
  }
}
