/*
 * Builds NowFragmentForgotPasswordViewModel instances, which take no dependencies; get simply
 * calls newInstance, which invokes the no-argument constructor.
 */
package com.telnedex.evmerel.now.ui.passwordForgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowFragmentForgotPasswordViewModel_Factory implements Factory<NowFragmentForgotPasswordViewModel> {
  @Override
  public NowFragmentForgotPasswordViewModel get() {
    return newInstance();
  }

  public static NowFragmentForgotPasswordViewModel_Factory create() {
    // With no fields to configure, create returns a single shared factory held in InstanceHolder;
    // that holder is loaded, and INSTANCE is built, only on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static NowFragmentForgotPasswordViewModel newInstance() {
    return new NowFragmentForgotPasswordViewModel();
  }

  private static final class InstanceHolder {
    private static final NowFragmentForgotPasswordViewModel_Factory INSTANCE = new NowFragmentForgotPasswordViewModel_Factory();
  }
}
