/*
 * Loads the CMS menu list from the category service and keeps a copy in catBrandList, alongside
 * the brand-page flag and the selected subcategory position. The list contents are replaced only
 * when the response has a 2xx status, a non-empty result and a successful body flag.
 */
package com.telnedex.evmerel.ui.category

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CmsMenu
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class CategoryAndBrandsViewModel @Inject constructor() :ViewModel(){


    /**
     * Cleared and refilled in place rather than reassigned, so any holder of this reference sees
     * the new menus.
     */
    internal var catBrandList: MutableList<CmsMenu> = arrayListOf()

    internal var isBrandPage = false
    internal var subCatPos = 0

    fun getCategoryData(callback : (DataState) -> Unit) {
        RestControllerFactory.getInstance().categoryFactory
            // The "evmerel.api.baseUrl" system property points the app at another server.
            .getCmsCategories(System.getProperty("evmerel.api.baseUrl", "https://aggregator.store.example/") + "menus/mobile")
            .enqueue(object : NetworkCallback<BaseModel<List<CmsMenu>>>() {
                // A transport failure reports Error with an empty message and leaves catBrandList
                // untouched.
                override fun onFailure(call: Call<BaseModel<List<CmsMenu>>>, t: Throwable) {
                    callback(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<List<CmsMenu>>>,
                    response: Response<BaseModel<List<CmsMenu>>>
                ) {
                    super.onResponse(call, response)
                    // An empty list or a missing body ends in Error with an empty message. A body
                    // with isSuccess false ends in Error carrying the body's message.
                    if (response.isSuccessful && response.body() != null && response.body()?.result != null && response.body()!!.result!!.isNotEmpty()
                    ) {
                        if (response.body()!!.isSuccess) {
                            response.body()?.let {
                                    data ->
                                data.result?.let {
                                        result ->
                                    catBrandList.clear()
                                    response.body()?.result?.let { it1 -> catBrandList.addAll(it1) }
                                    // Success carries the fetched list itself.
                                    callback(DataState.Success(result) )
                                }
                            }
                        } else callback(DataState.Error(response.body()!!.message))
                    } else callback(DataState.Error(""))
                }

            })
    }
}
