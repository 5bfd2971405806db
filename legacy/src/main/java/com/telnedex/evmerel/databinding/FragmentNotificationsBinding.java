/*
 * Declares the binding type for the notifications fragment layout. Public final fields expose the
 * toolbar, its background, the close icon, the title and the list, and a bindable
 * NotificationsViewModel is held for subclasses to apply. The static inflate and bind overloads
 * all lead to ViewDataBinding.inflateInternal or bind with R.layout.fragment_notifications, which
 * supply the concrete binding for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarNotificationsTitle;

  @NonNull
  public final ImageView imageViewNotificationsClose;

  @NonNull
  public final RecyclerView recyclerViewNotificationsPage;

  @NonNull
  public final RelativeLayout relativeLayoutNotificationsToolbarBackground;

  @NonNull
  public final Toolbar toolbarNotifications;

  @Bindable
  protected NotificationsViewModel mViewModelNotifications;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount sizes the table of
   * observable listeners the base class keeps.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewToolbarNotificationsTitle,
      ImageView imageViewNotificationsClose, RecyclerView recyclerViewNotificationsPage,
      RelativeLayout relativeLayoutNotificationsToolbarBackground,
      Toolbar toolbarNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewToolbarNotificationsTitle = appCompatTextViewToolbarNotificationsTitle;
    this.imageViewNotificationsClose = imageViewNotificationsClose;
    this.recyclerViewNotificationsPage = recyclerViewNotificationsPage;
    this.relativeLayoutNotificationsToolbarBackground = relativeLayoutNotificationsToolbarBackground;
    this.toolbarNotifications = toolbarNotifications;
  }

  /**
   * This is abstract so the concrete binding decides whether setting the model marks anything
   * dirty.
   */
  public abstract void setViewModelNotifications(
      @Nullable NotificationsViewModel viewModelNotifications);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public NotificationsViewModel getViewModelNotifications() {
    return mViewModelNotifications;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so a container's layout params are not applied and the view is not
   * attached.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_notifications instead of inflating a new one.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
