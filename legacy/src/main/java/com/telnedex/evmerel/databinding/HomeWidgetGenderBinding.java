/*
 * Exposes the Gender widget of the home gender layout as a typed final field. It offers static
 * helpers to inflate R.layout.home_widget_gender or to bind a view already inflated from it. There
 * are no bindable variables, so apart from these helpers the class only holds the view reference.
 * Overloads without a component argument forward to DataBindingUtil's default component.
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
import com.telnedex.evmerel.cms.widget.Gender;

public abstract class HomeWidgetGenderBinding extends ViewDataBinding {
  @NonNull
  public final Gender gendRoot;

  protected HomeWidgetGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Gender gendRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass constructor and never reassigned.
    this.gendRoot = gendRoot;
  }

  @NonNull
  public static HomeWidgetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWidgetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetGenderBinding>inflateInternal(inflater, R.layout.home_widget_gender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeWidgetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<HomeWidgetGenderBinding>inflateInternal(inflater, R.layout.home_widget_gender, null, false, component);
  }

  public static HomeWidgetGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from home_widget_gender.
    return (HomeWidgetGenderBinding)bind(component, view, R.layout.home_widget_gender);
  }
}
