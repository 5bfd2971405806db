/*
 * Factory binding VoiceService: get takes a GeneralApiClient from apiProvider and passes it, with
 * the held module, to provideVoiceService.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.detail.voicesearch.VoiceService;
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
public final class ProductServiceModule_ProvideVoiceServiceFactory implements Factory<VoiceService> {
  /**
   * The constructor does not check this field, so a null module would fail only when get first
   * runs.
   */
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideVoiceServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * No result is stored, so repeated calls repeat the module call.
   */
  @Override
  public VoiceService get() {
    return provideVoiceService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideVoiceServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideVoiceServiceFactory(module, apiProvider);
  }

  /**
   * Throws a NullPointerException when the module method returns null.
   */
  public static VoiceService provideVoiceService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceService(api));
  }
}
