/*
 * Abstract binding for a search-history row. It holds an icon, a delete icon and a title text
 * view, and keeps the title string in mTitle. Static inflate and bind methods create the binding
 * for item_history_search or attach it to an existing view. The overloads without a component use
 * the default one from DataBindingUtil and forward to the deprecated versions, which do the cast
 * to this type. Subclasses supply setTitle and push the title into the text view.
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

public abstract class ItemHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivDeleteLastSearch;

  @NonNull
  public final AppCompatTextView tvSearchHistoryItemTitle;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields it tracks.
   */
  protected ItemHistorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ImageView ivDeleteLastSearch, AppCompatTextView tvSearchHistoryItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.ivDeleteLastSearch = ivDeleteLastSearch;
    this.tvSearchHistoryItemTitle = tvSearchHistoryItemTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHistorySearchBinding)inflateInternal(inflater, R.layout.item_history_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHistorySearchBinding)inflateInternal(inflater, R.layout.item_history_search, null, false, bindingComponent);
  }

  public static ItemHistorySearchBinding bind(@NonNull View view) {
    // Binds a view that was inflated from item_history_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHistorySearchBinding)bind(bindingComponent, view, R.layout.item_history_search);
  }
}
