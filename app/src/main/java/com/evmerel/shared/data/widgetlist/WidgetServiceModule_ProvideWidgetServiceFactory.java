/*
 * Builds WidgetService for Dagger: each get() takes a GeneralApiClient from the provider and runs
 * WidgetServiceModule.provideWidgetService with it. The static create and provideWidgetService
 * methods expose the same steps without calling get(), and checkNotNullFromProvides throws if the
 * module returns null, so null never reaches an injection site.
 */
package com.evmerel.shared.data.widgetlist;

import com.evmerel.remote.internal.clients.GeneralApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetServiceModule_ProvideWidgetServiceFactory implements Factory<WidgetService> {
  private final WidgetServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public WidgetServiceModule_ProvideWidgetServiceFactory(WidgetServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WidgetService get() {
    // A new service comes back on each call, because nothing here caches it.
    return provideWidgetService(module, apiProvider.get());
  }

  public static WidgetServiceModule_ProvideWidgetServiceFactory create(WidgetServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new WidgetServiceModule_ProvideWidgetServiceFactory(module, apiProvider);
  }

  public static WidgetService provideWidgetService(WidgetServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetService(api));
  }
}
