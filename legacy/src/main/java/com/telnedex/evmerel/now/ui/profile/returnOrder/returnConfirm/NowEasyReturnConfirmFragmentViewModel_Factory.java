/*
 * Builds the confirm screen's view model for Dagger. The view model takes no dependencies, so one
 * shared factory instance serves every request, and each get call returns a new view model.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm;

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
public final class NowEasyReturnConfirmFragmentViewModel_Factory implements Factory<NowEasyReturnConfirmFragmentViewModel> {
  @Override
  public NowEasyReturnConfirmFragmentViewModel get() {
    return newInstance();
  }

  public static NowEasyReturnConfirmFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowEasyReturnConfirmFragmentViewModel newInstance() {
    return new NowEasyReturnConfirmFragmentViewModel();
  }

  // INSTANCE is created lazily on the first create call, and class initialisation makes that
  // thread safe without locks.
  private static final class InstanceHolder {
    private static final NowEasyReturnConfirmFragmentViewModel_Factory INSTANCE = new NowEasyReturnConfirmFragmentViewModel_Factory();
  }
}
