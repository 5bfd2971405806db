package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ImageGalleryActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeImageGalleryActivity$app_prodRelease.ImageGalleryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeImageGalleryActivity$app_prodRelease {
  private ActivityModule_ContributeImageGalleryActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface ImageGalleryActivitySubcomponent extends AndroidInjector<ImageGalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageGalleryActivity> {}
  }
}
