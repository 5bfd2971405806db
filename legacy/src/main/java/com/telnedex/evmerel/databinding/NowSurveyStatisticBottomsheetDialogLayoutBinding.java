/*
 * Exposes the lyStaticticContainer view of now_survey_statistic_bottomsheet_dialog_layout and
 * holds a nullable CommentRating variable for the layout. The static inflate and bind methods
 * fetch DataBindingUtil's default component when none is given. They then resolve the layout
 * through R.layout.now_survey_statistic_bottomsheet_dialog_layout. The setter is abstract, so the
 * subclass decides how the rating is stored. The getter here returns the field as it stands.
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

/**
 * Base binding for now_survey_statistic_bottomsheet_dialog_layout. Holds the views that callers use.
 */
public abstract class NowSurveyStatisticBottomsheetDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat lyStaticticContainer;

  @Bindable
  protected com.telnedex.evmerel.model.CommentRating mCommentRating;

  protected NowSurveyStatisticBottomsheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat lyStaticticContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is the only view with an id in this layout, so it is the only view field.
    this.lyStaticticContainer = lyStaticticContainer;
  }

  @NonNull
  public static NowSurveyStatisticBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowSurveyStatisticBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<NowSurveyStatisticBottomsheetDialogLayoutBinding>inflateInternal(inflater, R.layout.now_survey_statistic_bottomsheet_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowSurveyStatisticBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowSurveyStatisticBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<NowSurveyStatisticBottomsheetDialogLayoutBinding>inflateInternal(inflater, R.layout.now_survey_statistic_bottomsheet_dialog_layout, null, false, component);
  }

  public static NowSurveyStatisticBottomsheetDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowSurveyStatisticBottomsheetDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create. The cast narrows the result to
    // this type.
    return (NowSurveyStatisticBottomsheetDialogLayoutBinding)bind(component, view, R.layout.now_survey_statistic_bottomsheet_dialog_layout);
  }

  /**
   * Accepts null. Callers can also reach it by id through setVariable with BR.commentRating.
   */
  public abstract void setCommentRating(@Nullable com.telnedex.evmerel.model.CommentRating commentRating);

  @Nullable
  public com.telnedex.evmerel.model.CommentRating getCommentRating() {
    return mCommentRating;
  }
}
