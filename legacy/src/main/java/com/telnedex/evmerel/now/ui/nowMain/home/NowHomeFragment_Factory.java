/*
 * Creates NowHomeFragment through its no-argument constructor. Because there are no dependencies
 * to hold, create() returns one shared stateless factory from a lazily loaded holder, and each
 * get() builds a new fragment.
 */
package com.telnedex.evmerel.now.ui.nowMain.home;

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
public final class NowHomeFragment_Factory implements Factory<NowHomeFragment> {
  @Override
  public NowHomeFragment get() {
    return newInstance();
  }

  public static NowHomeFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowHomeFragment newInstance() {
    return new NowHomeFragment();
  }

  private static final class InstanceHolder {
    private static final NowHomeFragment_Factory INSTANCE = new NowHomeFragment_Factory();
  }
}
