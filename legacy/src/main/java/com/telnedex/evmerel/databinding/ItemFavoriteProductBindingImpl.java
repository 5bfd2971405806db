/*
 * Binds one favourite-product list row to a PagedFavListItem and keeps three of its views in step
 * with the item's isLoading observable. The constructor looks up the row's views, hands them to
 * the base class and marks every binding dirty. setItem and changes to isLoading set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and clears
 * those bits, reads isLoading again and sets the visibility of the add button, the loading
 * indicator and a RelativeLayout.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemFavoriteProductBindingImpl extends ItemFavoriteProductBinding {

    /**
     * There are no included layouts, so mapBindings finds views only by id and by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slots 4 to 18 are found
     * by id, and slots 0 to 3 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxFavorites, 4);
        sViewsWithIds.put(R.id.ivProduct, 5);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesAdapterStockText, 6);
        sViewsWithIds.put(R.id.tvDisplayName, 7);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesAdapterProductName, 8);
        sViewsWithIds.put(R.id.linearLayoutFavoritesItemPrices, 9);
        sViewsWithIds.put(R.id.tvActualPrice, 10);
        sViewsWithIds.put(R.id.tvStrikethroughPrice, 11);
        sViewsWithIds.put(R.id.relativeLayoutFavoritesItemCampaignPrices, 12);
        sViewsWithIds.put(R.id.linearLayoutFavoritesItemCampaignPrices, 13);
        sViewsWithIds.put(R.id.appCompatTextViewFavoriteStrikeThroughBox, 14);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritePriceBox, 15);
        sViewsWithIds.put(R.id.viewSeparatorFavoritesCampaignPrice, 16);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesCampaignPriceBox, 17);
        sViewsWithIds.put(R.id.imageViewFavoritesItemDelete, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout at slot 2, whose visibility follows the loading flag; the root at slot 0
     * is kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemFavoriteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, item.isLoading. Each cast must
        // match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // These four views were found by binding tag, not by id, so their tags are set back to
        // null once they are resolved.
        this.appCompatButtonFavoritesItem.setTag(null);
        this.loadingAddToBasket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll comes last so that the first rebind sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 falls inside the 0x7 mask that executeBindings
                // tests, so it forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true even before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the id that setItem passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem Item) {
        // The item is stored before flag 0x2 is set, so a rebind that sees the flag reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading observable that executeBindings registers; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsLoading, int fieldId) {
        // Only a change reported with BR._all sets flag 0x1 and returns true; any other field id
        // returns false and sets no flag.
        if (fieldId == com.telnedex.evmerel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemIsLoadingGet = false;
        boolean itemIsLoadingGetSafeUnbox = false;
        boolean itemIsLoadingInvBool0 = false;
        boolean itemIsLoadingInvBool1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsLoading = null;
        com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem item = mItem;

        // Any of the three flags leads to a full recompute, because all three outputs come from
        // the one loading value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isLoading
                    itemIsLoading = item.isLoading();
                }
                // This moves the listener onto the current observable, so a replaced item's old
                // isLoading no longer marks this binding dirty; a null item registers null.
                updateRegistration(0, itemIsLoading);


                if (itemIsLoading != null) {
                    // read item.isLoading.get()
                    itemIsLoadingGet = itemIsLoading.get();
                }


                // A null item, a null observable or a null stored value all end up as false.
                // Example: if isLoading holds TRUE, this gives true and the two inverse values
                // give false.
                itemIsLoadingGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLoadingGet);
                // read !item.isLoading.get()
                itemIsLoadingInvBool0 = !itemIsLoadingGetSafeUnbox;
                // read !item.isLoading.get()
                itemIsLoadingInvBool1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLoadingInvBool0);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The button gets the inverse of the flag. While loading it gets false and the
            // indicator and slot-2 layout get true; with no item the button gets true and the
            // other two get false.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.appCompatButtonFavoritesItem, itemIsLoadingInvBool1);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.visibilityByBoolForAvLoading(this.loadingAddToBasket, itemIsLoadingGetSafeUnbox);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.mboundView2, itemIsLoadingGetSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLoading
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
