/*
 * Lets Dagger build a HomeBannerService on demand. get pulls the named Retrofit from its provider
 * and passes it to the module's object instance, and the result is null-checked before it is
 * returned.
 */
package com.evmerel.now;

import com.evmerel.now.banner.HomeBannerService;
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
public final class HomeServiceModule_ProvideHomeBannerServiceFactory implements Factory<HomeBannerService> {
  /**
   * The Retrofit is read from this provider on each get call, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeServiceModule_ProvideHomeBannerServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeBannerService get() {
    return provideHomeBannerService(retrofitProvider.get());
  }

  public static HomeServiceModule_ProvideHomeBannerServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeServiceModule_ProvideHomeBannerServiceFactory(retrofitProvider);
  }

  public static HomeBannerService provideHomeBannerService(Retrofit retrofit) {
    // A null returned by the provides method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(HomeServiceModule.INSTANCE.provideHomeBannerService(retrofit));
  }
}
