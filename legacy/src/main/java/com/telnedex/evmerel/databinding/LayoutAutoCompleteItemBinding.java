/*
 * Abstract binding for layout_auto_complete_item that holds no view fields and no variables, so it
 * carries only the base binding state. Its static inflate and bind methods resolve the layout by
 * R.layout.layout_auto_complete_item. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Base binding for layout_auto_complete_item. Holds the views that callers use.
 */
public abstract class LayoutAutoCompleteItemBinding extends ViewDataBinding {
  /**
   * No views are passed in, because the subclass keeps the root itself.
   */
  protected LayoutAutoCompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<LayoutAutoCompleteItemBinding>inflateInternal(inflater, R.layout.layout_auto_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until a caller adds it to a
    // view group.
    return ViewDataBinding.<LayoutAutoCompleteItemBinding>inflateInternal(inflater, R.layout.layout_auto_complete_item, null, false, component);
  }

  public static LayoutAutoCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoCompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAutoCompleteItemBinding)bind(component, view, R.layout.layout_auto_complete_item);
  }
}
