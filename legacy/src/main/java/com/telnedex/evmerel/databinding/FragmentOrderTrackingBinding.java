/*
 * Gives typed access to the views of the fragment_order_tracking layout, plus a bindable
 * OrderTrackingViewModel slot; the views include the two AppInputView fields, the track button, an
 * error panel and a progress frame. The static inflate and bind methods route through
 * ViewDataBinding with R.layout.fragment_order_tracking. FragmentOrderTrackingBindingImpl is the
 * concrete subclass that implements setViewModel, and its constructor maps the collected view
 * slots into this class's constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel;

public abstract class FragmentOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderTrack;

  @NonNull
  public final FrameLayout flOrderTrackingProgress;

  @NonNull
  public final AppCompatImageView ivCloseError;

  @NonNull
  public final AppInputView ivEmail;

  @NonNull
  public final AppCompatImageView ivGuestOrderTrackingBack;

  @NonNull
  public final AppInputView ivOrderCode;

  @NonNull
  public final ConstraintLayout llOrderTrackingContainer;

  @NonNull
  public final RelativeLayout rlErrorInfo;

  @NonNull
  public final AppCompatTextView tvGuestOrderTrackingInfo;

  @NonNull
  public final AppCompatTextView tvOrderTrackingHeader;

  /**
   * Written by FragmentOrderTrackingBindingImpl.setViewModel, which stores the reference without
   * scheduling a rebind.
   */
  @Bindable
  protected OrderTrackingViewModel mViewModel;

  /**
   * Argument order must match how FragmentOrderTrackingBindingImpl passes its bindings slots; for
   * example, llOrderTrackingContainer comes from slot 0, the root view, and btnOrderTrack from
   * slot 8.
   */
  protected FragmentOrderTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderTrack, FrameLayout flOrderTrackingProgress,
      AppCompatImageView ivCloseError, AppInputView ivEmail,
      AppCompatImageView ivGuestOrderTrackingBack, AppInputView ivOrderCode,
      ConstraintLayout llOrderTrackingContainer, RelativeLayout rlErrorInfo,
      AppCompatTextView tvGuestOrderTrackingInfo, AppCompatTextView tvOrderTrackingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderTrack = btnOrderTrack;
    this.flOrderTrackingProgress = flOrderTrackingProgress;
    this.ivCloseError = ivCloseError;
    this.ivEmail = ivEmail;
    this.ivGuestOrderTrackingBack = ivGuestOrderTrackingBack;
    this.ivOrderCode = ivOrderCode;
    this.llOrderTrackingContainer = llOrderTrackingContainer;
    this.rlErrorInfo = rlErrorInfo;
    this.tvGuestOrderTrackingInfo = tvGuestOrderTrackingInfo;
    this.tvOrderTrackingHeader = tvOrderTrackingHeader;
  }

  /**
   * Implemented by FragmentOrderTrackingBindingImpl, whose setVariable also reaches this setter
   * when given variable id 123.
   */
  public abstract void setViewModel(@Nullable OrderTrackingViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public OrderTrackingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_order_tracking view tree rather than inflating a new one.
   */
  public static FragmentOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, and the layout id fixes which XML this binding expects.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTrackingBinding>inflateInternal(inflater, R.layout.fragment_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTrackingBinding>inflateInternal(inflater, R.layout.fragment_order_tracking, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_order_tracking.
   */
  @Deprecated
  public static FragmentOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderTrackingBinding)bind(component, view, R.layout.fragment_order_tracking);
  }
}
