/*
 * Binds one comment entry, a DataForDetailEvaluate opinion plus an isNow flag, onto the views of
 * the comment item layout. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes and clears all dirty bits under the object lock and rewrites
 * only the affected views. Opinion bits drive the texts, rating, row visibilities and like-count
 * tint, while the isNow bit drives only the rating bar tint. The dirty-bit field is shared by the
 * setters and executeBindings, and every read or write of it happens inside synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DataForDetailEvaluate;
import com.telnedex.evmerel.utils.ext.TextViewExtKt;

@SuppressWarnings("unchecked")
public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but receive no data are found by id and placed at fixed slots 10 to
        // 17 of the bindings array. Slots 0 to 9 are left for the root and for the ten views the
        // constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyUserInf, 10);
        sViewsWithIds.put(R.id.userHeight, 11);
        sViewsWithIds.put(R.id.userKg, 12);
        sViewsWithIds.put(R.id.descriptionLY, 13);
        sViewsWithIds.put(R.id.descPhotosRV, 14);
        sViewsWithIds.put(R.id.sellerTV, 15);
        sViewsWithIds.put(R.id.productPropertiesLY, 16);
        sViewsWithIds.put(R.id.menuIV, 17);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll. Bit 0x1 marks an opinion change, 0x2 an isNow change and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RatingBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The tags on the data-bound views were only needed by mapBindings to locate them. They
        // are reset to null once the views are held in fields.
        this.colorTV.setTag(null);
        this.colorTitleTV.setTag(null);
        this.descTV.setTag(null);
        this.likeTV.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.tvDate.setTag(null);
        this.userFullnameTV.setTag(null);
        this.variantTV.setTag(null);
        this.variantTitleTV.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the initial null opinion and isNow values
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. 0x4 alone matches both
                // the 0x5 and 0x6 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // 79 and 52 are the same ids the setters pass to notifyPropertyChanged, for opinion and
        // isNow. Any other id changes nothing and returns false.
        if (79 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setOpinion((DataForDetailEvaluate) variable);
        }
        else if (52 == variableId) {
            setIsNow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable DataForDetailEvaluate Opinion) {
        // Only the dirty bit is written under the lock. The view work itself is deferred to
        // executeBindings through requestRebind.
        this.mOpinion = Opinion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsNow(@Nullable Boolean IsNow) {
        this.mIsNow = IsNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass gets a local field count of 0.
        // Changes made inside an opinion object therefore show only after setOpinion is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A setter that runs after this point sets its
        // bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataForDetailEvaluate opinion = mOpinion;
        java.lang.Boolean isNow = mIsNow;
        java.lang.String opinionProductColor = null;
        java.lang.String opinionComment = null;
        java.lang.String opinionCreatedTimeStr = null;
        java.lang.String opinionProductSize = null;
        java.lang.String opinionCustomerName = null;
        java.lang.String stringValueOfOpinionVoteCount = null;
        int opinionRating = 0;
        int opinionVoteCount = 0;
        boolean opinionIsCustomerVoted = false;
        int opinionIsCustomerVotedLikeTVColor = 0;
        int opinionProductColorNullVisibility = 0;
        int opinionProductSizeNullVisibility = 0;
        int opinionCustomerNameNullVisibility = 0;
        int isNowRatingBarColor = 0;

        // Mask 0x5 means the opinion changed or a full rebind was asked for. With a null opinion
        // every local keeps its default: texts null, rating 0, vote text "0", like tint
        // dgDustyGray, and the color, size and customer name rows all GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (opinion != null) {
                    // read opinion.rating
                    opinionRating = opinion.getRating();
                    // read opinion.voteCount
                    opinionVoteCount = opinion.getVoteCount();
                    // read opinion.productColor
                    opinionProductColor = opinion.getProductColor();
                    // read opinion.isCustomerVoted
                    opinionIsCustomerVoted = opinion.isCustomerVoted();
                    // read opinion.createdTimeStr
                    opinionCreatedTimeStr = opinion.getCreatedTimeStr();
                    // read opinion.comment
                    opinionComment = opinion.getComment();
                    // read opinion.productSize
                    opinionProductSize = opinion.getProductSize();
                    // read opinion.customerName
                    opinionCustomerName = opinion.getCustomerName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(opinionIsCustomerVoted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read String.valueOf(opinion.voteCount)
                stringValueOfOpinionVoteCount = java.lang.String.valueOf(opinionVoteCount);
                // read opinion.productColor == null
                boolean opinionProductColorIsNull = opinionProductColor == null;
                // read opinion.isCustomerVoted ? @color/niagara : @color/dgDustyGray
                opinionIsCustomerVotedLikeTVColor = opinionIsCustomerVoted
                        ? getColorFromResource(this.likeTV, R.color.niagara)
                        : getColorFromResource(this.likeTV, R.color.dgDustyGray);
                // read opinion.productSize == null
                boolean opinionProductSizeIsNull = opinionProductSize == null;
                // read opinion.customerName != null
                boolean opinionCustomerNameIsNotNull = opinionCustomerName != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(opinionProductColorIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(opinionProductSizeIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(opinionCustomerNameIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read opinion.productSize == null ? View.GONE : View.VISIBLE
                opinionProductSizeNullVisibility = ((opinionProductSizeIsNull) ? (View.GONE) : (View.VISIBLE));
                // read opinion.productColor == null ? View.GONE : View.VISIBLE
                opinionProductColorNullVisibility = ((opinionProductColorIsNull) ? (View.GONE) : (View.VISIBLE));
                // read opinion.customerName != null ? View.VISIBLE : View.GONE
                opinionCustomerNameNullVisibility = ((opinionCustomerNameIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 means isNow changed or a full rebind was asked for. safeUnbox turns a null
        // Boolean into false, so a null isNow tints the rating bar blue, and only true gives
        // dgNowMainColor.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isNow)
                boolean safeUnboxIsNow = safeUnbox(isNow);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsNow)
                    dirtyFlags |= 0x400L;
                else
                    dirtyFlags |= 0x200L;
            }

                // read isNow ? @color/dgNowMainColor : @color/blue
                isNowRatingBarColor = safeUnboxIsNow
                        ? getColorFromResource(this.ratingBar, R.color.dgNowMainColor)
                        : getColorFromResource(this.ratingBar, R.color.blue);
        }
        // Opinion-driven views are written only when the opinion part is dirty, so a change to
        // isNow alone leaves them as they are. Each title view shares the visibility of its value
        // view, so a null product color hides both colorTitleTV and colorTV.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.colorTV, opinionProductColor);
            this.colorTV.setVisibility(opinionProductColorNullVisibility);
            this.colorTitleTV.setVisibility(opinionProductColorNullVisibility);
            TextViewBindingAdapter.setText(this.descTV, opinionComment);
            // The start drawable of the like count takes niagara when the customer has voted and
            // dgDustyGray otherwise.
            TextViewExtKt.setStartDrawTint(this.likeTV, opinionIsCustomerVotedLikeTVColor);
            TextViewBindingAdapter.setText(this.likeTV, stringValueOfOpinionVoteCount);
            RatingBarBindingAdapter.setRating(this.ratingBar, opinionRating);
            TextViewBindingAdapter.setText(this.tvDate, opinionCreatedTimeStr);
            // The name text and its visibility come from the same value. A non-null name shows the
            // view with that text, and a null name sets null text and GONE.
            TextViewBindingAdapter.setText(this.userFullnameTV, opinionCustomerName);
            this.userFullnameTV.setVisibility(opinionCustomerNameNullVisibility);
            TextViewBindingAdapter.setText(this.variantTV, opinionProductSize);
            this.variantTV.setVisibility(opinionProductSizeNullVisibility);
            this.variantTitleTV.setVisibility(opinionProductSizeNullVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
        // setProgressTintList exists only from API 21, so on older builds the isNow color is
        // computed but never applied.
        if(getBuildSdkInt() >= 21) {
                this.ratingBar.setProgressTintList(Converters.convertColorToColorStateList(isNowRatingBarColor));
        }
        }
    }
}
