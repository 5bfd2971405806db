/*
 * Gives typed access to six views of the now_toolbar layout, including the back icon, page title,
 * end icon and the Toolbar itself. Static methods inflate the layout or wrap a view already built
 * from it. The overloads without a component fetch DataBindingUtil's default one and pass it on,
 * so each ends in inflateInternal or bind with R.layout.now_toolbar. The subclass supplies the
 * views once through the constructor, and the fields never change afterwards.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for now_toolbar. Holds the views that callers use.
 */
public abstract class NowToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPageTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEndIcon;

  @NonNull
  public final View appBarLayoutBase;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolBarBase;

  /**
   * Parameter order differs from field order: appBarLayoutBase, divider and toolBarBase come
   * first. This matches slots 1 to 6 in the subclass. A caller must keep this order, because the
   * three image and text views share types and would accept swapped arguments.
   */
  protected NowToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBarLayoutBase, View divider, Toolbar toolBarBase, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatTextView tvPageTitle, androidx.appcompat.widget.AppCompatImageView ivEndIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPageTitle = tvPageTitle;
    this.ivEndIcon = ivEndIcon;
    this.appBarLayoutBase = appBarLayoutBase;
    this.divider = divider;
    this.toolBarBase = toolBarBase;
  }

  @NonNull
  public static NowToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the toolbar is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowToolbarBinding>inflateInternal(inflater, R.layout.now_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static NowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the toolbar root has no layout parameters until added to a
    // container.
    return ViewDataBinding.<NowToolbarBinding>inflateInternal(inflater, R.layout.now_toolbar, null, false, component);
  }

  public static NowToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the mapper. The cast narrows the result to
    // this type.
    return (NowToolbarBinding)bind(component, view, R.layout.now_toolbar);
  }
}
