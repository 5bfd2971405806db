package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects PaymentInfoFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributePaymentInfoFragment$app_prodRelease.PaymentInfoFragmentSubcomponent.class)
public abstract class FragmentModule_ContributePaymentInfoFragment$app_prodRelease {
  private FragmentModule_ContributePaymentInfoFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface PaymentInfoFragmentSubcomponent extends AndroidInjector<PaymentInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentInfoFragment> {}
  }
}
