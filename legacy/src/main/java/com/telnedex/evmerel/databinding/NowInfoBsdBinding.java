/*
 * Declares typed view references and four bindable values (button text, icon, subtitle and title)
 * for the now_info_bsd layout, plus the same inflate and bind factories the other bindings here
 * use. Getters read the protected fields directly, while each setter is abstract. The concrete
 * subclass implements each setter to store the value, mark it dirty and schedule a rebind. Callers
 * therefore change values through the setters, because writing a field alone triggers no rebind.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class NowInfoBsdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final View lineView;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final AppCompatTextView subtitleTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @Bindable
  protected String mBtnText;

  /**
   * Holds a drawable resource id. The subclass treats 0 as no icon and passes false to
   * ViewExtKt.show for the icon view.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected String mSubtitle;

  /**
   * Null, the default, marks the title as absent. An empty string still counts as present in the
   * subclass's visibility check.
   */
  @Bindable
  protected String mTitle;

  protected NowInfoBsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertLayout, AppCompatTextView btn, AppCompatImageView iconIV, View lineView,
      CoordinatorLayout mainLayout, AppCompatTextView subtitleTV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.btn = btn;
    this.iconIV = iconIV;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static NowInfoBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NowInfoBsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowInfoBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root has no container
    // until the caller adds it.
    return ViewDataBinding.<NowInfoBsdBinding>inflateInternal(inflater, R.layout.now_info_bsd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NowInfoBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowInfoBsdBinding>inflateInternal(inflater, R.layout.now_info_bsd, root, attachToRoot, component);
  }

  public static NowInfoBsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowInfoBsdBinding bind(@NonNull View view, @Nullable Object component) {
    return (NowInfoBsdBinding)bind(component, view, R.layout.now_info_bsd);
  }

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setBtnText(@Nullable String btnText);

  /**
   * Returns 0 until setIcon runs, since int fields default to zero.
   */
  public int getIcon() {
    return mIcon;
  }

  public abstract void setIcon(int icon);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass's implementations store the value and request a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setTitle(@Nullable String title);
}
