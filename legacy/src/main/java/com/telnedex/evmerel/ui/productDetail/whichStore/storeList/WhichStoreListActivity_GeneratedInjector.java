/*
 * Declares the entry point, installed in the activity component, that fills
 * WhichStoreListActivity's injected members when Hilt_WhichStoreListActivity.inject casts its
 * component to it.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhichStoreListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhichStoreListActivity_GeneratedInjector {
  void injectWhichStoreListActivity(WhichStoreListActivity whichStoreListActivity);
}
