/*
 * Typed view holder for the fragment_basket layout, exposing the title, header divider, recycler
 * view and two included layouts; the included ones are held as their own binding types,
 * LayoutBasketActionBinding and LayoutBasketSummaryBinding, not as plain views. The generated
 * subclass passes every field into the constructor, and none of them changes afterwards. Callers
 * get an instance through inflate, which builds the view tree from the layout, or through bind,
 * which wraps a tree already inflated; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentBasketBinding extends ViewDataBinding {

  @NonNull
  public final LayoutBasketActionBinding bottomBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBasketSummaryBinding summaryLayout;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; for this layout the
   * subclass passes 2, one per included binding.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBasketActionBinding bottomBar, View headerDivider, RecyclerView recyclerView,
      LayoutBasketSummaryBinding summaryLayout, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.headerDivider = headerDivider;
    this.recyclerView = recyclerView;
    this.summaryLayout = summaryLayout;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no layout params from a parent; the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, null, false, component);
  }

  public static FragmentBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasketBinding)bind(component, view, R.layout.fragment_basket);
  }
}
