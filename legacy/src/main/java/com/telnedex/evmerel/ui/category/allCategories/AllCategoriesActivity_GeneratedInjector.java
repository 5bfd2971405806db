/*
 * Activity-component entry point whose single method fills an AllCategoriesActivity's injected
 * members; Hilt_AllCategoriesActivity calls it from inject().
 */
package com.telnedex.evmerel.ui.category.allCategories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllCategoriesActivity_GeneratedInjector {
  void injectAllCategoriesActivity(AllCategoriesActivity allCategoriesActivity);
}
