/*
 * Declares the slot row binding: a check icon, a title text and three bindable inputs (a selected
 * flag, an info string and a title). The setters are abstract so the concrete binding can mark
 * dirty bits and request a rebind; the getters just return the protected fields. The static
 * inflate and bind methods supply the library's default component when none is given, then inflate
 * or wrap R.layout.layout_now_slot.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutNowSlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final TextView textTitle;

  /**
   * A boxed Boolean that may be null; the concrete binding treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mInfo;

  @Bindable
  protected String mTitle;

  protected LayoutNowSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheck, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheck = icCheck;
    this.textTitle = textTitle;
  }

  /**
   * The concrete binding stores the value, sets a dirty bit and requests a rebind. getIsSelected
   * returns whatever was stored last, including null.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutNowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree joins it.
    return ViewDataBinding.<LayoutNowSlotBinding>inflateInternal(inflater, R.layout.layout_now_slot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller attaches the root.
    return ViewDataBinding.<LayoutNowSlotBinding>inflateInternal(inflater, R.layout.layout_now_slot, null, false, component);
  }

  public static LayoutNowSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the slot layout id and casts the returned binding to this type.
    return (LayoutNowSlotBinding)bind(component, view, R.layout.layout_now_slot);
  }
}
