/*
 * Fills a product evaluation row from an Item. setOpinion stores it and sets bit 0x1, and
 * invalidateAll sets bit 0x2; either one schedules executeBindings. That pass reads the rating
 * count, image URL, average rating, brand and product name and turns the two numbers into text. It
 * then pushes the values into the text views and hands the URL to setLoadCustomPicassoUrl for the
 * image view. The brand goes to withBoldStyleWords together with the product name view after that
 * view's text is set. The dirty mask is shared state guarded by the object's lock.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.Item;

public class EvaluateItemLayoutBindingImpl extends EvaluateItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label text and the rating bar are found by id, in slots 5 and 6; the root
        // container in slot 0 and the other views come from the remaining slots.
        sViewsWithIds.put(R.id.evaluateStrTV, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
    }

    public EvaluateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; slot 0 is the container itself, exposed as itemContainerCL rather
        // than kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvaluateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the five views not found by id, the container among them.
        this.averageRatingTV.setTag(null);
        this.itemContainerCL.setTag(null);
        this.productImageIV.setTag(null);
        this.productNameTV.setTag(null);
        this.totalRatingCountTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set; executeBindings tests 0x3, so this alone rereads
                // every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the id this binding applies to the opinion variable; any other id returns false
        // and leaves the binding unchanged.
        if (79 == variableId) {
            setOpinion((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable Item Opinion) {
        this.mOpinion = Opinion;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so the bit cannot be wiped between
            // that method's read of the mask and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside Item are not observed, so only a new setOpinion call refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so an update arriving mid-pass schedules a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item androidOpinion = mOpinion;
        java.lang.Integer opinionTotalRatingCount = null;
        java.lang.String opinionImageUrl = null;
        java.lang.String averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRating = null;
        java.lang.String opinionProductName = null;
        java.lang.Double opinionAverageRating = null;
        java.lang.String opinionBrand = null;
        java.lang.String stringr5 = null;
        java.lang.String averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAndroidLangStringResourceAverageRatingNull13_averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingDoubleToStringSafeUnboxOpinionAverageRating = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null opinion every value stays null; safeUnbox below then turns the count
                // into 0 and the rating into 0.0, so those texts read "0" and "0.0" while the name
                // and image get null.
                if (androidOpinion != null) {
                    // read opinion.totalRatingCount
                    opinionTotalRatingCount = androidOpinion.getTotalRatingCount();
                    // read opinion.imageUrl
                    opinionImageUrl = androidOpinion.getImageUrl();
                    // read opinion.averageRating
                    opinionAverageRating = androidOpinion.getAverageRating();
                    // read opinion.brand
                    opinionBrand = androidOpinion.getBrand();
                    // read opinion.productName
                    opinionProductName = androidOpinion.getProductName();
                }


                // read safeUnbox(opinion.totalRatingCount)
                int opinionTotalRatingCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(opinionTotalRatingCount);
                // read safeUnbox(opinion.averageRating)
                double opinionAverageRatingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(opinionAverageRating);
                // read String.valueOf(safeUnbox(opinion.totalRatingCount))
                stringr5 = java.lang.String.valueOf(opinionTotalRatingCountUnboxed);
                // read String.valueOf(safeUnbox(opinion.averageRating))
                averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRating = java.lang.String.valueOf(opinionAverageRatingUnboxed);


                // The tested text comes from String.valueOf(double); for example, a rating of 4.5
                // gives "4.5" and a missing rating gives "0.0".
                boolean averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAndroidLangStringResourceAverageRatingNull13 = (averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRating) == (null);
            // Bits 0x4 and 0x8 record which way the null test went; they are set only on the local
            // copy and lie outside the 0x3 mask tested below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAndroidLangStringResourceAverageRatingNull13) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRating) == (null) ? (Double.toString(0.0)) : (Double.toString(opinion.averageRating))
                averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAndroidLangStringResourceAverageRatingNull13_averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingDoubleToStringSafeUnboxOpinionAverageRating = (averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRating) == (null) ? (java.lang.String.valueOf(0.0)) : (averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRating);
        }
        // The product name text is set before withBoldStyleWords receives the brand for that same
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageRatingTV, averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAndroidLangStringResourceAverageRatingNull13_averageRatingTVAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingAverageRatingAndroidLangStringResourceAverageRatingOpinionAverageRatingDoubleToStringSafeUnboxOpinionAverageRating);
            // A null URL is passed to the adapter as is when no opinion is set.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.productImageIV, opinionImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTV, opinionProductName);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapterKt.withBoldStyleWords(this.productNameTV, opinionBrand);
            // The total count as text; for example, 12 gives "12", and a missing count gives "0"
            // through safeUnbox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRatingCountTV, stringr5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opinion
        flag 1 (0x2L): null
        flag 2 (0x4L): average rating text is not null
        flag 3 (0x8L): average rating text is null
        flag mapping end*/
}
