/*
 * An empty Hilt view model with no injected dependencies, state or methods.
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductDetailCampaignsListViewModel @Inject constructor(

) : ViewModel() {

}
