/*
 * Gives typed access to six views of the survey_item_layout layout: two ConstraintLayouts, three
 * plain Views and a header TextView. Static methods inflate the layout or wrap a view built from
 * it. The overloads without a component fetch DataBindingUtil's default component and pass it to
 * inflateInternal or bind with R.layout.survey_item_layout. The view fields match those of the
 * now_survey_item_layout binding, but the two bindings resolve different layout ids.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for survey_item_layout. Holds the views that callers use.
 */
public abstract class SurveyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout seekContainer;

  @NonNull
  public final View seekLine;

  @NonNull
  public final TextView surveyHeaderTV;

  @NonNull
  public final View thumbTrack;

  @NonNull
  public final View trackBar;

  /**
   * Stores the views found by the subclass, in the same order as the slots 1 to 6 it uses.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected SurveyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemContainer, ConstraintLayout seekContainer, View seekLine, TextView surveyHeaderTV, View thumbTrack, View trackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.seekContainer = seekContainer;
    this.seekLine = seekLine;
    this.surveyHeaderTV = surveyHeaderTV;
    this.thumbTrack = thumbTrack;
    this.trackBar = trackBar;
  }

  @NonNull
  public static SurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the item becomes a child of root. With false, root only supplies
    // layout parameters, as a list adapter usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyItemLayoutBinding>inflateInternal(inflater, R.layout.survey_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view carries no layout
    // parameters until added to a container.
    return ViewDataBinding.<SurveyItemLayoutBinding>inflateInternal(inflater, R.layout.survey_item_layout, null, false, component);
  }

  public static SurveyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for this view. The cast narrows
    // the result to this type.
    return (SurveyItemLayoutBinding)bind(component, view, R.layout.survey_item_layout);
  }
}
