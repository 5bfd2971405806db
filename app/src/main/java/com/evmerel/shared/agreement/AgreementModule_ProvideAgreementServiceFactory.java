/*
 * Dagger factory for the AgreementService binding: get() fetches a GeneralApiClient from its
 * provider and passes it, with the module instance, to the static provideAgreementService, which
 * calls the module's method.
 */
package com.evmerel.shared.agreement;

import com.evmerel.remote.internal.clients.GeneralApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding unscoped, so each get() goes through the module and makes
 * a fresh Retrofit create call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementModule_ProvideAgreementServiceFactory implements Factory<AgreementService> {
  private final AgreementModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public AgreementModule_ProvideAgreementServiceFactory(AgreementModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AgreementService get() {
    return provideAgreementService(module, apiProvider.get());
  }

  public static AgreementModule_ProvideAgreementServiceFactory create(AgreementModule module, Provider<GeneralApiClient> apiProvider) {
    return new AgreementModule_ProvideAgreementServiceFactory(module, apiProvider);
  }

  public static AgreementService provideAgreementService(AgreementModule instance, GeneralApiClient api) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementService(api));
  }
}
