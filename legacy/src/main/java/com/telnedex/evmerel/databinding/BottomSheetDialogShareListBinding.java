/*
 * Exposes the twelve views of bottom_sheet_dialog_share_list and offers static factories that
 * produce the binding. The views are six buttons, a URL input, two RecyclerViews, a privacy
 * checkbox and two text views. inflate creates the views from the layout resource, and bind wraps
 * views that already exist. In both cases a subclass fills the final fields through the protected
 * constructor. The factories without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads that make the actual call.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_dialog_share_list. Holds the views that callers use.
 */
public abstract class BottomSheetDialogShareListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnShareWithFacebook;

  @NonNull
  public final AppCompatButton btnShareWithOther;

  @NonNull
  public final AppCompatButton btnShareWithTwitter;

  @NonNull
  public final AppCompatButton btnShareWithWhatsapp;

  @NonNull
  public final EditText etListUrl;

  @NonNull
  public final RecyclerView layoutPrivateList;

  @NonNull
  public final RecyclerView layoutPublicList;

  /**
   * Typed as CheckBox, so its checked state comes from CompoundButton.
   */
  @NonNull
  public final CheckBox switchListPrivacy;

  @NonNull
  public final TextView tvListPrivacyDesc;

  @NonNull
  public final TextView tvListPrivacyText;

  /**
   * Six parameters share the AppCompatButton type, so the argument order must match the field
   * order exactly. A swap still compiles but wires the wrong button.
   */
  protected BottomSheetDialogShareListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatButton btnCopy, AppCompatButton btnShareWithFacebook, AppCompatButton btnShareWithOther, AppCompatButton btnShareWithTwitter, AppCompatButton btnShareWithWhatsapp, EditText etListUrl, RecyclerView layoutPrivateList, RecyclerView layoutPublicList, CheckBox switchListPrivacy, TextView tvListPrivacyDesc, TextView tvListPrivacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShareWithFacebook = btnShareWithFacebook;
    this.btnShareWithOther = btnShareWithOther;
    this.btnShareWithTwitter = btnShareWithTwitter;
    this.btnShareWithWhatsapp = btnShareWithWhatsapp;
    this.etListUrl = etListUrl;
    this.layoutPrivateList = layoutPrivateList;
    this.layoutPublicList = layoutPublicList;
    this.switchListPrivacy = switchListPrivacy;
    this.tvListPrivacyDesc = tvListPrivacyDesc;
    this.tvListPrivacyText = tvListPrivacyText;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BottomSheetDialogShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogShareListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_share_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static BottomSheetDialogShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogShareListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_share_list, null, false, component);
  }

  public static BottomSheetDialogShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogShareListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogShareListBinding)bind(component, view, R.layout.bottom_sheet_dialog_share_list);
  }
}
