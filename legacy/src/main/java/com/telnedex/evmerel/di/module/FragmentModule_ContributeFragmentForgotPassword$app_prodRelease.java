/*
 * Dagger reads the module annotation to add the nested subcomponent to any component that includes
 * this module; the class is abstract, holds no bindings and is never instantiated.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPassword;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects FragmentForgotPassword. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeFragmentForgotPassword$app_prodRelease.FragmentForgotPasswordSubcomponent.class)
public abstract class FragmentModule_ContributeFragmentForgotPassword$app_prodRelease {
  /**
   * The private constructor stops subclassing from outside, so the class only carries its
   * annotation.
   */
  private FragmentModule_ContributeFragmentForgotPassword$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface FragmentForgotPasswordSubcomponent extends AndroidInjector<FragmentForgotPassword> {
    /**
     * Dagger implements this factory, and dagger.android calls it with the fragment to get the
     * injector that fills that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentForgotPassword> {}
  }
}
