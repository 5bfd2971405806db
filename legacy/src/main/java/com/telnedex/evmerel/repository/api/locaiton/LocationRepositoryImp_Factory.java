/*
 * Produces LocationRepositoryImp for Dagger, resolving a KtLocationFactory from its provider and
 * passing it to the repository constructor.
 */
package com.telnedex.evmerel.repository.api.locaiton;

import com.telnedex.evmerel.connection.factories.KtLocationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepositoryImp_Factory implements Factory<LocationRepositoryImp> {
  /**
   * Asked for a value on every get, so the factory holds no state beyond this reference.
   */
  private final Provider<KtLocationFactory> ktLocationFactoryProvider;

  public LocationRepositoryImp_Factory(Provider<KtLocationFactory> ktLocationFactoryProvider) {
    this.ktLocationFactoryProvider = ktLocationFactoryProvider;
  }

  @Override
  public LocationRepositoryImp get() {
    // Returns a new repository on each call; calling get twice gives two distinct objects.
    return newInstance(ktLocationFactoryProvider.get());
  }

  public static LocationRepositoryImp_Factory create(
      Provider<KtLocationFactory> ktLocationFactoryProvider) {
    return new LocationRepositoryImp_Factory(ktLocationFactoryProvider);
  }

  /**
   * Lets code with a KtLocationFactory already in hand build the repository without a provider, in
   * the same way get does.
   */
  public static LocationRepositoryImp newInstance(KtLocationFactory ktLocationFactory) {
    return new LocationRepositoryImp(ktLocationFactory);
  }
}
