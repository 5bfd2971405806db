/*
 * Exposes the single InspirationDetailCompose view of fragment_inspiration_detail as a typed
 * field. A subclass fills the field once through the protected constructor. The static inflate and
 * bind methods yield this type from an inflater or from an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.telnedex.evmerel.ui.inspiration_collection.InspirationDetailCompose;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_inspiration_detail. Holds the views that callers use.
 */
public abstract class FragmentInspirationDetailBinding extends ViewDataBinding {
  @NonNull
  public final InspirationDetailCompose inspirationDetail;

  /**
   * The view is stored as given; this class does not look it up itself.
   */
  protected FragmentInspirationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InspirationDetailCompose inspirationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspirationDetail = inspirationDetail;
  }

  @NonNull
  public static FragmentInspirationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_inspiration_detail and attaches it to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentInspirationDetailBinding>inflateInternal(inflater, R.layout.fragment_inspiration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInspirationDetailBinding>inflateInternal(inflater, R.layout.fragment_inspiration_detail, null, false, component);
  }

  public static FragmentInspirationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type.
    return (FragmentInspirationDetailBinding)bind(component, view, R.layout.fragment_inspiration_detail);
  }
}
