/*
 * Declares the binding type for the profile screen, holding the included option rows, user card,
 * login, update, logout and other layouts plus the user ConstraintLayout as final fields. Static
 * bind and inflate methods look up or inflate fragment_now_evmerel_profile through the data
 * binding runtime and cast the result to this type. Overloads without a binding component pass
 * DataBindingUtil's default component. Subclasses supply the concrete views through the protected
 * constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Base type for the profile screen binding. Each field holds one included layout or view from
 * fragment_now_evmerel_profile and is set once in the constructor.
 */
public abstract class FragmentNowEvmerelProfileBinding extends ViewDataBinding {

    @NonNull
    public final ItemProfileOptionBinding accountInfoButton;
    @NonNull
    public final ItemProfileOptionBinding favoritesButton;
    @NonNull
    public final ItemBoboBinding layoutBobo;
    @NonNull
    public final ItemProfileLogoutBinding layoutLogout;
    @NonNull
    public final DialogLoginBinding loginLayout;
    @NonNull
    public final ItemProfileOptionBinding myEvaluationButton;
    @NonNull
    public final ItemProfileOptionBinding ordersButton;
    @NonNull
    public final ItemProfileUpdateBinding updateLayout;
    @NonNull
    public final LayoutNowUserCardBinding userCard;
    @NonNull
    public final ConstraintLayout userLayout;

    protected FragmentNowEvmerelProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemProfileOptionBinding accountInfoButton, ItemProfileOptionBinding favoritesButton,
            ItemBoboBinding layoutBobo, ItemProfileLogoutBinding layoutLogout, DialogLoginBinding loginLayout,
            ItemProfileOptionBinding myEvaluationButton, ItemProfileOptionBinding ordersButton,
            ItemProfileUpdateBinding updateLayout, LayoutNowUserCardBinding userCard,
            ConstraintLayout userLayout) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfoButton = accountInfoButton;
        this.favoritesButton = favoritesButton;
        this.layoutBobo = layoutBobo;
        this.layoutLogout = layoutLogout;
        this.loginLayout = loginLayout;
        this.myEvaluationButton = myEvaluationButton;
        this.ordersButton = ordersButton;
        this.updateLayout = updateLayout;
        this.userCard = userCard;
        this.userLayout = userLayout;
    }

    /**
     * Binds an already inflated view with the default binding component. The cast assumes the view
     * comes from fragment_now_evmerel_profile.
     */
    public static FragmentNowEvmerelProfileBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind, with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNowEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNowEvmerelProfileBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // bindingComponent is typed as Object and handed unchanged to the base bind, together with
        // the layout id.
        return (FragmentNowEvmerelProfileBinding)bind(bindingComponent, view, R.layout.fragment_now_evmerel_profile);
    }

    @Deprecated
    @NonNull
    public static FragmentNowEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by its id through the base class and casts the returned binding to
        // this type.
        return (FragmentNowEvmerelProfileBinding)inflateInternal(inflater, R.layout.fragment_now_evmerel_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNowEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNowEvmerelProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentNowEvmerelProfileBinding)inflateInternal(inflater, R.layout.fragment_now_evmerel_profile, null, false, bindingComponent);
    }
}
