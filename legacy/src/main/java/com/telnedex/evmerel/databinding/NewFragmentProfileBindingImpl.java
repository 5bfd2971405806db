/*
 * Builds the concrete binding for new_fragment_profile. It fills a 40-slot array with the layout's
 * views and the included progress bar binding, then hands them to NewFragmentProfileBinding. It
 * binds no expressions of its own, and its only work is to keep the nested progress bar binding in
 * step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * that child. A change reported through onFieldChange for the child marks this binding dirty.
 * mDirtyFlags is read and written under the object lock.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class NewFragmentProfileBindingImpl extends NewFragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table covers all 40 slots; its one entry says the view in slot 1 includes
        // layout_progress_bar, and that layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[]{"layout_progress_bar"},
                new int[]{2}, new int[]{R.layout.layout_progress_bar});
        // Slots 3 to 39 are found by view id, while slots 0, 1 and 2 come from layout tags and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.llContentContainer, 4);
        sViewsWithIds.put(R.id.cardViewWelcome, 5);
        sViewsWithIds.put(R.id.txtProfileName, 6);
        sViewsWithIds.put(R.id.txtProfileMail, 7);
        sViewsWithIds.put(R.id.txtLastOrderTitle, 8);
        sViewsWithIds.put(R.id.cardViewLastOrder, 9);
        sViewsWithIds.put(R.id.imgLastOrderProduct, 10);
        sViewsWithIds.put(R.id.txtLastOrderProductCount, 11);
        sViewsWithIds.put(R.id.txtOrderID, 12);
        sViewsWithIds.put(R.id.txtOrderDate, 13);
        sViewsWithIds.put(R.id.txtOrderAmount, 14);
        sViewsWithIds.put(R.id.cardViewLogin, 15);
        sViewsWithIds.put(R.id.loginRegRL, 16);
        sViewsWithIds.put(R.id.animationGif, 17);
        sViewsWithIds.put(R.id.buttonLoginRegister, 18);
        sViewsWithIds.put(R.id.registerTV, 19);
        sViewsWithIds.put(R.id.txtAccountTitle, 20);
        sViewsWithIds.put(R.id.cardViewAccount, 21);
        sViewsWithIds.put(R.id.buttonOrders, 22);
        sViewsWithIds.put(R.id.buttonAccountInfo, 23);
        sViewsWithIds.put(R.id.buttonAddresses, 24);
        sViewsWithIds.put(R.id.buttonPasswordChange, 25);
        sViewsWithIds.put(R.id.buttonCouponList, 26);
        sViewsWithIds.put(R.id.cardViewHelp, 27);
        sViewsWithIds.put(R.id.buttonShops, 28);
        sViewsWithIds.put(R.id.orderTrackBtn, 29);
        sViewsWithIds.put(R.id.easyReturnBtn, 30);
        sViewsWithIds.put(R.id.supportHelpBtn, 31);
        sViewsWithIds.put(R.id.cvGuestOrderTracking, 32);
        sViewsWithIds.put(R.id.cardViewLogout, 33);
        sViewsWithIds.put(R.id.buttonLogout, 34);
        sViewsWithIds.put(R.id.llNewVersionContainer, 35);
        sViewsWithIds.put(R.id.tvAppVersionName, 36);
        sViewsWithIds.put(R.id.tvUpdateAppVersion, 37);
        sViewsWithIds.put(R.id.cardViewApplication, 38);
        sViewsWithIds.put(R.id.txtAppVersion, 39);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NewFragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private NewFragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the progress bar binding is tracked as local field 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (android.widget.Button) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[34]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.appcompat.widget.AppCompatButton) bindings[30]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[29]
                , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[31]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.progressBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit, and the child is invalidated too so that its views
            // are rebound in the same pass.
            mDirtyFlags = 0x2L;
        }
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // pass.
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared; every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that any lifecycle-bound observers in the child use the same
        // owner.
        this.progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress bar binding; no other field is tracked, so any other id
        // returns false.
        if (localFieldId == 0) {
            return onChangeProgressBarLayout((com.telnedex.evmerel.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBarLayout(LayoutProgressBarBinding ProgressBarLayout, int fieldId) {
        // fieldId 0 is the catch-all id for any property change, so it sets bit 0x1 and returns
        // true, which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag without reading them, since no step depends on which bit was set,
            // and then runs the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBarLayout);
    }
}
