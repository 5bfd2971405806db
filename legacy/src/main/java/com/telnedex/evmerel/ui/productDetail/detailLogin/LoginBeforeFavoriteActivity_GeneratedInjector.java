/*
 * Declares the injection call for LoginBeforeFavoriteActivity in the activity component;
 * Hilt_LoginBeforeFavoriteActivity.inject() casts the component to this type and calls it once.
 */
package com.telnedex.evmerel.ui.productDetail.detailLogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginBeforeFavoriteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginBeforeFavoriteActivity_GeneratedInjector {
  void injectLoginBeforeFavoriteActivity(LoginBeforeFavoriteActivity loginBeforeFavoriteActivity);
}
