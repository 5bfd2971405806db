/*
 * Abstract binding for the item_comment layout. It exposes seventeen child views as public final
 * fields and two observable variables: a DataForDetailEvaluate opinion and a Boolean flag. A
 * subclass finds the views while mapping the layout and hands them to the protected constructor,
 * which stores each one once. Callers then use the views directly and set the variables through
 * the abstract setters. Static inflate and bind methods create or attach the binding for
 * R.layout.item_comment, using DataBindingUtil's default component unless one is given.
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
import com.telnedex.evmerel.model.response.DataForDetailEvaluate;

/**
 * Base binding for item_comment. Holds the views that callers use and its variables.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and annotated non-null.
   */
  @NonNull
  public final AppCompatTextView colorTV;

  @NonNull
  public final AppCompatTextView colorTitleTV;

  @NonNull
  public final RecyclerView descPhotosRV;

  @NonNull
  public final AppCompatTextView descTV;

  @NonNull
  public final LinearLayoutCompat descriptionLY;

  @NonNull
  public final AppCompatTextView likeTV;

  @NonNull
  public final LinearLayoutCompat lyUserInf;

  @NonNull
  public final AppCompatImageView menuIV;

  @NonNull
  public final LinearLayoutCompat productPropertiesLY;

  /**
   * The only RatingBar among the exposed views.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView sellerTV;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView userFullnameTV;

  @NonNull
  public final AppCompatTextView userHeight;

  @NonNull
  public final AppCompatTextView userKg;

  @NonNull
  public final AppCompatTextView variantTV;

  @NonNull
  public final AppCompatTextView variantTitleTV;

  /**
   * Null until setOpinion is called; read back through getOpinion.
   */
  @Bindable
  protected DataForDetailEvaluate mOpinion;

  /**
   * A boxed Boolean that stays null until set. Unboxing getIsNow() into a boolean while unset
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsNow;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Swapping two
   * of the same type, such as colorTV and colorTitleTV, still compiles but wires each field to the
   * other view.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView colorTV, AppCompatTextView colorTitleTV, RecyclerView descPhotosRV, AppCompatTextView descTV, LinearLayoutCompat descriptionLY, AppCompatTextView likeTV, LinearLayoutCompat lyUserInf, AppCompatImageView menuIV, LinearLayoutCompat productPropertiesLY, RatingBar ratingBar, AppCompatTextView sellerTV, AppCompatTextView tvDate, AppCompatTextView userFullnameTV, AppCompatTextView userHeight, AppCompatTextView userKg, AppCompatTextView variantTV, AppCompatTextView variantTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTV = colorTV;
    this.colorTitleTV = colorTitleTV;
    this.descPhotosRV = descPhotosRV;
    this.descTV = descTV;
    this.descriptionLY = descriptionLY;
    this.likeTV = likeTV;
    this.lyUserInf = lyUserInf;
    this.menuIV = menuIV;
    this.productPropertiesLY = productPropertiesLY;
    this.ratingBar = ratingBar;
    this.sellerTV = sellerTV;
    this.tvDate = tvDate;
    this.userFullnameTV = userFullnameTV;
    this.userHeight = userHeight;
    this.userKg = userKg;
    this.variantTV = variantTV;
    this.variantTitleTV = variantTitleTV;
  }

  /**
   * Implementations decide whether storing the opinion also schedules a rebind.
   */
  public abstract void setOpinion(@Nullable DataForDetailEvaluate opinion);

  @Nullable
  public DataForDetailEvaluate getOpinion() {
    return mOpinion;
  }

  /**
   * Accepts null, matching the nullable getter.
   */
  public abstract void setIsNow(@Nullable Boolean isNow);

  @Nullable
  public Boolean getIsNow() {
    return mIsNow;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and without layout params from
    // a container.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
