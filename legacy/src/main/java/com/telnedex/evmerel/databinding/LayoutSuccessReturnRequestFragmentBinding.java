/*
 * Holds typed references to eighteen views of the return-request success layout and one bindable
 * UIReturnSuccessModel. The static inflate and bind factories resolve
 * R.layout.layout_success_return_request_fragment through ViewDataBinding, and the shorter forms
 * pass DataBindingUtil's default component. setReturnSuccessModel is abstract, so the subclass
 * decides how the model reaches the views, while getReturnSuccessModel only returns the stored
 * field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel;

/**
 * Abstract with a protected constructor; obtain instances through inflate or bind.
 */
public abstract class LayoutSuccessReturnRequestFragmentBinding extends ViewDataBinding {

  /**
   * The subclass gives it !isReturnStore for visibility and the model's cargo logo URL.
   */
  @NonNull
  public final ImageView ivCargoCompanyLogo;

  @NonNull
  public final ImageView ivClose;

  /**
   * Its visibility value is isReturnStore, the reverse of ivCargoCompanyLogo's.
   */
  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivReturnCodeCopy;

  @NonNull
  public final ImageView ivReturnRequestSuccessInfo;

  @NonNull
  public final RelativeLayout rlCargoCompany;

  /**
   * Holds the return code row; its show value is !isReturnStore, so it gets false when
   * isReturnStore is true.
   */
  @NonNull
  public final RelativeLayout rlReturnCode;

  @NonNull
  public final RelativeLayout rlReturnInfo;

  /**
   * No binding expression fills this list; these bindings never set its adapter or items.
   */
  @NonNull
  public final RecyclerView rvReturnItem;

  @NonNull
  public final TextView tvCargoCompanyName;

  @NonNull
  public final TextView tvHeaderReturnSuccess;

  /**
   * Receives the model's returnCode as is, which is null when there is no model.
   */
  @NonNull
  public final TextView tvReturnCode;

  /**
   * An AppCompatTextView like tvReturnStoreInfo; the two get opposite visibility values from
   * isReturnStore.
   */
  @NonNull
  public final AppCompatTextView tvReturnInfo;

  @NonNull
  public final TextView tvReturnMainPage;

  @NonNull
  public final TextView tvReturnOrders;

  @NonNull
  public final AppCompatTextView tvReturnStoreInfo;

  @NonNull
  public final TextView tvTitleReturnCode;

  @NonNull
  public final TextView tvTitleReturnedList;

  /**
   * Set only through the abstract setter and may be null, which the subclass binds as
   * isReturnStore false.
   */
  @Bindable
  protected UIReturnSuccessModel mReturnSuccessModel;

  /**
   * Views are assigned one to one in parameter order. Many share TextView or ImageView, so a
   * reordered argument still compiles and lands in the wrong field.
   */
  protected LayoutSuccessReturnRequestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCargoCompanyLogo, ImageView ivClose, ImageView ivCompanyLogo,
      ImageView ivReturnCodeCopy, ImageView ivReturnRequestSuccessInfo,
      RelativeLayout rlCargoCompany, RelativeLayout rlReturnCode, RelativeLayout rlReturnInfo,
      RecyclerView rvReturnItem, TextView tvCargoCompanyName, TextView tvHeaderReturnSuccess,
      TextView tvReturnCode, AppCompatTextView tvReturnInfo, TextView tvReturnMainPage,
      TextView tvReturnOrders, AppCompatTextView tvReturnStoreInfo, TextView tvTitleReturnCode,
      TextView tvTitleReturnedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCargoCompanyLogo = ivCargoCompanyLogo;
    this.ivClose = ivClose;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivReturnCodeCopy = ivReturnCodeCopy;
    this.ivReturnRequestSuccessInfo = ivReturnRequestSuccessInfo;
    this.rlCargoCompany = rlCargoCompany;
    this.rlReturnCode = rlReturnCode;
    this.rlReturnInfo = rlReturnInfo;
    this.rvReturnItem = rvReturnItem;
    this.tvCargoCompanyName = tvCargoCompanyName;
    this.tvHeaderReturnSuccess = tvHeaderReturnSuccess;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnInfo = tvReturnInfo;
    this.tvReturnMainPage = tvReturnMainPage;
    this.tvReturnOrders = tvReturnOrders;
    this.tvReturnStoreInfo = tvReturnStoreInfo;
    this.tvTitleReturnCode = tvTitleReturnCode;
    this.tvTitleReturnedList = tvTitleReturnedList;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind.
   */
  public abstract void setReturnSuccessModel(@Nullable UIReturnSuccessModel returnSuccessModel);

  @Nullable
  public UIReturnSuccessModel getReturnSuccessModel() {
    return mReturnSuccessModel;
  }

  /**
   * With attachToRoot false the parent supplies layout parameters only, and the returned root is
   * not added to it.
   */
  @NonNull
  public static LayoutSuccessReturnRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout_ attributes of the root element are not resolved against a
   * container.
   */
  @NonNull
  public static LayoutSuccessReturnRequestFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessReturnRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuccessReturnRequestFragmentBinding>inflateInternal(inflater, R.layout.layout_success_return_request_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessReturnRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSuccessReturnRequestFragmentBinding>inflateInternal(inflater, R.layout.layout_success_return_request_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static LayoutSuccessReturnRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessReturnRequestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSuccessReturnRequestFragmentBinding)bind(component, view, R.layout.layout_success_return_request_fragment);
  }
}
