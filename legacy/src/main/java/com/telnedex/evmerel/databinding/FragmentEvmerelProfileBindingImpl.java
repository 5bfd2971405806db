/*
 * Binds the profile screen. A FrameLayout root holds an included login layout, and a
 * LinearLayoutCompat holds a user card, nine option rows and three more included layouts; one
 * ConstraintLayout is found by id. Each included part has its own binding, and this class forwards
 * invalidation, lifecycle owner, pending checks and execution to all fourteen of them. Changes
 * reported by ten children set one dirty bit each, while the fixed images, texts and visibility
 * values are written only when invalidateAll has set bit 0x400.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class FragmentEvmerelProfileBindingImpl extends FragmentEvmerelProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen entries match the seventeen binding slots. layout_profile_login is included
        // directly under the view in slot 0, and its binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_profile_login"},
            new int[] {2},
            new int[] {R.layout.layout_profile_login});
        // Thirteen layouts are included under the view in slot 1 and take slots 3 to 15 in order.
        // layout_user_card takes slot 3, the nine item_profile_option rows take 4 to 12, and
        // item_bobo, item_profile_update and item_profile_logout take 13, 14 and 15.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_card", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_bobo", "item_profile_update", "item_profile_logout"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.layout_user_card, R.layout.item_profile_option, R.layout.item_profile_option,
                R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option,
                R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option,
                R.layout.item_profile_option, R.layout.item_bobo, R.layout.item_profile_update,
                R.layout.item_profile_logout});
        // Only userLayout is located by id, and it takes the last slot, 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userLayout, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The option rows in slots 9 to 12 are not passed to the superclass constructor, so they are
     * held here and driven alongside the other children.
     */
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding mboundView11;
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding mboundView12;
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding mboundView13;
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding mboundView14;

    public FragmentEvmerelProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 the container, 2 to 15 the included bindings, and 16 the
        // userLayout view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEvmerelProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields match the observed children, ids 0 to 9 in onFieldChange. Slots are
        // passed in the superclass parameter order, not in slot order: slot 5 goes first and slot
        // 16, the ConstraintLayout, goes last.
        super(bindingComponent, root, 10
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[5]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[6]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[7]
            , (com.telnedex.evmerel.databinding.ItemBoboBinding) bindings[13]
            , (com.telnedex.evmerel.databinding.ItemProfileLogoutBinding) bindings[15]
            , (com.telnedex.evmerel.databinding.LayoutProfileLoginBinding) bindings[2]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[4]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[8]
            , (com.telnedex.evmerel.databinding.ItemProfileUpdateBinding) bindings[14]
            , (com.telnedex.evmerel.databinding.LayoutUserCardBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Registering each child as contained routes that child's rebind requests through this
        // binding.
        setContainedBinding(this.accountInfoButton);
        setContainedBinding(this.addressesButton);
        setContainedBinding(this.favoritesButton);
        setContainedBinding(this.layoutBobo);
        setContainedBinding(this.layoutLogout);
        setContainedBinding(this.loginLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Root and container tags are cleared after mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 9 to 12 are held as mboundView11 to mboundView14; the field names do not follow
        // the slot numbers.
        this.mboundView11 = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        setContainedBinding(this.myEvaluationButton);
        setContainedBinding(this.savedCardsButton);
        setContainedBinding(this.updateLayout);
        setContainedBinding(this.userCard);
        setRootTag(root);
        // Must come last, because it calls invalidateAll on every child field, so all of them have
        // to be assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, just above the ten child-change bits 0x1 to 0x200, so
                // executeBindings can tell a full invalidation from a child change. Assigning
                // instead of OR-ing drops any pending child bits; every child is invalidated just
                // below anyway.
                mDirtyFlags = 0x400L;
        }
        // Invalidating the children too makes each one reapply its own bindings on the next pass.
        loginLayout.invalidateAll();
        userCard.invalidateAll();
        myEvaluationButton.invalidateAll();
        accountInfoButton.invalidateAll();
        addressesButton.invalidateAll();
        favoritesButton.invalidateAll();
        savedCardsButton.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        layoutBobo.invalidateAll();
        updateLayout.invalidateAll();
        layoutLogout.invalidateAll();
        // A single request covers the whole tree, since the contained children route their
        // requests here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn, and returns at the first one
            // with work; the result is false only when all fourteen children are clean too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        if (userCard.hasPendingBindings()) {
            return true;
        }
        if (myEvaluationButton.hasPendingBindings()) {
            return true;
        }
        if (accountInfoButton.hasPendingBindings()) {
            return true;
        }
        if (addressesButton.hasPendingBindings()) {
            return true;
        }
        if (favoritesButton.hasPendingBindings()) {
            return true;
        }
        if (savedCardsButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (layoutBobo.hasPendingBindings()) {
            return true;
        }
        if (updateLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the included layouts observe with this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
        userCard.setLifecycleOwner(lifecycleOwner);
        myEvaluationButton.setLifecycleOwner(lifecycleOwner);
        accountInfoButton.setLifecycleOwner(lifecycleOwner);
        addressesButton.setLifecycleOwner(lifecycleOwner);
        favoritesButton.setLifecycleOwner(lifecycleOwner);
        savedCardsButton.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        layoutBobo.setLifecycleOwner(lifecycleOwner);
        updateLayout.setLifecycleOwner(lifecycleOwner);
        layoutLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id of a changed child to its handler, and each handler sets bit 1
        // << id; for example, id 6, favoritesButton, sets 0x40. Unknown ids return false, and
        // mboundView11 to 14 have no case.
        switch (localFieldId) {
            case 2 :
                return onChangeUserCard((com.telnedex.evmerel.databinding.LayoutUserCardBinding) object, fieldId);
            case 3 :
                return onChangeMyEvaluationButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLogout((com.telnedex.evmerel.databinding.ItemProfileLogoutBinding) object, fieldId);
            case 5 :
                return onChangeLoginLayout((com.telnedex.evmerel.databinding.LayoutProfileLoginBinding) object, fieldId);
            case 6 :
                return onChangeFavoritesButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 7 :
                return onChangeAddressesButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 8 :
                return onChangeAccountInfoButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 0 :
                return onChangeSavedCardsButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 9 :
                return onChangeUpdateLayout((com.telnedex.evmerel.databinding.ItemProfileUpdateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBobo((com.telnedex.evmerel.databinding.ItemBoboBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCard(com.telnedex.evmerel.databinding.LayoutUserCardBinding UserCard, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true, which makes the base class
        // request a rebind; any other fieldId returns false and asks for nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyEvaluationButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding MyEvaluationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, so bit 1 << 4 = 0x10.
     */
    private boolean onChangeLayoutLogout(com.telnedex.evmerel.databinding.ItemProfileLogoutBinding LayoutLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLayout(com.telnedex.evmerel.databinding.LayoutProfileLoginBinding LoginLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoritesButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding FavoritesButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressesButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding AddressesButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding AccountInfoButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0 gives the lowest bit, 0x1, the same bit value the brands binding uses for
     * invalidation; here invalidation uses 0x400 instead.
     */
    private boolean onChangeSavedCardsButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding SavedCardsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 gives 0x200, the highest child bit, one step below the invalidation bit 0x400.
     */
    private boolean onChangeUpdateLayout(com.telnedex.evmerel.databinding.ItemProfileUpdateBinding UpdateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, so bit 0x2.
     */
    private boolean onChangeLayoutBobo(com.telnedex.evmerel.databinding.ItemBoboBinding LayoutBobo, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static values, bound only after invalidateAll
        if ((dirtyFlags & 0x400L) != 0) {
                // Drawables are loaded through AppCompatResources, which also resolves vector
                // drawables on older platform versions; strings come from the root's resources.
                this.accountInfoButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_user));
                this.accountInfoButton.setText(getRoot().getResources().getString(R.string.text_profile_user));
                this.addressesButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_address));
                this.addressesButton.setText(getRoot().getResources().getString(R.string.text_profile_address));
                this.favoritesButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_fav));
                // favoritesButton, layoutBobo and mboundView11 to 14 get false passed to
                // ViewExtKt.show; the other rows are not passed to it in this block.
                ViewExtKt.show(this.favoritesButton.getRoot(), false);
                this.favoritesButton.setText(getRoot().getResources().getString(R.string.text_profile_favorites));
                ViewExtKt.show(this.layoutBobo.getRoot(), false);
                this.mboundView11.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_messages));
                ViewExtKt.show(this.mboundView11.getRoot(), false);
                this.mboundView11.setText(getRoot().getResources().getString(R.string.text_profile_messages));
                this.mboundView12.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_asistant));
                ViewExtKt.show(this.mboundView12.getRoot(), false);
                this.mboundView12.setText(getRoot().getResources().getString(R.string.text_profile_assistant));
                this.mboundView13.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_notifications));
                ViewExtKt.show(this.mboundView13.getRoot(), false);
                this.mboundView13.setText(getRoot().getResources().getString(R.string.text_profile_notifications));
                // Only mboundView14 gets setFillLine(TRUE); the other rows get no fill-line value
                // from this binding.
                this.mboundView14.setFillLine(Boolean.TRUE);
                ViewExtKt.show(this.mboundView14.getRoot(), false);
                this.mboundView14.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_support));
                this.mboundView14.setText(getRoot().getResources().getString(R.string.text_profile_support));
                this.myEvaluationButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_reviews));
                this.myEvaluationButton.setText(getRoot().getResources().getString(R.string.text_profile_reviews));
                this.savedCardsButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_cards));
                this.savedCardsButton.setText(getRoot().getResources().getString(R.string.text_profile_cards));
        }
        // Runs after the fixed values so each child applies what was just set on it.
        // executeBindingsOn runs for all fourteen children on every pass, whether or not 0x400 was
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loginLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(userCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(myEvaluationButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(accountInfoButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(addressesButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(favoritesButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(savedCardsButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView13);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView14);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutBobo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(updateLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
