/*
 * Dagger factory for AddressService. Each get() asks the injected provider for the named Retrofit
 * and runs AddressModule's provider method on it, so nothing is cached here.
 */
package com.evmerel.now.shared.data.addresslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddressModule_ProvideAddressServiceFactory implements Factory<AddressService> {
  /**
   * Held as a Provider rather than a Retrofit, so the Retrofit is resolved only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AddressModule_ProvideAddressServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    return provideAddressService(retrofitProvider.get());
  }

  public static AddressModule_ProvideAddressServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressModule_ProvideAddressServiceFactory(retrofitProvider);
  }

  public static AddressService provideAddressService(Retrofit retrofit) {
    // Throws if AddressModule returns null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.provideAddressService(retrofit));
  }
}
