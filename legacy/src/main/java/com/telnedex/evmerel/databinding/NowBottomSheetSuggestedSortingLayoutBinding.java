/*
 * Gives typed access to the five text views of the now_bottom_sheet_suggested_sorting_layout
 * layout, which has no variables. The static overloads inflate the layout or attach to an existing
 * root, and each passes this layout's id to ViewDataBinding. The concrete subclass hands the five
 * views to the constructor in the same order as its bindings slots 1 to 5. Changing a parameter's
 * position therefore means changing the matching slot too.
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
 * Base binding for now_bottom_sheet_suggested_sorting_layout. Holds the views that callers use.
 */
public abstract class NowBottomSheetSuggestedSortingLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the view that mapping placed in slot 1.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSuggestedSorting;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewToOld;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvByLikesMuchToLess;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvByScoreHighToLow;

  /**
   * Filled from slot 5; like the other four, it is final and non-null after construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvByScoreLowToHigh;

  /**
   * The parameter order must match the order the subclass passes its bindings slots; a swap would
   * assign views to the wrong fields without any cast error, since all five share one type.
   */
  protected NowBottomSheetSuggestedSortingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvSuggestedSorting, androidx.appcompat.widget.AppCompatTextView tvNewToOld, androidx.appcompat.widget.AppCompatTextView tvByLikesMuchToLess, androidx.appcompat.widget.AppCompatTextView tvByScoreHighToLow, androidx.appcompat.widget.AppCompatTextView tvByScoreLowToHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestedSorting = tvSuggestedSorting;
    this.tvNewToOld = tvNewToOld;
    this.tvByLikesMuchToLess = tvByLikesMuchToLess;
    this.tvByScoreHighToLow = tvByScoreHighToLow;
    this.tvByScoreLowToHigh = tvByScoreLowToHigh;
  }

  @NonNull
  public static NowBottomSheetSuggestedSortingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowBottomSheetSuggestedSortingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the new view is added to it only if attachToRoot is true.
    return ViewDataBinding.<NowBottomSheetSuggestedSortingLayoutBinding>inflateInternal(inflater, R.layout.now_bottom_sheet_suggested_sorting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowBottomSheetSuggestedSortingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowBottomSheetSuggestedSortingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<NowBottomSheetSuggestedSortingLayoutBinding>inflateInternal(inflater, R.layout.now_bottom_sheet_suggested_sorting_layout, null, false, component);
  }

  public static NowBottomSheetSuggestedSortingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowBottomSheetSuggestedSortingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout.
    return (NowBottomSheetSuggestedSortingLayoutBinding)bind(component, view, R.layout.now_bottom_sheet_suggested_sorting_layout);
  }
}
