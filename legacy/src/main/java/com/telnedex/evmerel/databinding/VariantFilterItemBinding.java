/*
 * Declares the binding for one row of R.layout.variant_filter_item, which carries a single
 * SurveyOptionAnswers variable that the subclass turns into the row's text and background. No
 * views are exposed as fields, and the constructor only forwards to ViewDataBinding. The static
 * inflate and bind methods create or attach the view tree, and setSoa, implemented by the
 * subclass, is the only way to feed data in.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.SurveyOptionAnswers;

public abstract class VariantFilterItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings; when it is null the row gets the unselected
   * background.
   */
  @Bindable
  protected SurveyOptionAnswers mSoa;

  protected VariantFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the row data and schedules a rebind, so the row updates after this call returns rather
   * than during it.
   */
  public abstract void setSoa(@Nullable SurveyOptionAnswers soa);

  @Nullable
  public SurveyOptionAnswers getSoa() {
    return mSoa;
  }

  @NonNull
  public static VariantFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VariantFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VariantFilterItemBinding>inflateInternal(inflater, R.layout.variant_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static VariantFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VariantFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VariantFilterItemBinding>inflateInternal(inflater, R.layout.variant_filter_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component from
   * DataBindingUtil.
   */
  public static VariantFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VariantFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VariantFilterItemBinding)bind(component, view, R.layout.variant_filter_item);
  }
}
