/*
 * Exposes the navigateSubCategories action as NavDirections carrying only the id
 * R.id.navigateSubCategories and no arguments; the private constructor keeps the class
 * static-only.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnedex.evmerel.R;

public class NowMainCategoriesFragmentDirections {
  private NowMainCategoriesFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateSubCategories() {
    return new ActionOnlyNavDirections(R.id.navigateSubCategories);
  }
}
