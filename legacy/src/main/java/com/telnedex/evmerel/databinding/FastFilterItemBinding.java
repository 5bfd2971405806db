/*
 * Gives typed access to the fast filter item layout. Its root text view is exposed as
 * tvDisplayName, and its one bindable value is a nullable Attribute. The subclass implements
 * setAttribute and decides how the attribute reaches the text view; getAttribute reads back the
 * stored field. Instances come from inflate, which inflates and binds the layout, or from bind on
 * an existing view. Each overload delegates to the variant that takes a binding component and uses
 * the default component when none is passed.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Attribute;

public abstract class FastFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDisplayName;

  @Bindable
  protected Attribute mAttribute;

  protected FastFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisplayName = tvDisplayName;
  }

  public abstract void setAttribute(@Nullable Attribute attribute);

  @Nullable
  public Attribute getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static FastFilterItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastFilterItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<FastFilterItemBinding>inflateInternal(inflater, R.layout.fast_filter_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FastFilterItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastFilterItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with false gives a detached view, which the caller must attach itself.
    return ViewDataBinding.<FastFilterItemBinding>inflateInternal(inflater, R.layout.fast_filter_item, null, false, bindingComponent);
  }

  public static FastFilterItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastFilterItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the view was inflated from the fast filter item layout.
    return (FastFilterItemBinding)bind(bindingComponent, view, R.layout.fast_filter_item);
  }
}
