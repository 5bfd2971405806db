/*
 * Supplies NetworkModule's Retrofit to the dependency graph. It holds providers for the two
 * interceptors and the environment use case, resolves each of them only when get is called, and
 * passes them to the module's provider method. The static helper builds the Retrofit directly from
 * instances that are already available. The scope and qualifier annotations record a singleton
 * binding under a @Named key.
 */
package com.evmerel.now.remote.internal;

import com.evmerel.now.remote.interceptors.HeaderInterceptor;
import com.evmerel.now.remote.interceptors.HostInterceptor;
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideNowRetrofitFactory implements Factory<Retrofit> {
  private final Provider<HeaderInterceptor> headerInterceptorProvider;
  private final Provider<HostInterceptor> hostInterceptorProvider;
  private final Provider<GetEnvironmentSelectionUseCase> getEnvironmentSelectionUseCaseProvider;

  public NetworkModule_ProvideNowRetrofitFactory(Provider<HeaderInterceptor> headerInterceptorProvider, Provider<HostInterceptor> hostInterceptorProvider, Provider<GetEnvironmentSelectionUseCase> getEnvironmentSelectionUseCaseProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.getEnvironmentSelectionUseCaseProvider = getEnvironmentSelectionUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers again and builds a new Retrofit, because nothing is
    // cached in this class.
    return provideNowRetrofit(headerInterceptorProvider.get(), hostInterceptorProvider.get(), getEnvironmentSelectionUseCaseProvider.get());
  }

  public static NetworkModule_ProvideNowRetrofitFactory create(Provider<HeaderInterceptor> headerInterceptorProvider, Provider<HostInterceptor> hostInterceptorProvider, Provider<GetEnvironmentSelectionUseCase> getEnvironmentSelectionUseCaseProvider) {
    return new NetworkModule_ProvideNowRetrofitFactory(headerInterceptorProvider, hostInterceptorProvider, getEnvironmentSelectionUseCaseProvider);
  }

  public static Retrofit provideNowRetrofit(HeaderInterceptor headerInterceptor, HostInterceptor hostInterceptor, GetEnvironmentSelectionUseCase getEnvironmentSelectionUseCase) {
    // Calls the method through NetworkModule.INSTANCE because the module is a Kotlin object. A
    // null result is rejected with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNowRetrofit(headerInterceptor, hostInterceptor, getEnvironmentSelectionUseCase));
  }
}
