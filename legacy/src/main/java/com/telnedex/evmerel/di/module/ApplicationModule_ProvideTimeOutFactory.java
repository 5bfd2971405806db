/*
 * Supplies the @Named integer timeout binding by reading
 * ApplicationModule.INSTANCE.provideTimeOut, through one shared, dependency-free factory.
 */
package com.telnedex.evmerel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideTimeOutFactory implements Factory<Integer> {
  /**
   * The int returned by provideTimeOut is autoboxed to Integer here to satisfy Factory<Integer>.
   */
  @Override
  public Integer get() {
    return provideTimeOut();
  }

  public static ApplicationModule_ProvideTimeOutFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideTimeOut() {
    // No null check is made because the module returns a primitive int, which cannot be null.
    return ApplicationModule.INSTANCE.provideTimeOut();
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideTimeOutFactory INSTANCE =
        new ApplicationModule_ProvideTimeOutFactory();
  }
}
