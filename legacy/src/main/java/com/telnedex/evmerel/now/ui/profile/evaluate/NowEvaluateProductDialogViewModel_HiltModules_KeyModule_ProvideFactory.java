/*
 * Supplies the String key under which NowEvaluateProductDialogViewModel is listed in Hilt's view
 * model key set, as the KeySet qualifier metadata shows. Both get and the static provide read
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if the
 * module returns null. create returns one shared factory instance.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate;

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
public final class NowEvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowEvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NowEvaluateProductDialogViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested class only when INSTANCE is first read, which gives lazy,
  // thread-safe creation of the single factory without explicit locking.
  private static final class InstanceHolder {
    private static final NowEvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowEvaluateProductDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
