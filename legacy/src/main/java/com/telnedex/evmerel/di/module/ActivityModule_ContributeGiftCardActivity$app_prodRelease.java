/*
 * Makes GiftCardActivity injectable by declaring its subcomponent here and listing it in the
 * module annotation for the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeGiftCardActivity$app_prodRelease.GiftCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGiftCardActivity$app_prodRelease {
  /**
   * The private constructor leaves this class as a holder for annotations only.
   */
  private ActivityModule_ContributeGiftCardActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface GiftCardActivitySubcomponent extends AndroidInjector<GiftCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftCardActivity> {}
  }
}
