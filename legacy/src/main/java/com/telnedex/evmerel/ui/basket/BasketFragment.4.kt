package com.telnedex.evmerel.ui.basket

import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.BasketAdapter
import com.telnedex.evmerel.adapter.ProductSuggestionRVA
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.BasketDeleteClickedEvent
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.userDataLayerResponse.UserDataLayerResponse
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.ext.showToast
import retrofit2.Call
import retrofit2.Response

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener,
    TextWatcher, AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface,
    FavoritesSizesClickInterface,
    BasketClickInterface {

    private lateinit var mostBoughtAdapter: ProductSuggestionRVA
    private lateinit var dividerItemDecoration: DividerItemDecoration
    /**
     * Starts as empty; the divider logic in initBasketAdapter's sibling methods reads this mode.
     */
    private var currentMode = ViewState.BASKET_EMPTY

    private enum class ViewState {
        BASKET_NOT_EMPTY,
        BASKET_EMPTY
    }
    private fun getUserDataLayer() {
        // The request is sent only for a signed-in user, because it needs that user's guid.
        if (EvmerelApplication.getClientPreferences().user != null) {
            val getUserDataLayer = RestControllerFactory.getInstance()
                .userFactory
                .getUserDataLayer(EvmerelApplication.getClientPreferences().user.guid, "home")
            getUserDataLayer.enqueue(object : NetworkCallback<BaseModel<UserDataLayerResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<UserDataLayerResponse>>,
                    response: Response<BaseModel<UserDataLayerResponse>>
                ) {
                    // Keeps the base NetworkCallback handling before the body is read.
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        if (response.body()!!.result != null) {
                            // Stored data is replaced only by a non-null result, so an empty
                            // response keeps the earlier data layer info.
                            clientPreferences.setUserDataLayerInfo(response.body()?.result)
                            // Runs after the store, so the Firebase user property is set from the
                            // new data layer info.
                            AnalyticManager.setFirebaseUserProperty()
                        }
                    }
                }
            })
        }
    }



    /**
     * Signed-in users are identified by their guid; otherwise the guest basket token is used,
     * whatever its validity.
     */
    private fun getUserToken(): String {
        val token: String
        token = if (clientPreferences.user == null) {
            clientPreferences.guestBasketToken
        } else  {
            clientPreferences.user.guid
        }
        return token
    }

    private fun getVariantIdForVisilabsToAddToCart(itemId: Int) {

        viewModel.getVariantStocksForVisilabs(itemId) { dataState ->
            showLoadingIndicator()
            when (dataState) {
                is DataState.Success -> {
                   // Signed-in users add by their guid; guests need a guest basket token that
                   // TokenManager accepts as valid.
                   if (EvmerelApplication.getClientPreferences().user != null) {
                                addToBasket(EvmerelApplication.getClientPreferences().user.guid, viewModel.variantId)
                            } else {
                                if (TokenManager.isTokenValid(
                                        EvmerelApplication.getClientPreferences().guestBasketToken
                                    )
                                ) {
                                    addToBasket(
                                        EvmerelApplication.getClientPreferences().guestBasketToken,
                                        viewModel.variantId
                                    )
                                } else {
                                    // With no valid guest token, a new one is fetched first; the
                                    // item is added only if that fetch succeeds, else a general
                                    // error toast is shown.
                                    TokenManager.getGuestToken { isSuccess, token: String ->
                                        if (isSuccess) {
                                            addToBasket(
                                                token,
                                                viewModel.variantId
                                            )
                                        } else {
                                            showToast(getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                                        }
                                    }
                                }
                   }

                }
                is DataState.Error -> {
                    // Only the error branch hides the loading indicator here; the success branch
                    // leaves it shown.
                    showToast(getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                    hideLoadingIndicator()
                }

            }
        }



    }
    private fun getVisilabsData() {
        viewModel.getVisilabsData { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    mostBoughtAdapter = ProductSuggestionRVA(
                        viewModel.visilabsMostBought, { view, item, _ ->
                            if (item.attr2?.toIntOrNull() ?: -1 != -1) {
                                // The check above guarantees attr2 parses here, so the 0 fallback
                                // is never used and the parsed id is passed.
                                NavigationHelper.getInstance().startProductDetailActivity(
                                    context,
                                        item.attr2?.toIntOrNull() ?: 0,
                                        item.img,
                                        item.price,
                                        context as MainActivity,
                                        view.findViewById(R.id.ivProduct)
                                    )
                                // The select and add-to-cart events use the same list label, so
                                // both report under one list.
                                AnalyticManager.selectItemForBasketLists(
                                    "S\u0131kl\u0131kla Beraber Al\u0131nanlar",
                                    item.attr2?.toIntOrNull()
                                )
                            }
                        }, { item ->
                            getVariantIdForVisilabsToAddToCart(item.attr2?.toInt() ?: 0)
                            AnalyticManager.addToCartForBasketLists(
                                "S\u0131kl\u0131kla Beraber Al\u0131nanlar",
                                item.attr2?.toIntOrNull()
                            )
                        }
                        , "LastBought")


                    // Each success builds a new adapter, which replaces any earlier one on this
                    // list.
                    binding.get()?.recyclerViewBoughtMost?.adapter = null
                    binding.get()?.recyclerViewBoughtMost?.adapter = mostBoughtAdapter
                    val layoutManager = LinearLayoutManager(lifecycleActivity,LinearLayoutManager.HORIZONTAL, false)
                    binding.get()?.recyclerViewBoughtMost?.layoutManager = layoutManager
                    binding.get()?.recyclerViewBoughtMost?.addItemDecoration(dividerItemDecoration)
                    binding.get()?.linearLayoutBoughtMost?.visibility = View.VISIBLE

                }
                is DataState.Error -> {
                    // If loading the suggestions fails, their section is hidden instead of shown
                    // empty.
                    binding.get()?.linearLayoutBoughtMost?.visibility = View.GONE
                }

            }
        }



    }



    private fun hideSeasideSection() {
        viewModel.seasideText
        binding.get()?.linearLayoutBasketFragmentSeasideSection?.apply {
            visibility = View.GONE
        }
        binding.get()?.divider4?.visibility = View.VISIBLE
        binding.get()?.dividerSeasideSectionBottom?.visibility = View.GONE
        binding.get()?.dividerSeasideSectionTop?.visibility = View.GONE

    }

    private fun initBasketAdapter() {
        // Gift status changes and item updates go to this fragment's own methods, and deletes are
        // wrapped in a BasketDeleteClickedEvent.
        basketAdapter = BasketAdapter(
            requireContext(),
            this::updateBasketItemIsGiftStatus,
            { item ->
                basketDeleteButtonClickedEvent(BasketDeleteClickedEvent(item))
            },
            this,
            this::updateBasketItemEvent
        )

        binding.get()?.listViewBasketFragment?.adapter = basketAdapter

    }

    private fun initBasketRemovedItemsAdapter() {
        // A null or empty removed-items list hides the whole section.
        if (clientPreferences.basketRemovedItems != null
            && clientPreferences.basketRemovedItems.size > 0
        ) {
            basketRemovedItemsAdapter = BasketRemovedItemsAdapter(
                requireContext(),
                clientPreferences.basketRemovedItems.asReversed(),
                this
            )

            binding.get()?.recyclerViewRemovedFromBasket?.adapter = null

            binding.get()?.recyclerViewRemovedFromBasket?.adapter = basketRemovedItemsAdapter
            val layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.get()?.recyclerViewRemovedFromBasket?.layoutManager = layoutManager
            if (::dividerItemDecoration.isInitialized) {
                binding.get()?.recyclerViewRemovedFromBasket?.removeItemDecoration(dividerItemDecoration)
            }
            binding.get()?.recyclerViewRemovedFromBasket?.addItemDecoration(dividerItemDecoration)

            binding.get()?.linearLayoutRemovedFromBasket?.visibility = View.VISIBLE

            // The divider above the removed-items section is shown only when basket items sit
            // above it.
            when (currentMode) {
                ViewState.BASKET_EMPTY -> {
                    binding.get()?.dividerTopRemovedFromBasket?.visibility = View.GONE
                }

                ViewState.BASKET_NOT_EMPTY -> {
                    binding.get()?.dividerTopRemovedFromBasket?.visibility = View.VISIBLE
                }
            }
        } else {
            binding.get()?.linearLayoutRemovedFromBasket?.visibility = View.GONE
        }


    }



}
