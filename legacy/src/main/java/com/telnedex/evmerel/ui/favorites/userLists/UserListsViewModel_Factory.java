/*
 * Produces UserListsViewModel instances for Dagger. The view model's constructor takes no
 * arguments, so this factory holds no state.
 */
package com.telnedex.evmerel.ui.favorites.userLists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListsViewModel_Factory implements Factory<UserListsViewModel> {
  @Override
  public UserListsViewModel get() {
    return newInstance();
  }

  public static UserListsViewModel_Factory create() {
    // Returns one lazily built factory held by InstanceHolder instead of allocating a new one.
    // Sharing it works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static UserListsViewModel newInstance() {
    return new UserListsViewModel();
  }

  private static final class InstanceHolder {
    private static final UserListsViewModel_Factory INSTANCE = new UserListsViewModel_Factory();
  }
}
