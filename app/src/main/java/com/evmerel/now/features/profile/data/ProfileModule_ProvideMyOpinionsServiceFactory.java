/*
 * Dagger factory for MyOpinionsService: get() takes the Retrofit from its provider each time and
 * passes it to ProfileModule.provideMyOpinionsService. The static create and provide methods let a
 * component build the factory or skip it and call the module directly.
 */
package com.evmerel.now.features.profile.data;

import com.evmerel.now.features.profile.data.myopinions.MyOpinionsService;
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
public final class ProfileModule_ProvideMyOpinionsServiceFactory implements Factory<MyOpinionsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideMyOpinionsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyOpinionsService get() {
    // A new service proxy comes back on each call, since nothing here stores the result.
    return provideMyOpinionsService(retrofitProvider.get());
  }

  public static ProfileModule_ProvideMyOpinionsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideMyOpinionsServiceFactory(retrofitProvider);
  }

  public static MyOpinionsService provideMyOpinionsService(Retrofit retrofit) {
    // A null from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideMyOpinionsService(retrofit));
  }
}
