/*
 * Declares the binding for past_item_layout. It exposes the layout's twenty views as final public
 * fields and holds one Data value under the name opinion. A subclass builds it through the
 * protected constructor, passing the views found in the inflated layout, and implements
 * setOpinion. Callers obtain instances through the static inflate and bind overloads, which supply
 * the default data binding component when none is given. Once constructed, the view references
 * cannot change.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.Data;

public abstract class PastItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView colorTV;

  @NonNull
  public final AppCompatTextView colorTitleTV;

  @NonNull
  public final AppCompatTextView dateTV;

  @NonNull
  public final RecyclerView descPhotosRV;

  @NonNull
  public final AppCompatTextView descTV;

  @NonNull
  public final LinearLayoutCompat descriptionLY;

  @NonNull
  public final AppCompatImageView editIV;

  @NonNull
  public final AppCompatImageView likeFingerIV;

  @NonNull
  public final AppCompatTextView likeInfTV;

  @NonNull
  public final AppCompatImageView productImageIV;

  @NonNull
  public final AppCompatTextView productNameTV;

  @NonNull
  public final LinearLayoutCompat productPropertiesLY;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView rejectMsgTV;

  @NonNull
  public final AppCompatTextView userFullnameTV;

  @NonNull
  public final AppCompatTextView userHeight;

  @NonNull
  public final LinearLayoutCompat userInfLY;

  @NonNull
  public final AppCompatTextView userKg;

  @NonNull
  public final AppCompatTextView variantTV;

  @NonNull
  public final AppCompatTextView variantTitleTV;

  @NonNull
  public static PastItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component; attachToRoot keeps LayoutInflater's meaning and adds the row
    // to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (PastItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.past_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PastItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the parented form but with no container, delegating to the component-taking
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return (PastItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.past_item_layout, null, false, component);
  }

  public static PastItemLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastItemLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of an inflated past_item_layout.
    return (PastItemLayoutBinding)bind(component, view, R.layout.past_item_layout);
  }

  @Bindable
  protected Data mOpinion;

  protected PastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView colorTV, AppCompatTextView colorTitleTV, AppCompatTextView dateTV,
      RecyclerView descPhotosRV, AppCompatTextView descTV, LinearLayoutCompat descriptionLY,
      AppCompatImageView editIV, AppCompatImageView likeFingerIV, AppCompatTextView likeInfTV,
      AppCompatImageView productImageIV, AppCompatTextView productNameTV,
      LinearLayoutCompat productPropertiesLY, RatingBar ratingBar, AppCompatTextView rejectMsgTV,
      AppCompatTextView userFullnameTV, AppCompatTextView userHeight, LinearLayoutCompat userInfLY,
      AppCompatTextView userKg, AppCompatTextView variantTV, AppCompatTextView variantTitleTV) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The view fields
    // are assigned only after super returns, so they are still null while the superclass
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are stored in signature order, so a subclass must pass the views in exactly that
    // order. Swapping two views of the same type would compile but expose the wrong view under
    // each name.
    this.colorTV = colorTV;
    this.colorTitleTV = colorTitleTV;
    this.dateTV = dateTV;
    this.descPhotosRV = descPhotosRV;
    this.descTV = descTV;
    this.descriptionLY = descriptionLY;
    this.editIV = editIV;
    this.likeFingerIV = likeFingerIV;
    this.likeInfTV = likeInfTV;
    this.productImageIV = productImageIV;
    this.productNameTV = productNameTV;
    this.productPropertiesLY = productPropertiesLY;
    this.ratingBar = ratingBar;
    this.rejectMsgTV = rejectMsgTV;
    this.userFullnameTV = userFullnameTV;
    this.userHeight = userHeight;
    this.userInfLY = userInfLY;
    this.userKg = userKg;
    this.variantTV = variantTV;
    this.variantTitleTV = variantTitleTV;
  }

  /**
   * Implementations must store the value in mOpinion for getOpinion to return it.
   */
  public abstract void setOpinion(@Nullable final Data opinion);

  @Nullable
  public Data getOpinion() {
    // Returns the stored value only; it reads no view and schedules no rebind.
    return mOpinion;
  }
}
