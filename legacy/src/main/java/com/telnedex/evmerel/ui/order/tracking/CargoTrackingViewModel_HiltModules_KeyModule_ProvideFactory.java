/*
 * Supplies the string key that registers CargoTrackingViewModel in Hilt's view model key set, as
 * the qualifier marks. get() and the static provide() both delegate to KeyModule.provide().
 * create() hands out one shared factory that the InstanceHolder class builds lazily, on its first
 * use.
 */
package com.telnedex.evmerel.ui.order.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CargoTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CargoTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null, so
  // a null key never reaches the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CargoTrackingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CargoTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CargoTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
