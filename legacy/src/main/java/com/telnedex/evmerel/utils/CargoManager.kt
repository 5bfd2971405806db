/*
 * Process-wide holder for a cargo limit fetched asynchronously from the lookup service.
 * isFreeCargo compares prices against it. setCargoLimit must run first, and until a successful
 * response arrives the limit is null and isFreeCargo returns false.
 */
package com.telnedex.evmerel.utils

import androidx.compose.runtime.internal.StabilityInferred

import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel

import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 0)
class CargoManager private constructor() {
    private var cargoLimit: Int? = null

    companion object {
        /**
         * Renaming the property's Java getter keeps it from clashing with the explicit
         * getInstance() function below.
         */
        @get:JvmName("instanceValue")
        val instance = CargoManager()

        /** The shared instance, in the accessor form some callers use. */
        @JvmStatic
        fun getInstance(): CargoManager = instance
    }

    private fun getCargoLimit() {
        val call = RestControllerFactory.getInstance().lookupFactory.cargoLimit
        call.enqueue(object : NetworkCallback<BaseModel<Int>>() {
            override fun onFailure(call: Call<BaseModel<Int>>, t: Throwable) {
                super.onFailure(call, t)
                // A failed request clears any earlier limit. An unsuccessful response or a null
                // result leaves the previous value in place.
                cargoLimit = null
            }

            override fun onResponse(
                call: Call<BaseModel<Int>>,
                response: Response<BaseModel<Int>>
            ) {
                super.onResponse(call, response)
                val baseModel = response.body()
                if (baseModel != null) {
                    val examineResult = response.isSuccessful
                    if (examineResult) {
                        if (baseModel.result != null) {
                            cargoLimit = baseModel.result
                        }
                    }
                }
            }
        })
    }

    /**
     * The price must be strictly above the limit. With a limit of 500, a price of 500.0 is not
     * free and 500.01 is. A null price is never free.
     */
    fun isFreeCargo(price: Double?): Boolean =
        if (cargoLimit != null && (price != null && price > (cargoLimit ?: 0))) {
            true
        } else false

    fun setCargoLimit() {
        getCargoLimit()
    }
}
