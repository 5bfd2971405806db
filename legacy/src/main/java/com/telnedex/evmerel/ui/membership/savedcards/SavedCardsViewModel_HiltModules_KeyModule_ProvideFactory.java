/*
 * Supplies the String key that enters SavedCardsViewModel into Hilt's view model key set, the
 * qualifier named on the class.
 */
package com.telnedex.evmerel.ui.membership.savedcards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Gives every caller the same stateless instance, which the nested holder creates when it is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a provided binding must not be null.
    return Preconditions.checkNotNullFromProvides(SavedCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
