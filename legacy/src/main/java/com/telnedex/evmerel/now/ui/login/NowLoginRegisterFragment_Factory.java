/*
 * Produces NowLoginRegisterFragment instances, which need no dependencies. create() returns one
 * shared factory held by a lazily loaded holder class. get() and newInstance() build a new
 * fragment on every call.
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
public final class NowLoginRegisterFragment_Factory implements Factory<NowLoginRegisterFragment> {
  @Override
  public NowLoginRegisterFragment get() {
    return newInstance();
  }

  public static NowLoginRegisterFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowLoginRegisterFragment newInstance() {
    return new NowLoginRegisterFragment();
  }

  private static final class InstanceHolder {
    private static final NowLoginRegisterFragment_Factory INSTANCE = new NowLoginRegisterFragment_Factory();
  }
}
