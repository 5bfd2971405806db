/*
 * Fills in the user-information binding by mapping each view id to a slot and casting the 21
 * filled slots into the parent's fields, with the root ScrollView in slot 0 kept privately. There
 * are no included layouts and no observed local fields, so onFieldChange always returns false. A
 * dirty mask guarded by synchronized(this) is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentUserInformationBindingImpl extends FragmentUserInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 20 each get one id. Slot 0, the root, has no entry and is found through its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivname, 1);
        sViewsWithIds.put(R.id.aetUserInformationName, 2);
        sViewsWithIds.put(R.id.flErrorName, 3);
        sViewsWithIds.put(R.id.ivBirthDay, 4);
        sViewsWithIds.put(R.id.titleBirthDay, 5);
        sViewsWithIds.put(R.id.tvBirthDay, 6);
        sViewsWithIds.put(R.id.flErrorBirthDate, 7);
        sViewsWithIds.put(R.id.ivPhone, 8);
        sViewsWithIds.put(R.id.aetPhone, 9);
        sViewsWithIds.put(R.id.flErrorPhone, 10);
        sViewsWithIds.put(R.id.ivMail, 11);
        sViewsWithIds.put(R.id.atvUserMail, 12);
        sViewsWithIds.put(R.id.flErrorMail, 13);
        sViewsWithIds.put(R.id.ivGender, 14);
        sViewsWithIds.put(R.id.tv_title_gender, 15);
        sViewsWithIds.put(R.id.spinnerGender, 16);
        sViewsWithIds.put(R.id.flErrorGender, 17);
        sViewsWithIds.put(R.id.etk_checkbox, 18);
        sViewsWithIds.put(R.id.etk_text, 19);
        sViewsWithIds.put(R.id.abtnUpdateInfo, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: the root plus the 20 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast reads its slot from sViewsWithIds; for
        // example, abtnUpdateInfo comes from bindings[20] because R.id.abtnUpdateInfo was put at
        // 20.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // The root ScrollView has no public field, so it is held privately and its lookup tag is
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes after every field assignment, so invalidateAll sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 123 is accepted. Any other id leaves the view model alone and returns
        // false.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is always false: with zero observed fields there is no slot that could mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the mask; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
