/*
 * Entry point installed in the activity component; Hilt_SubCategoryNewActivity casts its component
 * to this type to inject the activity.
 */
package com.telnedex.evmerel.ui.subCategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubCategoryNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubCategoryNewActivity_GeneratedInjector {
  void injectSubCategoryNewActivity(SubCategoryNewActivity subCategoryNewActivity);
}
