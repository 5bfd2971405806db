/*
 * Declares the views of layout_brads_like_widget, the RecyclerView rvLikedBrands and textView39,
 * and holds the CmsWidgetModel the layout is bound to. The static inflate and bind overloads fetch
 * DataBindingUtil's default component when none is given. ViewDataBinding then inflates or
 * attaches the layout and returns the concrete binding. setCmsData is abstract, so a concrete
 * subclass decides how the model reaches the views.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

public abstract class LayoutBradsLikeWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLikedBrands;

  @NonNull
  public final TextView textView39;

  @Bindable
  protected CmsWidgetModel mCmsData;

  /**
   * Stores the two views a concrete subclass has already resolved. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutBradsLikeWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLikedBrands, TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLikedBrands = rvLikedBrands;
    this.textView39 = textView39;
  }

  @NonNull
  public static LayoutBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBradsLikeWidgetBinding)ViewDataBinding.<LayoutBradsLikeWidgetBinding>inflateInternal(inflater, R.layout.layout_brads_like_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBradsLikeWidgetBinding)ViewDataBinding.<LayoutBradsLikeWidgetBinding>inflateInternal(inflater, R.layout.layout_brads_like_widget, null, false, component);
  }

  public static LayoutBradsLikeWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBradsLikeWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_brads_like_widget. The layout id tells ViewDataBinding
    // which binding to create.
    return (LayoutBradsLikeWidgetBinding)bind(component, view, R.layout.layout_brads_like_widget);
  }

  public abstract void setCmsData(@Nullable CmsWidgetModel cmsData);

  @Nullable
  public CmsWidgetModel getCmsData() {
    // Null until setCmsData has been called.
    return mCmsData;
  }
}
