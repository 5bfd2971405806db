/*
 * Dagger-generated factory that supplies a ResourceProvider: get() reads a Context from the
 * injected provider and passes it, with the module, to the module's getResourceProviderImpl. The
 * qualifier metadata marks that context as the application context.
 */
package com.evmerel.ui.resourceprovider;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourceModule_GetResourceProviderImplFactory implements Factory<ResourceProvider> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  public ResourceModule_GetResourceProviderImplFactory(ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // Nothing is cached here, so every get() asks the context provider and calls the module again.
    return getResourceProviderImpl(module, contextProvider.get());
  }

  public static ResourceModule_GetResourceProviderImplFactory create(ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_GetResourceProviderImplFactory(module, contextProvider);
  }

  public static ResourceProvider getResourceProviderImpl(ResourceModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null provider.
    return Preconditions.checkNotNullFromProvides(instance.getResourceProviderImpl(context));
  }
}
