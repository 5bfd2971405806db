/*
 * Supplies the string key under which FragmentForgotPasswordViewModel appears in Hilt's view-model
 * key set. get() and provide() both obtain it from
 * FragmentForgotPasswordViewModel_HiltModules.KeyModule.provide(). create() returns one shared
 * factory instance.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws, so no null key is ever handed
    // out.
    return Preconditions.checkNotNullFromProvides(FragmentForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
