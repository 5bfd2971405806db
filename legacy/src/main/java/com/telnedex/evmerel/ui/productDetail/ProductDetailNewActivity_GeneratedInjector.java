/*
 * Entry point installed in the Hilt ActivityComponent; Hilt_ProductDetailNewActivity.inject()
 * casts its component to this interface and calls the method to inject a
 * ProductDetailNewActivity's fields.
 */
package com.telnedex.evmerel.ui.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductDetailNewActivity_GeneratedInjector {
  void injectProductDetailNewActivity(ProductDetailNewActivity ProductDetailNewActivity);
}
