/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a PaymentInfoFragment instance.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentInfoFragment_GeneratedInjector {
  void injectPaymentInfoFragment(PaymentInfoFragment paymentInfoFragment);
}
