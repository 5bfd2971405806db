/*
 * Declares the view handles and view model slot for the dialog_now_adress_search layout, together
 * with static factories that inflate or attach it. The protected constructor fills the six view
 * fields from arguments a subclass casts out of its mapped view array, in a fixed order.
 * mViewModel is written only by the abstract setViewModel that subclasses supply, and getViewModel
 * reads it back. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload in ViewDataBinding.bind, with this layout id; when no component is given, the one from
 * DataBindingUtil.getDefaultComponent is used.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel;

public abstract class DialogNowAdressSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnUseLocation;

  @NonNull
  public final AppCompatEditText etSearchAddress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvAdresses;

  @NonNull
  public final ImageView searchClear;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel simply returns whatever is
   * here.
   */
  @Bindable
  protected NowLoginRegisterViewModel mViewModel;

  /**
   * The view parameters are alphabetical by field name, and the subclass passes its casts in this
   * order. Exchanging btnClose and searchClear, both ImageView, would compile but swap the two
   * fields.
   */
  protected DialogNowAdressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, AppCompatTextView btnUseLocation,
      AppCompatEditText etSearchAddress, LinearLayout llContainer, RecyclerView rvAdresses,
      ImageView searchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUseLocation = btnUseLocation;
    this.etSearchAddress = etSearchAddress;
    this.llContainer = llContainer;
    this.rvAdresses = rvAdresses;
    this.searchClear = searchClear;
  }

  /**
   * DialogNowAdressSearchBindingImpl implements this and routes its accepted setVariable id to it.
   */
  public abstract void setViewModel(@Nullable NowLoginRegisterViewModel viewModel);

  @Nullable
  public NowLoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNowAdressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNowAdressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent passed here supplies layout params; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowAdressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for the layout id; the component is handed on as given,
    // including null.
    return ViewDataBinding.<DialogNowAdressSearchBinding>inflateInternal(inflater, R.layout.dialog_now_adress_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNowAdressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogNowAdressSearchBinding>inflateInternal(inflater, R.layout.dialog_now_adress_search, null, false, component);
  }

  public static DialogNowAdressSearchBinding bind(@NonNull View view) {
    // Picks up the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowAdressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_now_adress_search layout, since that layout id
    // drives the lookup.
    return (DialogNowAdressSearchBinding)bind(component, view, R.layout.dialog_now_adress_search);
  }
}
