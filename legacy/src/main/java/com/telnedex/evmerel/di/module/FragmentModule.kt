/*
 * Registers fragments with dagger.android the same way activities are registered: each method
 * yields a generated subcomponent plus an injector factory keyed by the fragment class it returns.
 * A fragment is injected only when it asks for it. At that point dagger.android walks to the
 * nearest parent fragment, host activity or application that supplies an injector and looks the
 * fragment's class up there, so the entry must sit in the map of whichever of those it reaches.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.di.scopes.FragmentScope
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPassword
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment
import com.telnedex.evmerel.ui.basket.BasketMainFragment
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoFragment
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeFragment
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment
import com.telnedex.evmerel.ui.favorites.FavoritesFragment
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment
import com.telnedex.evmerel.ui.membership.userinfo.FragmentUserInfo
import com.telnedex.evmerel.ui.notificationsPage.NotificationsFragment
import com.telnedex.evmerel.ui.order.list.FragmentOrderList
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The subcomponents declared in ActivityModule list no modules, so these fragment subcomponents
 * are not nested under them through that module; they are children of whatever component installs
 * FragmentModule.
 */
@Module
abstract class FragmentModule {

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeBasketFragment(): BasketMainFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeFavoritesFragment(): FavoritesFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeCategoryAndBrandsFragment(): CategoryAndBrandsFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeNotificationsFragment(): NotificationsFragment

    /**
     * The key is FragmentUserInfo, the return type; the method name plays no part.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeUserInformationFragment(): FragmentUserInfo

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeFragmentUserFavorites(): UserFavoritesFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeFragmentUserLists(): UserListsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeRegisterNewFragment(): RegisterNewFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeFragmentForgotPassword(): FragmentForgotPassword

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeSubCategoryFragment(): SubCategoryFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeCheckoutHomeFragment(): CheckoutDeliveryHomeFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeNewDeliveryAddressFragment(): NewDeliveryAddressFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributePaymentInfoFragment(): PaymentInfoFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun contributeCheckoutStoreFragment(): CheckoutDeliveryStoreFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeFragmentOrderList(): FragmentOrderList

    /**
     * OrderTrackingFragment and FragmentOrderList get separate subcomponents, so fragment-scoped
     * objects are not shared between them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contributeFragmentOrderTracking(): OrderTrackingFragment

}
