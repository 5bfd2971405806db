/*
 * Supplies a LookupRepository to Dagger by asking a KtLookupFactory provider for its value and
 * passing it to LookupModule.INSTANCE.provideLookupRepository. The component wires it through
 * create(), then calls get() on demand. The static provideLookupRepository can also be called
 * directly with a factory already in hand. A null result from the module fails fast with a
 * NullPointerException instead of being injected.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtLookupFactory;
import com.telnedex.evmerel.repository.api.lookup.LookupRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookupModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  // Held as a provider rather than a value, so the KtLookupFactory is fetched only when get()
  // runs, not when this factory is built.
  private final Provider<KtLookupFactory> ktLookupFactoryProvider;

  public LookupModule_ProvideLookupRepositoryFactory(
      Provider<KtLookupFactory> ktLookupFactoryProvider) {
    this.ktLookupFactoryProvider = ktLookupFactoryProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(ktLookupFactoryProvider.get());
  }

  public static LookupModule_ProvideLookupRepositoryFactory create(
      Provider<KtLookupFactory> ktLookupFactoryProvider) {
    return new LookupModule_ProvideLookupRepositoryFactory(ktLookupFactoryProvider);
  }

  public static LookupRepository provideLookupRepository(KtLookupFactory ktLookupFactory) {
    return Preconditions.checkNotNullFromProvides(LookupModule.INSTANCE.provideLookupRepository(ktLookupFactory));
  }
}
