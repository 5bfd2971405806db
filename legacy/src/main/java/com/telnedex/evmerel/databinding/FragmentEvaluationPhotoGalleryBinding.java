/*
 * Declares the view fields and factory methods for the photo gallery evaluation layout, with one
 * bindable DataForDetailEvaluate variable. The inflate and bind overloads inflate or attach
 * R.layout.fragment_evaluation_photo_gallery through ViewDataBinding and return the concrete
 * binding, and the deprecated forms let the caller pass a component. The subclass fills the final
 * view fields through the constructor and implements setOpinion.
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
 * Callers get a binding here and read views from its public final fields; the fields stay fixed
 * after construction and are typed as annotated non-null.
 */
public abstract class FragmentEvaluationPhotoGalleryBinding extends ViewDataBinding {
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

  @Bindable
  protected DataForDetailEvaluate mOpinion;

  /**
   * The subclass passes each view in this parameter order; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected FragmentEvaluationPhotoGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView colorTV,
      AppCompatTextView colorTitleTV, AppCompatTextView descTV,
      LinearLayoutCompat descriptionLY, ImageView ivClose, LinearLayoutCompat lyUserInf,
      LinearLayoutCompat productPropertiesLY, RatingBar ratingBar, RelativeLayout rlToolBarBackground,
      RecyclerView rvGallery, Toolbar toolbarbase, AppCompatTextView tvDate,
      AppCompatTextView tvPageTitle, AppCompatTextView userFullnameTV,
      AppCompatTextView userHeight, AppCompatTextView userKg, AppCompatTextView variantTV,
      AppCompatTextView variantTitleTV, View viewBottomLine) {
    // The base class is set up first so it can track the root view and local fields before the
    // views are stored.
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
   * The concrete class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setOpinion(@Nullable DataForDetailEvaluate opinion);

  @Nullable
  public DataForDetailEvaluate getOpinion() {
    // Returns the last value given to setOpinion, or null if it was never set.
    return mOpinion;
  }

  @NonNull
  public static FragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEvaluationPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_evaluation_photo_gallery, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentEvaluationPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_evaluation_photo_gallery, root, attachToRoot, component);
  }

  public static FragmentEvaluationPhotoGalleryBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationPhotoGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds or creates the binding for this layout id and view; the cast assumes the view
    // came from fragment_evaluation_photo_gallery.
    return (FragmentEvaluationPhotoGalleryBinding)bind(component, view, R.layout.fragment_evaluation_photo_gallery);
  }
}
