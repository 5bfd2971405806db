/*
 * Installed in the fragment component, not an activity one, so the component built for
 * CategoryAndBrandsFragment can inject it through injectCategoryAndBrandsFragment.
 */
package com.telnedex.evmerel.ui.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryAndBrandsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryAndBrandsFragment_GeneratedInjector {
  void injectCategoryAndBrandsFragment(CategoryAndBrandsFragment categoryAndBrandsFragment);
}
