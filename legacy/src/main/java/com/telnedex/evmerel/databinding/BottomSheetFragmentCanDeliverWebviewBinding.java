/*
 * Holds the close button, loading indicator and web view of the can-deliver web-view bottom sheet,
 * with static ways to get a binding for it. Each inflate overload builds
 * bottom_sheet_fragment_can_deliver_webview through ViewDataBinding.inflateInternal. Each bind
 * overload attaches to a root of that layout that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component, and the final view fields are set
 * once by the subclass constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding for bottom_sheet_fragment_can_deliver_webview. Holds the views that callers use.
 */
public abstract class BottomSheetFragmentCanDeliverWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views it has already found in the inflated tree; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected BottomSheetFragmentCanDeliverWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, AVLoadingIndicatorView loading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.loading = loading;
    this.webView = webView;
  }

  @NonNull
  public static BottomSheetFragmentCanDeliverWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates against root; with attachToRoot false, the parent only supplies layout parameters,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentCanDeliverWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFragmentCanDeliverWebviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_can_deliver_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentCanDeliverWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentCanDeliverWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<BottomSheetFragmentCanDeliverWebviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_can_deliver_webview, null, false, component);
  }

  public static BottomSheetFragmentCanDeliverWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFragmentCanDeliverWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view under this layout id and casts it to this type.
    return (BottomSheetFragmentCanDeliverWebviewBinding)bind(component, view, R.layout.bottom_sheet_fragment_can_deliver_webview);
  }
}
