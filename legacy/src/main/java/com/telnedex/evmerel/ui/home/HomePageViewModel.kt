/*
 * Loads the home page's CMS widgets and the data tied to them, and toggles products in and out of
 * favorites. getData fetches the widget list and emits it, then starts a product-count request for
 * every widget of type 10, each result going out on categoryProductCount. isContainsLikedBrads
 * asks Visilabs for liked brands and, when fewer than six come back, falls back to
 * getLikedBrandFromDefault, which posts its results to uiLikedBrands. The MutableSharedFlows here
 * have no replay, so a value emitted before a collector subscribes is lost. Failures in the
 * network calls are logged with Timber and not passed on to the UI.
 */
package com.telnedex.evmerel.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.factories.KtHomeFactory
import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.home.GetLikedBrandsUseCase
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.HomeProductCount
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductIdsRequest
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs
import com.visilabs.api.VisilabsActionsCallback
import com.visilabs.model.VisilabsActionsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

private const val TAG = "HomePageViewModel"

@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val ktHomeFactory: KtHomeFactory,
    private val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    private val getLikedBrandsUseCase: GetLikedBrandsUseCase,
) : ViewModel() {
    /**
     * With no replay buffer, the screen must already be collecting before getData runs or the
     * widget list is missed.
     */
    private val _cmsData = MutableSharedFlow<Response<BaseModel<ArrayList<CmsWidgetModel>>>>()
    val cmsData: SharedFlow<Response<BaseModel<ArrayList<CmsWidgetModel>>>> get() = _cmsData

    private val _widgetProducts = MutableSharedFlow<Response<BaseModel<ArrayList<CmsProductModel>>>>()
    val widgetProducts: SharedFlow<Response<BaseModel<ArrayList<CmsProductModel>>>> get() = _widgetProducts

    private val _uiLikedBrands = MutableLiveData<Event<Resource<CmsWidgetModel>>>()
    val uiLikedBrands: LiveData<Event<Resource<CmsWidgetModel>>>
        get() = _uiLikedBrands

    private val _categoryProductCount = MutableSharedFlow<Response<BaseModel<HomeProductCount>>>()
    val categoryProductCount: SharedFlow<Response<BaseModel<HomeProductCount>>>
        get() = _categoryProductCount

    /**
     * Overload that unwraps the product's id and shares the toggle logic below.
     */
    fun addOrDeleteFav(cmsProductModel: CmsProductModel) = addOrDeleteFav(cmsProductModel.productId)
    fun getWidgetProducts(productDetailResult: List<ProductDetailResult>) {
        viewModelScope.launch {
            try {
                // The request sends ids in reverse order, so products with ids 1, 2, 3 are
                // requested as 3, 2, 1.
                val listIds = productDetailResult.map { it.id }
                @Suppress("UNCHECKED_CAST")
                val l = ProductIdsRequest(listIds.asReversed() as List<Int>)

                // This response is emitted whatever its HTTP or body status, unlike getData and
                // the count request, which emit only on success.
                val response = ktHomeFactory.getWidgetProducts(l)
                _widgetProducts.emit(response)
            } catch (ex: Throwable) {
                Timber.tag("HomePageViewModel").e(ex, "Error while fetching")
            }
        }
    }

    fun addOrDeleteFav(productId: Int?) {
        viewModelScope.launch {
            // Whether to add or remove is decided from the locally cached favorites, and a null
            // product list takes the add path. The cache is updated only on a Success state, so
            // after a failure the next tap repeats the same action.
            if (EvmerelApplication.clientPreferences.favoriteList.products?.contains(productId.safeGet()) == true) {
                removeFromFavoritesUseCase(productId).collect {
                    if (it is ResourceState.Success) {
                        Utils.removeFavoriteItem(productId)
                    }
                }
            } else {
                addToFavoritesUseCase(productId, false).collect {
                    if (it is ResourceState.Success) {
                        Utils.setFavoriteItem(productId)
                    }
                }
            }
        }
    }

    /**
     * Called only from getData; it emits only when both the HTTP call and the body's isSuccess
     * flag succeed, and it drops failures silently.
     */
    private fun getCategoryProductsCount(categoryId: String) {
        viewModelScope.launch {
            try {
                val response = ktHomeFactory.getProductCountByCategory(categoryId)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    _categoryProductCount.emit(response)
                }
            } catch (ex: Throwable) {
                Timber.tag("HomePageViewModel").e(ex, "Error while fetching")
            }
        }
    }

    private fun getLikedBrandFromDefault(cmsWidgetModel: CmsWidgetModel, titles: List<String>?) {
        viewModelScope.launch {
            getLikedBrandsUseCase.invoke(cmsWidgetModel, titles).collect {
                // Every state the use case emits is posted, wrapped as an Event.
                _uiLikedBrands.postValue(with(DomainModelUtils) { it.asEvent() })
            }
        }
    }

    fun getData() {
        viewModelScope.launch {
            try {
                // The "evmerel.api.baseUrl" system property points the app at another server.
                val response = ktHomeFactory.getCmsData(System.getProperty("evmerel.api.baseUrl", "https://aggregator.store.example/") + "widgets/homepage", "3")
                // An unsuccessful response emits nothing, so collectors simply see no widget list.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    _cmsData.emit(response)
                    // Count requests start only after the widget list is emitted. The category id
                    // is turned into an integer string, for example 12 becomes "12". A failed
                    // conversion lands in the catch below and skips the remaining widgets.
                    response.body()?.result?.filter { it.widgetType == 10 }
                        ?.forEach { model -> model.categoryId?.let { getCategoryProductsCount(it.toInt().toString()) } }
                }
            } catch (ex: Throwable) {
                Timber.tag("HomePageViewModel").e(ex, "Error while fetching")
            }
        }
    }

    fun isContainsLikedBrads(cmsWidgetModel: CmsWidgetModel) {
        // This runs on the IO dispatcher, and the Visilabs result arrives later through its
        // callback rather than in this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            if (RemoteConfigUtil.visilabsActive() && RemoteConfigUtil.visilabsLikeBrands()) {
                Visilabs.CallAPI().requestAction("111").executeAsyncAction(object : VisilabsActionsCallback {
                    override fun success(message: VisilabsActionsResponse?, url: String?) {
                        val list = message?.favoriteAttributeAction
                        // Fewer than six liked brands: complete them from the defaults
                        if (list == null || (list.size < 6)) {
                            // Titles of the brands already liked are passed on so the defaults
                            // only complete the set. With 4 liked brands, 4 titles are passed;
                            // with no list, null is passed.
                            val titles = list?.map { it.title }
                            getLikedBrandFromDefault(cmsWidgetModel, titles)
                        }
                    }

                    // A failure is ignored, so uiLikedBrands keeps its previous value.
                    override fun fail(t: Throwable?, url: String?) {
                    }
                })
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
    }
}
