package com.evmerel.shared.webviewDialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The shared web view dialog is the Now one (see WebViewDialog.kt), so its view model is
 * com.evmerel.now.product.productdetail.webviewDialog.WebViewDialogViewModel, bound and keyed by that
 * view model's own Hilt modules; the two modules here, which the component lists, add nothing to it.
 */
@OriginatingElement(
    topLevelClass = com.evmerel.now.product.productdetail.webviewDialog.WebViewDialogViewModel.class
)
public final class WebViewDialogViewModel_HiltModules {
  private WebViewDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
