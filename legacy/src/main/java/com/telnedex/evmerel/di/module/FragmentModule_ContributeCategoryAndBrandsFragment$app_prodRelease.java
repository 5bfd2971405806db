/*
 * Dagger module that declares a subcomponent for injecting CategoryAndBrandsFragment; listing it
 * as a subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects CategoryAndBrandsFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease.CategoryAndBrandsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private FragmentModule_ContributeCategoryAndBrandsFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface CategoryAndBrandsFragmentSubcomponent extends AndroidInjector<CategoryAndBrandsFragment> {
    /**
     * Dagger generates the implementation, whose create takes the fragment and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryAndBrandsFragment> {}
  }
}
