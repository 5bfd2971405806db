/*
 * Declares read queries for category menus, EvmerelNow menus for a pickup location, CMS categories
 * loaded from a given URL, main page banners and the EvmerelNow home slider. None of them is
 * suspend; each returns a Flow of ResourceState around a BaseModel payload, so results arrive only
 * through collection.
 */
package com.telnedex.evmerel.repository.api.category

import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {

    fun getCategoriesMenu(
        isEvmerelNow: Boolean,
        isBrandCategory: Boolean
    ): Flow<ResourceState<BaseModel<List<Menu>>>>

    fun getNowCategoriesMenu(
        isEvmerelNow: Boolean,
        pickupLocationId: Int
    ): Flow<ResourceState<BaseModel<List<Menu>>>>

    fun getCmsCategories(url: String): Flow<ResourceState<BaseModel<List<CmsMenu>>>>

    fun getMainPage(
    ): Flow<ResourceState<BaseModel<List<Banner>>>>

    fun getNowHomeSlider(
        isEvmerelNow: Boolean,
        code: String
    ): Flow<ResourceState<BaseModel<List<Banner>>>>
}
