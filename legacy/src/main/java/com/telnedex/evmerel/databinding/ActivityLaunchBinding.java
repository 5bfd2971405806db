/*
 * Declares the views of activity_launch that callers touch and one bindable value, plus static
 * factories that inflate the layout or bind a view that already exists. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin calls into ViewDataBinding. A concrete subclass supplies the
 * views through the protected constructor and implements the setter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_launch. Holds the views that callers use and its variables.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEvmerel;

  @NonNull
  public final LinearLayout llEvmerelNow;

  @NonNull
  public final TextView tvLaunchTitle;

  /**
   * Holds whatever setIsNowLaunchImgA last stored. It is typed Object, so any value, null
   * included, is accepted, and getIsNowLaunchImgA returns it unchanged.
   */
  @Bindable
  protected Object mIsNowLaunchImgA;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEvmerel, LinearLayout llEvmerelNow, TextView tvLaunchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEvmerel = llEvmerel;
    this.llEvmerelNow = llEvmerelNow;
    this.tvLaunchTitle = tvLaunchTitle;
  }

  public abstract void setIsNowLaunchImgA(@Nullable Object isNowLaunchImgA);

  @Nullable
  public Object getIsNowLaunchImgA() {
    return mIsNowLaunchImgA;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_launch into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached and takes no
    // layout params from any parent.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_launch, since bind looks up the binding by
    // that layout id.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
