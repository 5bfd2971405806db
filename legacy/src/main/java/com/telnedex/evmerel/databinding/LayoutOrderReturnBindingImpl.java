/*
 * Keeps the continue button of the return layout in step with the view model's updateButtonStatus
 * LiveData: true enables the button with a black background, and false or null disables it with a
 * passive one. Three dirty bits feed executeBindings: 0x1 when the LiveData changes, 0x2 when a
 * new view model is set, and 0x4 from invalidateAll. On each pass executeBindings reads the view
 * model, registers its LiveData as local field 0 and applies the value. onFieldChange is how later
 * LiveData updates come back in and set bit 0x1.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutOrderReturnBindingImpl extends LayoutOrderReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.textView29, 3);
        sViewsWithIds.put(R.id.tvReturnCondition, 4);
        sViewsWithIds.put(R.id.textView34, 5);
        sViewsWithIds.put(R.id.rvOrderReturn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves slot 0 for the LiveData registration.
     */
    private LayoutOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectAndContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which falls inside the 0x7 mask that executeBindings checks.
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
            if (123 == variableId) {
                setViewModel((com.telnedex.evmerel.ui.order.returnorder.OrderReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.order.returnorder.OrderReturnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when fieldId is 0, setting bit 0x1 so that the next rebind reads the new
     * value.
     */
    private boolean onChangeViewModelUpdateButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateButtonStatus, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateButtonStatus = null;
        com.telnedex.evmerel.ui.order.returnorder.OrderReturnViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonStatusGetValue = false;
        android.graphics.drawable.Drawable tvSelectAndContinueAndroidDrawableTvSelectAndContinueAndroidViewViewRandroidDrawableBgBlackButtonTvSelectAndContinueAndroidContentContextGetDrawableRandroidDrawableBgPassiveBtn = null;
        java.lang.Boolean viewModelUpdateButtonStatusGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateButtonStatus
                    viewModelUpdateButtonStatus = viewModel.getUpdateButtonStatus();
                }

            // Registering on every pass follows a replaced view model's LiveData, and a null view
            // model passes null, which drops any earlier registration. LiveData updates reach
            // onFieldChange only once a lifecycle owner has been set on this binding.
            updateLiveDataRegistration(0, viewModelUpdateButtonStatus);

                if (viewModelUpdateButtonStatus != null) {
                    // read viewModel.updateButtonStatus.getValue()
                    viewModelUpdateButtonStatusGetValue = viewModelUpdateButtonStatus.getValue();
                }

                // read safeUnbox(viewModel.updateButtonStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateButtonStatusGetValue);
            // safeUnbox has already turned a null value into false, so a missing view model or an
            // unset LiveData gives the disabled state; the branch is recorded only in the local
            // flag copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonStatusGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read safeUnbox(viewModel.updateButtonStatus.getValue()) ? @drawable/bg_black_button : @drawable/bg_passive_btn
            tvSelectAndContinueAndroidDrawableTvSelectAndContinueAndroidViewViewRandroidDrawableBgBlackButtonTvSelectAndContinueAndroidContentContextGetDrawableRandroidDrawableBgPassiveBtn = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonStatusGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectAndContinue.getContext(), R.drawable.bg_black_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectAndContinue.getContext(), R.drawable.bg_passive_btn)));
        }

        // Example: a value of true enables the button with bg_black_button, while null disables it
        // with bg_passive_btn.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvSelectAndContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonStatusGetValue);
        // setBackground exists only from API 16, so the background is set only on SDK 16 or
        // higher, while the enabled state is applied on every version.
        if(getBuildSdkInt() >= 16) {
            this.tvSelectAndContinue.setBackground(tvSelectAndContinueAndroidDrawableTvSelectAndContinueAndroidViewViewRandroidDrawableBgBlackButtonTvSelectAndContinueAndroidContentContextGetDrawableRandroidDrawableBgPassiveBtn);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
