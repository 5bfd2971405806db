/*
 * Concrete binding for the profile fragment layout. A FrameLayout root includes a login dialog
 * layout, and a LinearLayoutCompat includes twelve layouts: a user card, eight option rows and
 * three other single rows, each with its own child binding. The constructor takes every slot out
 * of one sixteen-entry array and registers each child as contained, so child rebinds run through
 * this binding. It starts with only bit 0x200 set. executeBindings writes icons and texts into the
 * rows when that bit is set, then lets each of the thirteen children run its own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same thirteen children.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNowEvmerelProfileBindingImpl extends FragmentNowEvmerelProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table sized for 16 slots. setIncludes(0, ...) says the view in slot 0 holds the
        // dialog_login include, stored in slot 2. setIncludes(1, ...) says the view in slot 1
        // holds twelve includes in slots 3 to 14, in the same order as the layout ids listed
        // beside them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_login"},
            new int[] {2},
            new int[] {R.layout.dialog_login});
        sIncludes.setIncludes(1, 
            new String[] {"layout_now_user_card", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_profile_option", "item_bobo", "item_profile_update", "item_profile_logout"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.layout_now_user_card, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_profile_option, R.layout.item_bobo, R.layout.item_profile_update, R.layout.item_profile_logout});
        // userLayout is the only plain view looked up by id, and it sits in slot 15, the last of
        // the 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userLayout, 15);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    /**
     * These four option rows live in this class rather than the parent. They are not among the
     * observed local fields, so onFieldChange never reports changes from them.
     */
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding messagesButton;
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding assistantButton;
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding notificationsButton;
    @Nullable
    private final com.telnedex.evmerel.databinding.ItemProfileOptionBinding supportButton;

    public FragmentNowEvmerelProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot used, 15, plus one, so mapBindings has a place for the
        // root, the content view, every include and userLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNowEvmerelProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 9 sizes the parent's table of observed fields, one for each id
        // handled in onFieldChange, 0 to 8. The casts must follow the parent constructor's
        // parameter order. By type, slot 2 is the login dialog, slot 3 the user card, slots 4 to 7
        // option rows, and slots 12, 13 and 14 the three single rows.
        super(bindingComponent, root, 9
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[6]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[7]
            , (com.telnedex.evmerel.databinding.ItemBoboBinding) bindings[12]
            , (com.telnedex.evmerel.databinding.ItemProfileLogoutBinding) bindings[14]
            , (com.telnedex.evmerel.databinding.DialogLoginBinding) bindings[2]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[5]
            , (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[4]
            , (com.telnedex.evmerel.databinding.ItemProfileUpdateBinding) bindings[13]
            , (com.telnedex.evmerel.databinding.LayoutNowUserCardBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Marks each child as contained, so a rebind request from that child is routed to this
        // binding and runs inside its executeBindings.
        setContainedBinding(this.accountInfoButton);
        setContainedBinding(this.favoritesButton);
        setContainedBinding(this.layoutBobo);
        setContainedBinding(this.layoutLogout);
        setContainedBinding(this.loginLayout);
        // Slots 0 and 1 are the views that hold the includes. Their tags are cleared once
        // mapBindings has used them to locate the views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Slots 8 to 11 are the last four option rows. Each is stored, then registered as
        // contained right after.
        this.messagesButton = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[8];
        setContainedBinding(this.messagesButton);
        this.assistantButton = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[9];
        setContainedBinding(this.assistantButton);
        this.notificationsButton = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[10];
        setContainedBinding(this.notificationsButton);
        this.supportButton = (com.telnedex.evmerel.databinding.ItemProfileOptionBinding) bindings[11];
        setContainedBinding(this.supportButton);
        // The remaining children held by the parent class are registered here, so all thirteen are
        // contained before invalidateAll runs.
        setContainedBinding(this.myEvaluationButton);
        setContainedBinding(this.ordersButton);
        setContainedBinding(this.updateLayout);
        setContainedBinding(this.userCard);
        // setRootTag links the root to this binding. invalidateAll must come after every child
        // field is assigned, because it calls into each child directly.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any per-child bits already set are dropped,
                // and 0x200, the bit executeBindings checks before writing icons and texts,
                // becomes the only one set. Each child is then invalidated on its own below.
                mDirtyFlags = 0x200L;
        }
        loginLayout.invalidateAll();
        userCard.invalidateAll();
        ordersButton.invalidateAll();
        myEvaluationButton.invalidateAll();
        accountInfoButton.invalidateAll();
        favoritesButton.invalidateAll();
        messagesButton.invalidateAll();
        assistantButton.invalidateAll();
        notificationsButton.invalidateAll();
        supportButton.invalidateAll();
        layoutBobo.invalidateAll();
        updateLayout.invalidateAll();
        layoutLogout.invalidateAll();
        // A single rebind request after all children are marked. Because the children are
        // contained, their own requests also arrive here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child in a fixed order, returning true at the first
        // one with pending work. It returns false only when this binding and all thirteen children
        // are clean.
        synchronized(this) {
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
        if (ordersButton.hasPendingBindings()) {
            return true;
        }
        if (myEvaluationButton.hasPendingBindings()) {
            return true;
        }
        if (accountInfoButton.hasPendingBindings()) {
            return true;
        }
        if (favoritesButton.hasPendingBindings()) {
            return true;
        }
        if (messagesButton.hasPendingBindings()) {
            return true;
        }
        if (assistantButton.hasPendingBindings()) {
            return true;
        }
        if (notificationsButton.hasPendingBindings()) {
            return true;
        }
        if (supportButton.hasPendingBindings()) {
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
        // Declares no variables: every id and value is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on the parent class and then on each of the thirteen children, in the
        // same order as invalidateAll, so they all share it.
        super.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
        userCard.setLifecycleOwner(lifecycleOwner);
        ordersButton.setLifecycleOwner(lifecycleOwner);
        myEvaluationButton.setLifecycleOwner(lifecycleOwner);
        accountInfoButton.setLifecycleOwner(lifecycleOwner);
        favoritesButton.setLifecycleOwner(lifecycleOwner);
        messagesButton.setLifecycleOwner(lifecycleOwner);
        assistantButton.setLifecycleOwner(lifecycleOwner);
        notificationsButton.setLifecycleOwner(lifecycleOwner);
        supportButton.setLifecycleOwner(lifecycleOwner);
        layoutBobo.setLifecycleOwner(lifecycleOwner);
        updateLayout.setLifecycleOwner(lifecycleOwner);
        layoutLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of an observed field, 0 to 8. Each index is tied to one child
        // binding and one dirty bit, from 0x1 to 0x100. Any other id returns false and marks
        // nothing. For example, localFieldId 4 with fieldId 0 goes to onChangeOrdersButton, which
        // ORs in 0x10, turning flags of 0 into 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBobo((com.telnedex.evmerel.databinding.ItemBoboBinding) object, fieldId);
            case 1 :
                return onChangeUserCard((com.telnedex.evmerel.databinding.LayoutNowUserCardBinding) object, fieldId);
            case 2 :
                return onChangeMyEvaluationButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLogout((com.telnedex.evmerel.databinding.ItemProfileLogoutBinding) object, fieldId);
            case 4 :
                return onChangeOrdersButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 5 :
                return onChangeLoginLayout((com.telnedex.evmerel.databinding.DialogLoginBinding) object, fieldId);
            case 6 :
                return onChangeFavoritesButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 7 :
                return onChangeAccountInfoButton((com.telnedex.evmerel.databinding.ItemProfileOptionBinding) object, fieldId);
            case 8 :
                return onChangeUpdateLayout((com.telnedex.evmerel.databinding.ItemProfileUpdateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBobo(com.telnedex.evmerel.databinding.ItemBoboBinding LayoutBobo, int fieldId) {
        // Only fieldId 0, which signals a change to the whole object, sets the bit and returns
        // true. Any other fieldId returns false and leaves the flags alone. The other eight
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCard(com.telnedex.evmerel.databinding.LayoutNowUserCardBinding UserCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyEvaluationButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding MyEvaluationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogout(com.telnedex.evmerel.databinding.ItemProfileLogoutBinding LayoutLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrdersButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding OrdersButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLayout(com.telnedex.evmerel.databinding.DialogLoginBinding LoginLayout, int fieldId) {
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
    private boolean onChangeAccountInfoButton(com.telnedex.evmerel.databinding.ItemProfileOptionBinding AccountInfoButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateLayout(com.telnedex.evmerel.databinding.ItemProfileUpdateBinding UpdateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x200 guards these writes, so they run on a full invalidation such as the first
        // pass. A pass triggered only by bits 0x1 to 0x100 from child changes skips this block and
        // reaches just the executeBindingsOn calls below.
        if ((dirtyFlags & 0x200L) != 0) {
                // Drawables are loaded through AppCompatResources from the root's context, and
                // strings come from the root's resources.
                this.accountInfoButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_user));
                this.accountInfoButton.setText(getRoot().getResources().getString(R.string.text_profile_user));
                this.favoritesButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_fav));
                // show is called with false on favoritesButton, layoutBobo, messagesButton,
                // assistantButton, notificationsButton and supportButton. accountInfoButton,
                // myEvaluationButton and ordersButton get no such call.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.favoritesButton.getRoot(), false);
                this.favoritesButton.setText(getRoot().getResources().getString(R.string.text_profile_favorites));
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.layoutBobo.getRoot(), false);
                this.messagesButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_messages));
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.messagesButton.getRoot(), false);
                this.messagesButton.setText(getRoot().getResources().getString(R.string.text_profile_messages));
                this.assistantButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_asistant));
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.assistantButton.getRoot(), false);
                this.assistantButton.setText(getRoot().getResources().getString(R.string.text_profile_assistant));
                this.notificationsButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_notifications));
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.notificationsButton.getRoot(), false);
                this.notificationsButton.setText(getRoot().getResources().getString(R.string.text_profile_notifications));
                // supportButton is the only row given a fill-line value, Boolean.TRUE.
                java.lang.Boolean supportButtonViewFillLineJavaLangBooleanTrue = java.lang.Boolean.TRUE;
                this.supportButton.setFillLine(supportButtonViewFillLineJavaLangBooleanTrue);
                this.supportButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_support));
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.supportButton.getRoot(), false);
                this.supportButton.setText(getRoot().getResources().getString(R.string.text_profile_support));
                this.myEvaluationButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_reviews));
                this.myEvaluationButton.setText(getRoot().getResources().getString(R.string.text_profile_reviews));
                this.ordersButton.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_orders));
                this.ordersButton.setText(getRoot().getResources().getString(R.string.text_profile_orders));
        }
        // These calls sit outside the 0x200 check, so on every pass each child executes its own
        // pending bindings, in the same order used by invalidateAll.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loginLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(userCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ordersButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(myEvaluationButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(accountInfoButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(favoritesButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(messagesButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(assistantButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(notificationsButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(supportButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutBobo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(updateLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBobo
        flag 1 (0x2L): userCard
        flag 2 (0x4L): myEvaluationButton
        flag 3 (0x8L): layoutLogout
        flag 4 (0x10L): ordersButton
        flag 5 (0x20L): loginLayout
        flag 6 (0x40L): favoritesButton
        flag 7 (0x80L): accountInfoButton
        flag 8 (0x100L): updateLayout
        flag 9 (0x200L): null
    flag mapping end*/
}
