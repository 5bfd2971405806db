/*
 * Supplies the String key for NowLoginRegisterViewModel in the view-model key set named by the
 * qualifier. provide() takes the value from
 * NowLoginRegisterViewModel_HiltModules.KeyModule.provide(), and checkNotNullFromProvides throws
 * if it is null. create() returns one shared factory held by a lazily loaded holder class.
 */
package com.telnedex.evmerel.now.ui.login;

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
public final class NowLoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowLoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NowLoginRegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowLoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowLoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
