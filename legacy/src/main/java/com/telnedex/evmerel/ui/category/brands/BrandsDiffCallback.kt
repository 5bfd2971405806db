package com.telnedex.evmerel.ui.category.brands

import com.telnedex.evmerel.adapter.EmptyDiffCallback

/**
 * Brands and letter headers are data classes, so equal rows are the same row.
 */
val emptyDiffCallback = EmptyDiffCallback<BrandsItem>()
