/*
 * Exposes navigateSubCategories as argument-less NavDirections for R.id.navigateSubCategories, the
 * same action id that NowMainCategoriesFragmentDirections uses; the class is static-only.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowSubCategoriesFragmentDirections {
  private NowSubCategoriesFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateSubCategories() {
    return new ActionOnlyNavDirections(R.id.navigateSubCategories);
  }
}
