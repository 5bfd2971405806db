/*
 * Produces NowRegisterFragment instances, which need no dependencies. create() returns one shared
 * factory held by a lazily loaded holder class. get() and newInstance() build a new fragment each
 * time.
 */
package com.telnedex.evmerel.now.ui.login;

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
public final class NowRegisterFragment_Factory implements Factory<NowRegisterFragment> {
  @Override
  public NowRegisterFragment get() {
    return newInstance();
  }

  public static NowRegisterFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowRegisterFragment newInstance() {
    return new NowRegisterFragment();
  }

  private static final class InstanceHolder {
    private static final NowRegisterFragment_Factory INSTANCE = new NowRegisterFragment_Factory();
  }
}
