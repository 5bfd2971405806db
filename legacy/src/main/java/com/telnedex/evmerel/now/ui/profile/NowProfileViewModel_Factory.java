/*
 * Supplies NowProfileViewModel instances to Dagger. get() delegates to newInstance(), which calls
 * the no-argument constructor, giving a new view model each time. create() returns one shared
 * factory kept in InstanceHolder.
 */
package com.telnedex.evmerel.now.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowProfileViewModel_Factory implements Factory<NowProfileViewModel> {
  @Override
  public NowProfileViewModel get() {
    return newInstance();
  }

  public static NowProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowProfileViewModel newInstance() {
    return new NowProfileViewModel();
  }

  private static final class InstanceHolder {
    private static final NowProfileViewModel_Factory INSTANCE = new NowProfileViewModel_Factory();
  }
}
