/*
 * Dagger factory that builds an ApigwAddressService from the NOW_RETROFIT provider on every get()
 * and keeps no instance of its own. The static create is the same as the constructor, and the
 * static provideApigwAddressService lets a caller pass a Retrofit directly without a provider.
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
public final class AddressModule_ProvideApigwAddressServiceFactory implements Factory<ApigwAddressService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressModule_ProvideApigwAddressServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApigwAddressService get() {
    return provideApigwAddressService(retrofitProvider.get());
  }

  public static AddressModule_ProvideApigwAddressServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressModule_ProvideApigwAddressServiceFactory(retrofitProvider);
  }

  public static ApigwAddressService provideApigwAddressService(Retrofit retrofit) {
    // A null service fails here with a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.provideApigwAddressService(retrofit));
  }
}
