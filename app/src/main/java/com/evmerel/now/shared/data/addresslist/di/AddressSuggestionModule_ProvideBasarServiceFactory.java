/*
 * Dagger factory that produces BasarService. Each get() fetches the Retrofit from retrofitProvider
 * and delegates to provideBasarService through the Kotlin object's INSTANCE field of
 * AddressSuggestionModule. No service is stored, so repeated calls yield separate proxies.
 */
package com.evmerel.now.shared.data.addresslist.di;

import com.evmerel.now.shared.data.addresslist.BasarService;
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
public final class AddressSuggestionModule_ProvideBasarServiceFactory implements Factory<BasarService> {
  /**
   * Kept as a Provider so that Retrofit is looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AddressSuggestionModule_ProvideBasarServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasarService get() {
    return provideBasarService(retrofitProvider.get());
  }

  public static AddressSuggestionModule_ProvideBasarServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressSuggestionModule_ProvideBasarServiceFactory(retrofitProvider);
  }

  public static BasarService provideBasarService(Retrofit retrofit) {
    // Throws instead of returning when the module hands back null.
    return Preconditions.checkNotNullFromProvides(AddressSuggestionModule.INSTANCE.provideBasarService(retrofit));
  }
}
