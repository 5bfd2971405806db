/*
 * Implements the gallery binding by mapping the inflated layout into a fixed array of views,
 * handing them to the parent constructor, and keeping a bit set of pending changes. setOpinion and
 * invalidateAll set a bit and request a rebind. executeBindings later takes and clears the bits
 * under the object lock. If a relevant bit is set, it copies the opinion's rating, texts and
 * null-dependent visibilities into the views. Bit 0x1 marks an opinion change and 0x2 a full
 * invalidation, so mask 0x3 covers both.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DataForDetailEvaluate;

public class NowFragmentEvaluationPhotoGalleryBindingImpl extends NowFragmentEvaluationPhotoGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 9 to 20 hold views that only
        // need a reference and receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbarbase, 10);
        sViewsWithIds.put(R.id.rlToolBarBackground, 11);
        sViewsWithIds.put(R.id.tvPageTitle, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.viewBottomLine, 14);
        sViewsWithIds.put(R.id.rvGallery, 15);
        sViewsWithIds.put(R.id.lyUserInf, 16);
        sViewsWithIds.put(R.id.userHeight, 17);
        sViewsWithIds.put(R.id.userKg, 18);
        sViewsWithIds.put(R.id.descriptionLY, 19);
        sViewsWithIds.put(R.id.productPropertiesLY, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NowFragmentEvaluationPhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root container plus slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NowFragmentEvaluationPhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange always returning false. Each cast
        // must match the view type stored at that slot, and the argument order must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[19]
            , (ImageView) bindings[13]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[20]
            , (RatingBar) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[14]
            );
        // The views that receive bound values, and the root, are located through layout tags, so
        // those tags are reset to null once mapping is done.
        this.colorTV.setTag(null);
        this.colorTitleTV.setTag(null);
        this.descTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.tvDate.setTag(null);
        this.userFullnameTV.setTag(null);
        this.variantTV.setTag(null);
        this.variantTitleTV.setTag(null);
        // Attaching the binding to the root lets a later lookup on that root find this instance;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by 0x2, which still falls
                // inside mask 0x3, so the next pass refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (79 == variableId) {
            setOpinion((DataForDetailEvaluate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable DataForDetailEvaluate opinion) {
        // Example: after a pass leaves the flags at 0, this call sets them to 0x1. Since 0x1 & 0x3
        // is nonzero, the next pass updates the views.
        this.mOpinion = opinion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then asks for the
        // rebind.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setOpinion arriving mid-pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataForDetailEvaluate opinion = mOpinion;
        String opinionOrderCreatedTimeStr = null;
        String opinionProductColor = null;
        String opinionComment = null;
        String opinionProductSize = null;
        String opinionCustomerName = null;
        int opinionRating = 0;
        String tvDateText = null;
        int colorVisibility = 0;
        int customerNameVisibility = 0;
        int productSizeVisibility = 0;

        // The date text joins the order time, one space and the localized resource string, so an
        // order time T becomes T, a space, then that string.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null opinion, every text stays null, the rating stays 0, and each
                // visibility computed from a null field becomes GONE.
                if (opinion != null) {
                    opinionRating = opinion.getRating();
                    opinionOrderCreatedTimeStr = opinion.getOrderCreatedTimeStr();
                    opinionProductColor = opinion.getProductColor();
                    opinionComment = opinion.getComment();
                    opinionProductSize = opinion.getProductSize();
                    opinionCustomerName = opinion.getCustomerName();
                }

                // read (opinion.orderCreatedTimeStr + " ") + tvDate.getResources().getString(R.string.purchased_at_date)
                tvDateText = ((opinionOrderCreatedTimeStr) + (" ")) + tvDate.getResources().getString(R.string.purchased_at_date);
                // read opinion.productColor == null ? View.GONE : View.VISIBLE
                colorVisibility = (opinionProductColor == null) ? View.GONE : View.VISIBLE;
                // read opinion.productSize == null ? View.GONE : View.VISIBLE
                productSizeVisibility = (opinionProductSize == null) ? View.GONE : View.VISIBLE;
                // read opinion.customerName == null ? View.GONE : View.VISIBLE
                customerNameVisibility = (opinionCustomerName == null) ? View.GONE : View.VISIBLE;
        }
        // Each title view shares its value view's visibility. Example: a color set and a size of
        // null shows colorTV and colorTitleTV but hides variantTV and variantTitleTV. A null
        // customer name hides only userFullnameTV, while the description and date views keep their
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.colorTV, opinionProductColor);
            this.colorTV.setVisibility(colorVisibility);
            this.colorTitleTV.setVisibility(colorVisibility);
            TextViewBindingAdapter.setText(this.descTV, opinionComment);
            // The adapter takes a float, so an int rating of 4 widens to 4.0.
            RatingBarBindingAdapter.setRating(this.ratingBar, opinionRating);
            TextViewBindingAdapter.setText(this.tvDate, tvDateText);
            TextViewBindingAdapter.setText(this.userFullnameTV, opinionCustomerName);
            this.userFullnameTV.setVisibility(customerNameVisibility);
            TextViewBindingAdapter.setText(this.variantTV, opinionProductSize);
            this.variantTV.setVisibility(productSizeVisibility);
            this.variantTitleTV.setVisibility(productSizeVisibility);
        }
    }
    /**
     * Starts as all ones, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 0x2. This initializer runs after the parent constructor
     * returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
