/*
 * Declares the one view of activity_login_before_favorite that callers use, a FrameLayout, plus
 * static factories that inflate the layout or bind a view already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls ViewDataBinding with R.layout.activity_login_before_favorite.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_login_before_favorite. Holds the views that callers use.
 */
public abstract class ActivityLoginBeforeFavoriteBinding extends ViewDataBinding {
  /**
   * Final and non-null. The subclass passes it in after finding it by id.
   */
  @NonNull
  public final FrameLayout flContent;

  protected ActivityLoginBeforeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass must pass flContent already found, because the field cannot be set later.
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityLoginBeforeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBeforeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding for the inflated
    // view.
    return ViewDataBinding.<ActivityLoginBeforeFavoriteBinding>inflateInternal(inflater, R.layout.activity_login_before_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBeforeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBeforeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back unattached.
    return ViewDataBinding.<ActivityLoginBeforeFavoriteBinding>inflateInternal(inflater, R.layout.activity_login_before_favorite, null, false, component);
  }

  public static ActivityLoginBeforeFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBeforeFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (ActivityLoginBeforeFavoriteBinding)bind(component, view, R.layout.activity_login_before_favorite);
  }
}
