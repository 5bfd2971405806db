/*
 * Dagger factory for the AddressService binding. get() takes a GeneralApiClient from its provider
 * and hands it to the module's provides method. checkNotNullFromProvides throws if that method
 * returns null. The static methods let generated components create the factory or call the binding
 * directly.
 */
package com.sybelix.address;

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
public final class AddressModule_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final AddressModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public AddressModule_ProvideAddressServiceFactory(AddressModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressService get() {
    // Nothing is cached here, so each get() asks the module for a new service.
    return provideAddressService(module, apiProvider.get());
  }

  public static AddressModule_ProvideAddressServiceFactory create(AddressModule module, Provider<GeneralApiClient> apiProvider) {
    return new AddressModule_ProvideAddressServiceFactory(module, apiProvider);
  }

  public static AddressService provideAddressService(AddressModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressService(api));
  }
}
