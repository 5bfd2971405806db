/*
 * Gives typed access to the six views of the now_survey_item_layout layout and offers static
 * methods that inflate that layout or wrap a view already built from it. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and forward it. Every
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.now_survey_item_layout. The
 * concrete subclass looks the views up and fills the final fields once, in this constructor.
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
 * Base binding for now_survey_item_layout. Holds the views that callers use.
 */
public abstract class NowSurveyItemLayoutBinding extends ViewDataBinding {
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
   * Stores the views the subclass has already found. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected NowSurveyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemContainer, ConstraintLayout seekContainer, View seekLine, TextView surveyHeaderTV, View thumbTrack, View trackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.seekContainer = seekContainer;
    this.seekLine = seekLine;
    this.surveyHeaderTV = surveyHeaderTV;
    this.thumbTrack = thumbTrack;
    this.trackBar = trackBar;
  }

  @NonNull
  public static NowSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root (when
    // given) only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowSurveyItemLayoutBinding>inflateInternal(inflater, R.layout.now_survey_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<NowSurveyItemLayoutBinding>inflateInternal(inflater, R.layout.now_survey_item_layout, null, false, component);
  }

  public static NowSurveyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowSurveyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper choose the binding class for this view. The cast
    // then narrows the ViewDataBinding result to this type.
    return (NowSurveyItemLayoutBinding)bind(component, view, R.layout.now_survey_item_layout);
  }
}
