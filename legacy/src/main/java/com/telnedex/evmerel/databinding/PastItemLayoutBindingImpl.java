/*
 * Binds one opinion record (a Data response object) to a list-item layout made of text views, an
 * image, a rating bar and groups that the data shows or hides. setOpinion stores the record, sets
 * a dirty bit and requests a rebind. executeBindings then copies and clears the dirty bits under a
 * lock, reads each field of the record once, derives the texts and visibilities, and writes them
 * to the views in one batch. The constructor finds every view and then calls invalidateAll, so the
 * first pass runs even if no record has been set.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class PastItemLayoutBindingImpl extends PastItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each listed view id to a fixed slot of the bindings array, from 13 to 20. The
        // private constructor reads those same slots to fill the matching fields, so a slot
        // changed here must also change the cast there.
        sViewsWithIds.put(R.id.editIV, 13);
        sViewsWithIds.put(R.id.userInfLY, 14);
        sViewsWithIds.put(R.id.userHeight, 15);
        sViewsWithIds.put(R.id.userKg, 16);
        sViewsWithIds.put(R.id.descriptionLY, 17);
        sViewsWithIds.put(R.id.descPhotosRV, 18);
        sViewsWithIds.put(R.id.productPropertiesLY, 19);
        sViewsWithIds.put(R.id.likeFingerIV, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 means a new opinion was set and 0x2 means a full invalidate; executeBindings
     * tests both at once with the mask 0x3. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PastItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 that the
        // private constructor casts. It must stay larger than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PastItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 passed on is the count of observable local fields; with none registered,
        // onFieldChange has nothing to handle. The view arguments must follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag on each view that an expression writes to. setRootTag then marks the root
        // so the binding can later be found from it.
        this.colorTV.setTag(null);
        this.colorTitleTV.setTag(null);
        this.dateTV.setTag(null);
        this.descTV.setTag(null);
        this.likeInfTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImageIV.setTag(null);
        this.productNameTV.setTag(null);
        this.ratingBar.setTag(null);
        this.rejectMsgTV.setTag(null);
        this.userFullnameTV.setTag(null);
        this.variantTV.setTag(null);
        this.variantTitleTV.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets a value even when setOpinion is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes every 0x3-masked check
                // in executeBindings and older bits would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the id this binding accepts for the opinion variable. Any other id returns false,
        // so the caller can tell the variable is not part of this layout.
        if (79 == variableId) {
            setOpinion((com.telnedex.evmerel.model.response.Data) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setOpinion(@Nullable com.telnedex.evmerel.model.response.Data Opinion) {
        this.mOpinion = Opinion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered observers that property 79 changed. requestRebind
        // then schedules executeBindings instead of binding at once, so several setter calls made
        // before that pass fold into one.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock. A setOpinion that arrives while the
        // views are being written sets fresh bits and schedules another pass, so the change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = null;
        int voteCount = 0;
        java.lang.String productImageUrl = null;
        int opinionStatus = 0;
        int rating = 0;
        java.lang.String productColor = null;
        java.lang.String createdTimeStr = null;
        java.lang.String comment = null;
        java.lang.String productSize = null;
        java.lang.String customerName = null;
        java.lang.String productName = null;
        boolean voteCountZero = false;
        int rejectMsgVisibility = 0;
        int variantVisibility = 0;
        int colorVisibility = 0;
        int userFullnameVisibility = 0;
        java.lang.String voteCountText = null;
        java.lang.String likeInfText = null;
        // Reads the record once. With a null record every local keeps its default, so the views
        // get null texts, a rating of 0, hidden color, size, name and reject views, and the text
        // used for a zero vote count.
        com.telnedex.evmerel.model.response.Data opinion = mOpinion;

        if ((dirtyFlags & 0x3L) != 0) {
            if (opinion != null) {
                brand = opinion.getBrand();
                voteCount = opinion.getVoteCount();
                productImageUrl = opinion.getProductImageUrl();
                opinionStatus = opinion.getOpinionStatus();
                rating = opinion.getRating();
                productColor = opinion.getProductColor();
                createdTimeStr = opinion.getCreatedTimeStr();
                comment = opinion.getComment();
                productSize = opinion.getProductSize();
                customerName = opinion.getCustomerName();
                productName = opinion.getProductName();
            }

            // read opinion.voteCount == 0
            voteCountZero = voteCount == 0;
            // read opinion.opinionStatus == 3
            boolean rejected = opinionStatus == 3;
            // read opinion.productColor == null
            boolean productColorNull = productColor == null;
            // read opinion.productSize == null
            boolean productSizeNull = productSize == null;
            // read opinion.customerName != null
            boolean customerNameNotNull = customerName != null;
            // Each record-derived choice sets one of two extra dirty bits. Of these, 0x400 (vote
            // count not zero) is the one tested below to decide whether the vote count text is
            // built.
            if((dirtyFlags & 0x3L) != 0) {
                if(voteCountZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rejected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productColorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productSizeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customerNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read opinion.opinionStatus == 3 ? View.VISIBLE : View.GONE
            rejectMsgVisibility = ((rejected) ? (View.VISIBLE) : (View.GONE));
            // read opinion.productSize == null ? View.GONE : View.VISIBLE
            variantVisibility = ((productSizeNull) ? (View.GONE) : (View.VISIBLE));
            // read opinion.productColor == null ? View.GONE : View.VISIBLE
            colorVisibility = ((productColorNull) ? (View.GONE) : (View.VISIBLE));
            // read opinion.customerName != null ? View.VISIBLE : View.GONE
            userFullnameVisibility = ((customerNameNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Built only when the count is not zero. For example, a count of 5 gives "5" followed
            // by the fixed suffix, while a count of 0 leaves voteCountText null and the other text
            // is used below.
            voteCountText = java.lang.String.valueOf(voteCount) + " ki\u015fi taraf\u0131ndan be\u011fenildi";
        }

        // Picks the fixed text for a zero count or the built count text. Both are derived under
        // the same 0x3 condition, so likeInfTV never receives the null voteCountText.
        if ((dirtyFlags & 0x3L) != 0) {
            // read opinion.voteCount == 0 ? not-yet-liked text : vote count text
            likeInfText = ((voteCountZero) ? ("Hen\u00fcz be\u011fenilmedi") : (voteCountText));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTV, productColor);
            // The color value and its title share one visibility, so both hide together when
            // productColor is null.
            this.colorTV.setVisibility(colorVisibility);
            this.colorTitleTV.setVisibility(colorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, createdTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeInfTV, likeInfText);
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.productImageIV, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTV, productName);
            // Runs after setText, so it receives productNameTV already holding the product name,
            // with brand passed as the words to style.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapterKt.withBoldStyleWords(this.productNameTV, brand);
            // The int rating is widened to the float that setRating takes.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            // The reject message shows only when opinionStatus equals 3. Any other status,
            // including 0 from a null record, hides it.
            this.rejectMsgTV.setVisibility(rejectMsgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullnameTV, customerName);
            // The customer name view is visible only when customerName is not null.
            this.userFullnameTV.setVisibility(userFullnameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantTV, productSize);
            // The size value and its title follow the same rule as color: both are hidden when
            // productSize is null.
            this.variantTV.setVisibility(variantVisibility);
            this.variantTitleTV.setVisibility(variantVisibility);
        }
    }
}
