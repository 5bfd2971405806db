/*
 * Entry point in the activity component that Hilt_SubCategoryChildrenActivity casts its component
 * to, so it can inject the activity.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryChildren;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubCategoryChildrenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubCategoryChildrenActivity_GeneratedInjector {
  void injectSubCategoryChildrenActivity(SubCategoryChildrenActivity subCategoryChildrenActivity);
}
