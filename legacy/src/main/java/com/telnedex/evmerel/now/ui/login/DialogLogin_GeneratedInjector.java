/*
 * Entry point installed in the fragment component, through which injectDialogLogin fills a
 * DialogLogin's injected fields.
 */
package com.telnedex.evmerel.now.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogLogin.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogLogin_GeneratedInjector {
  void injectDialogLogin(DialogLogin dialogLogin);
}
