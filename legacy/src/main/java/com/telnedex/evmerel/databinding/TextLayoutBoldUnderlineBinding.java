/*
 * Abstract binding for the text_layout_bold_underline layout, which exposes no view fields and no
 * variables. Its static inflate and bind methods are the entry points: the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with this layout's resource id to get the concrete binding.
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
 * Base binding for text_layout_bold_underline. Holds the views that callers use.
 */
public abstract class TextLayoutBoldUnderlineBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding, since there are no views to store.
   */
  protected TextLayoutBoldUnderlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TextLayoutBoldUnderlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so a globally set component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextLayoutBoldUnderlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<TextLayoutBoldUnderlineBinding>inflateInternal(inflater, R.layout.text_layout_bold_underline, root, attachToRoot, component);
  }

  @NonNull
  public static TextLayoutBoldUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextLayoutBoldUnderlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the inflated view unattached.
    return ViewDataBinding.<TextLayoutBoldUnderlineBinding>inflateInternal(inflater, R.layout.text_layout_bold_underline, null, false, component);
  }

  public static TextLayoutBoldUnderlineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLayoutBoldUnderlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout's resource id.
    return (TextLayoutBoldUnderlineBinding)bind(component, view, R.layout.text_layout_bold_underline);
  }
}
