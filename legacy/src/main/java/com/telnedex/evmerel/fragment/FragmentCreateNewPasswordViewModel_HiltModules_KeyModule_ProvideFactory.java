/*
 * Supplies the string key that registers FragmentCreateNewPasswordViewModel in Hilt's view-model
 * key set. get delegates to provide, which calls KeyModule.provide and throws if it returns null.
 * create always returns one shared instance.
 */
package com.telnedex.evmerel.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FragmentCreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentCreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FragmentCreateNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only when create first reads INSTANCE, which gives lazy, thread-safe
  // creation of the single instance.
  private static final class InstanceHolder {
    static final FragmentCreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentCreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
