/*
 * Declares the image and text variables of layout_profile_quick_action. Both are stored in
 * protected fields that the getters read and that abstract setters in the subclass write. Every
 * inflate overload needs a parent and attaches to it, because true is passed to inflateInternal.
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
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
 * Base binding for layout_profile_quick_action. Holds the views that callers use and its variables.
 */
public abstract class LayoutProfileQuickActionBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mImage;

  /**
   * Shown by the TextView and reachable through the BR.text id.
   */
  @Bindable
  protected String mText;

  protected LayoutProfileQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * root is required because the layout is always added to it.
   */
  @NonNull
  public static LayoutProfileQuickActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes true for attachToRoot, so the inflated views become children of root.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileQuickActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileQuickActionBinding>inflateInternal(inflater, R.layout.layout_profile_quick_action, root, true, component);
  }

  public static LayoutProfileQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the ViewDataBinding that bind returns for this layout id to this type.
   */
  @Deprecated
  public static LayoutProfileQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileQuickActionBinding)bind(component, view, R.layout.layout_profile_quick_action);
  }
}
