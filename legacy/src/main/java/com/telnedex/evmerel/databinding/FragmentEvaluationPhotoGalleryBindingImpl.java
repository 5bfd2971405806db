/*
 * Fills the photo gallery evaluation view from one DataForDetailEvaluate: rating, comment, date
 * line, customer name, product size and product color. setOpinion stores the object and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and either bit starts a full recompute in executeBindings.
 * Optional fields drive visibility, so a null size, color or name hides the matching text and, for
 * size and color, the title beside it. There are no observable fields or included layouts, so
 * nothing else triggers a rebind.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DataForDetailEvaluate;

public class FragmentEvaluationPhotoGalleryBindingImpl extends FragmentEvaluationPhotoGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings only has to sort bound views and id-only views into
    // slots.
    sIncludes = null;
    // Id-only views take slots 9 to 20, after the bound views in slots 1 to 8 and the root in slot
    // 0.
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

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentEvaluationPhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the slot count: the root, eight bound views and twelve id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentEvaluationPhotoGalleryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 0 means nothing is observed; each cast takes a fixed slot, so slot
    // changes in the layout must be matched here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (android.widget.RatingBar) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[14]
        );
    // Clears the tags on the views that carry binding expressions, after mapBindings has used them
    // to place the views.
    this.colorTV.setTag(null);
    this.colorTitleTV.setTag(null);
    this.descTV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingBar.setTag(null);
    this.tvDate.setTag(null);
    this.userFullnameTV.setTag(null);
    this.variantTV.setTag(null);
    this.variantTitleTV.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views are filled, or hidden by the null checks, before any
    // opinion arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the "all" bit, covered by the 0x3 mask together with the opinion bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags matter; there is no child binding to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 79 is known; any other id returns false and leaves the binding unchanged.
    if (79 == variableId) {
      setOpinion((com.telnedex.evmerel.model.response.DataForDetailEvaluate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOpinion(@Nullable DataForDetailEvaluate Opinion) {
    this.mOpinion = Opinion;
    synchronized(this) {
      // Marks the opinion dirty under the lock, then notifies and schedules a rebind; the views
      // change on the next executeBindings pass, not at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so a setOpinion call during the pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telnedex.evmerel.model.response.DataForDetailEvaluate opinion = mOpinion;
    java.lang.String opinionGetOrderCreatedTimeStrTvDateResourcesGetStringRComStringPurchasedAtDate = null;
    int opinionGetRating = 0;
    java.lang.String opinionGetProductColor = null;
    java.lang.String opinionGetOrderCreatedTimeStr = null;
    int OPINIONGETPRODUCTSIZENULLGONEViewVISIBLE = 0;
    boolean opinionGetProductSizeNull = false;
    java.lang.String opinionGetProductSize = null;
    boolean opinionGetProductColorNull = false;
    int OPINIONGETPRODUCTCOLORNULLGONEViewVISIBLE = 0;
    java.lang.String opinionGetComment = null;
    int OPINIONGETCUSTOMERNAMENULLGONEViewVISIBLE = 0;
    java.lang.String opinionGetCustomerName = null;
    boolean opinionGetCustomerNameNotNull = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null opinion every getter is skipped, leaving null strings and a rating of 0, so
        // the null checks below hide the size, color and name rows.
        if (opinion != null) {
            // read opinion.rating
            opinionGetRating = opinion.getRating();
            // read opinion.getOrderCreatedTimeStr()
            opinionGetOrderCreatedTimeStr = opinion.getOrderCreatedTimeStr();
            // read opinion.productColor
            opinionGetProductColor = opinion.getProductColor();
            // read opinion.comment
            opinionGetComment = opinion.getComment();
            // read opinion.productSize
            opinionGetProductSize = opinion.getProductSize();
            // read opinion.customerName
            opinionGetCustomerName = opinion.getCustomerName();
        }

        // read opinion.productColor == null
        opinionGetProductColorNull = (opinionGetProductColor) == (null);
        // read opinion.productSize == null
        opinionGetProductSizeNull = (opinionGetProductSize) == (null);
        // read opinion.customerName != null
        opinionGetCustomerNameNotNull = (opinionGetCustomerName) != (null);
        // Records each null check in its own branch bit pair (0x80/0x40 color, 0x20/0x10 size,
        // 0x8/0x4 name); the view values themselves come from the booleans.
        if((dirtyFlags & 0x3L) != 0) {
            if(opinionGetProductColorNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(opinionGetProductSizeNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(opinionGetCustomerNameNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read (opinion.getOrderCreatedTimeStr() + " ") + tvDate.getResources().getString(R.string.purchased_at_date)
        opinionGetOrderCreatedTimeStrTvDateResourcesGetStringRComStringPurchasedAtDate = opinionGetOrderCreatedTimeStr + " " + tvDate.getResources().getString(R.string.purchased_at_date);


        // read opinion.productSize == null ? View.GONE : View.VISIBLE
        OPINIONGETPRODUCTSIZENULLGONEViewVISIBLE = ((opinionGetProductSizeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        // read opinion.customerName != null ? View.VISIBLE : View.GONE
        OPINIONGETCUSTOMERNAMENULLGONEViewVISIBLE = ((opinionGetCustomerNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        // read opinion.productColor == null ? View.GONE : View.VISIBLE
        OPINIONGETPRODUCTCOLORNULLGONEViewVISIBLE = ((opinionGetProductColorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Text and visibility are set together, so a null color gives empty text and both colorTV
        // and colorTitleTV become GONE.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTV, opinionGetProductColor);
        this.colorTV.setVisibility(OPINIONGETPRODUCTCOLORNULLGONEViewVISIBLE);
        this.colorTitleTV.setVisibility(OPINIONGETPRODUCTCOLORNULLGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, opinionGetComment);
        // Rating is an int from the model; the adapter sets it on the RatingBar, with 0 when the
        // opinion is null.
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, opinionGetRating);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, opinionGetOrderCreatedTimeStrTvDateResourcesGetStringRComStringPurchasedAtDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullnameTV, opinionGetCustomerName);
        // The name row uses the inverse test, visible when non-null, which yields the same result
        // as the size and color rows.
        this.userFullnameTV.setVisibility(OPINIONGETCUSTOMERNAMENULLGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantTV, opinionGetProductSize);
        // A non-null size such as "M" makes both variantTV and variantTitleTV VISIBLE; null makes
        // both GONE.
        this.variantTV.setVisibility(OPINIONGETPRODUCTSIZENULLGONEViewVISIBLE);
        this.variantTitleTV.setVisibility(OPINIONGETPRODUCTSIZENULLGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
