/*
 * Gathers the app's screen view models into one Dagger multibound map, so a single lookup can
 * produce any of them by class. Each abstract method is a @Binds declaration. Dagger takes its
 * parameter type as the implementation, widens it to ViewModel, and, because of @IntoMap, files it
 * under the class literal given to @ViewModelKey. Callers that inject the map can take its values
 * as providers, so an instance is built only when its key is asked for. Dagger never calls these
 * methods; it reads them when compiling the component that includes this module.
 */
package com.telnedex.evmerel.di.module

import androidx.lifecycle.ViewModel

import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutViewModel
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterViewModel
import com.telnedex.evmerel.ui.authentication.register.RegisterViewModel
import com.telnedex.evmerel.ui.basket.BasketViewModel
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardViewModel
import com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel
import com.telnedex.evmerel.ui.browser.BrowserViewModel
import com.telnedex.evmerel.ui.category.CategoryAndBrandsViewModel
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesViewModel
import com.telnedex.evmerel.ui.checkout.CheckoutViewModel
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditViewModel
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryViewModel
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeViewModel
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel
import com.telnedex.evmerel.ui.favorites.FavoritesViewModel
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel
import com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel
import com.telnedex.evmerel.ui.main.MainActivityViewModel
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchViewModel
import com.telnedex.evmerel.ui.membership.AddressViewModel
import com.telnedex.evmerel.ui.membership.UserInformationViewModel
import com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel
import com.telnedex.evmerel.ui.order.list.OrderListViewModel
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel
import com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteViewModel
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductViewModel
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel
import com.telnedex.evmerel.ui.productList.ProductListViewModel
import com.telnedex.evmerel.ui.search.BarcodeScannerViewModel
import com.telnedex.evmerel.ui.search.SearchViewModel
import com.telnedex.evmerel.ui.splash.SplashViewModel
import com.telnedex.evmerel.ui.subCategory.SubCategoryViewModel
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenViewModel
import com.telnedex.evmerel.ui.subCategory.subCategoryFragment.SubCategoryFragmentViewModel
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryViewModel
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    // Main
    @ViewModelKey(MainActivityViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMainViewModel(activityViewModel: MainActivityViewModel): ViewModel

    /**
     * The parameter is named activityViewModel, like the entry above, but Dagger ignores parameter
     * names. Only the parameter type, BarcodeScannerViewModel, decides what gets bound.
     */
    @ViewModelKey(BarcodeScannerViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBarcodeScannerViewModel(activityViewModel: BarcodeScannerViewModel): ViewModel

    @ViewModelKey(SplashViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @ViewModelKey(ManuelBarcodeSearchViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindManuelBarcodeSearchViewModel(viewModel: ManuelBarcodeSearchViewModel): ViewModel

    @ViewModelKey(SubCategoryViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSubCategoryViewModel(vieSubCategoryViewModel: SubCategoryViewModel): ViewModel

    /**
     * The ViewModel return type is what puts this entry in the same map as the rest. A concrete
     * return type would send the binding into a separate map with that value type.
     */
    @ViewModelKey(SubCategoryChildrenViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSubCategoryChildrenViewModel(vieSubCategoryChildrenViewModel: SubCategoryChildrenViewModel): ViewModel

    @ViewModelKey(SubCategoryFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSubCategoryFragmentViewModel(vieSubCategoryFragmentViewModel: SubCategoryFragmentViewModel): ViewModel

    /**
     * Like every entry, this costs nothing until it is requested. When the map is injected with
     * provider values, only the chosen view model and its dependencies are constructed.
     */
    @ViewModelKey(CategoryAndBrandsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCategoryAndBrandsViewModel(viewModel: CategoryAndBrandsViewModel): ViewModel

    @ViewModelKey(AllCategoriesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAllCategoriesViewModel(viewModel: AllCategoriesViewModel): ViewModel

    @ViewModelKey(SearchViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @ViewModelKey(NotificationsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @ViewModelKey(ProductListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindProductListViewModel(viewModel: ProductListViewModel): ViewModel

    /**
     * Declaration order, blank lines and the section comments below do not affect the map. Only
     * the key and the parameter type of each block matter.
     */
    @ViewModelKey(GeneralWebViewViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindGeneralWebViewViewModel(viewModel: GeneralWebViewViewModel): ViewModel



    // Product
    // Detail
    @ViewModelKey(ProductDetailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindProductDetailViewModel(viewModel: ProductDetailViewModel): ViewModel

    /**
     * To add a screen, import its class, copy one block, put the new class in both the key and the
     * parameter, and give the method a name not used elsewhere in this module.
     */
    @ViewModelKey(ProductDetailCampaignsListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindProductDetailCampaignsListViewModel(viewModel: ProductDetailCampaignsListViewModel): ViewModel

    @ViewModelKey(SizeChartForProductViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSizeChartForProductViewModel(viewModel: SizeChartForProductViewModel): ViewModel

    @ViewModelKey(LoginBeforeFavoriteViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLoginBeforeFavoriteViewModel(viewModel: LoginBeforeFavoriteViewModel): ViewModel

    /**
     * ImageGalleryViewModel is imported from a utils package but listed under product detail. The
     * grouping is only for reading, and the lookup works by key alone.
     */
    @ViewModelKey(ImageGalleryViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindImageGalleryViewModel(viewModel: ImageGalleryViewModel): ViewModel

    @ViewModelKey(WhichStoreListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindWhichStoreListViewModel(viewModel: WhichStoreListViewModel): ViewModel

    @ViewModelKey(WhichStorePickSizeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindWhichStorePickSizeViewModel(viewModel: WhichStorePickSizeViewModel): ViewModel

    @ViewModelKey(WhichStoreMapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindWhichStoreMapViewModel(viewModel: WhichStoreMapViewModel): ViewModel

    // Authentication
    // Login Before Checkout
    @ViewModelKey(LoginBeforeCheckoutViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLoginBeforeCheckoutViewModel(loginBeforeCheckoutViewModel: LoginBeforeCheckoutViewModel): ViewModel

    @ViewModelKey(RegisterViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRegisterViewModel(viewModel: RegisterViewModel): ViewModel

    /**
     * HopiLoginViewModel comes from a basket package yet sits among the authentication entries. As
     * with every block, only its key decides which request it answers.
     */
    @ViewModelKey(HopiLoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindHopiLoginViewModel(viewModel: HopiLoginViewModel): ViewModel

    @ViewModelKey(HopiCampaignViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindHopiCampaignViewModel(viewModel: HopiCampaignViewModel): ViewModel

    @ViewModelKey(CompleteRegisterViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCompleteRegisterViewModel(viewModel: CompleteRegisterViewModel): ViewModel

    @ViewModelKey(ForgotPasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    /**
     * ForgotPasswordViewModel and FragmentForgotPasswordViewModel are distinct classes, so they
     * are distinct keys. Both entries coexist, and requesting one never returns the other.
     */
    @ViewModelKey(FragmentForgotPasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFragmentForgotPasswordViewModel(viewModel: FragmentForgotPasswordViewModel): ViewModel

    // Membership
    // Address
    @ViewModelKey(AddressViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAddressViewModel(viewModel: AddressViewModel): ViewModel

    // Information
    @ViewModelKey(UserInformationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUserInformationViewModel(viewModel: UserInformationViewModel): ViewModel

    // Order
    // Tracking
    @ViewModelKey(OrderTrackingViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindOrderTrackingViewModel(viewModel: OrderTrackingViewModel): ViewModel

    //List
    @ViewModelKey(OrderListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindOrderListViewModel(viewModel: OrderListViewModel): ViewModel

    //Favorites
    @ViewModelKey(FavoritesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFavoritesViewModel(viewModel: FavoritesViewModel): ViewModel

    /**
     * Favorites, user lists and user favorites each have their own key and provider. If two
     * screens must share one instance, they need a common owner, because this map has no notion of
     * sharing between keys.
     */
    @ViewModelKey(UserListsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUserListsViewModel(viewModel: UserListsViewModel): ViewModel

    /**
     * Removing a block like this one leaves no entry for that class. The class itself still
     * compiles, but a lookup by its key finds nothing in the map.
     */
    @ViewModelKey(UserFavoritesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUserFavoritesViewModel(viewModel: UserFavoritesViewModel): ViewModel


    // Checkout
    // Cart
    @ViewModelKey(BasketViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBasketViewModel(viewModel: BasketViewModel): ViewModel

    //gıft card
    @ViewModelKey(GiftCardViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindGiftCardViewModel(viewModel: GiftCardViewModel): ViewModel

    // Checkout Process
    @ViewModelKey(CheckoutViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    /**
     * The checkout entries below follow the same pattern. Each view model's own dependencies are
     * resolved by Dagger from the rest of the graph when its provider is called, not when the map
     * is created.
     */
    @ViewModelKey(CheckoutAddressEditViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckoutAddressEditViewModel(viewModel: CheckoutAddressEditViewModel): ViewModel

    @ViewModelKey(CheckoutDeliveryViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckoutDeliveryViewModel(viewModel: CheckoutDeliveryViewModel): ViewModel

    @ViewModelKey(CheckoutDeliveryHomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckoutDeliveryHomeViewModel(viewModel: CheckoutDeliveryHomeViewModel): ViewModel

    @ViewModelKey(CheckoutStoreViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckoutStoreViewModel(viewModel: CheckoutStoreViewModel): ViewModel

    @ViewModelKey(NewDeliveryAddressViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindNewDeliveryAddressViewModel(viewModel: NewDeliveryAddressViewModel): ViewModel

    /**
     * The method is named bindPaymentViewModel while the key and parameter use
     * PaymentInfoViewModel. Dagger uses only the annotation and the parameter type, so the name is
     * free as long as no other binding method in this module shares it.
     */
    @ViewModelKey(PaymentInfoViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPaymentViewModel(viewModel: PaymentInfoViewModel): ViewModel

    // Checkout Success Page
    @ViewModelKey(CheckoutSuccessViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckoutSuccessViewModel(viewModel: CheckoutSuccessViewModel): ViewModel

    // Browser View Model
    @ViewModelKey(BrowserViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBrowserViewModel(viewModel: BrowserViewModel): ViewModel

}
