/*
 * Concrete binding for the create-favorite-list sheet. It locates its four id-tagged views plus
 * the RoundRectView root and passes them to the parent's fields. With no variables or observable
 * fields, its bind cycle is a single dirty bit. The constructor sets the bit through
 * invalidateAll, requestRebind schedules a pass, and executeBindings resets the bit to zero
 * without touching any view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class BottomSheetDialogCreateFavoriteListBindingImpl extends BottomSheetDialogCreateFavoriteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are assigned here. Slot 0 holds the root, which is why the array built
        // below has five entries.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.et_favorite_list_name, 2);
        sViewsWithIds.put(R.id.rv_name_suggestions, 3);
        sViewsWithIds.put(R.id.btn_create_favorite_list, 4);
    }
    // views
    @NonNull
    private final io.github.florent37.shapeofview.shapes.RoundRectView roundRectView;

    public BottomSheetDialogCreateFavoriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogCreateFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken per view, not in field order: the create button comes from bindings[4],
        // while the suggestions list comes from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.roundRectView = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[0];
        this.roundRectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
