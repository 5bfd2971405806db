/*
 * Declares the five parts of activity_main that callers use: a bottom navigation bar, a video view
 * with its container and close image, and the binding of an included toolbar. It also gives static
 * factories that inflate the layout or bind a view from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.activity_main. A subclass supplies every field through the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_main. Holds the views that callers use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView ivVideoClose;

  /**
   * Held as a binding rather than a view. The subclass forwards invalidation, rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ToolbarbaseBinding mainToolbar;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final VideoView vvHomePage;

  /**
   * The argument order must match the subclass call, which passes slots 1 to 5 in exactly this
   * order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigationView, ImageView ivVideoClose, ToolbarbaseBinding mainToolbar, RelativeLayout rlVideoView, VideoView vvHomePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.ivVideoClose = ivVideoClose;
    this.mainToolbar = mainToolbar;
    this.rlVideoView = rlVideoView;
    this.vvHomePage = vvHomePage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_main, since the lookup uses that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
