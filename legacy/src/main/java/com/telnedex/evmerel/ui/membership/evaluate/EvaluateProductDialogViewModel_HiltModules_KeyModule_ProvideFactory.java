/*
 * Supplies the String key under which EvaluateProductDialogViewModel is entered in Hilt's
 * view-model key set. It delegates to KeyModule.provide() and rejects a null result. The factory
 * has no state, so create() always hands out the one shared instance.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(EvaluateProductDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it. The JVM initializes
   * the class lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final EvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
