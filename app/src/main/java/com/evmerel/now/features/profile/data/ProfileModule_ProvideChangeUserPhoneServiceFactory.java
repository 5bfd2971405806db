/*
 * Dagger factory that builds a ChangeUserPhoneService on demand by taking a Retrofit from its
 * provider and handing it to ProfileModule's matching provide method. A component either makes one
 * through create() and calls get() for each injection, or calls the static provide method
 * directly.
 */
package com.evmerel.now.features.profile.data;

import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneService;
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
public final class ProfileModule_ProvideChangeUserPhoneServiceFactory implements Factory<ChangeUserPhoneService> {
  /**
   * The provider is asked for a Retrofit on every get(), so this factory caches no service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideChangeUserPhoneServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeUserPhoneService get() {
    return provideChangeUserPhoneService(retrofitProvider.get());
  }

  public static ProfileModule_ProvideChangeUserPhoneServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideChangeUserPhoneServiceFactory(retrofitProvider);
  }

  public static ChangeUserPhoneService provideChangeUserPhoneService(Retrofit retrofit) {
    // Throws if the module method returns null, because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideChangeUserPhoneService(retrofit));
  }
}
