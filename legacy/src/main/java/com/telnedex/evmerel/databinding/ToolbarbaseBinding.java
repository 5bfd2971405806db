/*
 * Declares the data binding for the toolbarbase layout. Public final fields hold the toolbar's
 * views; the constructor sets each one once, and they never change after that. Two nullable
 * Boolean variables drive the visual state: the subclass implements their setters, and the getters
 * here only read the protected fields back. The static inflate and bind methods are how a binding
 * is created. Each one ends in inflateInternal or the inherited bind with R.layout.toolbarbase, so
 * an instance exists only after one of them has built or attached its view tree.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ToolbarbaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonAddAddress;

  @NonNull
  public final ImageView ivBack;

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
  public final ImageButton ivShare;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final ApTextView tvClearFilter;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final ApTextView tvPageTitleCentral;

  @NonNull
  public final View viewBottomLine;

  /**
   * Read by the subclass's executeBindings to choose the toolbar background colour; a null value
   * is unboxed there as false.
   */
  @Bindable
  protected Boolean mIsEvmerelNow;

  /**
   * Takes precedence over mIsEvmerelNow when colours are chosen; null is also treated as false.
   */
  @Bindable
  protected Boolean mIsBarcodeScreen;

  /**
   * Each view argument arrives already resolved by the subclass from the inflated tree, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ToolbarbaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView buttonAddAddress, ImageView ivBack, ImageView ivLike,
      ImageView ivLogo, ImageView ivProductSpan, ImageView ivSearch, ImageView ivSettings,
      ImageButton ivShare, RelativeLayout rlToolBarBackground, SearchView searchView,
      Toolbar toolbarbase, ApTextView tvClearFilter, AppCompatTextView tvPageTitle,
      ApTextView tvPageTitleCentral, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonAddAddress = buttonAddAddress;
    this.ivBack = ivBack;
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

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the colours change
   * later rather than inside this call.
   */
  public abstract void setIsEvmerelNow(@Nullable Boolean isEvmerelNow);

  @Nullable
  public Boolean getIsEvmerelNow() {
    return mIsEvmerelNow;
  }

  public abstract void setIsBarcodeScreen(@Nullable Boolean isBarcodeScreen);

  @Nullable
  public Boolean getIsBarcodeScreen() {
    return mIsBarcodeScreen;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarbaseBinding>inflateInternal(inflater, R.layout.toolbarbase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarbaseBinding>inflateInternal(inflater, R.layout.toolbarbase, null, false, component);
  }

  /**
   * Asks the inherited bind for the binding of R.layout.toolbarbase on an existing view and casts
   * the result to this type.
   */
  public static ToolbarbaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarbaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarbaseBinding)bind(component, view, R.layout.toolbarbase);
  }
}
