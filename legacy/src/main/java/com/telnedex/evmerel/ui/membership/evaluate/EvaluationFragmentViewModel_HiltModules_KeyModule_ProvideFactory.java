/*
 * Supplies the String key for EvaluationFragmentViewModel in Hilt's view-model key set. It
 * delegates to KeyModule.provide() and throws on a null result. The factory is stateless, so
 * create() returns one shared instance.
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
public final class EvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvaluationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access to this holder, using the JVM's lazy, thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
