/*
 * Binding for the item_bobo layout, exposing one AppCompatTextView and two ImageViews as final
 * fields. Every static bind and inflate overload ends in a ViewDataBinding helper called with
 * R.layout.item_bobo, which builds the concrete subclass that resolves the views and passes them
 * to the constructor here.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemBoboBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView boboInfoTxt;

  @NonNull
  public final ImageView boboLogoIv;

  @NonNull
  public final ImageView boboLogoTxt;

  /**
   * The views are already resolved by the subclass, so each field is set once here and never
   * reassigned. _localFieldCount goes to ViewDataBinding, which uses it to track observable
   * fields.
   */
  protected ItemBoboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView boboInfoTxt, ImageView boboLogoIv, ImageView boboLogoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boboInfoTxt = boboInfoTxt;
    this.boboLogoIv = boboLogoIv;
    this.boboLogoTxt = boboLogoTxt;
  }

  /**
   * Wraps a view that is already inflated. It passes on the default component from
   * DataBindingUtil, so callers do not have to supply one.
   */
  public static ItemBoboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoboBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoboBinding)bind(component, view, R.layout.item_bobo);
  }

  @Deprecated
  @NonNull
  public static ItemBoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoboBinding)inflateInternal(inflater, R.layout.item_bobo, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied and
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemBoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBoboBinding)inflateInternal(inflater, R.layout.item_bobo, null, false, component);
  }
}
