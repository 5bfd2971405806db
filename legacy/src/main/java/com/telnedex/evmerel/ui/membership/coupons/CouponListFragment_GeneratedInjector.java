/*
 * Declares the Hilt entry point in the fragment component through which dependencies are injected
 * into a CouponListFragment instance.
 */
package com.telnedex.evmerel.ui.membership.coupons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponListFragment_GeneratedInjector {
  void injectCouponListFragment(CouponListFragment couponListFragment);
}
