/*
 * Supplies the FirebaseRemoteConfig bound under the Named qualifier. With no dependencies,
 * create() returns one shared factory held in InstanceHolder, while get() calls the module each
 * time and so returns whatever FirebaseRemoteConfig.getInstance() gives.
 */
package com.evmerel.remote.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteConfigModule_ProvideEvmerelFirebaseConfigFactory implements Factory<FirebaseRemoteConfig> {

  @Override
  public FirebaseRemoteConfig get() {
    return provideEvmerelFirebaseConfig();
  }

  public static RemoteConfigModule_ProvideEvmerelFirebaseConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideEvmerelFirebaseConfig() {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideEvmerelFirebaseConfig());
  }

  /**
   * The nested holder defers building that shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigModule_ProvideEvmerelFirebaseConfigFactory INSTANCE = new RemoteConfigModule_ProvideEvmerelFirebaseConfigFactory();
  }
}
