/*
 * Gives typed access to the views of the activity_general_web_view layout: the root LinearLayout,
 * the binding of the included toolbar and the WebView, plus a slot for a GeneralWebViewViewModel.
 * Callers get an instance from an inflate or bind factory, and each factory ends in the
 * ViewDataBinding helpers with R.layout.activity_general_web_view, which pick the concrete
 * subclass that fills these fields. The view model goes in through the abstract setter and comes
 * out through getViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewViewModel;

public abstract class ActivityGeneralWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityGeneralWebView;

  @NonNull
  public final ToolbarbaseBinding generalWVToolbar;

  @NonNull
  public final WebView wvGeneral;

  @Bindable
  protected GeneralWebViewViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields; the subclass passes the count and the views it has already located.
   */
  protected ActivityGeneralWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityGeneralWebView, ToolbarbaseBinding generalWVToolbar, WebView wvGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGeneralWebView = activityGeneralWebView;
    this.generalWVToolbar = generalWVToolbar;
    this.wvGeneral = wvGeneral;
  }

  public abstract void setViewModel(@Nullable GeneralWebViewViewModel viewModel);

  @Nullable
  public GeneralWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralWebViewBinding>inflateInternal(inflater, R.layout.activity_general_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new root gets no layout params from a container and is
    // never attached.
    return ViewDataBinding.<ActivityGeneralWebViewBinding>inflateInternal(inflater, R.layout.activity_general_web_view, null, false, component);
  }

  public static ActivityGeneralWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGeneralWebViewBinding)bind(component, view, R.layout.activity_general_web_view);
  }
}
