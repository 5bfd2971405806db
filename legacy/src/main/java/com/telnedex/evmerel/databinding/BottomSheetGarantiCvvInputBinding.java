/*
 * Declares the views and the one bindable variable of a card CVV entry sheet, and gives static
 * entry points to inflate or bind the bottom_sheet_garanti_cvv_input layout. The public fields
 * expose the send button, CVV input, icon frame, card icon, progress bar and four text views to
 * callers. mItem holds the card item, which a subclass writes through setItem and getItem reads
 * back. Each short overload fetches DataBindingUtil's default component and delegates to the
 * deprecated overload that takes an explicit component, which in turn calls ViewDataBinding's
 * inflate or bind with this layout id and casts the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.MasterCartItem;

public abstract class BottomSheetGarantiCvvInputBinding extends ViewDataBinding {
  // bindings
  @NonNull
  public final Button btnSendPin;
  @NonNull
  public final com.telnedex.evmerel.common.view.AppMasterPassInputView etCvv;
  @NonNull
  public final FrameLayout flIconParent;
  @NonNull
  public final ImageView ivCardIcon;
  @NonNull
  public final ProgressBar pbPinDialog;
  @NonNull
  public final com.telnedex.evmerel.common.view.AppTextView tvCardName;
  @NonNull
  public final com.telnedex.evmerel.common.view.AppTextView tvCardNumber;
  @NonNull
  public final TextView tvConfirmationInfo;
  @NonNull
  public final com.telnedex.evmerel.common.view.AppTextView tvTitlePin;
  // variables
  @Bindable
  protected MasterCartItem mItem;

  /**
   * Receives views the subclass has already located and cast from the layout. The local field
   * count goes to ViewDataBinding unchanged.
   */
  protected BottomSheetGarantiCvvInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnSendPin, com.telnedex.evmerel.common.view.AppMasterPassInputView etCvv
      , FrameLayout flIconParent, ImageView ivCardIcon, ProgressBar pbPinDialog
      , com.telnedex.evmerel.common.view.AppTextView tvCardName, com.telnedex.evmerel.common.view.AppTextView tvCardNumber
      , TextView tvConfirmationInfo, com.telnedex.evmerel.common.view.AppTextView tvTitlePin
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPin = btnSendPin;
    this.etCvv = etCvv;
    this.flIconParent = flIconParent;
    this.ivCardIcon = ivCardIcon;
    this.pbPinDialog = pbPinDialog;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvConfirmationInfo = tvConfirmationInfo;
    this.tvTitlePin = tvTitlePin;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind of the card icon, name and
   * number.
   */
  public abstract void setItem(@Nullable MasterCartItem Item);

  @Nullable
  public MasterCartItem getItem() {
    return mItem;
  }

  @NonNull
  public static BottomSheetGarantiCvvInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGarantiCvvInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for bottom_sheet_garanti_cvv_input is of this type, as
    // its Impl class is.
    return (BottomSheetGarantiCvvInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_garanti_cvv_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetGarantiCvvInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGarantiCvvInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return (BottomSheetGarantiCvvInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_garanti_cvv_input, null, false, bindingComponent);
  }

  public static BottomSheetGarantiCvvInputBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGarantiCvvInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must have been inflated from bottom_sheet_garanti_cvv_input for the
    // lookup and cast to line up.
    return (BottomSheetGarantiCvvInputBinding)bind(bindingComponent, view, R.layout.bottom_sheet_garanti_cvv_input);
  }
}
