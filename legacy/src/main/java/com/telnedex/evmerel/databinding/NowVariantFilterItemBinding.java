/*
 * Declares the binding for the now_variant_filter_item layout, which carries one
 * SurveyOptionAnswers variable. The inflate and bind overloads that take no component pass the
 * default data binding component to their deprecated counterparts. Those counterparts inflate or
 * bind that layout and cast the result. setSoa is abstract, so the subclass decides how storing
 * the value marks state dirty.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.SurveyOptionAnswers;

public abstract class NowVariantFilterItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static NowVariantFilterItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: when false, root only supplies layout
    // parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowVariantFilterItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (NowVariantFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.now_variant_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NowVariantFilterItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowVariantFilterItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return (NowVariantFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.now_variant_filter_item, null, false, component);
  }

  public static NowVariantFilterItemBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowVariantFilterItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when view is the root of an inflated now_variant_filter_item layout.
    return (NowVariantFilterItemBinding)bind(component, view, com.telnedex.evmerel.R.layout.now_variant_filter_item);
  }

  @Bindable
  protected SurveyOptionAnswers mSoa;

  protected NowVariantFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSoa(@Nullable final SurveyOptionAnswers soa);

  @Nullable
  public SurveyOptionAnswers getSoa() {
    // Returns the last value stored by setSoa and does not itself trigger a rebind.
    return mSoa;
  }
}
