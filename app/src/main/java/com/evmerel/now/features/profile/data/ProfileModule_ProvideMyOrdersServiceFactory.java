/*
 * Dagger factory that yields a MyOrdersService by passing the Retrofit from its provider to
 * ProfileModule.provideMyOrdersService. A component gets it through create() and calls get() per
 * injection, or calls the static provide method itself.
 */
package com.evmerel.now.features.profile.data;

import com.evmerel.now.features.profile.data.myorders.MyOrdersService;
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
public final class ProfileModule_ProvideMyOrdersServiceFactory implements Factory<MyOrdersService> {
  /**
   * Read on each get(), so whatever Retrofit the provider returns at that moment is used.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideMyOrdersServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyOrdersService get() {
    return provideMyOrdersService(retrofitProvider.get());
  }

  public static ProfileModule_ProvideMyOrdersServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideMyOrdersServiceFactory(retrofitProvider);
  }

  public static MyOrdersService provideMyOrdersService(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the provide method gives null.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideMyOrdersService(retrofit));
  }
}
