/*
 * Declares the binding type for fragment_select_tme_slot. It holds four views (a back image, two
 * RecyclerViews and a button) and one bindable Boolean variable, isSlotSelected. Callers get an
 * instance through static inflate and bind factories, which forward DataBindingUtil's default
 * component to deprecated overloads that call the library with R.layout.fragment_select_tme_slot.
 * The variable is written through the abstract setter that a subclass supplies and read back
 * through the getter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_select_tme_slot. Holds the views that callers use and its variables.
 */
public abstract class FragmentSelectTmeSlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewHours;

  @NonNull
  public final AppCompatButton selectSlotBtn;

  @Bindable
  protected Boolean mIsSlotSelected;

  /**
   * The parameter order must match the casts in the subclass. The two RecyclerViews share a type,
   * so swapping them would still compile.
   */
  protected FragmentSelectTmeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerViewDays, RecyclerView recyclerViewHours, AppCompatButton selectSlotBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewHours = recyclerViewHours;
    this.selectSlotBtn = selectSlotBtn;
  }

  /**
   * Implemented by the subclass, where setVariable also routes BR.isSlotSelected.
   */
  public abstract void setIsSlotSelected(@Nullable Boolean isSlotSelected);

  @Nullable
  public Boolean getIsSlotSelected() {
    // Returns null until setIsSlotSelected has been called, so callers unboxing it must check
    // first.
    return mIsSlotSelected;
  }

  @NonNull
  public static FragmentSelectTmeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTmeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTmeSlotBinding>inflateInternal(inflater, R.layout.fragment_select_tme_slot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTmeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTmeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentSelectTmeSlotBinding>inflateInternal(inflater, R.layout.fragment_select_tme_slot, null, false, component);
  }

  public static FragmentSelectTmeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTmeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binder by R.layout.fragment_select_tme_slot, and the cast narrows it
    // to this type.
    return (FragmentSelectTmeSlotBinding)bind(component, view, R.layout.fragment_select_tme_slot);
  }
}
