/*
 * Produces NowLoginFragment instances, which need no dependencies. create() returns one shared
 * factory held by a lazily loaded holder class. get() and newInstance() build a new fragment on
 * every call.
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
public final class NowLoginFragment_Factory implements Factory<NowLoginFragment> {
  @Override
  public NowLoginFragment get() {
    return newInstance();
  }

  public static NowLoginFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowLoginFragment newInstance() {
    return new NowLoginFragment();
  }

  private static final class InstanceHolder {
    private static final NowLoginFragment_Factory INSTANCE = new NowLoginFragment_Factory();
  }
}
