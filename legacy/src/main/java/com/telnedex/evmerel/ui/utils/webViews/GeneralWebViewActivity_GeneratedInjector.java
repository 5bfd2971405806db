/*
 * Entry point installed in the Hilt activity component. Hilt_GeneralWebViewActivity.inject() casts
 * the component to this type to fill a GeneralWebViewActivity's fields.
 */
package com.telnedex.evmerel.ui.utils.webViews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneralWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GeneralWebViewActivity_GeneratedInjector {
  void injectGeneralWebViewActivity(GeneralWebViewActivity generalWebViewActivity);
}
