/*
 * Declares the binding handle for the user info screen: an app bar with toolbar, title, back icon,
 * bottom line, tab layout, a ViewPager2 and a toolbar background, plus one bindable Boolean,
 * isBoyNow. The concrete binding implements setIsBoyNow to store the value and request a rebind;
 * getIsBoyNow reads back what was stored. The static inflate and bind overloads all resolve to
 * R.layout.layout_now_user_info, the shorter ones supplying DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

public abstract class LayoutNowUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final TabLayout tabLayoutUserInfo;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ViewPager2 viewPagerUserInfo;

  /**
   * Stays null until setIsBoyNow runs; the bound expression unboxes null as false.
   */
  @Bindable
  protected Boolean mIsBoyNow;

  /**
   * Views are stored in the final fields exactly as passed; viewBottomLine is typed as a plain
   * View.
   */
  protected LayoutNowUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, RelativeLayout rlToolBarBackground,
      TabLayout tabLayoutUserInfo, Toolbar toolbarbase, AppCompatTextView tvPageTitle,
      View viewBottomLine, ViewPager2 viewPagerUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.rlToolBarBackground = rlToolBarBackground;
    this.tabLayoutUserInfo = tabLayoutUserInfo;
    this.toolbarbase = toolbarbase;
    this.tvPageTitle = tvPageTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewPagerUserInfo = viewPagerUserInfo;
  }

  /**
   * A change recolors the toolbar background on the next rebind, through the concrete binding's
   * executeBindings.
   */
  public abstract void setIsBoyNow(@Nullable Boolean isBoyNow);

  @Nullable
  public Boolean getIsBoyNow() {
    return mIsBoyNow;
  }

  @NonNull
  public static LayoutNowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowUserInfoBinding>inflateInternal(inflater, R.layout.layout_now_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowUserInfoBinding>inflateInternal(inflater, R.layout.layout_now_user_info, null, false, component);
  }

  public static LayoutNowUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_now_user_info.
    return (LayoutNowUserInfoBinding)bind(component, view, R.layout.layout_now_user_info);
  }
}
