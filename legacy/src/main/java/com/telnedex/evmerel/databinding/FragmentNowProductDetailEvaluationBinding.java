/*
 * Exposes the views of the product-detail evaluation screen as final fields and holds the three
 * values that drive it: a Boolean flag, a CommentRating and a photo count. The setters are
 * abstract, so a concrete subclass stores each value in its protected field and refreshes the
 * views, and the getters read those fields back. Callers get an instance from the static inflate
 * methods, which inflate R.layout.fragment_now_product_detail_evaluation, or from bind, which
 * attaches to a view already inflated from that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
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
import com.telnedex.evmerel.model.CommentRating;

public abstract class FragmentNowProductDetailEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allPhotosRV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView commentsRV;

  @NonNull
  public final AppCompatTextView commentsWithPhotoTV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat lyAllPhotos;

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

  /**
   * This field is the binding object of a nested layout rather than a view, so that layout's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final NoEvaluationLayoutBinding noComment;

  /**
   * The subclass switches this container's visibility from the Boolean flag: a true flag hides it,
   * and a false or null flag shows it.
   */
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
  public final Toolbar toolbarbase;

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
   * These are the backing fields for the three bindable values. The subclass setters write them,
   * and they hold null, null and 0 until a setter runs, because the constructor leaves them unset.
   */
  @Bindable
  protected Boolean mIsThereEvaluate;

  @Bindable
  protected CommentRating mCommentRating;

  @Bindable
  protected int mAllPhotoCount;

  /**
   * Receives each view already resolved by the subclass and stores it in its field.
   * _localFieldCount goes to the base class, which sizes its table of observed sources from it;
   * the subclass passes 1 here.
   */
  protected FragmentNowProductDetailEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allPhotosRV, AppBarLayout appBarLayout,
      RecyclerView commentsRV, AppCompatTextView commentsWithPhotoTV, ImageView ivBack,
      LinearLayoutCompat lyAllPhotos, LinearLayoutCompat lyAverage,
      LinearLayoutCompat lyFilterByAbout, LinearLayoutCompat lyFilterByRating,
      LinearLayoutCompat lyMajorityOpinion, LinearLayoutCompat lySearch,
      NoEvaluationLayoutBinding noComment, LinearLayoutCompat noCommentLY, RatingBar ratingBar,
      RelativeLayout rlToolBarBackground, RecyclerView rvFilterByAbout,
      RecyclerView rvFilterByRating, Toolbar toolbarbase, AppCompatTextView tvAverage,
      AppCompatTextView tvEvaluationInf, AppCompatTextView tvFilterByAbout,
      AppCompatTextView tvFilterByRating, AppCompatTextView tvMajorityOpinion,
      AppCompatTextView tvPageTitle, AppCompatTextView tvSearch,
      AppCompatTextView tvSuggestedSorting, View viewBottomLine, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPhotosRV = allPhotosRV;
    this.appBarLayout = appBarLayout;
    this.commentsRV = commentsRV;
    this.commentsWithPhotoTV = commentsWithPhotoTV;
    this.ivBack = ivBack;
    this.lyAllPhotos = lyAllPhotos;
    this.lyAverage = lyAverage;
    this.lyFilterByAbout = lyFilterByAbout;
    this.lyFilterByRating = lyFilterByRating;
    this.lyMajorityOpinion = lyMajorityOpinion;
    this.lySearch = lySearch;
    this.noComment = noComment;
    this.noCommentLY = noCommentLY;
    this.ratingBar = ratingBar;
    this.rlToolBarBackground = rlToolBarBackground;
    this.rvFilterByAbout = rvFilterByAbout;
    this.rvFilterByRating = rvFilterByRating;
    this.toolbarbase = toolbarbase;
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
   * The setter is left to the subclass so it can record which value changed before a rebind. The
   * getter only returns the last stored value and never reads the views.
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
   * Inflates under an optional parent, with attachToRoot deciding whether the inflated root is
   * added to that parent, and uses the default component.
   */
  @NonNull
  public static FragmentNowProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload is the one the three-argument inflate reaches; it passes the screen's
   * layout id together with the given component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentNowProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowProductDetailEvaluationBinding>inflateInternal(inflater, R.layout.fragment_now_product_detail_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied; the
   * call delegates to the component overload below.
   */
  @NonNull
  public static FragmentNowProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowProductDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowProductDetailEvaluationBinding>inflateInternal(inflater, R.layout.fragment_now_product_detail_evaluation, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this same layout. The two-argument form casts
   * the base class result to this type.
   */
  public static FragmentNowProductDetailEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowProductDetailEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNowProductDetailEvaluationBinding)bind(component, view, R.layout.fragment_now_product_detail_evaluation);
  }
}
