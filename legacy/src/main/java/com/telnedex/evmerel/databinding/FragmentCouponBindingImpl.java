/*
 * Turns active and count into view state. Active picks the clock icon's visibility, the comment
 * text and the header background colour; count decides whether the coupon list or the empty state
 * is shown. Setters set a dirty bit and request a rebind. executeBindings later copies and clears
 * the bits under the lock, recomputes only the groups whose inputs changed, writes them to the
 * views, and then runs the nested empty-state binding. The nested binding is tracked as local
 * field 0, so its changes, its lifecycle owner and its invalidation all follow this binding.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 1, the inner ConstraintLayout, contains the include of
        // empty_state_view_coupons, and that include's binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"empty_state_view_coupons"},
            new int[] {6},
            new int[] {R.layout.empty_state_view_coupons});
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the nested empty-state binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (EmptyStateViewCouponsBinding) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        this.clockImageView.setTag(null);
        this.commentText.setTag(null);
        this.couponsRV.setTag(null);
        // Registers the child so its bindings are driven from this binding.
        setContainedBinding(this.emptyStateView);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each output group tests a mask that contains it
                // (0xa and 0xc). A full invalidate therefore recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so it also refreshes on the next pass.
        emptyStateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 17 are the same ids the setters pass to notifyPropertyChanged. For 17 the value is
        // cast to Integer and unboxed, so passing null throws NullPointerException. Any other id
        // returns false.
        if (1 == variableId) {
            setActive((Boolean) variable);
        }
        else if (17 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(@Nullable Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // 0x2 falls in mask 0xa, so the next pass recomputes only the views driven by active.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // 0x4 falls in mask 0xc, so the next pass updates only the list, comment and
            // empty-state visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same owner as this one.
        this.emptyStateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateView((EmptyStateViewCouponsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateView(EmptyStateViewCouponsBinding EmptyStateView, int fieldId) {
        // Only a change reported with fieldId 0 marks this binding dirty. Any other field id
        // returns false and schedules nothing.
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
            // The copy and reset happen under the lock. A setter that runs during this pass
            // therefore sets fresh bits that schedule another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean active = mActive;
        int count = mCount;
        int activeVisibility = 0;
        int topBackgroundColor = 0;
        String commentTextString = null;
        int emptyStateVisibility = 0;
        int couponsVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null active into false, so an unset value gives the inactive
            // state: clock hidden, no_use_these_coupons text and the cinnabar10 background.
            boolean activeValue = ViewDataBinding.safeUnbox(active);
            if((dirtyFlags & 0xaL) != 0) {
                // The higher bits set here only record in the local copy which branch was taken.
                // The view writes below test only 0xa and 0xc.
                if(activeValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            activeVisibility = activeValue ? View.VISIBLE : View.GONE;
            topBackgroundColor = activeValue ? getColorFromResource(topCL, R.color.desc_bg_color) : getColorFromResource(topCL, R.color.cinnabar10);
            commentTextString = activeValue ? commentText.getResources().getString(R.string.use_your_coupons_before) : commentText.getResources().getString(R.string.no_use_these_coupons);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Any non-zero count, negative values included, is treated as having coupons. For
            // example, count 3 leaves the empty state GONE and the list VISIBLE.
            boolean countZero = count == 0;
            boolean countNonZero = count != 0;
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= countZero ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= countNonZero ? 0x200L : 0x100L;
            }

            // the empty state shows only when there are no coupons, the list only when there are
            emptyStateVisibility = countZero ? View.VISIBLE : View.GONE;
            couponsVisibility = countNonZero ? View.VISIBLE : View.GONE;
        }
        // Views are written only when their input bits were dirty, so a change to count alone
        // leaves the text and the background untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.clockImageView.setVisibility(activeVisibility);
            TextViewBindingAdapter.setText(this.commentText, commentTextString);
            // The colour int is wrapped as a drawable before it is set as the header background.
            ViewBindingAdapter.setBackground(this.topCL, Converters.convertColorToDrawable(topBackgroundColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The comment text shares the list's visibility, so it is hidden whenever count is 0,
            // even though its wording comes from active.
            this.commentText.setVisibility(couponsVisibility);
            this.couponsRV.setVisibility(couponsVisibility);
            this.emptyStateView.getRoot().setVisibility(emptyStateVisibility);
        }
        // Runs the child's pending bindings last, after this pass has set the visibility of the
        // child's root.
        executeBindingsOn(emptyStateView);
    }
    // 0x1: emptyStateView, 0x2: active, 0x4: count, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
