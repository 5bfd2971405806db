/*
 * Dagger factory that supplies the String key for CouponListFragmentViewModel, bound under the
 * HiltViewModelMap.KeySet qualifier that Hilt uses to collect view-model keys.
 */
package com.telnedex.evmerel.ui.membership.coupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide(). checkNotNullFromProvides throws a NullPointerException if
   * that provider returns null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one lazily built instance serves every create() call.
   */
  private static final class InstanceHolder {
    private static final CouponListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
