/*
 * Hands GiftAssistantService to the graph. get() pulls a GeneralApiClient from its provider and
 * forwards it, with the held module instance, to the static provideGiftAssistantService. That
 * method asks the module to create the service and throws a NullPointerException through
 * Preconditions if the module returns null. With no scope declared, each get() creates a fresh
 * Retrofit proxy.
 */
package com.evmerel.shared.data.giftassistant;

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
public final class GiftAssistantModule_ProvideGiftAssistantServiceFactory implements Factory<GiftAssistantService> {
  private final GiftAssistantModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public GiftAssistantModule_ProvideGiftAssistantServiceFactory(GiftAssistantModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GiftAssistantService get() {
    // The client provider is queried on every get(), never cached in this factory.
    return provideGiftAssistantService(module, apiProvider.get());
  }

  /**
   * Static entry point that only stores its two arguments; nothing is resolved until get() runs.
   */
  public static GiftAssistantModule_ProvideGiftAssistantServiceFactory create(GiftAssistantModule module, Provider<GeneralApiClient> apiProvider) {
    return new GiftAssistantModule_ProvideGiftAssistantServiceFactory(module, apiProvider);
  }

  public static GiftAssistantService provideGiftAssistantService(GiftAssistantModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftAssistantService(api));
  }
}
