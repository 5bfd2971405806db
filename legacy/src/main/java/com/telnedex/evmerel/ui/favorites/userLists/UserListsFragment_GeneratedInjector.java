/*
 * Declares a Hilt entry point in FragmentComponent whose single method injects a UserListsFragment
 * instance with that component's bindings.
 */
package com.telnedex.evmerel.ui.favorites.userLists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserListsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserListsFragment_GeneratedInjector {
  void injectUserListsFragment(UserListsFragment userListsFragment);
}
