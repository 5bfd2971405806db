/*
 * Declares the method that Hilt's FragmentComponent implements to fill an EvaluateProductDialog's
 * injected members. OriginatingElement ties this interface to that class.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvaluateProductDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EvaluateProductDialog_GeneratedInjector {
  void injectEvaluateProductDialog(EvaluateProductDialog evaluateProductDialog);
}
