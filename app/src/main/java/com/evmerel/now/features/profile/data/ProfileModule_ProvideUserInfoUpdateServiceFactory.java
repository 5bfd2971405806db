/*
 * Dagger factory that makes a UserInfoUpdateService by taking a Retrofit from its provider and
 * calling ProfileModule.provideUserInfoUpdateService with it. The component may use create() and
 * get() per injection, or call the static provide method directly.
 */
package com.evmerel.now.features.profile.data;

import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateService;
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
public final class ProfileModule_ProvideUserInfoUpdateServiceFactory implements Factory<UserInfoUpdateService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideUserInfoUpdateServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoUpdateService get() {
    // The Retrofit is fetched from the provider on every call instead of being stored.
    return provideUserInfoUpdateService(retrofitProvider.get());
  }

  public static ProfileModule_ProvideUserInfoUpdateServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideUserInfoUpdateServiceFactory(retrofitProvider);
  }

  public static UserInfoUpdateService provideUserInfoUpdateService(Retrofit retrofit) {
    // Turns a null from the module into an exception, because the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideUserInfoUpdateService(retrofit));
  }
}
