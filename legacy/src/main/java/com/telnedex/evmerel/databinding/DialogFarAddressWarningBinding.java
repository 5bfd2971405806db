/*
 * Declares typed handles for the five views of dialog_far_address_warning that callers use, plus
 * static ways to get them. The inflate overloads build a new view tree from that layout, and bind
 * wraps a view tree that already exists. Each route goes through ViewDataBinding, which creates
 * the concrete subclass, and that subclass calls the protected constructor with the views in a
 * fixed order. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

/**
 * Base binding for dialog_far_address_warning. Holds the views that callers use.
 */
public abstract class DialogFarAddressWarningBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding stays tied to the
   * view tree it was created for.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppTextView tvAddressChangeWarningTitle;

  @NonNull
  public final TextView tvFullAddress;

  /**
   * The parameter order is the contract with the subclass that supplies the views; swapping two
   * TextView arguments would still compile but would attach btnNo and btnYes to each other's view.
   */
  protected DialogFarAddressWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNo, TextView btnYes, LinearLayout llContainer, AppTextView tvAddressChangeWarningTitle, TextView tvFullAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llContainer = llContainer;
    this.tvAddressChangeWarningTitle = tvAddressChangeWarningTitle;
    this.tvFullAddress = tvFullAddress;
  }

  @NonNull
  public static DialogFarAddressWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFarAddressWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_far_address_warning into root when attachToRoot is true, and
    // otherwise only uses root for layout params.
    return ViewDataBinding.<DialogFarAddressWarningBinding>inflateInternal(inflater, R.layout.dialog_far_address_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFarAddressWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFarAddressWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogFarAddressWarningBinding>inflateInternal(inflater, R.layout.dialog_far_address_warning, null, false, component);
  }

  public static DialogFarAddressWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFarAddressWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, so view should be the root of a
    // dialog_far_address_warning tree.
    return (DialogFarAddressWarningBinding)bind(component, view, R.layout.dialog_far_address_warning);
  }
}
