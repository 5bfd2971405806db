/*
 * Gives typed access to the two plain views of the bottom_sheet_survey layout and the static ways
 * to inflate or bind it. Each inflate or bind overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), and the forms with a component hand the layout id to the
 * base class. The protected constructor is the only place the two view fields are set.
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
 * Base binding for bottom_sheet_survey. Holds the views that callers use.
 */
public abstract class BottomSheetSurveyBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can use View methods such as click listeners without a cast.
   */
  @NonNull
  public final View bottomSheetCancel;

  @NonNull
  public final View bottomSheetClear;

  /**
   * bottomSheetCancel must come before bottomSheetClear; both have the same type, so swapping them
   * still compiles but gives each field the other view.
   */
  protected BottomSheetSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSheetCancel, View bottomSheetClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCancel = bottomSheetCancel;
    this.bottomSheetClear = bottomSheetClear;
  }

  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSurveyBinding>inflateInternal(inflater, R.layout.bottom_sheet_survey, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root view is returned unattached for the caller to place.
    return ViewDataBinding.<BottomSheetSurveyBinding>inflateInternal(inflater, R.layout.bottom_sheet_survey, null, false, component);
  }

  public static BottomSheetSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists, and the result of the base lookup is cast to this
    // type.
    return (BottomSheetSurveyBinding)bind(component, view, R.layout.bottom_sheet_survey);
  }
}
