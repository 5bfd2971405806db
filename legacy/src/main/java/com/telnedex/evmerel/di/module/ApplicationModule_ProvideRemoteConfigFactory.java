/*
 * Hands out the FirebaseRemoteConfig binding by delegating to
 * ApplicationModule.INSTANCE.provideRemoteConfig. With no inputs, every create() returns the same
 * shared factory.
 */
package com.telnedex.evmerel.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideRemoteConfigFactory
    implements Factory<FirebaseRemoteConfig> {
  /**
   * Nothing is cached here, so each call goes to the module method again.
   */
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static ApplicationModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideRemoteConfigFactory INSTANCE =
        new ApplicationModule_ProvideRemoteConfigFactory();
  }
}
