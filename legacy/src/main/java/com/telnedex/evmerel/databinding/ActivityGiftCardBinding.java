/*
 * Gives typed access to the eight identified views of the activity_gift_card layout (three text
 * views, an edit text, an image view, two RelativeLayouts and a toolbar) and holds a
 * GiftCardViewModel slot. Instances come from the static inflate and bind factories, which route
 * through ViewDataBinding with R.layout.activity_gift_card so the concrete subclass fills every
 * field in its constructor. The view model is written by the abstract setter and read back by the
 * getter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardViewModel;

public abstract class ActivityGiftCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: the constructor assigns it once from a view already
   * found in the inflated tree.
   */
  @NonNull
  public final AppCompatTextView apTextViewGiftCardAdd;

  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarGiftCardTitle;

  @NonNull
  public final AppCompatEditText editTextGiftCardCode;

  @NonNull
  public final ImageView imageViewGiftCardClose;

  @NonNull
  public final RelativeLayout relativeLayoutGiftCardAdd;

  @NonNull
  public final RelativeLayout relativeLayoutGiftCardToolbarBackground;

  @NonNull
  public final AppCompatTextView textViewGiftCardError;

  @NonNull
  public final Toolbar toolbarGiftCard;

  /**
   * Null until setViewModelGiftCard runs; getViewModelGiftCard returns whatever was last stored,
   * null included.
   */
  @Bindable
  protected GiftCardViewModel mViewModelGiftCard;

  /**
   * Views are matched to fields only by position, so swapping two arguments of the same type, such
   * as the two RelativeLayouts, still compiles but binds the wrong view.
   */
  protected ActivityGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apTextViewGiftCardAdd, AppCompatTextView appCompatTextViewToolbarGiftCardTitle,
      AppCompatEditText editTextGiftCardCode, ImageView imageViewGiftCardClose,
      RelativeLayout relativeLayoutGiftCardAdd, RelativeLayout relativeLayoutGiftCardToolbarBackground,
      AppCompatTextView textViewGiftCardError, Toolbar toolbarGiftCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apTextViewGiftCardAdd = apTextViewGiftCardAdd;
    this.appCompatTextViewToolbarGiftCardTitle = appCompatTextViewToolbarGiftCardTitle;
    this.editTextGiftCardCode = editTextGiftCardCode;
    this.imageViewGiftCardClose = imageViewGiftCardClose;
    this.relativeLayoutGiftCardAdd = relativeLayoutGiftCardAdd;
    this.relativeLayoutGiftCardToolbarBackground = relativeLayoutGiftCardToolbarBackground;
    this.textViewGiftCardError = textViewGiftCardError;
    this.toolbarGiftCard = toolbarGiftCard;
  }

  public abstract void setViewModelGiftCard(@Nullable GiftCardViewModel viewModelGiftCard);

  @Nullable
  public GiftCardViewModel getViewModelGiftCard() {
    return mViewModelGiftCard;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both non-deprecated
    // factories end on the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root laid out without params from a container.
    return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, null, false, component);
  }

  public static ActivityGiftCardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the shared ViewDataBinding lookup keyed by R.layout.activity_gift_card, then
    // narrows the result to this type.
    return (ActivityGiftCardBinding)bind(component, view, R.layout.activity_gift_card);
  }
}
