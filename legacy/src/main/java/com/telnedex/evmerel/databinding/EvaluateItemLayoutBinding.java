/*
 * Declares the view fields of the product evaluation row and the Item it shows, with static
 * factories that inflate or bind R.layout.evaluate_item_layout. The Item is kept in the bindable
 * mOpinion field and read back through getOpinion. Writing it goes through the abstract
 * setOpinion, which the concrete subclass implements to mark the binding dirty and schedule a
 * rebind. Non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind and cast the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.Item;

public abstract class EvaluateItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView averageRatingTV;
    @NonNull
    public final AppCompatTextView evaluateStrTV;
    @NonNull
    public final ConstraintLayout itemContainerCL;
    @NonNull
    public final AppCompatImageView productImageIV;
    @NonNull
    public final AppCompatTextView productNameTV;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final AppCompatTextView totalRatingCountTV;
    /**
     * Assigning this field directly does not mark the binding dirty, so the views keep the old
     * item until something else triggers a rebind.
     */
    @Bindable
    protected Item mOpinion;
    protected EvaluateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView averageRatingTV
        , AppCompatTextView evaluateStrTV
        , ConstraintLayout itemContainerCL
        , AppCompatImageView productImageIV
        , AppCompatTextView productNameTV
        , RatingBar ratingBar
        , AppCompatTextView totalRatingCountTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageRatingTV = averageRatingTV;
        this.evaluateStrTV = evaluateStrTV;
        this.itemContainerCL = itemContainerCL;
        this.productImageIV = productImageIV;
        this.productNameTV = productNameTV;
        this.ratingBar = ratingBar;
        this.totalRatingCountTV = totalRatingCountTV;
    }

    @Nullable
    public Item getOpinion() {
      return mOpinion;
    }

    /**
     * Implementations store the item and request a rebind so the views follow it.
     */
    public abstract void setOpinion(@Nullable Item item);

    @NonNull
    public static EvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EvaluateItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EvaluateItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_item_layout, null, false, component);
    }
    public static EvaluateItemLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from the evaluation row layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EvaluateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (EvaluateItemLayoutBinding)bind(component, view, R.layout.evaluate_item_layout);
    }
}
