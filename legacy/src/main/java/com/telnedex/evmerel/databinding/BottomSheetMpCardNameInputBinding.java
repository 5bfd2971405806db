/*
 * Declares the views of a sheet for naming a card saved to MasterPass, and gives static entry
 * points to inflate or bind the bottom_sheet_mp_card_name_input layout. The layout has no bindable
 * variables, so the binding only hands out typed view references: a save button, an icon, a name
 * input, the root layout and four text views. Each short overload fetches DataBindingUtil's
 * default component and delegates to the deprecated overload taking an explicit component. That
 * overload calls ViewDataBinding's inflate or bind with this layout id and casts the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BottomSheetMpCardNameInputBinding extends ViewDataBinding {
  // bindings
  @NonNull
  public final Button btnSave;
  @NonNull
  public final ImageView ivMasterPass;
  @NonNull
  public final com.telnedex.evmerel.common.view.AppInputView ivMasterPassCardName;
  /**
   * This is the layout's root view (slot 0 in the subclass), exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout layoutAddToMasterpass;
  @NonNull
  public final TextView tvInfo;
  @NonNull
  public final TextView tvInfoBanks;
  @NonNull
  public final TextView tvInfoMasterPass;
  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located and cast by the subclass, in this parameter order. The field
   * count goes to ViewDataBinding unchanged.
   */
  protected BottomSheetMpCardNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnSave, ImageView ivMasterPass
      , com.telnedex.evmerel.common.view.AppInputView ivMasterPassCardName
      , ConstraintLayout layoutAddToMasterpass, TextView tvInfo, TextView tvInfoBanks
      , TextView tvInfoMasterPass, TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivMasterPass = ivMasterPass;
    this.ivMasterPassCardName = ivMasterPassCardName;
    this.layoutAddToMasterpass = layoutAddToMasterpass;
    this.tvInfo = tvInfo;
    this.tvInfoBanks = tvInfoBanks;
    this.tvInfoMasterPass = tvInfoMasterPass;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetMpCardNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMpCardNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for bottom_sheet_mp_card_name_input is of this type.
    return (BottomSheetMpCardNameInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_mp_card_name_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetMpCardNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMpCardNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must place the returned root itself.
    return (BottomSheetMpCardNameInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_mp_card_name_input, null, false, bindingComponent);
  }

  public static BottomSheetMpCardNameInputBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMpCardNameInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from bottom_sheet_mp_card_name_input for the lookup and
    // cast to line up.
    return (BottomSheetMpCardNameInputBinding)bind(bindingComponent, view, R.layout.bottom_sheet_mp_card_name_input);
  }
}
