/*
 * Declares the seven views of fragment_now_order_tracking that callers use and the static ways to
 * get a binding for it. inflate builds the view tree from the layout, either under a parent or
 * standalone, and bind wraps a tree already inflated; each returns this abstract type backed by a
 * concrete subclass. The subclass supplies the views through the constructor, after which the
 * final fields never change. No variables are declared, so callers work with the views directly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_now_order_tracking. Holds the views that callers use.
 */
public abstract class FragmentNowOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOrderTrack;

  @NonNull
  public final android.widget.FrameLayout flOrderTrackingProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseError;

  @NonNull
  public final com.telnedex.evmerel.common.view.AppInputView ivEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGuestOrderTrackingBack;

  @NonNull
  public final com.telnedex.evmerel.common.view.AppInputView ivOrderCode;

  @NonNull
  public final android.widget.RelativeLayout rlErrorInfo;

  /**
   * Fields are assigned by parameter position. Two pairs share a type, ivEmail and ivOrderCode as
   * AppInputView, and ivCloseError and ivGuestOrderTrackingBack as AppCompatImageView, so passing
   * either pair swapped would still run but bind the wrong fields.
   */
  protected FragmentNowOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOrderTrack, android.widget.FrameLayout flOrderTrackingProgress, androidx.appcompat.widget.AppCompatImageView ivCloseError, com.telnedex.evmerel.common.view.AppInputView ivEmail, androidx.appcompat.widget.AppCompatImageView ivGuestOrderTrackingBack, com.telnedex.evmerel.common.view.AppInputView ivOrderCode, android.widget.RelativeLayout rlErrorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderTrack = btnOrderTrack;
    this.flOrderTrackingProgress = flOrderTrackingProgress;
    this.ivCloseError = ivCloseError;
    this.ivEmail = ivEmail;
    this.ivGuestOrderTrackingBack = ivGuestOrderTrackingBack;
    this.ivOrderCode = ivOrderCode;
    this.rlErrorInfo = rlErrorInfo;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowOrderTrackingBinding>inflateInternal(inflater, R.layout.fragment_now_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  @Deprecated
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowOrderTrackingBinding>inflateInternal(inflater, R.layout.fragment_now_order_tracking, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_now_order_tracking; the result is cast to this
   * type.
   */
  public static FragmentNowOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowOrderTrackingBinding)bind(component, view, R.layout.fragment_now_order_tracking);
  }
}
