/*
 * Holds typed references to the seven views of the notify layout: title, info text, bell icon,
 * okay button, and the electronic agreement checkbox row. It also offers the data binding
 * library's inflate and bind entry points for R.layout.layout_notify. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal, or in bind for a view that already exists. The view lookup and
 * rebind tracking are done by LayoutNotifyBindingImpl.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public abstract class LayoutNotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final AppCompatCheckBox cbElectronicAgreement;

  @NonNull
  public final ImageView icBell;

  @NonNull
  public final LinearLayout llElectronicAgreement;

  @NonNull
  public final AppTextView tvElectronicAgreement;

  @NonNull
  public final AppTextView tvInfo;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, not their position in the layout.
   * Callers must pass each view in that order, for example btnOkay first even though it is slot 4
   * in the subclass.
   */
  protected LayoutNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay, AppCompatCheckBox cbElectronicAgreement, ImageView icBell,
      LinearLayout llElectronicAgreement, AppTextView tvElectronicAgreement, AppTextView tvInfo,
      AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.cbElectronicAgreement = cbElectronicAgreement;
    this.icBell = icBell;
    this.llElectronicAgreement = llElectronicAgreement;
    this.tvElectronicAgreement = tvElectronicAgreement;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a parent.
    return ViewDataBinding.<LayoutNotifyBinding>inflateInternal(inflater, R.layout.layout_notify, null, false, component);
  }

  @NonNull
  public static LayoutNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNotifyBinding>inflateInternal(inflater, R.layout.layout_notify, root, attachToRoot, component);
  }

  public static LayoutNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the notify layout.
    return (LayoutNotifyBinding)bind(component, view, R.layout.layout_notify);
  }
}
