/*
 * Empty view model for the store map screen; it holds no state or logic.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeMap

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WhichStoreMapViewModel @Inject constructor() : ViewModel() {

}
