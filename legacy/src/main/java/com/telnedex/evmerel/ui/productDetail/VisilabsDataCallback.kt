/*
 * Reacts to a data state for one section type. On success it fills the matching section through
 * the activity; on error it hides that section's layout.
 */
package com.telnedex.evmerel.ui.productDetail

import android.view.View
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.utils.RemoteConfigUtil

internal class VisilabsDataCallback(
    private val type: String,
    private val activity: ProductDetailNewActivity
) : Function1<DataState, Unit> {
    override fun invoke(it: DataState) {
        // Types other than "6" and "2", and states other than Success and Error, change nothing.
        if (it is DataState.Success<*>) {
            if (type == "6") {//suggestion
                // For type "6", the section is filled only while the remote config flag
                // showBunsarLike is off.
                if (!RemoteConfigUtil.showBunsarLike)
                    activity.setVisilabsSuggestionsData()
            } else if (type == "2") {//bought together
                activity.setVisilabsBoughtTogetherData()
            }
        } else if (it is DataState.Error) {
            // on error
            if (type == "6") {//suggestion
                activity.mBinding.linearLayoutProductDetailVisilabsSuggestion.visibility = View.GONE
            } else if (type == "2") {//bought together
                activity.mBinding.llBaughtTogether.visibility = View.GONE
            }
        }
    }
}
