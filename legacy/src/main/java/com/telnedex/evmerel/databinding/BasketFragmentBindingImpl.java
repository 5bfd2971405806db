/*
 * Binds the basket screen's layout to a BasketViewModel and keeps three of its sections shown or
 * hidden from the view model's LiveData flags. The constructor turns the 80 view slots found under
 * the root into typed fields, links two included child bindings (hopiDetailLL and
 * basketPriceInfo), and schedules a first full rebind. Changes reach the binding through
 * onFieldChange or the view-model setter, which set bits in mDirtyFlags under synchronized(this).
 * executeBindings takes and clears those bits, re-reads only the LiveData whose masks match, and
 * sets the visibility of the bought-most, favorite-items and removed-from-basket sections. The
 * child bindings are invalidated, polled for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class BasketFragmentBindingImpl extends BasketFragmentBinding  {

    /**
     * Include table: slot 1 holds layout_basket_hopi_passive as slot 6, and slot 5 holds
     * view_price_info as slot 7; the constructor casts those two slots to their child binding
     * types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot (8 to 79), so mapBindings can put every identified view
     * at the index the constructor later reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 80 is the total number of slots (indexes 0 to 79) and must equal the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(80);
        sIncludes.setIncludes(1, 
            new String[] {"layout_basket_hopi_passive"},
            new int[] {6},
            new int[] {R.layout.layout_basket_hopi_passive});
        sIncludes.setIncludes(5, 
            new String[] {"view_price_info"},
            new int[] {7},
            new int[] {R.layout.view_price_info});
        // Slots 0 to 7 are not listed here; the include table fills 6 and 7, and the other low
        // slots are found by view tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBasketParent, 8);
        sViewsWithIds.put(R.id.toolbarBasketFragment, 9);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentToolbarBackground, 10);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarBasketFragmentTitle, 11);
        sViewsWithIds.put(R.id.toolbarDivider, 12);
        sViewsWithIds.put(R.id.scrollViewBasketMain, 13);
        sViewsWithIds.put(R.id.linearLayoutDeliveryMessage, 14);
        sViewsWithIds.put(R.id.imageViewBasketDeliveryImage, 15);
        sViewsWithIds.put(R.id.textViewBasketDeliveryMessage, 16);
        sViewsWithIds.put(R.id.dividerTop, 17);
        sViewsWithIds.put(R.id.linearLayoutEmptyBasket, 18);
        sViewsWithIds.put(R.id.appCompatButtonBasketFragmentStartShopping, 19);
        sViewsWithIds.put(R.id.listViewBasketFragment, 20);
        sViewsWithIds.put(R.id.dividerSeasideSectionTop, 21);
        sViewsWithIds.put(R.id.linearLayoutBasketFragmentSeasideSection, 22);
        sViewsWithIds.put(R.id.ivSeasideLogo, 23);
        sViewsWithIds.put(R.id.ivSeasideQuestionMark, 24);
        sViewsWithIds.put(R.id.dividerClickCollect, 25);
        sViewsWithIds.put(R.id.llClickCollect, 26);
        sViewsWithIds.put(R.id.text_Click_Collect, 27);
        sViewsWithIds.put(R.id.linearLayoutBasketFragmentPublicSupport, 28);
        sViewsWithIds.put(R.id.dividerPublicSupport, 29);
        sViewsWithIds.put(R.id.imageViewBasketIyilik, 30);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentPublicSupportTitle, 31);
        sViewsWithIds.put(R.id.imageViewBasketPublicSupportClose, 32);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentPublicSupportDescription, 33);
        sViewsWithIds.put(R.id.imageViewBasketPublicSupportDescription, 34);
        sViewsWithIds.put(R.id.appCompatButtonBasketPublicSupportAddToCart, 35);
        sViewsWithIds.put(R.id.dividerSeasideSectionBottom, 36);
        sViewsWithIds.put(R.id.divider4, 37);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentCouponCodeParent, 38);
        sViewsWithIds.put(R.id.imageViewBasketFragmentDiscountCode, 39);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentProductDeliveryAndReturnTitle, 40);
        sViewsWithIds.put(R.id.linearLayoutBasketFragmentCouponCodeParent, 41);
        sViewsWithIds.put(R.id.linearLayoutBasketFragmentEnterPromotionCode, 42);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentCouponTop, 43);
        sViewsWithIds.put(R.id.editTextBasketFragmentDiscountCode, 44);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentAddDiscountCode, 45);
        sViewsWithIds.put(R.id.apTextViewBasketFragmentAddDiscountCode, 46);
        sViewsWithIds.put(R.id.layout_invalid_products, 47);
        sViewsWithIds.put(R.id.iv_attention, 48);
        sViewsWithIds.put(R.id.tv_desc_invalid_products, 49);
        sViewsWithIds.put(R.id.lv_invalid_products, 50);
        sViewsWithIds.put(R.id.textViewBasketFragmentCodeError, 51);
        sViewsWithIds.put(R.id.divider5, 52);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentGiftCardSection, 53);
        sViewsWithIds.put(R.id.imageViewBasketFragmentGiftCardIcon, 54);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentGiftCardTitle, 55);
        sViewsWithIds.put(R.id.divider6, 56);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentGoHopi, 57);
        sViewsWithIds.put(R.id.imageViewBasketFragmentHopiIcon, 58);
        sViewsWithIds.put(R.id.apTextViewBasketFragmentHopi, 59);
        sViewsWithIds.put(R.id.dividerHopiUsage, 60);
        sViewsWithIds.put(R.id.dividerTopRemovedFromBasket, 61);
        sViewsWithIds.put(R.id.appCompatTextViewRemovedFromBasket, 62);
        sViewsWithIds.put(R.id.button_clear_removed_from_basket, 63);
        sViewsWithIds.put(R.id.recyclerViewRemovedFromBasket, 64);
        sViewsWithIds.put(R.id.dividerTopFavoriteItems, 65);
        sViewsWithIds.put(R.id.appCompatTextViewFavoriteItems, 66);
        sViewsWithIds.put(R.id.recyclerViewFavoriteItems, 67);
        sViewsWithIds.put(R.id.dividerTopVisilabsForBasket, 68);
        sViewsWithIds.put(R.id.appCompatTextViewBoughtMost, 69);
        sViewsWithIds.put(R.id.recyclerViewBoughtMost, 70);
        sViewsWithIds.put(R.id.dividerBottom, 71);
        sViewsWithIds.put(R.id.layout_bottomsheet_background, 72);
        sViewsWithIds.put(R.id.cardViewBasketFragmentSticky, 73);
        sViewsWithIds.put(R.id.llBottomSheetContainer, 74);
        sViewsWithIds.put(R.id.ivBottomSheetOrderSummary, 75);
        sViewsWithIds.put(R.id.llBasketFragmentTotalPriceContainer, 76);
        sViewsWithIds.put(R.id.apTextViewBasketFragmentTotalPriceTitleSticky, 77);
        sViewsWithIds.put(R.id.apTextViewBasketFragmentTotalPriceSticky, 78);
        sViewsWithIds.put(R.id.btnKeepShoppingOrGoCheckout, 79);
    }

    /**
     * mapBindings walks the root's view tree once and returns an array indexed by slot, which the
     * private constructor unpacks.
     */
    public BasketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private BasketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching localFieldId 0 to 4 in onFieldChange.
        // Each cast must match the view in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.telnedex.evmerel.databinding.ViewPriceInfoBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (android.widget.TextView) bindings[63]
            , (com.google.android.material.appbar.AppBarLayout) bindings[73]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[68]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBinding) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[72]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telnedex.evmerel.utils.ui.ListviewForEmbeddingScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[26]
            , (com.telnedex.evmerel.utils.ui.ListviewForEmbeddingScrollView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[49]
            );
        // Registering the included bindings as contained makes their changes arrive in
        // onFieldChange as ids 4 and 2.
        setContainedBinding(this.basketPriceInfo);
        // The tags on these views were needed only so mapBindings could find them, and they are
        // reset to null once the fields hold the views.
        this.bottomSheetParent.setTag(null);
        setContainedBinding(this.hopiDetailLL);
        this.linearLayoutBasketFragmentPromotionAndPriceInfo.setTag(null);
        this.linearLayoutBoughtMost.setTag(null);
        this.linearLayoutFavoriteItems.setTag(null);
        this.linearLayoutRemovedFromBasket.setTag(null);
        this.relativeLayoutBasketParent.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three sections; with no view model set
        // yet they become GONE.
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40), which is part of each of the masks 0x61, 0x62 and 0x68, so the next
     * pass recomputes every section and re-registers every LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40 alone already selects
                // every branch that executeBindings can take.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so a full refresh also redraws the included layouts.
        hopiDetailLL.invalidateAll();
        basketPriceInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either child binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hopiDetailLL.hasPendingBindings()) {
            return true;
        }
        if (basketPriceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setViewModelBasketFragment((com.telnedex.evmerel.ui.basket.BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelBasketFragment(@Nullable com.telnedex.evmerel.ui.basket.BasketViewModel ViewModelBasketFragment) {
        this.mViewModelBasketFragment = ViewModelBasketFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hopiDetailLL.setLifecycleOwner(lifecycleOwner);
        basketPriceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasketFragmentIsShowBasketPreAddedProducts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBasketFragmentIsActiveBasketFavoriteWidget((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHopiDetailLL((com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBasketFragmentIsActiveTakenTogetherWidget((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBasketPriceInfo((com.telnedex.evmerel.databinding.ViewPriceInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which signals that the whole object changed; any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelBasketFragmentIsShowBasketPreAddedProducts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBasketFragmentIsShowBasketPreAddedProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is inside mask 0x61, so the next pass re-reads this LiveData and
                    // resets the removed-from-basket section.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasketFragmentIsActiveBasketFavoriteWidget(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBasketFragmentIsActiveBasketFavoriteWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is inside mask 0x62, which drives the favorite-items section.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks tested in executeBindings, so a change in the Hopi child
     * only causes a pass that ends in executeBindingsOn(hopiDetailLL).
     */
    private boolean onChangeHopiDetailLL(com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBinding HopiDetailLL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasketFragmentIsActiveTakenTogetherWidget(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBasketFragmentIsActiveTakenTogetherWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 (0x8) is inside mask 0x68, which drives the bought-most section.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the Hopi case, bit 0x10 matches no mask, so only executeBindingsOn(basketPriceInfo)
     * does work for this change.
     */
    private boolean onChangeBasketPriceInfo(com.telnedex.evmerel.databinding.ViewPriceInfoBinding BasketPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so all three sections in this pass use the
        // same instance.
        com.telnedex.evmerel.ui.basket.BasketViewModel viewModelBasketFragment = mViewModelBasketFragment;
        // These starting values are never written to a view: each one is applied only under the
        // same mask that assigns it.
        int viewModelBasketFragmentIsShowBasketPreAddedProductsViewVISIBLEViewGONE = 0;
        int viewModelBasketFragmentIsActiveBasketFavoriteWidgetViewVISIBLEViewGONE = 0;
        int viewModelBasketFragmentIsActiveTakenTogetherWidgetViewVISIBLEViewGONE = 0;

        // 0x6b is 0x61 | 0x62 | 0x68. If only child bits 0x4 or 0x10 are dirty, every LiveData
        // read is skipped.
        if ((dirtyFlags & 0x6bL) != 0) {


            // 0x61 is flag 0 (this LiveData changed), plus 0x20 (new view model) and 0x40
            // (invalidateAll).
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.isShowBasketPreAddedProducts()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBasketPreAddedProducts = null;

                    // With no view model the LiveData stays null. The registration below then
                    // drops any old observer, and safeUnbox(null) gives false, so the section
                    // becomes GONE.
                    if (viewModelBasketFragment != null) {
                        // read viewModel.isShowBasketPreAddedProducts()
                        viewModelIsShowBasketPreAddedProducts = viewModelBasketFragment.isShowBasketPreAddedProducts();
                    }
                    // Observes this LiveData as local id 0, which matches case 0 in onFieldChange,
                    // and replaces whatever was registered under that id before.
                    updateLiveDataRegistration(0, viewModelIsShowBasketPreAddedProducts);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBasketPreAddedProducts().getValue())
                    boolean safeUnboxViewModelIsShowBasketPreAddedProductsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBasketPreAddedProducts != null ? (java.lang.Boolean) viewModelIsShowBasketPreAddedProducts.getValue() : null);
                    // Records the chosen branch in the local copy of the flags, 0x400 for true and
                    // 0x200 for false, as listed in the flag mapping.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(safeUnboxViewModelIsShowBasketPreAddedProductsGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBasketPreAddedProducts().getValue()) ? View.VISIBLE : View.GONE
                    viewModelBasketFragmentIsShowBasketPreAddedProductsViewVISIBLEViewGONE = safeUnboxViewModelIsShowBasketPreAddedProductsGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x62 is flag 1 (0x2) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.isActiveBasketFavoriteWidget()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActiveBasketFavoriteWidget = null;

                    if (viewModelBasketFragment != null) {
                        // read viewModel.isActiveBasketFavoriteWidget()
                        viewModelIsActiveBasketFavoriteWidget = viewModelBasketFragment.isActiveBasketFavoriteWidget();
                    }
                    // Registered as local id 1, which matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsActiveBasketFavoriteWidget);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveBasketFavoriteWidget().getValue())
                    boolean safeUnboxViewModelIsActiveBasketFavoriteWidgetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveBasketFavoriteWidget != null ? (java.lang.Boolean) viewModelIsActiveBasketFavoriteWidget.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(safeUnboxViewModelIsActiveBasketFavoriteWidgetGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveBasketFavoriteWidget().getValue()) ? View.VISIBLE : View.GONE
                    viewModelBasketFragmentIsActiveBasketFavoriteWidgetViewVISIBLEViewGONE = safeUnboxViewModelIsActiveBasketFavoriteWidgetGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x68 is flag 3 (0x8) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.isActiveTakenTogetherWidget()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActiveTakenTogetherWidget = null;

                    if (viewModelBasketFragment != null) {
                        // read viewModel.isActiveTakenTogetherWidget()
                        viewModelIsActiveTakenTogetherWidget = viewModelBasketFragment.isActiveTakenTogetherWidget();
                    }
                    // Example: posting true to this LiveData calls onFieldChange(3, …), which sets
                    // 0x8. The next pass then matches 0x68 and makes linearLayoutBoughtMost
                    // VISIBLE.
                    updateLiveDataRegistration(3, viewModelIsActiveTakenTogetherWidget);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveTakenTogetherWidget().getValue())
                    boolean safeUnboxViewModelIsActiveTakenTogetherWidgetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveTakenTogetherWidget != null ? (java.lang.Boolean) viewModelIsActiveTakenTogetherWidget.getValue() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(safeUnboxViewModelIsActiveTakenTogetherWidgetGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveTakenTogetherWidget().getValue()) ? View.VISIBLE : View.GONE
                    viewModelBasketFragmentIsActiveTakenTogetherWidgetViewVISIBLEViewGONE = safeUnboxViewModelIsActiveTakenTogetherWidgetGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // View writes come after all reads and use the same masks, so only sections whose inputs
        // changed are touched.
        if ((dirtyFlags & 0x68L) != 0) {

            this.linearLayoutBoughtMost.setVisibility(viewModelBasketFragmentIsActiveTakenTogetherWidgetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.linearLayoutFavoriteItems.setVisibility(viewModelBasketFragmentIsActiveBasketFavoriteWidgetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.linearLayoutRemovedFromBasket.setVisibility(viewModelBasketFragmentIsShowBasketPreAddedProductsViewVISIBLEViewGONE);
        }
        // Child bindings run last, so their pending changes are applied in the same pass as this
        // binding's.
        executeBindingsOn(hopiDetailLL);
        executeBindingsOn(basketPriceInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowBasketPreAddedProducts()
        flag 1 (0x2L): viewModel.isActiveBasketFavoriteWidget()
        flag 2 (0x4L): hopiDetailLL
        flag 3 (0x8L): viewModel.isActiveTakenTogetherWidget()
        flag 4 (0x10L): basketPriceInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isActiveTakenTogetherWidget().getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isActiveTakenTogetherWidget().getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowBasketPreAddedProducts().getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowBasketPreAddedProducts().getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isActiveBasketFavoriteWidget().getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isActiveBasketFavoriteWidget().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
