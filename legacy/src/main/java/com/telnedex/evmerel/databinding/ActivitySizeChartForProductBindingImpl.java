/*
 * Binds the size chart screen's views. A static table maps eight view ids to slots in an array
 * that mapBindings fills from the inflated tree, and the constructor passes those views to the
 * parent's fields. A view model can be set, but no binding reads it, so executeBindings only
 * clears the dirty flags. The flags start with every bit set, and invalidateAll narrows them to
 * 0x2 and schedules a rebind. hasPendingBindings reports true until executeBindings runs.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ActivitySizeChartForProductBindingImpl extends ActivitySizeChartForProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array; slot 0 is not listed here
        // because it is the root layout read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSizeChartForProductDetail, 1);
        sViewsWithIds.put(R.id.relativeLayoutSizeChartForProductDetailToolbarBackground, 2);
        sViewsWithIds.put(R.id.imageViewSizeChartForProductDetailClose, 3);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarSizeChartForProductDetailTitle, 4);
        sViewsWithIds.put(R.id.imageViewSizeChartForProductImage, 5);
        sViewsWithIds.put(R.id.appCompatTextViewSizeChartForProductTitle, 6);
        sViewsWithIds.put(R.id.appCompatTextViewSizeChartForProductDesc, 7);
        sViewsWithIds.put(R.id.webViewSizeChartForProduct, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySizeChartForProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root at slot 0 plus the eight slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySizeChartForProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not in slot order, so slot 7 comes
        // first and slot 8 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapBindings has read it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 19 is accepted; any other id leaves the stored value as it was and
        // returns false, so the caller knows nothing was set.
        if (19 == variableId) {
            setViewModelSizeChartForProductDetail((com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelSizeChartForProductDetail(@Nullable com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductViewModel ViewModelSizeChartForProductDetail) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mViewModelSizeChartForProductDetail = ViewModelSizeChartForProductDetail;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSizeChartForProductDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
