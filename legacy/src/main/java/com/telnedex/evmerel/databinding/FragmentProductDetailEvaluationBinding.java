/*
 * Declares the typed handle for the product evaluation screen layout, with one final field per
 * view it exposes and three bindable inputs: an evaluation flag, a comment rating and a photo
 * count. The static inflate and bind helpers all resolve to ViewDataBinding with
 * R.layout.fragment_product_detail_evaluation and return the concrete subclass. Callers set the
 * inputs through the abstract setters, and the subclass computes and applies the view state. The
 * getters only return the last value stored by those setters.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CommentRating;

/**
 * Abstract so that the view lookup and the dirty-flag logic live in the subclass. Callers should
 * obtain instances only through inflate or bind.
 */
public abstract class FragmentProductDetailEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat allPhotosLY;

  @NonNull
  public final RecyclerView allPhotosRV;

  @NonNull
  public final RecyclerView commentsRV;

  @NonNull
  public final AppCompatTextView commentsWithPhotoTV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat lyAverage;

  @NonNull
  public final LinearLayoutCompat lyFilterByAbout;

  @NonNull
  public final LinearLayoutCompat lyFilterByRating;

  @NonNull
  public final LinearLayoutCompat lyMajorityOpinion;

  @NonNull
  public final LinearLayoutCompat lySearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding of the included no-evaluation layout rather than a plain view. The subclass forwards
   * invalidation, lifecycle and execution calls to it.
   */
  @NonNull
  public final NoEvaluationLayoutBinding noComment;

  @NonNull
  public final LinearLayoutCompat noCommentLY;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final RecyclerView rvFilterByAbout;

  @NonNull
  public final RecyclerView rvFilterByRating;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvEvaluationInf;

  @NonNull
  public final AppCompatTextView tvFilterByAbout;

  @NonNull
  public final AppCompatTextView tvFilterByRating;

  @NonNull
  public final AppCompatTextView tvMajorityOpinion;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSuggestedSorting;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  /**
   * Boxed and nullable. The subclass unboxes it with safeUnbox, so null is treated the same as
   * false.
   */
  @Bindable
  protected Boolean mIsThereEvaluate;

  /**
   * May be null. In that case the subclass still builds the summary texts, using null totals and a
   * 0 average.
   */
  @Bindable
  protected CommentRating mCommentRating;

  /**
   * Primitive int, so it defaults to 0 until it is set. A value of 0 hides the photo section in
   * the subclass.
   */
  @Bindable
  protected int mAllPhotoCount;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The subclass passes
   * 1, for noComment. Every view argument is stored unchanged in the field of the same name.
   */
  protected FragmentProductDetailEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat allPhotosLY, RecyclerView allPhotosRV,
      RecyclerView commentsRV, AppCompatTextView commentsWithPhotoTV, ImageView ivBack,
      LinearLayoutCompat lyAverage, LinearLayoutCompat lyFilterByAbout,
      LinearLayoutCompat lyFilterByRating, LinearLayoutCompat lyMajorityOpinion,
      LinearLayoutCompat lySearch, NestedScrollView nestedScrollView,
      NoEvaluationLayoutBinding noComment, LinearLayoutCompat noCommentLY, RatingBar ratingBar,
      RelativeLayout rlToolBarBackground, RecyclerView rvFilterByAbout,
      RecyclerView rvFilterByRating, AppCompatTextView tvAverage, AppCompatTextView tvEvaluationInf,
      AppCompatTextView tvFilterByAbout, AppCompatTextView tvFilterByRating,
      AppCompatTextView tvMajorityOpinion, AppCompatTextView tvPageTitle,
      AppCompatTextView tvSearch, AppCompatTextView tvSuggestedSorting, View viewBottomLine,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPhotosLY = allPhotosLY;
    this.allPhotosRV = allPhotosRV;
    this.commentsRV = commentsRV;
    this.commentsWithPhotoTV = commentsWithPhotoTV;
    this.ivBack = ivBack;
    this.lyAverage = lyAverage;
    this.lyFilterByAbout = lyFilterByAbout;
    this.lyFilterByRating = lyFilterByRating;
    this.lyMajorityOpinion = lyMajorityOpinion;
    this.lySearch = lySearch;
    this.nestedScrollView = nestedScrollView;
    this.noComment = noComment;
    this.noCommentLY = noCommentLY;
    this.ratingBar = ratingBar;
    this.rlToolBarBackground = rlToolBarBackground;
    this.rvFilterByAbout = rvFilterByAbout;
    this.rvFilterByRating = rvFilterByRating;
    this.tvAverage = tvAverage;
    this.tvEvaluationInf = tvEvaluationInf;
    this.tvFilterByAbout = tvFilterByAbout;
    this.tvFilterByRating = tvFilterByRating;
    this.tvMajorityOpinion = tvMajorityOpinion;
    this.tvPageTitle = tvPageTitle;
    this.tvSearch = tvSearch;
    this.tvSuggestedSorting = tvSuggestedSorting;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the value, marks its dirty bit, notifies listeners and requests a
   * rebind. The views change only when the pending bindings execute.
   */
  public abstract void setIsThereEvaluate(@Nullable Boolean isThereEvaluate);

  @Nullable
  public Boolean getIsThereEvaluate() {
    return mIsThereEvaluate;
  }

  public abstract void setCommentRating(@Nullable CommentRating commentRating);

  @Nullable
  public CommentRating getCommentRating() {
    return mCommentRating;
  }

  public abstract void setAllPhotoCount(int allPhotoCount);

  public int getAllPhotoCount() {
    return mAllPhotoCount;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProductDetailEvaluationBinding>inflateInternal(inflater, R.layout.fragment_product_detail_evaluation, null, false, bindingComponent);
  }

  /**
   * Every inflate overload ends here or in the overload above it, and both pass the same layout
   * resource.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProductDetailEvaluationBinding>inflateInternal(inflater, R.layout.fragment_product_detail_evaluation, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's existing view. It uses the
   * default component.
   */
  public static FragmentProductDetailEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailEvaluationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout resource mapping to this binding class.
    return (FragmentProductDetailEvaluationBinding)bind(bindingComponent, view, R.layout.fragment_product_detail_evaluation);
  }
}
