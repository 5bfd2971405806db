/*
 * Declares the base for the profile option row. It has three bindable fields (a Boolean, a
 * Drawable and a String), which are read through getters and written only through abstract
 * setters, plus static factories. Each factory goes through ViewDataBinding with layout
 * item_profile_option, and uses the default component when none is given.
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
 * Base binding for item_profile_option. Holds the views that callers use and its variables.
 */
public abstract class ItemProfileOptionBinding extends ViewDataBinding {
  /**
   * Each bindable field holds the last value passed to its setter. The getters return these fields
   * without reading any view.
   */
  @Bindable
  protected Boolean mFillLine;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mText;

  protected ItemProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFillLine(@Nullable Boolean fillLine);

  @Nullable
  public Boolean getFillLine() {
    return mFillLine;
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

  @NonNull
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    // The true argument attaches the inflated views to root. The generic parameter types the
    // result as this class.
    return ViewDataBinding.<ItemProfileOptionBinding>inflateInternal(inflater, R.layout.item_profile_option, root, true, component);
  }

  /**
   * Looks up or builds the binding for an existing view, using the default component.
   */
  public static ItemProfileOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileOptionBinding)bind(component, view, R.layout.item_profile_option);
  }
}
