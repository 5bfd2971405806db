/*
 * Builds UserInformationViewModel instances, which need no dependencies, so get simply calls
 * newInstance, which runs the no-argument constructor.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInformationViewModel_Factory implements Factory<UserInformationViewModel> {
  @Override
  public UserInformationViewModel get() {
    return newInstance();
  }

  public static UserInformationViewModel_Factory create() {
    // With no providers to hold, one factory instance serves every caller, created lazily by the
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static UserInformationViewModel newInstance() {
    return new UserInformationViewModel();
  }

  private static final class InstanceHolder {
    private static final UserInformationViewModel_Factory INSTANCE = new UserInformationViewModel_Factory();
  }
}
