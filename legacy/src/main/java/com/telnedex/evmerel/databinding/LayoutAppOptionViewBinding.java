/*
 * Abstract binding that exposes six views of layout_app_option_view as public final fields and has
 * no variables. Every inflate overload takes a non-null parent and attaches the layout to it, so
 * there is no way to inflate it unattached. bind wraps a view that is already inflated. The
 * subclass supplies the views in constructor order.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_app_option_view. Holds the views that callers use.
 */
public abstract class LayoutAppOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView imageEndIcon;

  @NonNull
  public final TextView textAreaLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewPrefix;

  /**
   * Five of the six parameters are TextView, so a reordered call would compile but fill the wrong
   * fields.
   */
  protected LayoutAppOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnText, ImageView imageEndIcon, TextView textAreaLayout, TextView textView, TextView textViewError, TextView textViewPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.imageEndIcon = imageEndIcon;
    this.textAreaLayout = textAreaLayout;
    this.textView = textView;
    this.textViewError = textViewError;
    this.textViewPrefix = textViewPrefix;
  }

  @NonNull
  public static LayoutAppOptionViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppOptionViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    // attachToRoot is fixed to true, which is why root must be non-null.
    return ViewDataBinding.<LayoutAppOptionViewBinding>inflateInternal(inflater, R.layout.layout_app_option_view, root, true, component);
  }

  public static LayoutAppOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from layout_app_option_view.
    return (LayoutAppOptionViewBinding)bind(component, view, R.layout.layout_app_option_view);
  }
}
