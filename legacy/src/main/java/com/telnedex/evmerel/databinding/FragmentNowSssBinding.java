/*
 * Holds typed references to the five views of the fragment_now_sss layout: a close button, a
 * loading indicator, a shadow view, a title and a WebView. The type declares no binding variable,
 * so it only gives typed access to those views. Its static inflate and bind methods create the
 * concrete binding through the data binding library, passing the default component unless one is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNowSssBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * The AVLoadingIndicatorView type comes from the com.wang.avi library, not from the platform.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  /**
   * Typed as a plain View, so only View methods can be called without a cast.
   */
  @NonNull
  public final View summaryShadow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final WebView webView;

  /**
   * Arguments follow the order of the fields. summaryShadow takes any View, so passing the wrong
   * view there would still compile.
   */
  protected FragmentNowSssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, AVLoadingIndicatorView loading, View summaryShadow,
      AppCompatTextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.loading = loading;
    this.summaryShadow = summaryShadow;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentNowSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_now_sss. The parent supplies layout params, and the view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentNowSssBinding>inflateInternal(inflater, R.layout.fragment_now_sss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowSssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is unattached.
    return ViewDataBinding.<FragmentNowSssBinding>inflateInternal(inflater, R.layout.fragment_now_sss, null, false, component);
  }

  public static FragmentNowSssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowSssBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_now_sss for this cast to hold.
    return (FragmentNowSssBinding)bind(component, view, R.layout.fragment_now_sss);
  }
}
