/*
 * Abstract base for a top snackbar layout that holds a single message text view. All static
 * inflate and bind overloads target R.layout.snackbar_top_pink. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. No variables are declared, so callers set the message
 * on messageTxt directly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class SnackbarTopPinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageTxt;

  /**
   * Only stores the view the subclass located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SnackbarTopPinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTxt = messageTxt;
  }

  @NonNull
  public static SnackbarTopPinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarTopPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarTopPinkBinding>inflateInternal(inflater, R.layout.snackbar_top_pink, null, false, component);
  }

  @NonNull
  public static SnackbarTopPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarTopPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarTopPinkBinding>inflateInternal(inflater, R.layout.snackbar_top_pink, root, attachToRoot, component);
  }

  public static SnackbarTopPinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarTopPinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SnackbarTopPinkBinding)bind(component, view, R.layout.snackbar_top_pink);
  }
}
