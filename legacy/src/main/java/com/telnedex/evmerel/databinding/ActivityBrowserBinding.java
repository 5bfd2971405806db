/*
 * Exposes the id-bearing views of layout activity_browser, which are an app bar, a toolbar with a
 * back image and title, and a WebView, plus a slot for a BrowserViewModel. Every static factory
 * leads into one of two base paths. bind() wraps a view that is already inflated, and inflate()
 * creates the tree from R.layout.activity_browser. Both use the default binding component unless
 * one is given. The model is written only through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.browser.BrowserViewModel;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Written by the concrete subclass's setViewModel. It stays null until that call, so
   * getViewModel can return null.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, RelativeLayout rlToolBarBackground,
      Toolbar toolbarbase, AppCompatTextView tvPageTitle, WebView wvContent) {
    // The base class takes the binding component, the root view and the local field count first.
    // The view references are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.rlToolBarBackground = rlToolBarBackground;
    this.toolbarbase = toolbarbase;
    this.tvPageTitle = tvPageTitle;
    this.wvContent = wvContent;
  }

  /**
   * Only declared here. The concrete subclass supplies the body, and this class just reads
   * mViewModel back.
   */
  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id, so the view passed in is expected to be the
    // root of activity_browser.
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBrowserBinding)inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree comes back unattached and
    // the caller must place it, for example as activity content.
    return (ActivityBrowserBinding)inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }
}
