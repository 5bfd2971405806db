/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into WhichStorePickSizeActivity.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhichStorePickSizeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhichStorePickSizeActivity_GeneratedInjector {
  /**
   * Called from inject() with the activity cast to its concrete type.
   */
  void injectWhichStorePickSizeActivity(WhichStorePickSizeActivity whichStorePickSizeActivity);
}
