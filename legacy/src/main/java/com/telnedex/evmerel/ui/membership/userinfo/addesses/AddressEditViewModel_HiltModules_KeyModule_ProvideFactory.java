/*
 * Supplies the String key that Hilt's view-model map uses to find AddressEditViewModel, taken from
 * AddressEditViewModel_HiltModules.KeyModule.provide(). get() and the static provide() return the
 * same value.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance kept in a lazily initialized holder class serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
