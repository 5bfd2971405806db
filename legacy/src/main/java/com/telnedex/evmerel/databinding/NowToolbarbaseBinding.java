/*
 * Gives typed, final access to 17 views of the now_toolbarbase layout. They include the app bar,
 * the Toolbar, a search view, several icon ImageViews and three title or filter text views. Static
 * methods inflate the layout or wrap a view built from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward it to ViewDataBinding.inflateInternal or bind
 * with R.layout.now_toolbarbase. A subclass looks the views up and fills every field once, through
 * the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.ApTextView;

/**
 * Base binding for now_toolbarbase. Holds the views that callers use.
 */
public abstract class NowToolbarbaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonAddAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProductSpan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  /**
   * Uses the AppCompat SearchView type, not the framework android.widget.SearchView. Code that
   * handles this field must use the AppCompat listener and query types.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarbase;

  /**
   * tvClearFilter and tvPageTitleCentral use the project's ApTextView type, while tvPageTitle uses
   * AppCompatTextView. Code that treats all title views alike must allow for the different types.
   */
  @NonNull
  public final ApTextView tvClearFilter;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final ApTextView tvPageTitleCentral;

  @NonNull
  public final View viewBottomLine;

  /**
   * Stores the 17 views in the order passed. A subclass must pass them in this parameter order,
   * because many share a type and swapped arguments would still compile. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected NowToolbarbaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView buttonAddAddress, ImageView ivBack, ImageView ivBasket, ImageView ivLike, ImageView ivLogo, ImageView ivProductSpan, ImageView ivSearch, ImageView ivSettings, ImageView ivShare, RelativeLayout rlToolBarBackground, SearchView searchView, Toolbar toolbarbase, ApTextView tvClearFilter, AppCompatTextView tvPageTitle, ApTextView tvPageTitleCentral, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonAddAddress = buttonAddAddress;
    this.ivBack = ivBack;
    this.ivBasket = ivBasket;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivProductSpan = ivProductSpan;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.rlToolBarBackground = rlToolBarBackground;
    this.searchView = searchView;
    this.toolbarbase = toolbarbase;
    this.tvClearFilter = tvClearFilter;
    this.tvPageTitle = tvPageTitle;
    this.tvPageTitleCentral = tvPageTitleCentral;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static NowToolbarbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the toolbar tree becomes a child of root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowToolbarbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.now_toolbarbase through the data binding machinery and
    // returns the binding cast to this type.
    return ViewDataBinding.<NowToolbarbaseBinding>inflateInternal(inflater, R.layout.now_toolbarbase, root, attachToRoot, component);
  }

  @NonNull
  public static NowToolbarbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowToolbarbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<NowToolbarbaseBinding>inflateInternal(inflater, R.layout.now_toolbarbase, null, false, component);
  }

  public static NowToolbarbaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowToolbarbaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick the binding class for this view. The cast narrows the
    // ViewDataBinding result to this type.
    return (NowToolbarbaseBinding)bind(component, view, R.layout.now_toolbarbase);
  }
}
