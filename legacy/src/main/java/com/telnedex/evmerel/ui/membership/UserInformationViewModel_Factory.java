/*
 * Hands out UserInformationViewModel instances through Dagger's Factory interface; one shared
 * factory exists, and each get() builds a new view model with no dependencies.
 */
package com.telnedex.evmerel.ui.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class UserInformationViewModel_Factory implements Factory<UserInformationViewModel> {
  @Override
  public UserInformationViewModel get() {
    return newInstance();
  }

  public static UserInformationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInformationViewModel newInstance() {
    return new UserInformationViewModel();
  }

  /**
   * Loaded on the first create(), so the instance is built once without locking.
   */
  private static final class InstanceHolder {
    private static final UserInformationViewModel_Factory INSTANCE = new UserInformationViewModel_Factory();
  }
}
