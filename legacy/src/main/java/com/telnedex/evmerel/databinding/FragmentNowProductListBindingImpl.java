/*
 * Binds the product-list fragment layout to a ProductListViewModel. The constructor maps 26 view
 * slots from the inflated root. It hands the id-found views and the root container to the
 * superclass, and keeps three tag-found children (slots 1–3) in local fields. Setting the view
 * model, or a change in its scheduled-delivery LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the LiveData
 * value, and updates the text, gravity and visibility of those three children.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNowProductListBindingImpl extends FragmentNowProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 4–25 are found by id, while
        // slots 0–3 (the root container and the three local views) are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbarNowProductList, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvProductListPageTitle, 7);
        sViewsWithIds.put(R.id.searchTitle, 8);
        sViewsWithIds.put(R.id.ivEndIcon, 9);
        sViewsWithIds.put(R.id.layout_filter_order, 10);
        sViewsWithIds.put(R.id.rlFilterProduct, 11);
        sViewsWithIds.put(R.id.llfiltertext, 12);
        sViewsWithIds.put(R.id.rlOrderProduct, 13);
        sViewsWithIds.put(R.id.llOrdertext, 14);
        sViewsWithIds.put(R.id.ivOrderLeft, 15);
        sViewsWithIds.put(R.id.rvFastFilter, 16);
        sViewsWithIds.put(R.id.clSelectedFastFilter, 17);
        sViewsWithIds.put(R.id.rvSelectedFastFilter, 18);
        sViewsWithIds.put(R.id.rvProductList, 19);
        sViewsWithIds.put(R.id.wvLandingPage, 20);
        sViewsWithIds.put(R.id.layout_no_list, 21);
        sViewsWithIds.put(R.id.iv_no_list, 22);
        sViewsWithIds.put(R.id.tv_no_list_title, 23);
        sViewsWithIds.put(R.id.tv_no_list_desc, 24);
        sViewsWithIds.put(R.id.layoutDelivery, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentNowProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot index used, which is 25 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNowProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed-field slot 0, which executeBindings uses
        // for the scheduled-delivery LiveData. The casts pick views by slot index, so their order
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.webkit.WebView) bindings[20]
            );
        // Clears the tag on each view that was located by tag, once it has been read out of the
        // bindings array.
        this.llProductListContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so a later bind on that root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get their
        // values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. Bit 0x4 lies
                // inside the 0x7 mask tested in executeBindings, so the full update path runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; this layout has no nested bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 123, the viewModel variable, is handled. Any other id returns false so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.productList.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.productList.ProductListViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel property (id 123) changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration(0, ...); any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextScheduledDelivery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextScheduledDelivery(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextScheduledDelivery, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1 (textScheduledDelivery) and returns true so the base class
                    // schedules a rebind; other field ids return false and cause none.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while binding runs therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextScheduledDeliveryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextScheduledDelivery = null;
        boolean viewModelTextScheduledDeliveryGetValueJavaLangObjectNull = false;
        int viewModelTextScheduledDeliveryGetValueJavaLangObjectNullGravityCENTERGravityEND = 0;
        java.lang.String viewModelTextScheduledDeliveryGetValueJavaLangObjectNullViewModelTextScheduledDeliveryGetValueDefaultText = null;
        com.telnedex.evmerel.ui.productList.ProductListViewModel viewModel = mViewModel;
        boolean viewModelTextScheduledDeliveryGetValueIsEmpty = false;

        // The mask 0x7 covers all three flags, so any change recomputes every derived value below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textScheduledDelivery
                    viewModelTextScheduledDelivery = viewModel.getTextScheduledDelivery();
                }
                // Re-points observed slot 0 at the current LiveData. Passing null, when there is
                // no view model, stops observing the LiveData from an earlier one.
                updateLiveDataRegistration(0, viewModelTextScheduledDelivery);

                if (viewModelTextScheduledDelivery != null) {
                    // read viewModel.textScheduledDelivery.getValue()
                    viewModelTextScheduledDeliveryGetValue = viewModelTextScheduledDelivery.getValue();
                }

                // read TextUtils.isEmpty(viewModel.textScheduledDelivery.getValue())
                viewModelTextScheduledDeliveryGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelTextScheduledDeliveryGetValue);
                // read viewModel.textScheduledDelivery.getValue() != null
                viewModelTextScheduledDeliveryGetValueJavaLangObjectNull = (viewModelTextScheduledDeliveryGetValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTextScheduledDeliveryGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.textScheduledDelivery.getValue() != null ? Gravity.CENTER : Gravity.END
                viewModelTextScheduledDeliveryGetValueJavaLangObjectNullGravityCENTERGravityEND = ((viewModelTextScheduledDeliveryGetValueJavaLangObjectNull) ? (android.view.Gravity.CENTER) : (android.view.Gravity.END));
        }

        // A non-null value is shown as is, even when empty; only null falls back to the
        // badge_text_nineteen_minute_delivery string. For example, a value of "" gives empty text
        // with CENTER gravity, and null gives the resource text with END gravity.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.textScheduledDelivery.getValue() != null ? viewModel.textScheduledDelivery.getValue() : @string/badge_text_nineteen_minute_delivery
                viewModelTextScheduledDeliveryGetValueJavaLangObjectNullViewModelTextScheduledDeliveryGetValueDefaultText = ((viewModelTextScheduledDeliveryGetValueJavaLangObjectNull) ? (viewModelTextScheduledDeliveryGetValue) : (this.mboundView1.getResources().getString(R.string.badge_text_nineteen_minute_delivery)));
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Gravity follows only the null check: CENTER for any non-null value, END for
                // null.
                this.mboundView1.setGravity(viewModelTextScheduledDeliveryGetValueJavaLangObjectNullGravityCENTERGravityEND);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextScheduledDeliveryGetValueJavaLangObjectNullViewModelTextScheduledDeliveryGetValueDefaultText);
                // Both views get the same flag, true when the value is null or empty. For "" and
                // null that flag is true, and for any non-empty text it is false.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView2, viewModelTextScheduledDeliveryGetValueIsEmpty);
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView3, viewModelTextScheduledDeliveryGetValueIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textScheduledDelivery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
