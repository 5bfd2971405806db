package com.evmerel.now.shared.domain.gridcategory

import com.evmerel.now.core.EvmerelModel

/** The category tiles of the home grid. */
data class GridCategoryUIModel(val gridItems: List<GridItem>?) : EvmerelModel()
