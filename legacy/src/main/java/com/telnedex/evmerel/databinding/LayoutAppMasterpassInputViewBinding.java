/*
 * Holds typed references to the thirteen views of the MasterPass input layout, whose edit field is
 * a MasterPassEditText instead of a BaseEditText. It also carries one bindable Integer variable,
 * masterPassType. The static inflate and bind methods add the default component from
 * DataBindingUtil when none is given. They then pass the layout_app_masterpass_input_view resource
 * id to ViewDataBinding, which builds the concrete subclass. That subclass must implement
 * setMasterPassType, while getMasterPassType only returns the stored field. The view fields are
 * final and set once in the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public abstract class LayoutAppMasterpassInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  /**
   * The edit field is typed to MasterPassEditText, so callers use that class's API rather than
   * BaseEditText's.
   */
  @NonNull
  public final MasterPassEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHint;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ImageView imageClickablePrefix;

  @NonNull
  public final ImageView imageEndIcon;

  @NonNull
  public final ImageView imageStartIcon;

  @NonNull
  public final ConstraintLayout textAreaLayout;

  @NonNull
  public final AppTextView textViewError;

  @NonNull
  public final AppTextView textViewInfo;

  @NonNull
  public final AppTextView textViewPrefix;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This is the binding's only variable. As an Integer it is null until a value is set through the
   * subclass.
   */
  @Bindable
  protected Integer mMasterPassType;

  /**
   * The implementing class passes the views already resolved, in this parameter order.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected LayoutAppMasterpassInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutParent, MasterPassEditText editText,
      Guideline guideline, Guideline guidelineHint, AppCompatTextView hintText,
      ImageView imageClickablePrefix, ImageView imageEndIcon, ImageView imageStartIcon,
      ConstraintLayout textAreaLayout, AppTextView textViewError, AppTextView textViewInfo,
      AppTextView textViewPrefix, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.editText = editText;
    this.guideline = guideline;
    this.guidelineHint = guidelineHint;
    this.hintText = hintText;
    this.imageClickablePrefix = imageClickablePrefix;
    this.imageEndIcon = imageEndIcon;
    this.imageStartIcon = imageStartIcon;
    this.textAreaLayout = textAreaLayout;
    this.textViewError = textViewError;
    this.textViewInfo = textViewInfo;
    this.textViewPrefix = textViewPrefix;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutAppMasterpassInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less path ends with a null parent and attachToRoot false, so the inflated view is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppMasterpassInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded unchanged, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppMasterpassInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at inflateInternal with the layout_app_masterpass_input_view
    // resource id. The result is typed to this abstract class.
    return ViewDataBinding.<LayoutAppMasterpassInputViewBinding>inflateInternal(inflater, R.layout.layout_app_masterpass_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppMasterpassInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent, so the result stays detached.
    return ViewDataBinding.<LayoutAppMasterpassInputViewBinding>inflateInternal(inflater, R.layout.layout_app_masterpass_input_view, null, false, component);
  }

  public static LayoutAppMasterpassInputViewBinding bind(@NonNull View view) {
    // This wraps an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppMasterpassInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from layout_app_masterpass_input_view, whose id is passed
    // so the matching binding is built.
    return (LayoutAppMasterpassInputViewBinding)bind(component, view, R.layout.layout_app_masterpass_input_view);
  }

  @Nullable
  public Integer getMasterPassType() {
    // This returns the stored value as is, or null if none was set. It triggers no bind.
    return mMasterPassType;
  }

  /**
   * Each concrete binding must implement this to store the value. Any rebind it causes depends on
   * that implementation.
   */
  public abstract void setMasterPassType(@Nullable Integer masterPassType);
}
