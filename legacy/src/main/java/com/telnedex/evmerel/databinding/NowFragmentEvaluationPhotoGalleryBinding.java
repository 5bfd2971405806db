/*
 * Declares the binding type for the evaluation photo gallery layout. It holds one final reference
 * per view of that layout, a bindable opinion value, and static factories that inflate the layout
 * or attach to an existing view. The constructor only stores the views. A subclass supplies
 * setOpinion and the logic that pushes the opinion into those views. Every factory routes to the
 * library's bind or inflateInternal with this layout's resource id, and uses the default binding
 * component unless one is passed in.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DataForDetailEvaluate;

/**
 * Each view field is final and set once in the constructor, so callers reach views through these
 * fields instead of looking them up by id.
 */
public abstract class NowFragmentEvaluationPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView colorTV;

  @NonNull
  public final AppCompatTextView colorTitleTV;

  @NonNull
  public final AppCompatTextView descTV;

  @NonNull
  public final LinearLayoutCompat descriptionLY;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat lyUserInf;

  @NonNull
  public final LinearLayoutCompat productPropertiesLY;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPageTitle;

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

  @NonNull
  public final View viewBottomLine;

  /**
   * Opinion currently shown by the views. It may be null, is returned by getOpinion, and is
   * written by the subclass inside setOpinion.
   */
  @Bindable
  protected DataForDetailEvaluate mOpinion;

  /**
   * Arguments after _localFieldCount arrive in the same order as the fields and are each stored
   * unchanged. The superclass call records the root view and the number of observed local fields
   * before any field is set.
   */
  protected NowFragmentEvaluationPhotoGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView colorTV,
      AppCompatTextView colorTitleTV, AppCompatTextView descTV,
      LinearLayoutCompat descriptionLY, ImageView ivClose, LinearLayoutCompat lyUserInf,
      LinearLayoutCompat productPropertiesLY, RatingBar ratingBar,
      RelativeLayout rlToolBarBackground, RecyclerView rvGallery, Toolbar toolbarbase,
      AppCompatTextView tvDate, AppCompatTextView tvPageTitle, AppCompatTextView userFullnameTV,
      AppCompatTextView userHeight, AppCompatTextView userKg, AppCompatTextView variantTV,
      AppCompatTextView variantTitleTV, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.colorTV = colorTV;
    this.colorTitleTV = colorTitleTV;
    this.descTV = descTV;
    this.descriptionLY = descriptionLY;
    this.ivClose = ivClose;
    this.lyUserInf = lyUserInf;
    this.productPropertiesLY = productPropertiesLY;
    this.ratingBar = ratingBar;
    this.rlToolBarBackground = rlToolBarBackground;
    this.rvGallery = rvGallery;
    this.toolbarbase = toolbarbase;
    this.tvDate = tvDate;
    this.tvPageTitle = tvPageTitle;
    this.userFullnameTV = userFullnameTV;
    this.userHeight = userHeight;
    this.userKg = userKg;
    this.variantTV = variantTV;
    this.variantTitleTV = variantTitleTV;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Implemented by a subclass, which stores the value and arranges for the views to be refreshed;
   * null is accepted.
   */
  public abstract void setOpinion(@Nullable DataForDetailEvaluate opinion);

  @Nullable
  public DataForDetailEvaluate getOpinion() {
    return mOpinion;
  }

  /**
   * Attaches to a view already inflated from this layout, using the library's default binding
   * component.
   */
  public static NowFragmentEvaluationPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated tree is
   * not added to it; root may be null.
   */
  @NonNull
  public static NowFragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id so the library can build the matching binding for the given
   * view and component.
   */
  @Deprecated
  public static NowFragmentEvaluationPhotoGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NowFragmentEvaluationPhotoGalleryBinding)bind(component, view, R.layout.now_fragment_evaluation_photo_gallery);
  }

  /**
   * Same inflation as the three-argument form, but with an explicit binding component instead of
   * the default one.
   */
  @Deprecated
  @NonNull
  public static NowFragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NowFragmentEvaluationPhotoGalleryBinding)inflateInternal(inflater, R.layout.now_fragment_evaluation_photo_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment by delegating to the component overload with the
   * default component.
   */
  @NonNull
  public static NowFragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false, so the inflated tree gets no layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static NowFragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NowFragmentEvaluationPhotoGalleryBinding)inflateInternal(inflater, R.layout.now_fragment_evaluation_photo_gallery, null, false, component);
  }
}
