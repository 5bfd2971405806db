/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DeleteCardConfirmBSF instance receives its injected members via injectDeleteCardConfirmBSF.
 */
package com.telnedex.evmerel.ui.membership.savedcards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteCardConfirmBSF.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DeleteCardConfirmBSF_GeneratedInjector {
  void injectDeleteCardConfirmBSF(DeleteCardConfirmBSF reference);
}
