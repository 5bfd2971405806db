/*
 * Declares typed references to the survey widget's RecyclerView and three text views, plus one
 * bindable CmsWidgetModel named data. Instances are created through the static inflate overloads
 * or bind; those without a component argument use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take one. The concrete subclass passes in the mapped views
 * and implements setData, after which the title and subtitle texts are refreshed on the next
 * rebind.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

public abstract class HomeWidgetSurveyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSelectedDiscount;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Holds the model last passed to setData; getData returns it unchanged and returns null before
   * any call.
   */
  @Bindable
  protected CmsWidgetModel mData;

  protected HomeWidgetSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProducts, AppCompatTextView tvDelete, AppCompatTextView tvSelectedDiscount,
      AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.tvDelete = tvDelete;
    this.tvSelectedDiscount = tvSelectedDiscount;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Implementations must store the value in mData and mark the binding dirty, because
   * executeBindings reads the field rather than a parameter.
   */
  public abstract void setData(@Nullable CmsWidgetModel data);

  @Nullable
  public CmsWidgetModel getData() {
    return mData;
  }

  @NonNull
  public static HomeWidgetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetSurveyBinding>inflateInternal(inflater, R.layout.home_widget_survey, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<HomeWidgetSurveyBinding>inflateInternal(inflater, R.layout.home_widget_survey, null, false, component);
  }

  public static HomeWidgetSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetSurveyBinding)bind(component, view, R.layout.home_widget_survey);
  }
}
