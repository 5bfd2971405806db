/*
 * Declares the entry point that Hilt's FragmentComponent uses to fill the injected members of
 * NowEvaluateProductDialog, so the dialog receives bindings visible at fragment scope.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowEvaluateProductDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowEvaluateProductDialog_GeneratedInjector {
  void injectNowEvaluateProductDialog(NowEvaluateProductDialog nowEvaluateProductDialog);
}
