/*
 * Creates LookupRepositoryImpl for Dagger by fetching a KtLookupFactory from the stored provider
 * and passing it to the constructor.
 */
package com.telnedex.evmerel.repository.api.lookup;

import com.telnedex.evmerel.connection.factories.KtLookupFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LookupRepositoryImpl_Factory implements Factory<LookupRepositoryImpl> {
  /**
   * The only state held; it is set once in the constructor and never reassigned.
   */
  private final Provider<KtLookupFactory> ktLookupFactoryProvider;

  public LookupRepositoryImpl_Factory(Provider<KtLookupFactory> ktLookupFactoryProvider) {
    this.ktLookupFactoryProvider = ktLookupFactoryProvider;
  }

  @Override
  public LookupRepositoryImpl get() {
    // The dependency is resolved here, on each call, so a new LookupRepositoryImpl is built every
    // time.
    return newInstance(ktLookupFactoryProvider.get());
  }

  public static LookupRepositoryImpl_Factory create(
      Provider<KtLookupFactory> ktLookupFactoryProvider) {
    return new LookupRepositoryImpl_Factory(ktLookupFactoryProvider);
  }

  /**
   * Static entry point that both get and direct callers use to run the constructor.
   */
  public static LookupRepositoryImpl newInstance(KtLookupFactory ktLookupFactory) {
    return new LookupRepositoryImpl(ktLookupFactory);
  }
}
