/*
 * Fills the two use-case fields of an InspirationDetailFragment from providers passed to the
 * constructor. injectMembers pulls one value from each provider and writes it through the static
 * per-field setters, the removal use case first and then the addition use case. Those setters
 * assign the fragment's fields directly, so the fields cannot be private.
 */
package com.telnedex.evmerel.ui.inspiration_collection;

import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase;
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InspirationDetailFragment_MembersInjector implements MembersInjector<InspirationDetailFragment> {
  private final Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  private final Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider;

  public InspirationDetailFragment_MembersInjector(
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider) {
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.addToFavoritesUseCaseProvider = addToFavoritesUseCaseProvider;
  }

  public static MembersInjector<InspirationDetailFragment> create(
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider) {
    return new InspirationDetailFragment_MembersInjector(removeFromFavoritesUseCaseProvider, addToFavoritesUseCaseProvider);
  }

  /**
   * Takes a new value from each provider on every call. Injecting the same fragment twice replaces
   * both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(InspirationDetailFragment instance) {
    injectRemoveFromFavoritesUseCase(instance, removeFromFavoritesUseCaseProvider.get());
    injectAddToFavoritesUseCase(instance, addToFavoritesUseCaseProvider.get());
  }

  /**
   * Static, so a caller can set this one field without a MembersInjector instance. The annotation
   * records which field of the fragment it writes.
   */
  @InjectedFieldSignature("com.telnedex.evmerel.ui.inspiration_collection.InspirationDetailFragment.addToFavoritesUseCase")
  public static void injectAddToFavoritesUseCase(InspirationDetailFragment instance,
      AddToFavoritesUseCase addToFavoritesUseCase) {
    instance.addToFavoritesUseCase = addToFavoritesUseCase;
  }

  /**
   * Same pattern for the removal field. No null check is made, so a null argument leaves the field
   * null.
   */
  @InjectedFieldSignature("com.telnedex.evmerel.ui.inspiration_collection.InspirationDetailFragment.removeFromFavoritesUseCase")
  public static void injectRemoveFromFavoritesUseCase(InspirationDetailFragment instance,
      RemoveFromFavoritesUseCase removeFromFavoritesUseCase) {
    instance.removeFromFavoritesUseCase = removeFromFavoritesUseCase;
  }
}
