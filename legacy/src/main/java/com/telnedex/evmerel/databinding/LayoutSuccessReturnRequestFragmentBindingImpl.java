/*
 * Fills the return-request success layout from one UIReturnSuccessModel. setReturnSuccessModel
 * stores it, raises dirty bit 0x1 and requests a rebind; executeBindings then reads only the
 * model's cargoCompanyLogo, returnCode and isReturnStore. isReturnStore chooses between two sets
 * of views: its value goes to the show calls for ivCompanyLogo and tvReturnStoreInfo, its negation
 * goes to those for ivCargoCompanyLogo, rlReturnCode and tvReturnInfo, and it also picks the label
 * for tvCargoCompanyName. mDirtyFlags is the state shared between the setter and the binding pass,
 * and after its initializer it is touched only under synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel;

public class LayoutSuccessReturnRequestFragmentBindingImpl extends LayoutSuccessReturnRequestFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id and placed at slots 8 to 18; the root
        // and bound views take slots 0 to 7 from their layout tags.
        sViewsWithIds.put(R.id.tvHeaderReturnSuccess, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.rlCargoCompany, 10);
        sViewsWithIds.put(R.id.tvTitleReturnCode, 11);
        sViewsWithIds.put(R.id.ivReturnCodeCopy, 12);
        sViewsWithIds.put(R.id.rlReturnInfo, 13);
        sViewsWithIds.put(R.id.ivReturnRequestSuccessInfo, 14);
        sViewsWithIds.put(R.id.tvReturnMainPage, 15);
        sViewsWithIds.put(R.id.tvReturnOrders, 16);
        sViewsWithIds.put(R.id.tvTitleReturnedList, 17);
        sViewsWithIds.put(R.id.rvReturnItem, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSuccessReturnRequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 19 slots, one per view including the root, which the private
        // constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessReturnRequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. Slot order differs from argument order: for example,
        // ivClose is slot 9 and tvCargoCompanyName slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Tags are cleared on the eight views located by tag once they are in their fields.
        this.ivCargoCompanyLogo.setTag(null);
        this.ivCompanyLogo.setTag(null);
        // The root RelativeLayout is kept in a private field because the public class exposes no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlReturnCode.setTag(null);
        this.tvCargoCompanyName.setTag(null);
        this.tvReturnCode.setTag(null);
        this.tvReturnInfo.setTag(null);
        this.tvReturnStoreInfo.setTag(null);
        // Marks the root so DataBindingUtil can find this binding from it.
        setRootTag(root);
        // Forces a first full pass even if no model is ever set; a null model binds as
        // isReturnStore false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the bit tied to no variable.
                // executeBindings tests 0x3, so every view is rewritten.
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
        // Id 103 goes to setReturnSuccessModel; other ids return false and change nothing. A
        // non-null value of another type throws ClassCastException at the cast.
        if (103 == variableId) {
            setReturnSuccessModel((com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnSuccessModel(@Nullable UIReturnSuccessModel returnSuccessModel) {
        // Stored before the bit is raised, so a pass that sees bit 0x1 also sees the new model.
        this.mReturnSuccessModel = returnSuccessModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        // Schedules executeBindings rather than running it, so back-to-back changes collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter running during the view updates
        // raises a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cargoCompanyLogo = null;
        // Read once, so the whole pass uses one model even if the setter runs concurrently.
        com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel returnSuccessModel = mReturnSuccessModel;
        java.lang.String returnSuccessModelReturnCode = null;
        // Stays false when the model is null, so a missing model takes the cargo branch.
        boolean returnSuccessModelIsReturnStore = false;
        java.lang.String tvCargoCompanyNameResourcesGetStringReturnSuccessModelIsReturnStoreRComapanyRStringTextTitleCargoCompanyName = null;
        boolean returnSuccessModelIsReturnStoreReturnSuccessModelIsReturnStoreFalse = false;
        boolean returnSuccessModelIsReturnStore$0 = false;

        // Bit 0x1 (new model) or 0x2 (full invalidate) recomputes everything; there is no partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model skips these reads: the logo URL and return code stay null and
            // isReturnStore stays false.
            if (returnSuccessModel != null) {
                // read returnSuccessModel.cargoCompanyLogo
                cargoCompanyLogo = returnSuccessModel.getCargoCompanyLogo();
                // read returnSuccessModel.returnCode
                returnSuccessModelReturnCode = returnSuccessModel.getReturnCode();
                // read returnSuccessModel.isReturnStore
                returnSuccessModelIsReturnStore = returnSuccessModel.isReturnStore();
            }


            // read tvCargoCompanyName.setText(if (returnSuccessModel.isReturnStore) resources.getString(R.string.company) else resources.getString(R.string.text_title_cargo_company_name))
            tvCargoCompanyNameResourcesGetStringReturnSuccessModelIsReturnStoreRComapanyRStringTextTitleCargoCompanyName = ((returnSuccessModelIsReturnStore) ? (tvCargoCompanyName.getResources().getString(R.string.company)) : (tvCargoCompanyName.getResources().getString(R.string.text_title_cargo_company_name)));
            // read !returnSuccessModel.isReturnStore
            returnSuccessModelIsReturnStoreReturnSuccessModelIsReturnStoreFalse = !returnSuccessModelIsReturnStore;
            // read returnSuccessModel.isReturnStore
            returnSuccessModelIsReturnStore$0 = returnSuccessModelIsReturnStore;
            if ((dirtyFlags & 0x3L) != 0) {
                if(returnSuccessModelIsReturnStore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example with isReturnStore true: ivCargoCompanyLogo, rlReturnCode and tvReturnInfo
            // get false, while ivCompanyLogo and tvReturnStoreInfo get true. With false the values
            // swap.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivCargoCompanyLogo, returnSuccessModelIsReturnStoreReturnSuccessModelIsReturnStoreFalse);
            // The cargo logo URL is passed on every pass, whatever value show received on the line
            // above.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivCargoCompanyLogo, cargoCompanyLogo);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivCompanyLogo, returnSuccessModelIsReturnStore$0);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.rlReturnCode, returnSuccessModelIsReturnStoreReturnSuccessModelIsReturnStoreFalse);
            // Uses R.string.company when isReturnStore is true and
            // R.string.text_title_cargo_company_name otherwise, resolved from the view's
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCargoCompanyName, tvCargoCompanyNameResourcesGetStringReturnSuccessModelIsReturnStoreRComapanyRStringTextTitleCargoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnCode, returnSuccessModelReturnCode);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvReturnInfo, returnSuccessModelIsReturnStoreReturnSuccessModelIsReturnStoreFalse);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvReturnStoreInfo, returnSuccessModelIsReturnStore$0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnSuccessModel
        flag 1 (0x2L): null
        flag 2 (0x4L): returnSuccessModel.isReturnStore == false
        flag 3 (0x8L): returnSuccessModel.isReturnStore
    flag mapping end*/
}
