/*
 * Binding for the manual barcode search screen layout. It holds typed references to the barcode
 * label, the input hint text, the search button, the barcode edit field, the included toolbar
 * binding and the barcode container, plus a bindable view model. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_manual_search. Overloads without a component pass DataBindingUtil's default
 * component. Subclasses provide setViewModel and the rebinding logic.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchViewModel;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ActivityManualSearchBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView atvBarcode;

  @NonNull
  public final ApTextView atvInputInformation;

  @NonNull
  public final Button btnSearchWithBarcode;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final ToolbarbaseBinding manuelBarcodeToolbar;

  @NonNull
  public final RelativeLayout rlBarcode;

  /**
   * Stays null until setViewModel stores a value, and getViewModel returns whatever was stored
   * last.
   */
  @Bindable
  protected ManuelBarcodeSearchViewModel viewModel;

  protected ActivityManualSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView atvBarcode, ApTextView atvInputInformation, Button btnSearchWithBarcode,
      EditText etBarcode, ToolbarbaseBinding manuelBarcodeToolbar, RelativeLayout rlBarcode) {
    // The base class sizes its per-field listener slots from _localFieldCount, so this must match
    // the number of observed fields the subclass reports.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBarcode = atvBarcode;
    this.atvInputInformation = atvInputInformation;
    this.btnSearchWithBarcode = btnSearchWithBarcode;
    this.etBarcode = etBarcode;
    this.manuelBarcodeToolbar = manuelBarcodeToolbar;
    this.rlBarcode = rlBarcode;
  }

  public abstract void setViewModel(@Nullable ManuelBarcodeSearchViewModel viewModel);

  @Nullable
  public ManuelBarcodeSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attach (root null,
    // attachToRoot false).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout params are not resolved against any container, and
    // the view is returned unattached.
    return (ActivityManualSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root, but the returned binding
    // still refers to the layout's own root view.
    return (ActivityManualSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual_search, root, attachToRoot, component);
  }

  public static ActivityManualSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_manual_search layout, because the result
    // of ViewDataBinding.bind is cast straight to this type.
    return (ActivityManualSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_manual_search);
  }
}
