/*
 * Exposes the two views of bottom_sheet_favorites_fragment_visilabs, a close image and a
 * RecyclerView for recommendations, and offers static factories for the binding. inflate turns the
 * layout resource into views, and bind wraps views that already exist. A subclass fills the two
 * final fields through the protected constructor. The factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which make the
 * inflateInternal or bind call.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_favorites_fragment_visilabs. Holds the views that callers use.
 */
public abstract class BottomSheetFavoritesFragmentVisilabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBottomSheetFavoritesVisilabsClose;

  /**
   * Nothing in this class sets an adapter on the list.
   */
  @NonNull
  public final RecyclerView recyclerViewFavoriteslProductRecommendations;

  /**
   * Stores the two views in parameter order. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields tracked.
   */
  protected BottomSheetFavoritesFragmentVisilabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBottomSheetFavoritesVisilabsClose, RecyclerView recyclerViewFavoriteslProductRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBottomSheetFavoritesVisilabsClose = imageViewBottomSheetFavoritesVisilabsClose;
    this.recyclerViewFavoriteslProductRecommendations = recyclerViewFavoriteslProductRecommendations;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BottomSheetFavoritesFragmentVisilabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFavoritesFragmentVisilabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFavoritesFragmentVisilabsBinding>inflateInternal(inflater, R.layout.bottom_sheet_favorites_fragment_visilabs, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static BottomSheetFavoritesFragmentVisilabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFavoritesFragmentVisilabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFavoritesFragmentVisilabsBinding>inflateInternal(inflater, R.layout.bottom_sheet_favorites_fragment_visilabs, null, false, component);
  }

  public static BottomSheetFavoritesFragmentVisilabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFavoritesFragmentVisilabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFavoritesFragmentVisilabsBinding)bind(component, view, R.layout.bottom_sheet_favorites_fragment_visilabs);
  }
}
