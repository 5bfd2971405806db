/*
 * Holds the views of the now-base web-view bottom sheet, one String variable for its title, and
 * static factories for the layout. The seven view fields are set once by the subclass constructor.
 * The title lives in mTitleText, which subclasses write through setTitleText and callers read back
 * with getTitleText. Each inflate and bind overload goes through ViewDataBinding with layout
 * bottom_sheet_fragment_now_base_webview, passing DataBindingUtil's default component where none
 * is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding for bottom_sheet_fragment_now_base_webview. Holds the views that callers use and its variables.
 */
public abstract class BottomSheetFragmentNowBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView ivWarningTxt;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final View summaryShadow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView warningImg;

  @NonNull
  public final WebView webView;

  @Bindable
  protected String mTitleText;

  /**
   * Views arrive already cast by the subclass, in alphabetical order of field name, and are stored
   * once in final fields.
   */
  protected BottomSheetFragmentNowBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, AppCompatTextView ivWarningTxt, AVLoadingIndicatorView loading, View summaryShadow, AppCompatTextView title, ImageView warningImg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.ivWarningTxt = ivWarningTxt;
    this.loading = loading;
    this.summaryShadow = summaryShadow;
    this.title = title;
    this.warningImg = warningImg;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides how a new title reaches the views and when a rebind
   * is requested; null is accepted.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    // Returns the last stored title, or null if none has been set.
    return mTitleText;
  }

  @NonNull
  public static BottomSheetFragmentNowBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentNowBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFragmentNowBaseWebviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_now_base_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentNowBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentNowBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot false, so the returned root is not
    // added to any container.
    return ViewDataBinding.<BottomSheetFragmentNowBaseWebviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_now_base_webview, null, false, component);
  }

  public static BottomSheetFragmentNowBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFragmentNowBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFragmentNowBaseWebviewBinding)bind(component, view, R.layout.bottom_sheet_fragment_now_base_webview);
  }
}
