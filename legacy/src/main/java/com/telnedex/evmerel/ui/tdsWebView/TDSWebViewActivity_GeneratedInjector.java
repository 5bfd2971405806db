/*
 * Entry point installed in the Hilt activity component. Hilt_TDSWebViewActivity.inject() casts
 * generatedComponent() to this type and calls injectTDSWebViewActivity to fill the activity's
 * fields.
 */
package com.telnedex.evmerel.ui.tdsWebView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TDSWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TDSWebViewActivity_GeneratedInjector {
  void injectTDSWebViewActivity(TDSWebViewActivity tdsWebViewActivity);
}
