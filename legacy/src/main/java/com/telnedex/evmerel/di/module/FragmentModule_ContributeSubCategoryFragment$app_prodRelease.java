package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects SubCategoryFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeSubCategoryFragment$app_prodRelease.SubCategoryFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSubCategoryFragment$app_prodRelease {
  private FragmentModule_ContributeSubCategoryFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface SubCategoryFragmentSubcomponent extends AndroidInjector<SubCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubCategoryFragment> {}
  }
}
