/*
 * Gives typed access to the barcode scanner layout: public fields expose its views plus a nested
 * ToolbarbaseBinding for the included toolbar, and two bindable slots hold a
 * BarcodeScannerViewModel and an isScaneBarcode flag. Callers get an instance through inflate or
 * bind. Overloads without a component fill in DataBindingUtil's default one, and all of them reach
 * inflateInternal or bind with R.layout.activity_barcode_scanner. The subclass passes the views
 * into the protected constructor and implements both setters; setting the flag drives the styling
 * of the scan and manual-entry controls.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.search.BarcodeScannerViewModel;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBarcode;

  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivInputByHand;

  @NonNull
  public final LinearLayoutCompat lyInputByHand;

  @NonNull
  public final LinearLayoutCompat lyManualBarcode;

  @NonNull
  public final LinearLayoutCompat lyScanBarcode;

  /**
   * Not a view but the child binding of the included toolbar layout, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarbaseBinding scanBarcodeToolbar;

  @NonNull
  public final AppCompatTextView tvBarcodeNumber;

  @NonNull
  public final AppCompatTextView tvInputByHand;

  @NonNull
  public final ApTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvScaneBarcode;

  @Bindable
  protected BarcodeScannerViewModel mViewModel;

  /**
   * Boxed so it can be null; the subclass treats null as false when it picks colors and
   * backgrounds.
   */
  @Bindable
  protected Boolean mIsScaneBarcode;

  /**
   * Views are stored as passed; the subclass fills these arguments by slot index from its mapped
   * bindings array, so the order here must match that mapping.
   */
  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etBarcode, FrameLayout flCameraPreview,
      AppCompatImageView ivBarcode, AppCompatImageView ivInputByHand,
      LinearLayoutCompat lyInputByHand, LinearLayoutCompat lyManualBarcode,
      LinearLayoutCompat lyScanBarcode, ToolbarbaseBinding scanBarcodeToolbar,
      AppCompatTextView tvBarcodeNumber, AppCompatTextView tvInputByHand, ApTextView tvProduct,
      AppCompatTextView tvScaneBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.flCameraPreview = flCameraPreview;
    this.ivBarcode = ivBarcode;
    this.ivInputByHand = ivInputByHand;
    this.lyInputByHand = lyInputByHand;
    this.lyManualBarcode = lyManualBarcode;
    this.lyScanBarcode = lyScanBarcode;
    this.scanBarcodeToolbar = scanBarcodeToolbar;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvInputByHand = tvInputByHand;
    this.tvProduct = tvProduct;
    this.tvScaneBarcode = tvScaneBarcode;
  }

  public abstract void setViewModel(@Nullable BarcodeScannerViewModel viewModel);

  @Nullable
  public BarcodeScannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass, a call here queues a rebind that restyles the scan and input-by-hand
   * controls.
   */
  public abstract void setIsScaneBarcode(@Nullable Boolean isScaneBarcode);

  @Nullable
  public Boolean getIsScaneBarcode() {
    return mIsScaneBarcode;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
  }

  public static ActivityBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_barcode_scanner.
    return (ActivityBarcodeScannerBinding)bind(component, view, R.layout.activity_barcode_scanner);
  }
}
