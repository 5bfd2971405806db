/*
 * Dagger factory that builds an EvaulationRepo from a RestControllerFactory. The
 * RestControllerFactory is looked up through a Provider each time get is called, not when the
 * factory is created.
 */
package com.telnedex.evmerel.repository;

import com.telnedex.evmerel.connection.RestControllerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton as the scope; this factory does not cache, so keeping one instance is left to
 * the component that uses it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvaulationRepo_Factory implements Factory<EvaulationRepo> {
  private final Provider<RestControllerFactory> serviceProvider;

  public EvaulationRepo_Factory(Provider<RestControllerFactory> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EvaulationRepo get() {
    // Each call asks the provider again and builds a new repository, so two get calls give two
    // instances.
    return newInstance(serviceProvider.get());
  }

  public static EvaulationRepo_Factory create(Provider<RestControllerFactory> serviceProvider) {
    return new EvaulationRepo_Factory(serviceProvider);
  }

  // Builds the repository directly from a given service, bypassing the provider.
  public static EvaulationRepo newInstance(RestControllerFactory service) {
    return new EvaulationRepo(service);
  }
}
