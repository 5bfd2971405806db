/*
 * Binds the basket screen from a Basket and a minimum price. It decides whether the bottom action
 * bar and the minimum-price warning are shown, formats the warning text, and passes the basket
 * down to the included summary and action layouts. Setters and invalidateAll record what changed
 * as bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views that depend on them. The two included bindings are
 * invalidated, given the lifecycle owner and executed along with this one, so a pending change in
 * either counts as pending here.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.utils.ext.DoubleExtKt;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class FragmentNowBasketBindingImpl extends FragmentNowBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: slot 0 is the root, slot 1 the warning text, slots 2
        // and 3 the included summary and action layouts, and slot 4 the list, which is found by
        // its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_now_basket_summary", "layout_now_basket_action"},
            new int[] {2, 3},
            new int[] {R.layout.layout_now_basket_summary,
                R.layout.layout_now_basket_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentNowBasketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the five-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields; bottomBar is field 0 and summaryLayout is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutNowBasketActionBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (LayoutNowBasketSummaryBinding) bindings[2]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.bottomBar);
        // Clears the tags that mapBindings used to locate these views.
        this.pageMainLayout.setTag(null);
        setContainedBinding(this.summaryLayout);
        this.tvMinimumWarning.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 alone makes both the
                // basket-dependent and the price-dependent branches run.
                mDirtyFlags = 0x10L;
        }
        summaryLayout.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 77 are the same ids the setters pass to notifyPropertyChanged for basket and
        // minPrice; any other id returns false to report that the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setBasket((Basket) variable);
        }
        else if (77 == variableId) {
            setMinPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasket(@Nullable Basket Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            // Only the basket bit is set, so the next pass recomputes visibility and the child
            // baskets but leaves the warning text as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMinPrice(@Nullable Double MinPrice) {
        this.mMinPrice = MinPrice;
        synchronized(this) {
            // Only the price bit is set, so the next pass reformats the warning text without
            // touching visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((LayoutNowBasketActionBinding) object, fieldId);
            case 1 :
                return onChangeSummaryLayout((LayoutNowBasketSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(LayoutNowBasketActionBinding BottomBar, int fieldId) {
        // Field id 0 stands for a change of the whole included binding; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLayout(LayoutNowBasketSummaryBinding SummaryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while views are updating
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Basket basket = mBasket;
        Double minPrice = mMinPrice;
        boolean basketNotNull = false;
        String minimumWarningText = null;
        boolean bottomBarVisible = false;
        boolean belowMinimumPrice = false;
        boolean minimumWarningVisible = false;

        // 0x14 means the basket changed or invalidateAll ran. A non-null basket adds 0x40 and
        // 0x100, which enable the isEmpty and minimum-price reads below; a null basket adds 0x20
        // and 0x80, so those reads are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            basketNotNull = basket != null;
            if (basketNotNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null minPrice is unboxed to 0.0 before it is formatted.
            String minPriceWithCurrency = DoubleExtKt.getPriceWithCurrencyForMinBasketPrice(ViewDataBinding.safeUnbox(minPrice));
            // Runs when the price changed or invalidateAll ran (0x18); the formatted price fills
            // the placeholder in now_basket_min.
            minimumWarningText = tvMinimumWarning.getResources().getString(R.string.now_basket_min, minPriceWithCurrency);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The bar is visible for a non-empty basket and hidden for an empty one.
            bottomBarVisible = !(basket != null ? basket.isEmpty() : false);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            belowMinimumPrice = !(basket != null ? basket.getEvmerelNowCartIsOverMinimumPrice() : false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: a basket with items under the minimum gives bottomBarVisible true and
            // belowMinimumPrice true, which sets 0x400 so the warning check runs. A basket over
            // the minimum sets 0x200 instead.
            if (!basketNotNull) {
                bottomBarVisible = false;
                belowMinimumPrice = false;
            }
            if (belowMinimumPrice) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            // When neither the basket nor invalidateAll changed, these values are not applied,
            // because the visibility block below is skipped as well.
            bottomBarVisible = false;
            belowMinimumPrice = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            minimumWarningVisible = !(basket != null ? basket.isEmpty() : false);
        }
        // the minimum price warning is only shown for a non-empty basket below the minimum price
        if ((dirtyFlags & 0x14L) != 0) {
            minimumWarningVisible = belowMinimumPrice ? minimumWarningVisible : false;
        }
        else {
            minimumWarningVisible = false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both children receive the same basket, null included.
            this.bottomBar.setBasket(basket);
            ViewExtKt.show(this.bottomBar.getRoot(), bottomBarVisible);
            this.summaryLayout.setBasket(basket);
            ViewExtKt.show(this.tvMinimumWarning, minimumWarningVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvMinimumWarning, minimumWarningText);
        }
        // The included layouts run after this pass has handed them the basket, so they bind the
        // new value in the same frame.
        executeBindingsOn(summaryLayout);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bottomBar
        0x2L: summaryLayout
        0x4L: basket
        0x8L: minPrice
        0x10L: invalidateAll
        0x20L / 0x40L: basket == null / basket != null
        0x80L / 0x100L: basket == null / basket != null
        0x200L / 0x400L: basket.getEvmerelNowCartIsOverMinimumPrice() / !basket.getEvmerelNowCartIsOverMinimumPrice()
    flag mapping end*/
}
