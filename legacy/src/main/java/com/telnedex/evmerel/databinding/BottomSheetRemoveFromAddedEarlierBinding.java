/*
 * Holds the two text views of the remove-from-added-earlier bottom sheet, tvDelete and
 * tvRemoveAndMoveFav, with static ways to get a binding for
 * bottom_sheet_remove_from_added_earlier. Inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. Bind overloads wrap a root view that is already inflated.
 * Overloads without a component argument supply DataBindingUtil's default component, while those
 * taking one are marked deprecated.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_remove_from_added_earlier. Holds the views that callers use.
 */
public abstract class BottomSheetRemoveFromAddedEarlierBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemoveAndMoveFav;

  /**
   * Both text views come from the subclass after it has mapped the tree; the fields are final and
   * never reassigned.
   */
  protected BottomSheetRemoveFromAddedEarlierBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvRemoveAndMoveFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvRemoveAndMoveFav = tvRemoveAndMoveFav;
  }

  @NonNull
  public static BottomSheetRemoveFromAddedEarlierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveFromAddedEarlierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomSheetRemoveFromAddedEarlierBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_from_added_earlier, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRemoveFromAddedEarlierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveFromAddedEarlierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRemoveFromAddedEarlierBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_from_added_earlier, null, false, component);
  }

  public static BottomSheetRemoveFromAddedEarlierBinding bind(@NonNull View view) {
    // Delegates with the default component; unlike inflate, the result is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRemoveFromAddedEarlierBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRemoveFromAddedEarlierBinding)bind(component, view, R.layout.bottom_sheet_remove_from_added_earlier);
  }
}
