/*
 * Binds the now-profile fragment layout. A static table maps each view id to a slot in a 44-entry
 * array, the constructor pulls typed views and two included child bindings out of that array, and
 * a bit mask records what needs rebinding. invalidateAll, the child-change callbacks and
 * setLifecycleOwner either update that mask or forward to the header and progress-bar child
 * bindings. executeBindings drains the mask under a lock, writes the fixed header settings when
 * the full-refresh bit is set, then runs the children's own bindings. The constructor ends with
 * invalidateAll so the first pass writes those header values.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNowProfileBindingImpl extends FragmentNowProfileBinding  {

    /**
     * Describes the two include tags: the header layout sits inside the view in slot 0 and gets
     * slot 2, and the progress-bar layout sits inside the view in slot 1 and gets slot 3. The 44
     * is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"header_now_profile"},
            new int[] {2},
            new int[] {com.telnedex.evmerel.R.layout.header_now_profile});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar"},
            new int[] {3},
            new int[] {com.telnedex.evmerel.R.layout.layout_progress_bar});
        // Maps each view id to its array slot, 4 through 43. Slots 0 to 3 already belong to the
        // two containers and the two includes, so another tagged view would need slot 44 and a
        // larger count here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.nestedScrollView, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llContentContainer, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewWelcome, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.txtProfileName, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.txtProfileMail, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.txtLastOrderTitle, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewLastOrder, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.productImg, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.orderProductCountTxt, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.orderIdTxt, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.orderDateTxt, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.priceTxt, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.trackOrderBtn, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewLogin, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imgHolderIcon, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.txtLoginInfo, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewSeperator1, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonLoginRegister, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.txtAccountTitle, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewAccount, 23);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonOrders, 24);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonAccountInfo, 25);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonAddresses, 26);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonPasswordChange, 27);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewHelp, 28);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonShops, 29);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonEmailSupport, 30);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonCallCenterSupport, 31);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.sssBtn, 32);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cvChatBotBobo, 33);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.boboLogoIv, 34);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.boboLogoTxt, 35);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.boboInfoTxt, 36);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewLogout, 37);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.buttonLogout, 38);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llNewVersionContainer, 39);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvAppVersionName, 40);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvUpdateAppVersion, 41);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewApplication, 42);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.txtAppVersion, 43);
    }
    /**
     * Root container in slot 0 and inner LinearLayout in slot 1; the base class has no field for
     * them, so they are kept here only to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once, filling a 44-slot array as directed by sIncludes
     * and sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentNowProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, one for each included binding. Slots are cast
     * in the base constructor's parameter order, not slot order, so slot 36 comes first and slot
     * 20 last.
     */
    private FragmentNowProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.telnedex.evmerel.databinding.HeaderNowProfileBinding) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker left on the view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBarLayout);
        // Stores this binding as the root view's tag so a later lookup on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8, the full-refresh bit, rather than OR-ing it in, so any pending
     * 0x1 or 0x2 is dropped. Both children are invalidated too, and then a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or either child has pending bindings; the lock
     * covers only the read of this mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 123 and passes it to setViewModel through an unchecked cast, so an
     * object of the wrong type throws ClassCastException. Any other id returns false to tell the
     * caller the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.profile.NowProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no bit is set, no rebind is requested, and executeBindings reads
     * nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.profile.NowProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Local field 0 is the header binding and 1 the progress-bar binding, matching the casts; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telnedex.evmerel.databinding.HeaderNowProfileBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarLayout((com.telnedex.evmerel.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids return
     * false.
     */
    private boolean onChangeHeader(com.telnedex.evmerel.databinding.HeaderNowProfileBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHeader, but sets bit 0x2.
     */
    private boolean onChangeProgressBarLayout(com.telnedex.evmerel.databinding.LayoutProgressBarBinding ProgressBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both includes, so their bindings follow this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change arriving mid-pass sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets the header title from the root's resources and hides the back
        // and delete controls. A mask of just 0x1 or 0x2 skips this branch and only reruns the
        // children.
        if ((dirtyFlags & 0x8L) != 0) {
                this.header.setHeaderTitle(getRoot().getResources().getString(R.string.my_account));
                this.header.setIsBackVisible(false);
                this.header.setIsDeleteVisible(false);
        }
        // Children run after the header setters so they apply those values in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(progressBarLayout);
    }
    /**
     * Starts with every bit set, so even a pass before invalidateAll takes the full-refresh
     * branch.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
