/*
 * Gives typed access to the now_complaint_reason_item layout: a label text view, a bottom line
 * view and one label variable. The static overloads inflate the layout or attach to an existing
 * root, passing this layout's id to ViewDataBinding. The concrete subclass fills both view fields
 * and implements setLabel. Writing tvLabel's text is left to callers, since the variable is held
 * but not pushed into any view.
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
import com.telnedex.evmerel.R;

/**
 * Base binding for now_complaint_reason_item. Holds the views that callers use and its variables.
 */
public abstract class NowComplaintReasonItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views and final afterwards.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Declared as a plain View, so callers can change only generic properties such as visibility
   * without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Typed as Object, so any value is accepted; it stays null until setLabel runs.
   */
  @Bindable
  protected Object mLabel;

  /**
   * tvLabel and viewBottomLine must arrive in the order of slots 1 and 2.
   */
  protected NowComplaintReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.viewBottomLine = viewBottomLine;
  }

  public abstract void setLabel(@Nullable Object label);

  @Nullable
  public Object getLabel() {
    return mLabel;
  }

  @NonNull
  public static NowComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout params only, which suits an item created for a
    // list container.
    return ViewDataBinding.<NowComplaintReasonItemBinding>inflateInternal(inflater, R.layout.now_complaint_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static NowComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowComplaintReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent and no layout params from one.
    return ViewDataBinding.<NowComplaintReasonItemBinding>inflateInternal(inflater, R.layout.now_complaint_reason_item, null, false, component);
  }

  public static NowComplaintReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowComplaintReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from this layout.
    return (NowComplaintReasonItemBinding)bind(component, view, R.layout.now_complaint_reason_item);
  }
}
