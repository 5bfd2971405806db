/*
 * Builds SuccessReturnRequestViewModel instances, which take no dependencies, so this factory
 * holds no providers.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessReturnRequestViewModel_Factory implements Factory<SuccessReturnRequestViewModel> {
  @Override
  public SuccessReturnRequestViewModel get() {
    return newInstance();
  }

  public static SuccessReturnRequestViewModel_Factory create() {
    // With no state to vary, one instance made lazily by the holder class serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SuccessReturnRequestViewModel newInstance() {
    // Each call still builds a new view model, even though the factory itself is shared.
    return new SuccessReturnRequestViewModel();
  }

  private static final class InstanceHolder {
    private static final SuccessReturnRequestViewModel_Factory INSTANCE = new SuccessReturnRequestViewModel_Factory();
  }
}
