/*
 * Declares the typed binding for a past opinion row. It exposes the row's views as public final
 * fields and keeps the Data object bound to them, and the concrete subclass turns that object into
 * text, rating, image and visibility changes. The fields are set once in the constructor and never
 * reassigned, so holders can keep the binding and reach the views directly. Instances come from
 * the inflate overloads or from bind on an existing view, each ending in ViewDataBinding with the
 * now_past_item_layout id.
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

public abstract class NowPastItemLayoutBinding extends ViewDataBinding {
  /**
   * Shows the product colour; the subclass hides it together with colorTitleTV when the colour is
   * null.
   */
  @NonNull
  public final AppCompatTextView colorTV;

  @NonNull
  public final AppCompatTextView colorTitleTV;

  @NonNull
  public final AppCompatTextView dateTV;

  /**
   * No binding expression touches this list, so its adapter and layout manager are left to the
   * code that owns the row.
   */
  @NonNull
  public final RecyclerView descPhotosRV;

  @NonNull
  public final AppCompatTextView descTV;

  @NonNull
  public final LinearLayoutCompat descriptionLY;

  /**
   * Found by id only; the binding never sets its image, visibility or click handling.
   */
  @NonNull
  public final AppCompatImageView editIV;

  @NonNull
  public final AppCompatImageView likeFingerIV;

  /**
   * Receives either the fixed zero-vote message or the vote count followed by fixed text.
   */
  @NonNull
  public final AppCompatTextView likeInfTV;

  @NonNull
  public final AppCompatImageView productImageIV;

  @NonNull
  public final AppCompatTextView productNameTV;

  @NonNull
  public final LinearLayoutCompat productPropertiesLY;

  /**
   * Set from the opinion's integer rating, which is 0 when no opinion is bound.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Visible only when opinionStatus equals 3 and GONE for any other status.
   */
  @NonNull
  public final AppCompatTextView rejectMsgTV;

  /**
   * Hidden with GONE whenever customerName is null.
   */
  @NonNull
  public final AppCompatTextView userFullnameTV;

  /**
   * userHeight, userKg and userInfLY are found by id only; the binding never writes to them.
   */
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

  /**
   * The opinion last passed to setOpinion; getOpinion returns it as is, null before the first
   * call.
   */
  @Bindable
  protected Data mOpinion;

  protected NowPastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView colorTV, AppCompatTextView colorTitleTV, AppCompatTextView dateTV,
      RecyclerView descPhotosRV, AppCompatTextView descTV, LinearLayoutCompat descriptionLY,
      AppCompatImageView editIV, AppCompatImageView likeFingerIV, AppCompatTextView likeInfTV,
      AppCompatImageView productImageIV, AppCompatTextView productNameTV,
      LinearLayoutCompat productPropertiesLY, RatingBar ratingBar, AppCompatTextView rejectMsgTV,
      AppCompatTextView userFullnameTV, AppCompatTextView userHeight,
      LinearLayoutCompat userInfLY, AppCompatTextView userKg, AppCompatTextView variantTV,
      AppCompatTextView variantTitleTV) {
    // The subclass passes 0 here, so no field inside Data is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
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
   * The subclass stores the opinion and queues a rebind, so the views update only when pending
   * bindings run.
   */
  public abstract void setOpinion(@Nullable Data opinion);

  @Nullable
  public Data getOpinion() {
    return mOpinion;
  }

  @NonNull
  public static NowPastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NowPastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowPastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowPastItemLayoutBinding>inflateInternal(inflater, R.layout.now_past_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NowPastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<NowPastItemLayoutBinding>inflateInternal(inflater, R.layout.now_past_item_layout, null, false, component);
  }

  public static NowPastItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPastItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type throws
    // ClassCastException.
    return (NowPastItemLayoutBinding)bind(component, view, R.layout.now_past_item_layout);
  }
}
