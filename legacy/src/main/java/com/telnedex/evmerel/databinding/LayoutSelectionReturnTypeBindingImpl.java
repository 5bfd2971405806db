/*
 * Binds the return-type selection screen to an OrderReturnSelectionViewModel. Three
 * LiveData<Boolean> values from the model set the enabled state and background of
 * tvCreateReturnRequest, the backgrounds of the store and cargo option rows, and what is passed to
 * ViewExtKt.show for the store-related views and mboundView2. Setting the model, or a LiveData
 * emission, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and recomputes only the blocks whose mask they hit. Observers are attached
 * inside executeBindings through updateLiveDataRegistration, so a model is only watched once a
 * binding pass has run.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutSelectionReturnTypeBindingImpl extends LayoutSelectionReturnTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 11 to 25 of the array built by mapBindings. Slots 0 to 10
     * belong to the views this binding writes to, and the constructor clears the tags of those
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView29, 11);
        sViewsWithIds.put(R.id.ivReturnTypeClose, 12);
        sViewsWithIds.put(R.id.cbReturnTypeCargo, 13);
        sViewsWithIds.put(R.id.tvTitleReturnWithCargo, 14);
        sViewsWithIds.put(R.id.tvReturnWithCargoDesc, 15);
        sViewsWithIds.put(R.id.dividerDesc, 16);
        sViewsWithIds.put(R.id.tvReturnCargoInfo, 17);
        sViewsWithIds.put(R.id.ivReturnCargoInfoIcon, 18);
        sViewsWithIds.put(R.id.cbReturnTypeStore, 19);
        sViewsWithIds.put(R.id.tvTitleReturnWithStore, 20);
        sViewsWithIds.put(R.id.tvReturnWithStoreDesc, 21);
        sViewsWithIds.put(R.id.etSearchStore, 22);
        sViewsWithIds.put(R.id.dividerBottom, 23);
        sViewsWithIds.put(R.id.textView33, 24);
        sViewsWithIds.put(R.id.rvReturnItemImg, 25);
    }
    /**
     * Views written by executeBindings that are held only in this class. mboundView0 sits in slot
     * 0, which is the root of the layout.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public LayoutSelectionReturnTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 26-slot view array (indices 0 to 25) once from the inflated tree, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionReturnTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching the local ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each slot is cast to the type the parent
        // field expects, so if the layout changes a view's type, this throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.telnedex.evmerel.ui.utils.CustomEvmerelRadioButton) bindings[13]
            , (com.telnedex.evmerel.ui.utils.CustomEvmerelRadioButton) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The views located for binding have their tags cleared once they are mapped, and
        // setRootTag links the root view to this binding.
        this.dividerStore.setTag(null);
        this.ivinfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout2.setTag(null);
        this.rlReturnTypeCargoInfo.setTag(null);
        this.rvStoreList.setTag(null);
        this.tvCreateReturnRequest.setTag(null);
        this.tvSearchStore.setTag(null);
        this.tvTitleWhichAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a model is set.
        // With no model, every flag reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every block mask in executeBindings (0x61, 0x62,
                // 0x64, 0x68) contains it, so all LiveData are re-read and re-registered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a bit from a LiveData change that has not been
        // bound yet.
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
        // 49 goes to the focus flag and 123 to the view model. Any other id returns false so the
        // caller knows the value was not taken, and a value of the wrong type throws
        // ClassCastException.
        if (49 == variableId) {
            setIsFocusReturnWithStore((java.lang.Boolean) variable);
        }
        else if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFocusReturnWithStore(@Nullable java.lang.Boolean IsFocusReturnWithStore) {
        this.mIsFocusReturnWithStore = IsFocusReturnWithStore;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every block mask, so a new model, or null, makes the next pass read all
            // LiveData from it and move the observers off the old model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // 123 is the same id setVariable routes to the view model, so listeners on this binding
        // learn that the model changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the indices passed to updateLiveDataRegistration, so each case
        // handles the LiveData registered under that index. Ids 2 and 3 both come from
        // isReturnWithCargo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReturnWithStore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReturnWithCargo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsReturnWithCargo1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateButtonStatus, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is reported as unhandled.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only inside mask 0x61, so an emission reruns just the button
                    // block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReturnWithStore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReturnWithStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside mask 0x62, so only the store views and backgrounds are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReturnWithCargo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReturnWithCargo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only inside mask 0x64, which sets the cargo row background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReturnWithCargo1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReturnWithCargo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only inside mask 0x68, which drives mboundView2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateButtonStatus = null;
        java.lang.Boolean viewModelUpdateButtonStatusGetValue = null;
        boolean safeUnboxViewModelUpdateButtonStatus = false;
        android.graphics.drawable.Drawable tvCreateReturnRequestBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReturnWithStore = null;
        java.lang.Boolean viewModelIsReturnWithStoreGetValue = null;
        boolean safeUnboxViewModelIsReturnWithStore = false;
        android.graphics.drawable.Drawable relativeLayout2Background = null;
        int dividerStoreColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReturnWithCargo = null;
        java.lang.Boolean viewModelIsReturnWithCargoGetValue = null;
        boolean safeUnboxViewModelIsReturnWithCargo = false;
        android.graphics.drawable.Drawable rlReturnTypeCargoInfoBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReturnWithCargo1 = null;
        java.lang.Boolean viewModelIsReturnWithCargo1GetValue = null;
        boolean safeUnboxViewModelIsReturnWithCargo1 = false;

        // 0x6f is the union of the four block masks below, so the read phase is skipped when none
        // of their bits is set.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                // With no model the LiveData stays null, registration 0 is cleared, getValue is
                // skipped and safeUnbox turns null into false. The button then ends up disabled
                // with bg_passive_btn.
                if (viewModel != null) {
                    // read viewModel.updateButtonStatus
                    viewModelUpdateButtonStatus = viewModel.getUpdateButtonStatus();
                }
                // Registering before reading means the binding watches exactly the LiveData the
                // current model returns. Passing null removes the earlier observer.
                updateLiveDataRegistration(0, viewModelUpdateButtonStatus);

                if (viewModelUpdateButtonStatus != null) {
                    // read viewModel.updateButtonStatus.getValue()
                    viewModelUpdateButtonStatusGetValue = viewModelUpdateButtonStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateButtonStatus.getValue())
                safeUnboxViewModelUpdateButtonStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateButtonStatusGetValue);
                // These high bits record the branch taken in the local copy only; they are never
                // written back to mDirtyFlags.
                if(safeUnboxViewModelUpdateButtonStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreateReturnRequest.getContext(), safeUnbox(viewModel.updateButtonStatus.getValue()) ? R.drawable.bg_black_button : R.drawable.bg_passive_btn)
                tvCreateReturnRequestBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreateReturnRequest.getContext(), ((safeUnboxViewModelUpdateButtonStatus) ? (R.drawable.bg_black_button) : (R.drawable.bg_passive_btn)));
            }
            // Example: if isReturnWithStore holds true, relativeLayout2 gets bg_return_type and
            // the divider gets code_black. If it holds false or null, they get
            // gray_background_bordered_state11 and alto.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReturnWithStore
                    viewModelIsReturnWithStore = viewModel.isReturnWithStore();
                }
                updateLiveDataRegistration(1, viewModelIsReturnWithStore);

                if (viewModelIsReturnWithStore != null) {
                    // read viewModel.isReturnWithStore.getValue()
                    viewModelIsReturnWithStoreGetValue = viewModelIsReturnWithStore.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReturnWithStore.getValue())
                safeUnboxViewModelIsReturnWithStore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReturnWithStoreGetValue);
                if(safeUnboxViewModelIsReturnWithStore) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout2.getContext(), safeUnbox(viewModel.isReturnWithStore.getValue()) ? R.drawable.bg_return_type : R.drawable.gray_background_bordered_state11)
                relativeLayout2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout2.getContext(), ((safeUnboxViewModelIsReturnWithStore) ? (R.drawable.bg_return_type) : (R.drawable.gray_background_bordered_state11)));
                // read safeUnbox(viewModel.isReturnWithStore.getValue()) ? R.color.code_black : R.color.alto
                dividerStoreColor = getColorFromResource(dividerStore, ((safeUnboxViewModelIsReturnWithStore) ? (R.color.code_black) : (R.color.alto)));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReturnWithCargo
                    viewModelIsReturnWithCargo = viewModel.isReturnWithCargo();
                }
                updateLiveDataRegistration(2, viewModelIsReturnWithCargo);

                if (viewModelIsReturnWithCargo != null) {
                    // read viewModel.isReturnWithCargo.getValue()
                    viewModelIsReturnWithCargoGetValue = viewModelIsReturnWithCargo.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReturnWithCargo.getValue())
                safeUnboxViewModelIsReturnWithCargo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReturnWithCargoGetValue);
                if(safeUnboxViewModelIsReturnWithCargo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlReturnTypeCargoInfo.getContext(), safeUnbox(viewModel.isReturnWithCargo.getValue()) ? R.drawable.bg_return_type : R.drawable.gray_background_bordered_state11)
                rlReturnTypeCargoInfoBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlReturnTypeCargoInfo.getContext(), ((safeUnboxViewModelIsReturnWithCargo) ? (R.drawable.bg_return_type) : (R.drawable.gray_background_bordered_state11)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // isReturnWithCargo is read a second time and registered under id 3. This copy
                // drives only mboundView2, while id 2 drives the cargo row background, so the two
                // blocks rerun independently.
                if (viewModel != null) {
                    // read viewModel.isReturnWithCargo
                    viewModelIsReturnWithCargo1 = viewModel.isReturnWithCargo();
                }
                updateLiveDataRegistration(3, viewModelIsReturnWithCargo1);

                if (viewModelIsReturnWithCargo1 != null) {
                    // read viewModel.isReturnWithCargo.getValue()
                    viewModelIsReturnWithCargo1GetValue = viewModelIsReturnWithCargo1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReturnWithCargo.getValue())
                safeUnboxViewModelIsReturnWithCargo1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReturnWithCargo1GetValue);
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // its value was recomputed. The store flag goes to ViewExtKt.show for six views, alongside
        // the divider and row backgrounds.
        if ((dirtyFlags & 0x62L) != 0) {
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.dividerStore, safeUnboxViewModelIsReturnWithStore);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerStore, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerStoreColor));
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivinfo, safeUnboxViewModelIsReturnWithStore);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView9, safeUnboxViewModelIsReturnWithStore);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout2, relativeLayout2Background);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.rvStoreList, safeUnboxViewModelIsReturnWithStore);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvSearchStore, safeUnboxViewModelIsReturnWithStore);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvTitleWhichAddress, safeUnboxViewModelIsReturnWithStore);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView2, safeUnboxViewModelIsReturnWithCargo1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlReturnTypeCargoInfo, rlReturnTypeCargoInfoBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvCreateReturnRequest.setEnabled(safeUnboxViewModelUpdateButtonStatus);
            // View.setBackground exists only from API 16, hence the check. On older builds, only
            // the enabled state changes.
            if(getBuildSdkInt() >= 16) {
                this.tvCreateReturnRequest.setBackground(tvCreateReturnRequestBackground);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
