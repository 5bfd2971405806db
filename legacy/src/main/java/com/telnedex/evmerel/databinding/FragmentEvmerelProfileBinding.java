/*
 * Typed holder for the profile screen layout, keeping eleven final fields set once by the
 * generated subclass: ten included-layout bindings, covering option rows, a login block, a user
 * card, an update item, a logout item and an ItemBoboBinding, plus one constraint layout.
 * Instances come from inflate, which builds the tree from R.layout.fragment_evmerel_profile, or
 * from bind, which wraps a tree already inflated. Overloads without a component argument resolve
 * it with DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for R.layout.fragment_evmerel_profile. Five option rows share the
 * ItemProfileOptionBinding layout, and userLayout is the only plain view.
 */
public abstract class FragmentEvmerelProfileBinding extends ViewDataBinding {

  @NonNull
  public final ItemProfileOptionBinding accountInfoButton;

  @NonNull
  public final ItemProfileOptionBinding addressesButton;

  @NonNull
  public final ItemProfileOptionBinding favoritesButton;

  @NonNull
  public final ItemBoboBinding layoutBobo;

  @NonNull
  public final ItemProfileLogoutBinding layoutLogout;

  @NonNull
  public final LayoutProfileLoginBinding loginLayout;

  @NonNull
  public final ItemProfileOptionBinding myEvaluationButton;

  @NonNull
  public final ItemProfileOptionBinding savedCardsButton;

  @NonNull
  public final ItemProfileUpdateBinding updateLayout;

  @NonNull
  public final LayoutUserCardBinding userCard;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * Arguments come in alphabetical field order, so a subclass call must match this sequence
   * position by position; swapping two ItemProfileOptionBinding arguments would still compile but
   * wire the wrong rows.
   */
  protected FragmentEvmerelProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemProfileOptionBinding accountInfoButton,
      ItemProfileOptionBinding addressesButton, ItemProfileOptionBinding favoritesButton,
      ItemBoboBinding layoutBobo, ItemProfileLogoutBinding layoutLogout,
      LayoutProfileLoginBinding loginLayout, ItemProfileOptionBinding myEvaluationButton,
      ItemProfileOptionBinding savedCardsButton, ItemProfileUpdateBinding updateLayout,
      LayoutUserCardBinding userCard, ConstraintLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoButton = accountInfoButton;
    this.addressesButton = addressesButton;
    this.favoritesButton = favoritesButton;
    this.layoutBobo = layoutBobo;
    this.layoutLogout = layoutLogout;
    this.loginLayout = loginLayout;
    this.myEvaluationButton = myEvaluationButton;
    this.savedCardsButton = savedCardsButton;
    this.updateLayout = updateLayout;
    this.userCard = userCard;
    this.userLayout = userLayout;
  }

  @NonNull
  public static FragmentEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the new tree is also added to it.
    return ViewDataBinding.<FragmentEvmerelProfileBinding>inflateInternal(inflater, R.layout.fragment_evmerel_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container and no attachment; the caller adds the
    // root view itself.
    return ViewDataBinding.<FragmentEvmerelProfileBinding>inflateInternal(inflater, R.layout.fragment_evmerel_profile, null, false, component);
  }

  public static FragmentEvmerelProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvmerelProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_evmerel_profile layout, or the cast to this type
    // cannot hold.
    return (FragmentEvmerelProfileBinding)bind(component, view, R.layout.fragment_evmerel_profile);
  }
}
