/*
 * Exposes the close icon, progress bar, title text and web view of the web-view bottom sheet
 * layout as final fields. Static factories inflate R.layout.fragment_web_view_bottom_sheet or bind
 * an existing view of it. No bindable variables are declared, so callers drive these views
 * directly once the binding exists. The overloads without a component just supply
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal or bind through the deprecated
 * ones.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class FragmentWebViewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final WebView wvGeneral;

  /**
   * Assigns the four views in parameter order; _localFieldCount is passed to the base to size its
   * observable slots.
   */
  protected FragmentWebViewBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIV, ProgressBar progress,
      AppCompatTextView titleTV, WebView wvGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.progress = progress;
    this.titleTV = titleTV;
    this.wvGeneral = wvGeneral;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the explicit component and the layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_web_view_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_web_view_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static FragmentWebViewBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWebViewBottomSheetBinding)bind(component, view, R.layout.fragment_web_view_bottom_sheet);
  }
}
