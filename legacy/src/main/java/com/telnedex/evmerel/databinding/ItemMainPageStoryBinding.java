/*
 * Gives typed access to the views of the item_main_page_story layout and to the Banner it shows.
 * The static inflate and bind methods all end in the framework's inflateInternal or bind with that
 * layout id, and the concrete subclass supplies setItem and the view updates. The rvStory field is
 * set once in the constructor and is the only view exposed.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Banner;
import com.visilabs.story.VisilabsRecyclerView;

public abstract class ItemMainPageStoryBinding extends ViewDataBinding {
  /**
   * Story list view from the layout, handed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final VisilabsRecyclerView rvStory;

  /**
   * Banner last given to setItem; it stays null until a caller sets one.
   */
  @Bindable
  protected Banner mItem;

  protected ItemMainPageStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisilabsRecyclerView rvStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStory = rvStory;
  }

  /**
   * Each subclass decides whether storing a new Banner also schedules a view refresh.
   */
  public abstract void setItem(@Nullable Banner item);

  @Nullable
  public Banner getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot is passed through unchanged to the inflation.
   */
  @NonNull
  public static ItemMainPageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainPageStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking variants pass R.layout.item_main_page_story, so any binding they return
   * belongs to this layout.
   */
  @Deprecated
  @NonNull
  public static ItemMainPageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageStoryBinding>inflateInternal(inflater, R.layout.item_main_page_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainPageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageStoryBinding>inflateInternal(inflater, R.layout.item_main_page_story, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ItemMainPageStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPageStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainPageStoryBinding)bind(component, view, R.layout.item_main_page_story);
  }
}
