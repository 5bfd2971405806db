/*
 * Provides the String under which Hilt's view model map, marked by the HiltViewModelMap.KeySet
 * qualifier, registers NowFragmentForgotPasswordViewModel. provide takes the key from
 * NowFragmentForgotPasswordViewModel_HiltModules.KeyModule, and get forwards to it; the factory is
 * stateless and shared.
 */
package com.telnedex.evmerel.now.ui.passwordForgot;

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
public final class NowFragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowFragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key from the module into an immediate exception, so
    // the map never holds a null key.
    return Preconditions.checkNotNullFromProvides(NowFragmentForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowFragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowFragmentForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
