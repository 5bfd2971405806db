/*
 * Supplies the String key that registers UserInformationViewModel in Hilt's view model key set,
 * which is the qualifier named on the class.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, since the factory has no fields, built when the holder class
    // first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a value from a provides method must not be
    // null.
    return Preconditions.checkNotNullFromProvides(UserInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
