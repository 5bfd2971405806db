/*
 * Declares the typed view references and the three bindable variables of the address edit screen.
 * Static inflate and bind entry points return the concrete binding for
 * R.layout.layout_address_edit. Subclasses supply the setters, which store the value in the
 * protected field and schedule a rebind, while the getters here only read those fields. Inflate
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppBigInputView;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppPicker;
import com.telnedex.evmerel.model.uimodel.UIAddressModel;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressEditViewModel;

public abstract class LayoutAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout flParent;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final AppBigInputView ivAddDescription;

  @NonNull
  public final ImageView ivAddressEditClose;

  @NonNull
  public final AppInputView ivAddressTitle;

  @NonNull
  public final AppInputView ivNameSurname;

  @NonNull
  public final AppInputView ivPhone;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final AppPicker pickerCity;

  @NonNull
  public final AppPicker pickerCounty;

  @NonNull
  public final AppPicker pickerNbh;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final TextView tvAddressDelete;

  @NonNull
  public final AppCompatTextView tvAddressEditHeader;

  @NonNull
  public final TextView tvSaveChanges;

  @NonNull
  public final TextView tvTitleAddressInfo;

  @NonNull
  public final TextView tvTitleComInfo;

  /**
   * Bindings unbox null to false, so leaving this unset shows the screen in add-address mode.
   */
  @Bindable
  protected Boolean mIsFromEdit;

  /**
   * Supplies the four text inputs. If it is null, the inputs are given null text.
   */
  @Bindable
  protected UIAddressModel mAddressModel;

  /**
   * Supplies the picker lists and the progress flag. Those members are observed, so a change
   * inside them reaches the views without calling the setter again.
   */
  @Bindable
  protected AddressEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class sets aside. The view
   * arguments come already cast from the bindings array, one per slot.
   */
  protected LayoutAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout flParent, FrameLayout flProgress,
      AppBigInputView ivAddDescription, ImageView ivAddressEditClose, AppInputView ivAddressTitle,
      AppInputView ivNameSurname, AppInputView ivPhone, LinearLayout lyRoot, AppPicker pickerCity,
      AppPicker pickerCounty, AppPicker pickerNbh, ProgressBar progressBar2,
      RelativeLayout rlToolBarBackground, Toolbar toolbarbase, TextView tvAddressDelete,
      AppCompatTextView tvAddressEditHeader, TextView tvSaveChanges, TextView tvTitleAddressInfo,
      TextView tvTitleComInfo) {
    // The base class must be set up before the view fields are assigned, because Java requires
    // super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flParent = flParent;
    this.flProgress = flProgress;
    this.ivAddDescription = ivAddDescription;
    this.ivAddressEditClose = ivAddressEditClose;
    this.ivAddressTitle = ivAddressTitle;
    this.ivNameSurname = ivNameSurname;
    this.ivPhone = ivPhone;
    this.lyRoot = lyRoot;
    this.pickerCity = pickerCity;
    this.pickerCounty = pickerCounty;
    this.pickerNbh = pickerNbh;
    this.progressBar2 = progressBar2;
    this.rlToolBarBackground = rlToolBarBackground;
    this.toolbarbase = toolbarbase;
    this.tvAddressDelete = tvAddressDelete;
    this.tvAddressEditHeader = tvAddressEditHeader;
    this.tvSaveChanges = tvSaveChanges;
    this.tvTitleAddressInfo = tvTitleAddressInfo;
    this.tvTitleComInfo = tvTitleComInfo;
  }

  /**
   * An implementation must set a dirty flag and request a rebind, not just assign the field, or
   * the views keep showing old values.
   */
  public abstract void setIsFromEdit(@Nullable Boolean isFromEdit);

  @Nullable
  public Boolean getIsFromEdit() {
    return mIsFromEdit;
  }

  /**
   * The implementation's flag for this variable only refreshes the four text inputs.
   */
  public abstract void setAddressModel(@Nullable UIAddressModel addressModel);

  @Nullable
  public UIAddressModel getAddressModel() {
    return mAddressModel;
  }

  /**
   * Setting a different view model moves the observers from the old model's observables to the new
   * one's.
   */
  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast assumes
    // layout_address_edit is bound to this class.
    return ViewDataBinding.<LayoutAddressEditBinding>inflateInternal(inflater, R.layout.layout_address_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutAddressEditBinding>inflateInternal(inflater, R.layout.layout_address_edit, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from layout_address_edit, using the default
   * component.
   */
  public static LayoutAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from this layout.
    return (LayoutAddressEditBinding)bind(component, view, R.layout.layout_address_edit);
  }
}
