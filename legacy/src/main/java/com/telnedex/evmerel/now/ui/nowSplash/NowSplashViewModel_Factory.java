/*
 * Builds NowSplashViewModel instances for Dagger from a single Application provider. The provider
 * is stored at construction, and get resolves it on every call and hands the result to
 * newInstance, which is the direct constructor call.
 */
package com.telnedex.evmerel.now.ui.nowSplash;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowSplashViewModel_Factory implements Factory<NowSplashViewModel> {
  private final Provider<Application> applicationProvider;

  public NowSplashViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NowSplashViewModel get() {
    // Because get resolves the provider on each call, it makes a new view model every time, even
    // when the Application is the same object.
    return newInstance(applicationProvider.get());
  }

  public static NowSplashViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NowSplashViewModel_Factory(applicationProvider);
  }

  public static NowSplashViewModel newInstance(Application application) {
    return new NowSplashViewModel(application);
  }
}
