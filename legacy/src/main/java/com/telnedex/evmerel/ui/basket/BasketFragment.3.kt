package com.telnedex.evmerel.ui.basket

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.BuildConfig
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.KmmListItem
import com.telnedex.evmerel.model.response.HopiResponseModel
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.showToast
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class BasketFragment :
    BinderFragment<BasketFragmentBinding, BasketViewModel>(), View.OnClickListener, TextWatcher,
    AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface, FavoritesSizesClickInterface, BasketClickInterface {
    private lateinit var dividerItemDecoration: DividerItemDecoration
    private var basketResult: Basket? = null

    private fun deleteHopi() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory.deleteHopiInfo(userToken)
            .enqueue(object : NetworkCallback<BaseModel<Any>?>() {
                override fun onResponse(
                    call: Call<BaseModel<Any>?>,
                    response: Response<BaseModel<Any>?>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        if (response.body()!!.isSuccess) {
                            // After a successful delete, the connect entry is shown and the
                            // passive Hopi row and its divider are hidden.
                            binding.get()?.relativeLayoutBasketFragmentGoHopi?.visibility =
                                View.VISIBLE
                            binding.get()?.hopiDetailLL?.rlHopiPassive?.visibility = View.GONE
                            binding.get()?.dividerHopiUsage?.visibility = View.GONE

                            // Clearing the stored Hopi values keeps later screens from treating
                            // the account as still linked.
                            clientPreferences.hopiGuid = ""
                            clientPreferences.hopiDesc = ""

                            // Reloading the coupon list also reloads the basket once that request
                            // succeeds.
                            getKmmList(false)
                        } else {
                            showToast(response.body()!!.message)
                        }
                    }
                    // Runs whether or not a body arrived; onFailure hides the indicator on its
                    // own.
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<BaseModel<Any>?>, t: Throwable) {
                    super.onFailure(call, t)
                    hideLoadingIndicator()
                }
            })
    }

    private fun getFavList() {
        // Without a signed-in user the favorites request is never made and the section keeps its
        // current visibility.
        if (clientPreferences.user == null) return
        viewModel.getFavList { response ->
            when (response) {
                is DataState.Success -> {
                    if (((viewModel.favListResult.result as PagedFavoriteListResponse?)?.favList != null)) {
                        // Only in-stock favorites are shown
                        if (isAdded && context != null && (viewModel.favListResult.result as PagedFavoriteListResponse?)!!.favList!!
                                .isNotEmpty() && (viewModel.favListResult.result as PagedFavoriteListResponse?)!!.favList!!.any { it != null && it.isOutOfStock == false }
                        ) {
                            // Non-null items whose isOutOfStock is exactly false are kept, so an
                            // item with a null flag is dropped too. For example, 5 favorites with
                            // 2 out of stock give 3 cards.
                            basketFavoriteItemsAdapter = BasketFavoriteItemsAdapter(
                                requireContext(),
                                ArrayList(((viewModel.favListResult.result as PagedFavoriteListResponse).favList)!!.filter { it != null && it.isOutOfStock == false }),
                                this
                            )

                            binding.get()?.recyclerViewFavoriteItems?.adapter =
                                basketFavoriteItemsAdapter

                            binding.get()?.recyclerViewFavoriteItems?.layoutManager =
                                LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
                            binding.get()?.recyclerViewFavoriteItems?.addItemDecoration(
                                dividerItemDecoration
                            )
                            binding.get()?.linearLayoutFavoriteItems?.visibility =
                                View.VISIBLE
                        } else {
                            binding.get()?.linearLayoutFavoriteItems?.visibility =
                                View.GONE
                        }
                    } else {
                        binding.get()?.linearLayoutFavoriteItems?.visibility = View.GONE
                    }
                }
                is DataState.Loading -> {

                }
                is DataState.Error -> {
                    // On error the favorites section is hidden rather than left showing stale
                    // items.
                    Timber.e("Favorites Error")
                    binding.get()?.linearLayoutFavoriteItems?.visibility =
                        View.GONE
                }
            }

        }
    }

    private fun getHopiToken(accamceAccessToken: String) {
        // An empty access token skips the token request and goes straight to the app or login
        // flow.
        if (accamceAccessToken.equals("", ignoreCase = true)) {
            getHopiGuidFromApp()
        } else {
            RestControllerFactory.getInstance().hopiFactory.getHopiToken("bearer $accamceAccessToken")
                .enqueue(object : NetworkCallback<HopiResponseModel?>() {
                    override fun onResponse(
                        call: Call<HopiResponseModel?>,
                        response: Response<HopiResponseModel?>
                    ) {
                        super.onResponse(call, response)
                        // A 401 means the access token was rejected; fall back to the app or login
                        // flow and return before reading the body.
                        if (response.code() == 401) {
                            getHopiGuidFromApp()
                            return
                        }
                        if (response.body() != null) {
                            if (response.body()!!.token != null) {
                                viewModel.hopiToken = response.body()!!.token ?: ""
                                val intent = Intent(
                                    lifecycleActivity, HopiCampaignActivity::class.java
                                )
                                intent.putExtra(
                                    "hopiConnectAccessToken",
                                    viewModel.hopiToken.replace((" ").toRegex(), "")
                                )
                                // Null when no basket has been loaded into basketResult yet.
                                intent.putExtra(
                                    "HOPI_BASKET_RESULT",
                                    basketResult?.campaignAppliedPrice
                                )
                                // Launched from the host activity, so the result arrives in the
                                // activity's onActivityResult under HOPI_LIST, not in this
                                // fragment.
                                lifecycleActivity!!.startActivityForResult(
                                    intent,
                                    viewModel.HOPI_LIST
                                )
                            }
                        }
                    }
                })
        }
    }

    // Opens the Hopi app when it is installed (release only), otherwise the in-app Hopi login screen
    private fun getHopiGuidFromApp() {
        val pm: PackageManager = requireActivity().packageManager
        val intent: Intent?
        if (BuildConfig.DEBUG_MODE) {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hopi://connect?clientId=YOUR_HOPI_DEBUG_CLIENT_ID")
            )
        } else {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID")
            )
        }
        // The Hopi app is opened only when this is not a debug build, the base URL has no
        // case-sensitive "test", and some installed activity resolves the intent.
        if (!BuildConfig.DEBUG_MODE && !"https://mobileapi.shop.example/mobile2/".contains(
                "test",
                ignoreCase = false
            )
            && intent.resolveActivity(pm) != null
        ) {
            requireActivity().startActivityForResult(intent, viewModel.HOPI_RETURN_RESULT)
        } else {
            // Started from the fragment itself, so HOPI_REQUEST_CODE comes back to this fragment's
            // onActivityResult, unlike the activity-started flows above.
            startActivityForResult(
                Intent(lifecycleActivity, HopiLoginActivity::class.java),
                viewModel.HOPI_REQUEST_CODE
            )
            lifecycleActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }
    }

    private fun getKmmList(isFromSpinerOnItemSelected: Boolean = false) {
        RestControllerFactory.getInstance().basketFactory.getKmmList(Utils.getBasketToken())
            .enqueue(object : NetworkCallback<BaseModel<ArrayList<KmmListItem?>>?>() {
                override fun onResponse(
                    call: Call<BaseModel<ArrayList<KmmListItem?>>?>,
                    response: Response<BaseModel<ArrayList<KmmListItem?>>?>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.isSuccess) {
                            hideLoadingIndicator()
                            // The basket is reloaded as soon as the coupon request succeeds, and
                            // the spinner flag is passed through.
                            getBasket(isFromSpinerOnItemSelected)
                            val kmmList = response.body()!!.result
                            // An empty coupon list hides the coupon row and its divider.
                            if (response.body()!!.result!!.size < 1) {
                                binding.get()?.relativeLayoutBasketFragmentUseDiscountCoupon?.visibility =
                                    View.GONE
                                binding.get()?.divider44?.visibility =
                                    View.GONE
                            } else {
                                // getString and requireContext both need an attached fragment.
                                if (isAdded && context != null) {
                                    binding.get()?.relativeLayoutBasketFragmentUseDiscountCoupon?.visibility =
                                        View.VISIBLE
                                    binding.get()?.divider44?.visibility = View.VISIBLE

                                    val spinnerArrayAdapter: KmmArrayAdapter
                                    // Placeholder entry shown first in the coupon spinner
                                    val kmmListItem = KmmListItem()
                                    kmmListItem.couponDescription = getString(R.string.text_pick_coupon)
                                    // The placeholder is inserted at index 0 of the response list,
                                    // so 3 coupons give a spinner of 4 entries with the prompt
                                    // first.
                                    kmmList!!.add(0, kmmListItem)
                                    spinnerArrayAdapter =
                                        KmmArrayAdapter(requireContext(), kmmList)
                                    view?.findViewById<Spinner>(R.id.spinnerBasketFragmentUseDiscountCoupon)!!
                                        .adapter = spinnerArrayAdapter
                                }
                            }
                        } else {
                            // A successful HTTP response that reports isSuccess false only shows
                            // its message; the coupon row is left unchanged.
                            showToast(response.body()!!.message)
                        }
                    }
                }
            })
    }

}
