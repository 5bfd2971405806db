/*
 * Abstract binding for the activity_image_gallery_2 layout. It has no view fields and no
 * variables, so it only offers static inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones. Those
 * call inflateInternal, or the library's bind, with this layout's resource id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_image_gallery_2. Holds the views that callers use.
 */
public abstract class ActivityImageGallery2Binding extends ViewDataBinding {
  /**
   * Forwards the observed field count to the library; the subclass passes 0.
   */
  protected ActivityImageGallery2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImageGallery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGallery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityImageGallery2Binding>inflateInternal(inflater, R.layout.activity_image_gallery_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGallery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityImageGallery2Binding>inflateInternal(inflater, R.layout.activity_image_gallery_2, null, false, component);
  }

  public static ActivityImageGallery2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGallery2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_gallery_2.
    return (ActivityImageGallery2Binding)bind(component, view, R.layout.activity_image_gallery_2);
  }
}
