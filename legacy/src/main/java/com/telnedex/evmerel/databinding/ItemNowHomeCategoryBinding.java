/*
 * Gives typed access to the image and name views of the item_now_home_category layout and keeps
 * the Menu tied to that row. Instances come from the static inflate methods, which inflate the
 * layout, or from bind, which attaches to an existing view; each uses the default binding
 * component unless one is given. setItem is left to the subclass, and getItem returns whatever it
 * stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Menu;

public abstract class ItemNowHomeCategoryBinding extends ViewDataBinding {
  /**
   * Menu for this row, which stays null until setItem stores one.
   */
  @Bindable
  protected Menu mItem;

  @NonNull
  public final ImageView ivNowHomeCategoryImage;

  @NonNull
  public final AppCompatTextView tvNowHomeCategoryName;

  /**
   * The parameter order must line up with the view order the subclass passes, and both views come
   * from the inflated layout.
   */
  protected ItemNowHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNowHomeCategoryImage, AppCompatTextView tvNowHomeCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNowHomeCategoryImage = ivNowHomeCategoryImage;
    this.tvNowHomeCategoryName = tvNowHomeCategoryName;
  }

  public abstract void setItem(@Nullable Menu item);

  @Nullable
  public Menu getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowHomeCategoryBinding>inflateInternal(inflater, R.layout.item_now_home_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachToRoot gives a detached view with no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemNowHomeCategoryBinding>inflateInternal(inflater, R.layout.item_now_home_category, null, false, component);
  }

  public static ItemNowHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding stored on the view for this layout id and casts it to this type.
    return (ItemNowHomeCategoryBinding)bind(component, view, R.layout.item_now_home_category);
  }
}
