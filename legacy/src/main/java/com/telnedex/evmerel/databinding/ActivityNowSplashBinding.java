/*
 * Holds typed references to the views of the activity_now_splash layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the data binding library's bind or inflateInternal with the same layout
 * resource, passing the process-wide default binding component when the caller gives none. A
 * concrete subclass supplies all views through the protected constructor, and this class keeps no
 * variables, only view fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.now.ui.nowSplash.NowSplashAnimation1;
import com.telnedex.evmerel.now.ui.nowSplash.NowSplashAnimation2;

/**
 * Fields are final and assigned only in the constructor, so a binding keeps the same view
 * references for its whole lifetime.
 */
public abstract class ActivityNowSplashBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass takes it from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView flProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivWhiteShadow;

  @NonNull
  public final NowSplashAnimation1 nsaFirstAnim;

  @NonNull
  public final NowSplashAnimation2 nsaSecondAnim;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final AppTextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vProgress;

  /**
   * _localFieldCount is the number of observable fields the library tracks for this binding; the
   * view arguments come in alphabetical order of field name, not layout order, and each is stored
   * unchanged.
   */
  protected ActivityNowSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, CardView flProgress, Guideline guideline, ImageView ivLogo,
      ImageView ivNext, ImageView ivWhiteShadow, NowSplashAnimation1 nsaFirstAnim,
      NowSplashAnimation2 nsaSecondAnim, TextView tvSubtitle1, TextView tvSubtitle2,
      AppTextView tvTitle1, TextView tvTitle2, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flProgress = flProgress;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.ivWhiteShadow = ivWhiteShadow;
    this.nsaFirstAnim = nsaFirstAnim;
    this.nsaSecondAnim = nsaSecondAnim;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vProgress = vProgress;
  }

  /**
   * Attaches to an already inflated activity_now_splash tree, using the default component.
   */
  public static ActivityNowSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; with false,
   * root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityNowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource ID so the library builds the binding registered for
   * activity_now_splash, then casts the result to this type.
   */
  @Deprecated
  public static ActivityNowSplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNowSplashBinding)bind(component, view, R.layout.activity_now_splash);
  }

  @Deprecated
  @NonNull
  public static ActivityNowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNowSplashBinding)inflateInternal(inflater, R.layout.activity_now_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view's layout parameters are not resolved
   * against any parent, as needed when the root is handed to setContentView.
   */
  @NonNull
  public static ActivityNowSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNowSplashBinding)inflateInternal(inflater, R.layout.activity_now_splash, null, false, component);
  }
}
