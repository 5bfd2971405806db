/*
 * Base binding for the size-chart bottom sheet, with no view fields and no variables; only the
 * root is reachable, through getRoot. Inflate overloads build bottom_sheet_size_chart_for_product
 * through ViewDataBinding.inflateInternal. Bind overloads wrap a root of that layout that is
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_size_chart_for_product. Holds the views that callers use.
 */
public abstract class BottomSheetSizeChartForProductBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed, because the layout exposes no views by id.
   */
  protected BottomSheetSizeChartForProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSizeChartForProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_size_chart_for_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<BottomSheetSizeChartForProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_size_chart_for_product, null, false, component);
  }

  public static BottomSheetSizeChartForProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSizeChartForProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding builds or returns for view; the result is
    // cast to this type.
    return (BottomSheetSizeChartForProductBinding)bind(component, view, R.layout.bottom_sheet_size_chart_for_product);
  }
}
