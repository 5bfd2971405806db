/*
 * Dagger factory for GeneralWebViewViewModel, which needs no constructor arguments. create()
 * returns one lazily created shared factory. Both get() and newInstance() build a new view model
 * each time.
 */
package com.telnedex.evmerel.ui.utils.webViews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralWebViewViewModel_Factory implements Factory<GeneralWebViewViewModel> {
  @Override
  public GeneralWebViewViewModel get() {
    return newInstance();
  }

  public static GeneralWebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralWebViewViewModel newInstance() {
    return new GeneralWebViewViewModel();
  }

  private static final class InstanceHolder {
    private static final GeneralWebViewViewModel_Factory INSTANCE = new GeneralWebViewViewModel_Factory();
  }
}
