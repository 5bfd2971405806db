/*
 * Dagger factory that supplies UpdatePasswordService: each get() pulls a Retrofit from the
 * injected provider and runs ProfileModule.provideUpdatePasswordService on it. create() wraps a
 * provider in a new factory, and the static provide method does the same work without a factory
 * instance.
 */
package com.evmerel.now.features.profile.data;

import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordService;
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
public final class ProfileModule_ProvideUpdatePasswordServiceFactory implements Factory<UpdatePasswordService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideUpdatePasswordServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdatePasswordService get() {
    // No caching takes place, so repeated get() calls return separate proxies.
    return provideUpdatePasswordService(retrofitProvider.get());
  }

  public static ProfileModule_ProvideUpdatePasswordServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideUpdatePasswordServiceFactory(retrofitProvider);
  }

  public static UpdatePasswordService provideUpdatePasswordService(Retrofit retrofit) {
    // A null result from the module throws here, since the binding promises a non-null service.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideUpdatePasswordService(retrofit));
  }
}
