/*
 * Drives the category screen: at creation it starts a categories request, records the login flag
 * in state and sends a screen-view analytics event. Screen actions build a slash-separated
 * category path, pick a top-level category and its subcategories, and move through sub-menu pages.
 * Each page's subcategory list sits in a map keyed by page number, with the top level at key 0.
 * Every change goes through setState on a copy of the immutable state, and handleSuccess stores
 * any CategoriesUIModel result it receives.
 */
package com.evmerel.product.presentation.category

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.category.CategoriesUIModel
import com.evmerel.product.domain.category.GetCategoriesUseCase
import com.evmerel.product.presentation.category.events.CategoryMenuClickEvent
import com.evmerel.product.presentation.category.events.CategoryVisitedEvent
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val userSession: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<CategoryScreenState, CategoryScreenAction>(
    CategoryScreenState(),
    navigationAndEffectService
) {

    init {
        // The categories request is started first; the loaded model only reaches state later,
        // through handleSuccess.
        sendRequest {
            getCategoriesUseCase()
        }
        setState {
            this.copy(
                isLogin = userSession.isLogin()
            )
        }
        // The screen-view event reads the login status and user id from userSession directly, not
        // from the state set just above.
        sendScreenViewEvent()
    }

    override fun onTriggerAction(action: CategoryScreenAction) {
        when (action) {
            is CategoryScreenAction.MiniBannerItemShowed -> {
            }

            is CategoryScreenAction.SetCategoryTree -> {
                // Branches are checked in order, so an action with both isBack and isClear set
                // only clears the path.
                when {
                    !action.isBack && !action.isClear -> {
                        // The name is appended as plain text, so names carry their own separators;
                        // for example "Women/" plus "Dresses" gives "Women/Dresses".
                        val newCategoryTree = viewState.value.categoryTree + action.categoryName
                        setState {
                            this.copy(categoryTree = newCategoryTree)
                        }
                        // A trailing "/" means a branch was opened, not a leaf category
                        if (newCategoryTree.last().toString() != "/") {
                            // The visit and menu-click events fire only for a leaf, a path not
                            // ending in "/".
                            CategoryVisitedEvent(
                                eventParams = CategoryVisitedEvent.Params(
                                    appArc = "evmerel",
                                    categoryName = newCategoryTree.getSafe()
                                ),
                            ).send()

                            setState {
                                this.copy(currentCategory = newCategoryTree)
                            }

                            // The label is read back from viewState's currentCategory, which the
                            // setState just above assigns, so these two steps must keep this
                            // order.
                            CategoryMenuClickEvent(
                                eventParams = CategoryMenuClickEvent.Params(
                                    labelKey = viewState.value.currentCategory.getSafe()
                                )
                            ).send()
                        }
                    }

                    action.isClear -> {
                        setState {
                            this.copy(categoryTree = "")
                        }
                    }

                    action.isBack -> {
                        // Drops the last "/" and everything after it, so "Women/Dresses" becomes
                        // "Women" and "Women/" also becomes "Women"; a path with no "/" is
                        // returned unchanged.
                        val newCategoryTree =
                            viewState.value.categoryTree.substringBeforeLast("/")
                        setState {
                            this.copy(
                                categoryTree = newCategoryTree,
                                currentCategory = newCategoryTree.getSafe()
                            )
                        }
                    }
                }
            }

            is CategoryScreenAction.SelectedCategoryIdChanged -> {
                // The brands entry is matched by name instead of id
                if (action.categoryId != "Markalar") {
                    setState {
                        val selectedCategory =
                            this.categoriesUIModel.categories?.find {
                                // find returns the first category with a matching id, or null when
                                // none matches or the category list is null.
                                it?.id == action.categoryId
                            }
                        // The map taken from the current state is changed in place. Key 0 holds
                        // the chosen top-level category's subcategory list, or null if no category
                        // matched.
                        val selectedSubCategoryMap = this.selectedSubCategoryMap
                        selectedSubCategoryMap[0] =
                            categoriesUIModel.categories?.find {
                                it?.id == action.categoryId
                            }?.categorySubCategories
                        this.copy(
                            selectedParentCategory = selectedCategory,
                            selectedSubCategoryMap = selectedSubCategoryMap
                        )
                    }
                } else {
                    setState {
                        val selectedCategory =
                            this.categoriesUIModel.categories?.find {
                                // For this branch the incoming categoryId holds a category name,
                                // so it is compared with name instead of id.
                                it?.name == action.categoryId
                            }
                        val selectedSubCategoryMap = this.selectedSubCategoryMap
                        selectedSubCategoryMap[0] =
                            categoriesUIModel.categories?.find {
                                it?.name == action.categoryId
                            }?.categorySubCategories
                        this.copy(
                            selectedParentCategory = selectedCategory,
                            selectedSubCategoryMap = selectedSubCategoryMap
                        )
                    }
                }
            }

            is CategoryScreenAction.NavigateToSubMenu -> {
                setState {
                    val newMap = this.selectedSubCategoryMap
                    // Stores the opened sub-menu's list under its page number, so earlier pages
                    // keep their lists for when the user goes back.
                    newMap[action.nextPage] = action.subList
                    this.copy(
                        selectedSubCategoryMap = newMap,
                        selectedSubTitle = action.subTitle,
                        selectedCategoryId = action.subCategoryId
                    )
                }

                // The page number is set in a second setState, after the map, subtitle and id are
                // updated.
                setState {
                    this.copy(page = action.nextPage)
                }
            }

            is CategoryScreenAction.ClearSubMenu -> {
                setState {
                    val newMap = this.selectedSubCategoryMap
                    // Removes the list for the page being closed and steps back one page; for
                    // example, closing page 2 removes key 2 and sets page to 1.
                    newMap.remove(action.page)
                    this.copy(
                        selectedSubCategoryMap = newMap,
                        page = action.page - 1,
                        selectedSubTitle = null,
                        selectedCategoryId = null
                    )
                }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Only a CategoriesUIModel result changes state; data of any other type is ignored.
        when (data) {
            is CategoriesUIModel -> {
                setState {
                    this.copy(categoriesUIModel = data)
                }
            }
        }
    }

    fun sendScreenViewEvent() {
        // A user id is read from the session only when the user is logged in.
        val customerId = if (userSession.isLogin()) {
            userSession.getUserId()
        } else {
            ""
        }
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            CategoryScreenViewEvent(
                eventParams = CategoryScreenViewEvent.Params(
                    userId = customerId,
                    screenClass = this::class.java.name,
                    loginStatus = userSession.isLogin()
                )
            )
        )
    }

}
