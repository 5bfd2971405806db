/*
 * Declares the typed view fields for the user info screen: app bar, toolbar with back icon and
 * title, tab layout, view pager and a tab-area view. It also declares two bindable variables, a
 * UserInformationViewModel and a nullable Boolean. Their setters are abstract, so a subclass
 * stores each value and schedules the rebind, while the getters here only return what was last
 * stored, or null before any set. The static factories inflate or bind R.layout.layout_user_info,
 * with the default component when none is given.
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
import com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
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
  public final ViewPager2 viewPagerUserInfo;

  @NonNull
  public final View viewTabLayout;

  @Bindable
  protected UserInformationViewModel mViewModel;

  /**
   * Boxed rather than primitive, so null stays distinct from false until setIsBoyNow supplies a
   * value.
   */
  @Bindable
  protected Boolean mIsBoyNow;

  /**
   * The subclass passes the views it found in the tree, and the base stores each one unchanged.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, RelativeLayout rlToolBarBackground,
      TabLayout tabLayoutUserInfo, Toolbar toolbarbase, AppCompatTextView tvPageTitle,
      ViewPager2 viewPagerUserInfo, View viewTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.rlToolBarBackground = rlToolBarBackground;
    this.tabLayoutUserInfo = tabLayoutUserInfo;
    this.toolbarbase = toolbarbase;
    this.tvPageTitle = tvPageTitle;
    this.viewPagerUserInfo = viewPagerUserInfo;
    this.viewTabLayout = viewTabLayout;
  }

  /**
   * Implementations are expected to store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with R.layout.layout_user_info.
   */
  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
  }

  /**
   * The view must be the root of a layout_user_info tree for the cast in the next overload to
   * succeed.
   */
  public static LayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserInfoBinding)bind(component, view, R.layout.layout_user_info);
  }

  /**
   * Implementations are expected to store the value in mIsBoyNow; null is allowed.
   */
  public abstract void setIsBoyNow(@Nullable Boolean isBoyNow);

  @Nullable
  public Boolean getIsBoyNow() {
    return mIsBoyNow;
  }
}
