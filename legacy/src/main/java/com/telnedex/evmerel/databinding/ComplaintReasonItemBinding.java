/*
 * Abstract binding for the complaint_reason_item layout. It holds the label text view and the
 * bottom line view as public fields, together with the bindable label string, and leaves setLabel
 * to a subclass; the one in this package writes the label into tvLabel. Instances come from
 * inflate or bind, and the overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms that take it as Object.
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

import com.telnedex.evmerel.R;

public abstract class ComplaintReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View viewBottomLine;

  /**
   * Holds the last value passed to setLabel; getLabel returns it as stored, null included.
   */
  @Bindable
  protected String mLabel;

  /**
   * The two views are stored in parameter order, so a subclass must pass the text view first and
   * the line view second.
   */
  protected ComplaintReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabel, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.viewBottomLine = viewBottomLine;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<ComplaintReasonItemBinding>inflateInternal(inflater, R.layout.complaint_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ComplaintReasonItemBinding>inflateInternal(inflater, R.layout.complaint_reason_item, null, false, component);
  }

  public static ComplaintReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of a complaint_reason_item layout.
    return (ComplaintReasonItemBinding)bind(component, view, R.layout.complaint_reason_item);
  }
}
