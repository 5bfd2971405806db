/*
 * Stores the body of a successful return-conditions answer in MainActivity's shared
 * returnConditionsHtml.
 */
package com.telnedex.evmerel.ui.main

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ReturnCondition
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** [then] runs once the answer (or the failure) is in. */
class ReturnConditionsCallback(private val then: () -> Unit = {}) : Callback<BaseModel<ReturnCondition>> {
    override fun onResponse(
        call: Call<BaseModel<ReturnCondition>>,
        response: Response<BaseModel<ReturnCondition>>
    ) {
        val model = response.body()
        if (response.isSuccessful && model != null) {
            model.result?.let {
                MainActivity.returnConditionsHtml = it.body
            }
        }
        // This runs even when the answer failed or had no result, so the follow-up must not assume
        // returnConditionsHtml was updated.
        then()
    }

    override fun onFailure(call: Call<BaseModel<ReturnCondition>>, t: Throwable) = then()

}
