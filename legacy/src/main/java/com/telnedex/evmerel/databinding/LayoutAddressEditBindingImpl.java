/*
 * Keeps the address edit screen in step with three variables (the edit flag, the address model and
 * the view model) and with four observables the view model exposes. Each setter and each
 * observable change sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the bits and updates only the views whose inputs changed. Bits 0 to 3 belong to the
 * observables, bits 4 to 6 to the variables and bit 7 (0x80) to a full invalidation. Each mask in
 * executeBindings joins an input's own bit with the bits it depends on. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package com.telnedex.evmerel.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.UIAddressModel;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressEditViewModel;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class LayoutAddressEditBindingImpl extends LayoutAddressEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that receive no bound values but are still exposed as fields get slots 12 to 19.
        // Slots 0 to 11 go to the root and the views that receive values.
        sViewsWithIds.put(R.id.lyRoot, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbarbase, 14);
        sViewsWithIds.put(R.id.rlToolBarBackground, 15);
        sViewsWithIds.put(R.id.ivAddressEditClose, 16);
        sViewsWithIds.put(R.id.tvTitleComInfo, 17);
        sViewsWithIds.put(R.id.tvTitleAddressInfo, 18);
        sViewsWithIds.put(R.id.progressBar2, 19);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the twelve bound views plus the eight views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four registration slots, 0 to 3, that executeBindings passes to
        // updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (com.telnedex.evmerel.common.view.AppBigInputView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.telnedex.evmerel.common.view.AppPicker) bindings[4]
            , (com.telnedex.evmerel.common.view.AppPicker) bindings[5]
            , (com.telnedex.evmerel.common.view.AppPicker) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.flParent.setTag(null);
        this.flProgress.setTag(null);
        this.ivAddDescription.setTag(null);
        this.ivAddressTitle.setTag(null);
        this.ivNameSurname.setTag(null);
        this.ivPhone.setTag(null);
        this.pickerCity.setTag(null);
        this.pickerCounty.setTag(null);
        this.pickerNbh.setTag(null);
        this.tvAddressDelete.setTag(null);
        this.tvAddressEditHeader.setTag(null);
        this.tvSaveChanges.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so the next pass recomputes and
                // writes every bound view.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50, 4 and 123 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (50 == variableId) {
            setIsFromEdit((Boolean) variable);
        }
        else if (4 == variableId) {
            setAddressModel((UIAddressModel) variable);
        }
        else if (123 == variableId) {
            setViewModel((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 reaches only the header text, the save-button text and the delete button's
     * visibility, through mask 0x90.
     */
    public void setIsFromEdit(@Nullable Boolean IsFromEdit) {
        this.mIsFromEdit = IsFromEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the four text inputs. For example, with flags 0x20 the 0x90 and 0xcf
     * tests fail and only the 0xa0 test passes.
     */
    public void setAddressModel(@Nullable UIAddressModel AddressModel) {
        this.mAddressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in all four view-model masks (0xc1, 0xc2, 0xc4, 0xc8). Swapping the view model
     * therefore re-reads and re-registers every observable it exposes.
     */
    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. The casts assume slots 0,
        // 1 and 3 hold the list fields and slot 2 holds the progress LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityListFiltered((androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>>) object, fieldId);
            case 1 :
                return onChangeViewModelDistrictListFiltered((androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTownListFiltered((androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityListFiltered(androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> ViewModelCityListFiltered, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1. Returning true makes the base
        // class schedule a rebind. Bit 0x1 passes 0xcf and 0xc1 but not 0xc2, 0xc4 or 0xc8, so
        // only the city picker is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictListFiltered(androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> ViewModelDistrictListFiltered, int fieldId) {
        // Works like the city handler: bit 0x2 reaches only pickerCounty, through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowProgress, int fieldId) {
        // Bit 0x4 reaches only the progress overlay, through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTownListFiltered(androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> ViewModelTownListFiltered, int fieldId) {
        // Bit 0x8 reaches only pickerNbh, through mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears the flags under the lock. A flag set by another thread after this
            // point stays in mDirtyFlags and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        java.lang.Boolean isFromEdit = mIsFromEdit;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsFromEdit = false;
        com.telnedex.evmerel.model.uimodel.UIAddressModel addressModel = mAddressModel;
        java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker> viewModelCityListFilteredGet = null;
        java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker> viewModelDistrictListFilteredGet = null;
        java.lang.Boolean viewModelIsShowProgressGetValue = null;
        androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> viewModelCityListFiltered = null;
        java.lang.String addressModelUserName = null;
        java.lang.String addressModelPhone = null;
        java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker> viewModelTownListFilteredGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowProgress = null;
        androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> viewModelTownListFiltered = null;
        androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> viewModelDistrictListFiltered = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue = false;
        java.lang.String addressModelDesc = null;
        java.lang.String addressModelTitle = null;
        com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressEditViewModel viewModel = mViewModel;
        java.lang.String isFromEditTvSaveChangesGetString = null;
        java.lang.String isFromEditTvAddressEditHeaderGetString = null;

        // safeUnbox turns a null isFromEdit into false. Add mode then shows: the add-address
        // header, the upper-cased save-the-address label and a hidden delete button.
        if ((dirtyFlags & 0x90L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromEdit)
                androidXDatabindingViewDataBindingSafeUnboxIsFromEdit = androidx.databinding.ViewDataBinding.safeUnbox(isFromEdit);
            if ((dirtyFlags & 0x90L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsFromEdit) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isFromEdit ? @string/text_save_changes : @string/btn_text_save_the_address in upper case
                Resources tvSaveChangesResources = this.tvSaveChanges.getResources();
                // Only the add-mode label is upper-cased, using toUpperCase with the default
                // locale. The edit-mode label is used as stored.
                isFromEditTvSaveChangesGetString = ((androidXDatabindingViewDataBindingSafeUnboxIsFromEdit) ? (tvSaveChangesResources.getString(com.telnedex.evmerel.R.string.text_save_changes)) : (tvSaveChangesResources.getString(com.telnedex.evmerel.R.string.btn_text_save_the_address).toUpperCase()));
                // read isFromEdit ? @string/text_edit_address : @string/text_toolbar_add_address
                isFromEditTvAddressEditHeaderGetString = this.tvAddressEditHeader.getResources().getString((androidXDatabindingViewDataBindingSafeUnboxIsFromEdit) ? (com.telnedex.evmerel.R.string.text_edit_address) : (com.telnedex.evmerel.R.string.text_toolbar_add_address));
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null model the four strings stay null, and null is what the inputs
                // receive.
                if (addressModel != null) {
                    // read addressModel.getUserName()
                    addressModelUserName = addressModel.getUserName();
                    // read addressModel.getPhone()
                    addressModelPhone = addressModel.getPhone();
                    // read addressModel.getDesc()
                    addressModelDesc = addressModel.getDesc();
                    // read addressModel.getTitle()
                    addressModelTitle = addressModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // A null view model leaves the field null. updateRegistration then drops the
                    // listener on slot 0, and the picker receives a null list.
                    if (viewModel != null) {
                        // read viewModel.getCityListFiltered()
                        viewModelCityListFiltered = viewModel.getCityListFiltered();
                    }
                    // Registering before get() means a later set on this field calls onFieldChange
                    // with slot 0.
                    updateRegistration(0, viewModelCityListFiltered);


                    if (viewModelCityListFiltered != null) {
                        // read viewModel.cityListFiltered.get()
                        viewModelCityListFilteredGet = viewModelCityListFiltered.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDistrictListFiltered()
                        viewModelDistrictListFiltered = viewModel.getDistrictListFiltered();
                    }
                    updateRegistration(1, viewModelDistrictListFiltered);


                    if (viewModelDistrictListFiltered != null) {
                        // read viewModel.districtListFiltered.get()
                        viewModelDistrictListFilteredGet = viewModelDistrictListFiltered.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowProgress()
                        viewModelIsShowProgress = viewModel.isShowProgress();
                    }
                    // LiveData needs its own registration call, separate from the ObservableField
                    // slots.
                    updateLiveDataRegistration(2, viewModelIsShowProgress);


                    if (viewModelIsShowProgress != null) {
                        // read viewModel.isShowProgress().getValue()
                        viewModelIsShowProgressGetValue = viewModelIsShowProgress.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowProgress().getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowProgressGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTownListFiltered()
                        viewModelTownListFiltered = viewModel.getTownListFiltered();
                    }
                    updateRegistration(3, viewModelTownListFiltered);


                    if (viewModelTownListFiltered != null) {
                        // read viewModel.townListFiltered.get()
                        viewModelTownListFilteredGet = viewModelTownListFiltered.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // ViewExtKt.show receives the unboxed flag, never null.
            ViewExtKt.show(this.flProgress, androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowProgressGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // These inputs are rewritten only for a new address model or a full invalidation, so
            // text the user typed is otherwise left as it is.
            this.ivAddDescription.setText(addressModelDesc);
            this.ivAddressTitle.setText(addressModelTitle);
            this.ivNameSurname.setText(addressModelUserName);
            this.ivPhone.setText(addressModelPhone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each picker is filled from its own list behind its own mask, so a change to one list
            // does not call setAppPickerData for the other pickers.
            com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter.setAppPickerData(this.pickerCity, viewModelCityListFilteredGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter.setAppPickerData(this.pickerCounty, viewModelDistrictListFilteredGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter.setAppPickerData(this.pickerNbh, viewModelTownListFilteredGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The delete button is shown only in edit mode. The header and save-button texts go
            // through TextViewBindingAdapter.setText.
            ViewExtKt.show(this.tvAddressDelete, androidXDatabindingViewDataBindingSafeUnboxIsFromEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressEditHeader, isFromEditTvAddressEditHeaderGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveChanges, isFromEditTvSaveChangesGetString);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.cityListFiltered
        flag 1 (0x2L): viewModel.districtListFiltered
        flag 2 (0x4L): viewModel.isShowProgress
        flag 3 (0x8L): viewModel.townListFiltered
        flag 4 (0x10L): isFromEdit
        flag 5 (0x20L): addressModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): isFromEdit ? @string/text_save_changes : @string/btn_text_save_the_address
        flag 9 (0x200L): isFromEdit ? @string/text_save_changes : @string/btn_text_save_the_address
        flag 10 (0x400L): isFromEdit ? @string/text_edit_address : @string/text_toolbar_add_address
        flag 11 (0x800L): isFromEdit ? @string/text_edit_address : @string/text_toolbar_add_address
    flag mapping end*/
}
