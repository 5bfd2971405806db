/*
 * Hands out CompleteRegisterViewModel instances through Dagger's Factory interface; one shared
 * factory exists, and each get() builds a new view model with no dependencies.
 */
package com.telnedex.evmerel.ui.authentication.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CompleteRegisterViewModel_Factory implements Factory<CompleteRegisterViewModel> {
  @Override
  public CompleteRegisterViewModel get() {
    return newInstance();
  }

  public static CompleteRegisterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompleteRegisterViewModel newInstance() {
    return new CompleteRegisterViewModel();
  }

  /**
   * Loaded on the first create() call, so the single instance is built once without locking.
   */
  private static final class InstanceHolder {
    private static final CompleteRegisterViewModel_Factory INSTANCE = new CompleteRegisterViewModel_Factory();
  }
}
