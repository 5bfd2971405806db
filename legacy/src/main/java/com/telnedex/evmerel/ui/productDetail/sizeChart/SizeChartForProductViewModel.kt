/*
 * Holds the size-chart category set by SizeChartForProductActivity; empty means no category.
 */
package com.telnedex.evmerel.ui.productDetail.sizeChart

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SizeChartForProductViewModel @Inject constructor() : ViewModel() {
    var gender = ""

}
