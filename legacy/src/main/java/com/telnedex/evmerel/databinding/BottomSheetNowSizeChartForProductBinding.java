/*
 * Declares the views of the size-chart bottom sheet layout and the static ways to get a binding
 * for it. The inflate variants all lead to inflateInternal with
 * R.layout.bottom_sheet_now_size_chart_for_product, and the bind variants wrap a view that is
 * already inflated. Callers that pass no component get DataBindingUtil's default one. The four
 * view references are set in the constructor and, being final, never change.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BottomSheetNowSizeChartForProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarSizeChartForProductDetailTitle;

  @NonNull
  public final ImageView imageViewSizeChartForProductDetailClose;

  @NonNull
  public final RelativeLayout relativeLayoutSizeChartForProductDetailToolbarBackground;

  @NonNull
  public final WebView webViewSizeChartForProduct;

  /**
   * Subclasses pass views already pulled from the layout; the local field count goes straight to
   * ViewDataBinding.
   */
  protected BottomSheetNowSizeChartForProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatTextView appCompatTextViewToolbarSizeChartForProductDetailTitle,
      ImageView imageViewSizeChartForProductDetailClose,
      RelativeLayout relativeLayoutSizeChartForProductDetailToolbarBackground,
      WebView webViewSizeChartForProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewToolbarSizeChartForProductDetailTitle = appCompatTextViewToolbarSizeChartForProductDetailTitle;
    this.imageViewSizeChartForProductDetailClose = imageViewSizeChartForProductDetailClose;
    this.relativeLayoutSizeChartForProductDetailToolbarBackground = relativeLayoutSizeChartForProductDetailToolbarBackground;
    this.webViewSizeChartForProduct = webViewSizeChartForProduct;
  }

  @NonNull
  public static BottomSheetNowSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNowSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a parent's layout parameters are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated forms accept an explicit component, and the non-deprecated overloads call
    // them with the default one.
    return ViewDataBinding.<BottomSheetNowSizeChartForProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_now_size_chart_for_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowSizeChartForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNowSizeChartForProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_now_size_chart_for_product, null, false, component);
  }

  public static BottomSheetNowSizeChartForProductBinding bind(@NonNull View view) {
    // The view must be the root of this layout; bind casts the result to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNowSizeChartForProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetNowSizeChartForProductBinding)bind(component, view, R.layout.bottom_sheet_now_size_chart_for_product);
  }
}
