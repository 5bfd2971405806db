/*
 * Gives typed access to the single ContentLoadingProgressBar in layout_progress_bar through the
 * public progressBar field, which the constructor sets once from the view the subclass looks up by
 * id. The static inflate overloads and bind create that subclass through ViewDataBinding with this
 * layout's resource id, and default the component to DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_progress_bar. Holds the views that callers use.
 */
public abstract class LayoutProgressBarBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's mapped view array, the slot registered for
   * R.id.progressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  protected LayoutProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the progress bar layout is returned detached.
   */
  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, null, false, component);
  }

  public static LayoutProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the ViewDataBinding that bind returns for this layout id.
   */
  @Deprecated
  public static LayoutProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
  }
}
