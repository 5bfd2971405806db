/*
 * Declares the binding for the size chart layout: eight view references fixed at construction and
 * one bindable size chart view model, whose setter subclasses supply. Every static inflate
 * overload ends in inflateInternal with R.layout.activity_size_chart_for_product. Each shorter
 * form fills in DataBindingUtil's default component and, where missing, a null parent with no
 * attach. bind wraps a view that already exists instead of inflating one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductViewModel;

public abstract class ActivitySizeChartForProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewSizeChartForProductDesc;

  @NonNull
  public final AppCompatTextView appCompatTextViewSizeChartForProductTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarSizeChartForProductDetailTitle;

  @NonNull
  public final ImageView imageViewSizeChartForProductDetailClose;

  @NonNull
  public final ImageView imageViewSizeChartForProductImage;

  @NonNull
  public final RelativeLayout relativeLayoutSizeChartForProductDetailToolbarBackground;

  @NonNull
  public final Toolbar toolbarSizeChartForProductDetail;

  @NonNull
  public final WebView webViewSizeChartForProduct;

  @Bindable
  protected SizeChartForProductViewModel mViewModelSizeChartForProductDetail;

  /**
   * _localFieldCount goes to ViewDataBinding, which reserves that many observed-field entries.
   * Each view argument is stored once into a final field, so it must already be the matching view
   * from the inflated layout.
   */
  protected ActivitySizeChartForProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextViewSizeChartForProductDesc,
      AppCompatTextView appCompatTextViewSizeChartForProductTitle,
      AppCompatTextView appCompatTextViewToolbarSizeChartForProductDetailTitle,
      ImageView imageViewSizeChartForProductDetailClose,
      ImageView imageViewSizeChartForProductImage,
      RelativeLayout relativeLayoutSizeChartForProductDetailToolbarBackground,
      Toolbar toolbarSizeChartForProductDetail, WebView webViewSizeChartForProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewSizeChartForProductDesc = appCompatTextViewSizeChartForProductDesc;
    this.appCompatTextViewSizeChartForProductTitle = appCompatTextViewSizeChartForProductTitle;
    this.appCompatTextViewToolbarSizeChartForProductDetailTitle = appCompatTextViewToolbarSizeChartForProductDetailTitle;
    this.imageViewSizeChartForProductDetailClose = imageViewSizeChartForProductDetailClose;
    this.imageViewSizeChartForProductImage = imageViewSizeChartForProductImage;
    this.relativeLayoutSizeChartForProductDetailToolbarBackground = relativeLayoutSizeChartForProductDetailToolbarBackground;
    this.toolbarSizeChartForProductDetail = toolbarSizeChartForProductDetail;
    this.webViewSizeChartForProduct = webViewSizeChartForProduct;
  }

  /**
   * Subclasses decide how the model is stored and bound; the annotation allows a null argument.
   */
  public abstract void setViewModelSizeChartForProductDetail(
      @Nullable SizeChartForProductViewModel viewModelSizeChartForProductDetail);

  @Nullable
  public SizeChartForProductViewModel getViewModelSizeChartForProductDetail() {
    return mViewModelSizeChartForProductDetail;
  }

  /**
   * The shortest form uses the default component and, through the component overload, inflates
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySizeChartForProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With a null root, the layout is
   * inflated detached.
   */
  @NonNull
  public static ActivitySizeChartForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below. inflateInternal inflates the layout
   * resource and returns its binding, cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivitySizeChartForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySizeChartForProductBinding) ViewDataBinding.<ActivitySizeChartForProductBinding>inflateInternal(inflater, R.layout.activity_size_chart_for_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySizeChartForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySizeChartForProductBinding) ViewDataBinding.<ActivitySizeChartForProductBinding>inflateInternal(inflater, R.layout.activity_size_chart_for_product, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout in a binding, using the default component;
   * nothing is inflated.
   */
  public static ActivitySizeChartForProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySizeChartForProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySizeChartForProductBinding) ViewDataBinding.bind(component, view, R.layout.activity_size_chart_for_product);
  }
}
