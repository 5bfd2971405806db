/*
 * Declares the activity-component entry point that Hilt_ProductListNewActivity.inject casts to in
 * order to inject ProductListNewActivity.
 */
package com.telnedex.evmerel.ui.productList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductListNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductListNewActivity_GeneratedInjector {
  void injectProductListNewActivity(ProductListNewActivity productListNewActivity);
}
