/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_WhichStoreMapActivity.inject fills WhichStoreMapActivity's injected members.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeMap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhichStoreMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhichStoreMapActivity_GeneratedInjector {
  void injectWhichStoreMapActivity(WhichStoreMapActivity whichStoreMapActivity);
}
