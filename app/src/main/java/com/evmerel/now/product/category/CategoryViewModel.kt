/*
 * Drives the category browsing screen: on creation it loads the category menu and, separately, the
 * user's location, then keeps the chosen parent category, a page-keyed map of sub-category lists
 * and the store pickup id in screen state. Every request goes through sendRequest, and its result
 * comes back to handleSuccess, which branches on the result's type. The location path takes two
 * steps: a logged-in user's address list, or a guest's saved address, yields a home-town id, which
 * starts the store lookup. The first store found sets pickUpLocationId and sends the analytics
 * event. Screen actions move forward and back through sub-menu pages by adding and removing map
 * entries keyed by page number.
 */
package com.evmerel.now.product.category

import androidx.lifecycle.SavedStateHandle

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.category.event.CategoryClickedEvent
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.category.CategoryUseCase
import com.evmerel.now.shared.domain.category.ListMenuUIModel
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserLoginUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryUseCase: CategoryUseCase,
    navigationAndEffectService: NavigationAndEffectService,
    private val getAddressListUseCase: AddressListUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getUserLoginUseCase: GetUserLoginUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
) : StateViewModel<CategoryScreenState, CategoryScreenAction>(
    CategoryScreenState(),
    navigationAndEffectService,
) {

    /**
     * Reads the category id passed in navigation from the saved state; handleSuccess uses it to
     * preselect the parent category once the menu arrives.
     */
    private val args: CategoryArgs = CategoryArgs(savedStateHandle)

    /**
     * Both loads start here, the user location first. handleSuccess handles each result by its
     * type, so the menu and store branches share state only through the analytics title.
     */
    init {
        getUserInfo()
        sendCategoryRequest()
    }

    private fun getUserInfo() {
        val user = getUserUseCase()
        // Login is inferred only from whether a stored user exists; a null user takes the guest
        // path.
        val isLogin = user != null
        getUserAddress(isLogin)
    }

    private fun getUserAddress(isLogin: Boolean?) {
        // A logged-in user gets the address list, which comes back as AddressUIModel; a guest uses
        // the locally saved address directly. A guest with no saved address or no homeTownID gets
        // no store lookup, so pickUpLocationId keeps its initial value.
        if (isLogin.getSafeFalse()) {
            sendRequest {
                getAddressListUseCase()
            }
        } else {
            val address = getNowGuestAddress()
            val id = address?.homeTownID
            if (id != null) {
                getAvailableStore(id)
            }
        }
    }

    private fun sendCategoryRequest() {
        sendRequest {
            categoryUseCase()
        }
    }

    override fun onTriggerAction(action: CategoryScreenAction) {
        when (action) {
            is CategoryScreenAction.SelectedCategoryIdChanged -> {
                // Mirrors the menu branch of handleSuccess but is keyed by the tapped id instead
                // of the navigation argument. The parent item is looked up twice, once for the
                // selection and once for slot 0 of the map, and other page entries in the map are
                // left as they are.
                setState {
                    copy(
                        // seçtiğim parent kategori
                        selectedParentCategory = listMenuUIModel.menuItems?.firstOrNull { it?.categoryId == action.categoryId },

                        selectedSubCategoryMap = selectedSubCategoryMap.apply {
                            this[0] = listMenuUIModel.menuItems?.firstOrNull { it?.categoryId == action.categoryId }?.menuItems
                        },

                        // aşağıdaki kategorileri tutan list state
                        menuIndex = listMenuUIModel.menuItems?.indexOfFirst {
                            // indexOfFirst gives -1 when no item matches; when menuItems is null
                            // the result is null and passes through getSafe.
                            it?.categoryId == action.categoryId
                        }.getSafe()
                    )
                }
            }

            is CategoryScreenAction.NavigateToSubMenu -> {
                // The map holds one list per page, with page 0 holding the parent's children. For
                // example, nextPage 2 stores subList under key 2, and the second setState then
                // moves page to 2.
                setState {
                    // update => bir sonraki list de dolduralacak map
                    //son list e kadar dizi olarak tutmak
                    //örneğin => Şimdi Map de:
                    //0: giyim
                    //1: yaka
                    //2: örme yaka

                    val newMap = this.selectedSubCategoryMap.apply {
                        this[action.nextPage] = action.subList
                    }

                    copy(
                        selectedSubCategoryMap = newMap,
                        selectedSubTitle = action.subTitle,
                        selectedCategoryId = action.subCategoryId
                    )
                }

                // Page is set in a separate step after the map, so the entry for nextPage is
                // already in place when page points at it.
                setState {
                    copy(
                        page = action.nextPage
                    )
                }
            }

            is CategoryScreenAction.ClearSubMenu -> {
                // Steps back one page: with page 3, key 3 is removed and page becomes 2, while
                // lower keys stay. The selected sub-category id and subtitle are cleared rather
                // than restored to the previous page's values.
                setState {
                    //map de bulunduğum page i değeri kaç ise onu kaldır
                    val newMap = this.selectedSubCategoryMap.apply {
                        this.remove(action.page)
                    }

                    copy(
                        selectedSubCategoryMap = newMap,
                        selectedSubTitle = null,
                        selectedCategoryId = null,
                        page = action.page - 1
                    )
                }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is ListMenuUIModel -> {
                // Stores the full menu and preselects the parent whose categoryId equals the
                // navigation argument; if none matches, the selection and map slot 0 become null.
                setState {
                    copy(
                        // Tüm kategoriler
                        listMenuUIModel = data,

                        // seçtiğim parent kategori
                        selectedParentCategory = data.menuItems?.firstOrNull { it?.categoryId == args.categoryId.toInt() },

                        selectedSubCategoryMap = selectedSubCategoryMap.apply {
                            this[0] = data.menuItems?.firstOrNull { it?.categoryId == args.categoryId.toInt() }?.menuItems
                        },

                        // aşağıdaki kategorileri tutan list state
                        menuIndex = data.menuItems?.indexOfFirst {
                            args.categoryId.toInt() == it?.categoryId
                        }.getSafe()
                    )
                }
            }
            is AddressUIModel -> {
                // Only the address flagged as the default delivery address is used; with no such
                // address, neither the state nor the store lookup changes.
                val list = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }

                if (list != null) {
                    setState {
                        // built from the current view state, not the setState receiver
                        viewState.value.copy(
                            address = ChosenAddressUIModel(
                                addressDescription = list.addressDescription.getSafe(),
                                addressText = list.addressText.getSafe(),
                                latitude = list.latitude.getSafe(),
                                longitude = list.longitude.getSafe(),
                                floor = list.floor.getSafe(),
                                flat = list.flat.getSafe(),
                                building = list.building.getSafe(),
                                addressDefinition = list.addressDefinition.getSafe(),
                                description = list.addressDescription.getSafe(),
                                districtName = list.districtName.getSafe(),
                                homeTownName = list.homeTownName.getSafe(),
                            )
                        )
                    }
                }

                // The store lookup starts only when the default address has a homeTownID, and only
                // after the address has been put into state.
                list?.homeTownID?.let {
                    getAvailableStore(it)
                }
            }
            is EvmerelNowAvailable -> {
                // Only the first store is used; a missing list, an empty list or missing pickup
                // info gives null, which is passed through getSafeZero before being stored.
                val selectedShopId = data.stores?.getOrNull(0)?.pickupLocationInfo?.pickupLocationId

                setState {
                    copy(
                        pickUpLocationId = selectedShopId.getSafeZero()
                    )
                }

                // The analytics event is sent only when the first store has a pickup id.
                if (selectedShopId != null) {
                    // These values are read from current state. The title is set only by the menu
                    // branches and the home town only by the AddressUIModel branch, so on the
                    // guest path, or before the menu arrives, they carry whatever the state holds
                    // at that moment, possibly null.
                    val selectedCategory = viewState.value.selectedParentCategory?.menuName
                    val cityLevel1 = data.stores?.getOrNull(0)?.pickupLocation?.cityName
                    val cityLevel2 = data.stores?.getOrNull(0)?.pickupLocation?.districtName
                    val deliveryAddress = viewState.value.address?.homeTownName
                    // Inside this null check it is the same id as selectedShopId, so it becomes
                    // that number's decimal text; for example, 42 gives "42".
                    val storeId = data.stores?.getOrNull(0)?.pickupLocationInfo?.pickupLocationId.toString()

                    EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                        CategoryClickedEvent(
                            eventParams = CategoryClickedEvent.Params(
                                categoryTitle = selectedCategory,
                                city = cityLevel1,
                                district = cityLevel2,
                                homeTown = deliveryAddress,
                                storeId = storeId
                            )
                        )
                    )
                }

            }
        }
    }

    /**
     * Looks up available stores for a home town. The result arrives in handleSuccess as
     * EvmerelNowAvailable.
     */
    private fun getAvailableStore(homeTownId: Int) {
        sendRequest {
            // Only the home-town id is supplied; the other two Params values are passed as null.
            getEvmerelNowAvailableStoreUseCase.invoke(
                params = EvmerelNowAvailableStoreUseCase.Params(
                    homeTownId,
                    null,
                    null
                )
            )
        }
    }
}
