/*
 * Drives a product listing screen. The listing type and key read from saved state decide which
 * parameters are seeded into FilterParamUseCase, and each change of those parameters builds a new
 * Pager whose page loads call ProductListingUseCase. Every loaded page also pushes its quick
 * filters, selected filters, model, price and rate state and a fresh favorite set into the screen
 * state. UI actions arrive through onTriggerAction and mostly either change filterParamUseCase,
 * which yields a new pager, or send analytics events. Favorite toggles change favList at once,
 * then handleSuccess and handleFail settle it using addOrRemoveFavoriteItem and the stored
 * favorite session.
 */
package com.evmerel.product.presentation.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.performance.ScreenRenderMonitor
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.decode
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.favorite.add.AddFavoriteUIModel
import com.evmerel.product.domain.favorite.add.AddFavoriteUseCase
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUIModel
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUseCase
import com.evmerel.product.domain.listing.FilterParamUseCase
import com.evmerel.product.domain.listing.ProductListingUseCase
import com.evmerel.product.domain.listing.model.ListingUIModel
import com.evmerel.product.domain.listing.model.ProductAttribute
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.detail.event.AddToFavoriteEvent
import com.evmerel.product.presentation.listing.events.ListingViewEvent
import com.evmerel.product.presentation.listing.events.ProductClickEvent
import com.evmerel.product.presentation.listing.events.ProductListViewEvent
import com.evmerel.product.presentation.listing.events.RemoveFavoriteEvent
import com.evmerel.product.presentation.listing.events.SearchOnSellerEvent
import com.evmerel.product.presentation.listing.events.SearchProductListViewEvent
import com.evmerel.product.presentation.listing.model.QuickFilterItem
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.product.presentation.listing.paging.ListingPagingSource
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.giftassistant.model.SurveyAnswersUIModel
import com.evmerel.shared.domain.giftassistant.usecase.GetCustomerSurveyAnswersUseCase
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import com.useinsider.insider.Insider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Screen state starts as a default ListingScreenState, and every change goes through setState with
 * a copy, so each step below replaces fields rather than mutating them. Requests started with
 * sendRequest come back through handleSuccess or handleFail, which are matched by result model
 * type.
 */
@HiltViewModel
class ListingViewModel @Inject constructor(
	private val productListingUseCase: ProductListingUseCase,
	private val getCustomerSurveyAnswersUseCase: GetCustomerSurveyAnswersUseCase,
	private val filterParamUseCase: FilterParamUseCase,
	private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
	private val addFavoriteUseCase: AddFavoriteUseCase,
	private val favoriteProductsSession: FavoriteProductsSession,
	private val userSession: UserSession,
	savedStateHandle: SavedStateHandle,
	private val navigationAndEffectService: NavigationAndEffectService,
	val screenRenderMonitor: ScreenRenderMonitor
) : StateViewModel<ListingScreenState, ListingScreenAction>(ListingScreenState(),navigationAndEffectService) {

	/**
	 * Gives the UI direct access to the same filter parameter holder, so filter edits made there
	 * also drive productsSearchResults.
	 */
	fun getFilterUseCase(): FilterParamUseCase= filterParamUseCase

	/**
	 * Holds the navigation arguments: listing type, extra key, optional brand, gender, search
	 * source and raw filter strings.
	 */
	private val args = ProductListingArgs(savedStateHandle)
	/**
	 * Only the most recently toggled product is kept, so the success and failure handlers read
	 * whichever product was toggled last.
	 */
	private var addOrRemoveFavoriteItem: ProductItemHolder? = null

	/**
	 * Makes the Insider listing visit go out at most once per ViewModel, on the first page load
	 * that reaches the loader.
	 */
	private var isListingInsiderEventSended = false

	/**
	 * Stays false until a search list event is sent with a non-empty title, so later first-page
	 * events can still send it.
	 */
	private var isSended = false

	/**
	 * Raw merchant search text. It is only collected when listenSearchOnTypeQuery was started,
	 * which happens for MERCHANT_LISTING alone.
	 */
	private val merchantSearchOnTypeQuery = MutableStateFlow("")

	/**
	 * Every new params value from observeParams produces a fresh Pager, so a filter, sort or
	 * search change restarts paging from its first page.
	 */
	private val productsSearchResults = filterParamUseCase.observeParams { params ->
		println("filterParamUseCase.observeParams triggered with param: $params")
		// A page size of 24 and an initial load of 24 make the first request the same size as
		// later ones, with no placeholder rows.
		Pager(
			config = PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = 24),
			pagingSourceFactory = { ListingPagingSource({ listingParams ->
				val listingUIModel = productListingUseCase(listingParams)

				// The first load's listingTaxonomy is sent, and it may be null when the use case
				// returned no model.
				if (!isListingInsiderEventSended){
					Insider.Instance.visitListingPage(listingUIModel?.listingTaxonomy)
					isListingInsiderEventSended = true
				}

				// Quick filters and the cached price are set before the selected filters and the
				// model, and each is skipped when the use case returned null.
				setQuickItemList(listingUIModel)
				setSelectedItemList(listingUIModel)

				setUIModel(listingUIModel)
				// Deeplink filters are copied only once: the selected filters from the response
				// are deduplicated by equality, added as real filters, then the deeplink source is
				// cleared and flagged as processed.
				if (filterParamUseCase.shouldProcessDeeplinkFilters()) {
					listingUIModel?.selectedFilters?.let {
						// For example, two equal attributes in selectedFilters produce one
						// addFilter call. Null fields are passed through getSafe.
						it.toSet().toList().forEach { attr ->
							filterParamUseCase.addFilter(
								attr?.parentId.getSafe(),
								attr?.id.getSafe(),
								attr?.valueText.getSafe(),
								attr?.parentName.getSafe(),
								attr?.filterName.getSafe()
							)
						}
					}
					filterParamUseCase.clearDeeplinkFilter()
					filterParamUseCase.markDeeplinkFiltersAsProcessed()
				}
				// The filter chips mirror the use case's current price, rate and choice count
				// after every page load, not only after the first one.
				setState {
					copy(
						selectedPriceFilter = filterParamUseCase.getCachePrice(),
						selectedRateFilter = filterParamUseCase.getRateFilter(),
						selectedChoiceCount = filterParamUseCase.getChoiceCount(),
					)
				}


				// Favorites are re-read from the session on each load so the hearts on newly
				// loaded items match the stored list.
				refreshFavList()
				listingUIModel
			}, params)
		}
	).flow}

	/**
	 * distinctUntilChanged drops a repeat of the same PagingData, and cachedIn keeps loaded pages
	 * in viewModelScope so collectors that re-subscribe get the cached pages instead of a reload.
	 */
	val productList = productsSearchResults
		.distinctUntilChanged()
		.cachedIn(viewModelScope)

	/**
	 * Typing is debounced by 200 ms. Typing "ab" quickly sets the search key once, to "ab", and
	 * collectLatest drops any older pending value.
	 */
	@OptIn(FlowPreview::class)
	private fun listenSearchOnTypeQuery() {
		viewModelScope.launch(){
			merchantSearchOnTypeQuery
				.debounce(200)
				.collectLatest { query ->
					filterParamUseCase.setSearchKey(query)
				}
		}
	}

	init {
		// Crash reports are tagged with the listing arguments; the optional ones are set only when
		// present.
		EvmerelCrashlytics.setCustomKey("listing_type", args.listingType)
		EvmerelCrashlytics.setCustomKey("listing_extra_key", args.extraKey)
		args.brandId?.let { EvmerelCrashlytics.setCustomKey("listing_brand_id", it) }
		args.genderId?.let { EvmerelCrashlytics.setCustomKey("listing_gender_id", it) }
		args.searchSourceType?.let { EvmerelCrashlytics.setCustomKey("listing_search_source", it) }

		// The first option in the remote sort list starts out selected, and the others do not.
		// With options A, B and C, only A has isSelected true.
		RemoteConfigProvider.evmerelConfig.getSortOptionList { sortList ->
			setState {
				copy(
					sortList = sortList.mapIndexed { index, item ->
						SortItem(
							item.text,
							item.key,
							index == 0  // isSelected true for first item, false for others
						)
					}.toMutableList(),
				)
			}
		}
		// Each listing type seeds its own key into filterParamUseCase before the first pager load.
		// Any other type string throws IllegalArgumentException, so the ViewModel fails to
		// construct.
		setState {
			when (args.listingType) {
				"SEARCH_LISTING" -> {
					filterParamUseCase.setSearchKey(args.extraKey)
					copy(
						listingType = ListingType.SEARCH_LISTING,
						title = args.extraKey,
					)
				}

				"MERCHANT_LISTING" -> {
					listenSearchOnTypeQuery()
					filterParamUseCase.setMerchantId(args.extraKey)
					copy(
						listingType = ListingType.MERCHANT_LISTING,
					)
				}

				"CATEGORY_LISTING" -> {
					filterParamUseCase.setCategoryId(args.extraKey)
					filterParamUseCase.setBrandId(args.brandId)
					filterParamUseCase.setGenderId(args.genderId)
					copy(
						listingType = ListingType.CATEGORY_LISTING,
						)
				}

				"COUPON_LISTING" -> {
					filterParamUseCase.setCouponCode(args.extraKey)
					copy(
						listingType = ListingType.COUPON_LISTING,
					)
				}

				"GIFT_ASSISTANT" -> {
					// Escape stray '%' characters that are not part of a percent-encoded sequence before decoding
					val encodedString = args.extraKey.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25").decode()
					// The decoded key must be a JSON array of product id strings, for example
					// ["1","2"].
					val productIdList = Gson().fromJson(encodedString, List::class.java) as List<String>
					filterParamUseCase.setProductIds(productIdList)
					copy(
						listingType = ListingType.GIFT_ASSISTANT,
					)
				}

				"BRAND_LISTING" -> {

					filterParamUseCase.setBrandId(args.extraKey)
					filterParamUseCase.setGenderId(args.genderId)
					copy(
						listingType = ListingType.BRAND_LISTING,
						 )
				}

				"CAMPAIGN_LISTING" -> {
					filterParamUseCase.setCampaignId(args.extraKey)
					copy(
						listingType = ListingType.CAMPAIGN_LISTING,
					)
				}

				"DID_YOU_MEAN" -> {
					// The key is split on underscores. "shoe_shoes" gives ["shoe","shoes"] and
					// calls setSearchKey("shoe","shoes"). A key without an underscore, such as
					// "shoe", passes "shoe" twice. The whole split list is kept as didYouMeanList.
					val splitedArray = args.extraKey.split("_")

					filterParamUseCase.setSearchKey(splitedArray[0], splitedArray.lastOrNull().getSafe())

					copy(
						listingType = ListingType.DID_YOU_MEAN,
						didYouMeanList = splitedArray
					)
				}

				else-> throw IllegalArgumentException("Invalid listing type")
			}
		}

		// Only the literal string "null" skips this step, which matches a null argument that was
		// turned into text.
		if (args.filters != "null") {
			filterParamUseCase.setFiltersFromDeeplink(args.filters)
		}

		// Named filter params are applied only when the args produce a non-null list.
		val processedFilters = args.getProcessedFilterParams()
		if (processedFilters != null) {
			filterParamUseCase.setFilterNameList(processedFilters)
		}
	}

	/**
	 * The selected filters are first emptied and then set from the response, so a null list in the
	 * model leaves the state's selectedFilters null.
	 */
	private fun setSelectedItemList(listingUIModel: ListingUIModel?) {
		listingUIModel?.let { uiModel ->
			setState { copy(selectedFilters = emptyList()) }
			setState {
				copy(
					selectedFilters = uiModel.selectedFilters?.map { attr ->
						QuickFilterItem(
							attr?.parentId.getSafe(),
							attr?.id.getSafe(),
							attr?.valueText.getSafe(),
							attr?.filterName.getSafe(),
							attr
						)
					}
				)
			}
		}
	}


	private fun setUIModel(listingUIModel: ListingUIModel?) {
		listingUIModel?.let { uiModel ->
			setState {
				copy(
					uiModel = uiModel,
				)
			}
		}
	}

	/**
	 * Quick filter chips keep the original attribute alongside its display fields, so a later
	 * AddQuickFilter can re-add it with isChecked set.
	 */
	private fun setQuickItemList(listingUIModel: ListingUIModel?) {
		listingUIModel?.let { uiModel ->
			setState {
				copy(
					quickFilters = uiModel.quickFilters?.map { attr ->
						QuickFilterItem(
							attr?.parentId.getSafe(),
							attr?.id.getSafe(),
							attr?.valueText.getSafe(),
							attr?.filterName.getSafe(),
							attr
						)
					}
				)
			}
			setState {
				copy(
					selectedPriceFilter = filterParamUseCase.getCachePrice()
				)
			}
		}
	}

	/**
	 * Filter-changing actions only change filterParamUseCase. The new listing then arrives through
	 * productsSearchResults rather than from these branches.
	 */
	override fun onTriggerAction(action: ListingScreenAction) {
		when (action) {
			is ListingScreenAction.AddQuickFilter -> {
				action.item?.let {
					EvmerelCrashlytics.setCustomKey("filter_added_${it.filterName}", "${it.item?.parentName?: "unknown"}: ${it.title}")
					// When the chip carries no attribute, one is built from the chip's own id,
					// parent, name and title and marked checked.
					val filtered = it.item?.copy(isChecked = true) ?: ProductAttribute(
						id = it.id,
						parentId = it.parentId,
						parentName = it.item?.parentName,
						filterName =  it.filterName,
						isChecked = true,
						valueText =  it.title,
						null
					)
					filterParamUseCase.addFilter(filtered)
				}
			}

			is ListingScreenAction.RemoveQuickFilter -> {
				action.itemTitle?.let {
					EvmerelCrashlytics.setCustomKey("filter_removed", it)
					filterParamUseCase.removeFilterByName(it)
				}
			}

			is ListingScreenAction.SortFilter -> {
				// The use case and the sortList flags are both updated, so the analytics sortType
				// read later matches the chosen key.
				EvmerelCrashlytics.setCustomKey("sort_option", action.item)
				filterParamUseCase.changeSortFilter(action.item)
				updateSelectedSortItem(action.item)
			}

			is ListingScreenAction.RemoveAllFilters -> {
				// Clears plain, price, rate and deeplink filters in one step; only
				// selectedPriceFilter is reset in state here.
				EvmerelCrashlytics.setCustomKey("filters_cleared", "all")
				filterParamUseCase.clearFilters()
				filterParamUseCase.clearPriceFilter()
				filterParamUseCase.clearRateFilter()
				filterParamUseCase.clearDeeplinkFilter()
				setState {
					copy(selectedPriceFilter = null)
				}
			}

			is ListingScreenAction.SendSelectItemEvent -> {
				// The select item event carries the listing type, this class name as the screen,
				// the item's index as text and the extra key.
				ProductClickEvent(eventParams = ProductClickEvent.Params(
					action.itemListName,
					action.item,
					userSession,
					args.listingType,
					(javaClass.name),
					action.index.toString(),
					userSession.userId.toString(),
					args.extraKey
				)).send()

			}

			is ListingScreenAction.SendHaRecomendedEvent -> {
			}

			is ListingScreenAction.SendCevaplariDuzenleEvent -> {
			}

			is ListingScreenAction.SendHizliGonderiEvent -> {
			}

							is ListingScreenAction.GetGiftAIMessage -> {
					// The result arrives in handleSuccess as SurveyAnswersUIModel and fills
					// giftAIMessage.
					sendRequest {
						getCustomerSurveyAnswersUseCase(GetCustomerSurveyAnswersUseCase.Params(userSession.userToken))
					}
				}

				is ListingScreenAction.SendProductListEvent -> {
					// The search event goes out only for search or did-you-mean listings, only for
					// the page starting at index 0, and only until one has been sent with a
					// non-empty title. The name falls back to the first did-you-mean word.
					if (action.itemList.isNotEmpty()) {
						try {
							if ((args.listingType == "SEARCH_LISTING" || args.listingType == "DID_YOU_MEAN") && action.startIndex == 0 && !isSended) {
								isSended = viewState.value.title.isNotEmpty()
								SearchProductListViewEvent(
									eventParams = SearchProductListViewEvent.Params(
										productList = action.itemList,
										listingName = if (viewState.value.title.isNotEmpty()) viewState.value.title else viewState.value.didYouMeanList.firstOrNull().getSafe(),
										startIndex = action.startIndex,
										sortType = viewState.value.sortList?.firstOrNull {it.isSelected}?.title,
										filter = viewState.value.selectedFilters?.map { it.title},
										userSession = userSession,
										screenClass = javaClass.name,
										searchType = args.searchSourceType.getSafe(),
										searchKey = if (viewState.value.title.isNotEmpty()) viewState.value.title else viewState.value.didYouMeanList.firstOrNull().getSafe(),
										searchCount = viewState.value.uiModel?.totalItemCount.toString(),
										userId = if (userSession.isLogin()) userSession.userId.toString() else ""
									)
								).send()
							}
							// The product list event is sent 2 seconds later for every non-empty
							// list. Exceptions thrown while building the search event are
							// swallowed, and the delayed send still runs outside that try block.
							viewModelScope.launch() {
								delay(2000)
								sendProductListEvent(action.itemList, action.startIndex)
							}
						}catch (e: Exception){
							//Just Handle Exception
						}
					}
				}

				is ListingScreenAction.MerchantSearch -> {
					// The event is sent, the text field state is updated and the query is pushed
					// to merchantSearchOnTypeQuery. The search key only changes after the 200 ms
					// debounce.
					SearchOnSellerEvent(eventParams = SearchOnSellerEvent.Params(
						sellerName = action.merhantName,
						appSrc = "evmerel"
					)).send()
					setState {
						copy(merchantSearchText = action.searchKey)
					}
					viewModelScope.launch() {
						merchantSearchOnTypeQuery.emit(action.searchKey)
					}
				}

				is ListingScreenAction.FavClick -> {
					// The login status and a callback that toggles the favorite are passed to
					// showAuthPopUp. action.state is the product's current favorite status.
					navigationAndEffectService.showAuthPopUp(userSession.isLogin()){
						addOrRemoveFavorite(action.state, action.product)
					}
				}

				ListingScreenAction.SendScreenViewEvent -> {
					// This event reports cartCount as 0 and uses the extra key as its screen
					// class.
					ListingViewEvent(eventParams = ListingViewEvent.Params(userSession.userToken, screenClass = args.extraKey, loginStatus = userSession.isLogin(), cartCount = 0)).send()
				}

				ListingScreenAction.RemovePriceFilter -> {
					filterParamUseCase.clearPriceFilter()
					setState {
						copy(selectedPriceFilter = null)
					}
				}

				ListingScreenAction.RemoveRateFilter -> {
					filterParamUseCase.clearRateFilter()
					setState {
						copy(selectedRateFilter = null)
					}
				}

				is ListingScreenAction.DidYouMeanClicked -> {
					// Filters are cleared and the state switches to SEARCH_LISTING with the chosen
					// word as title. Both changes reach the pager through filterParamUseCase.
					filterParamUseCase.setSearchKey(action.didYouMeanKey)
					filterParamUseCase.clearFilters()
					setState {
						copy(listingType = ListingType.SEARCH_LISTING, title = action.didYouMeanKey)
					}
				}

				is ListingScreenAction.GiftListName -> {
					setState {
						copy(giftlistName = action.listName)
					}
				}

				is ListingScreenAction.closeBnplDialog -> {
					setState {
						copy(isBnplVisible = false)
					}
				}
			}
	}

	/**
	 * Category listings are named by the category from the loaded model, falling back to the extra
	 * key. Gift assistant listings use giftlistName from the GiftListName action. All other
	 * listings use the extra key. A null startIndex is sent as 0.
	 */
	private fun sendProductListEvent(itemList: List<ProductItemHolder>?, startIndex: Int?) {
		if (itemList.isNullOrEmpty()) return
		
		val source = when {
			args.listingType == "CATEGORY_LISTING" -> {
				viewState.value.uiModel?.categoryName ?: args.extraKey
			}
			else -> args.extraKey
		}
		
		val itemListId = when {
			args.listingType == ListingType.GIFT_ASSISTANT.toString() -> {
				viewState.value.giftlistName
			}
			else -> source
		}
		
		ProductListViewEvent(
			eventParams = ProductListViewEvent.Params(
				productList = itemList,
				userSession = userSession,
				listingType = args.listingType,
				listingName = itemListId,
				startIndex = startIndex ?: 0,
				sortType = viewState.value.sortList?.firstOrNull {it.isSelected}?.title,
				filter = viewState.value.selectedFilters?.map { it.title },
				screenClass = javaClass.name,
				userId = userSession.userId,
				productItemCount = viewState.value.uiModel?.totalItemCount
			)
		).send()
	}

	/**
	 * favList is updated before the request finishes. isFav true removes the id and false adds it,
	 * and handleFail applies the opposite change if the request fails.
	 */
	private fun addOrRemoveFavorite(isFav: Boolean, product: ProductItemHolder) {
		addOrRemoveFavoriteItem = product
		setState {
			copy(
				favList =  if (isFav)
					viewState.value.favList.minus(addOrRemoveFavoriteItem?.productItem?.productId.getSafe())
				else
					viewState.value.favList.plus(addOrRemoveFavoriteItem?.productItem?.productId.getSafe()))
		}
		sendRequest {
			if (isFav)
			// A product with no productItem throws here inside the request block.
			deleteFavoriteUseCase(DeleteFavoriteUseCase.Params(product.productItem!!.productId))
			else
			addFavoriteUseCase(AddFavoriteUseCase.Params(product.productItem!!.productId))
		}
	}

	/**
	 * This replaces the sort list in the state with new SortItem objects, marking only the one
	 * whose value matches as selected.
	 */
	private fun updateSelectedSortItem(value: String?) {
		// Selection is matched by value, so a value with no matching option leaves every item
		// unselected.
		setState {
			copy(
				sortList = sortList.map { SortItem(it.title, it.value, it.value == value) }.toMutableList()
			)
		}
	}

	override fun handleLoadingState(state: UIResponse.State) {
		// Empty as it's a no-op
	}

	/**
	 * For both favorite results the state is then reloaded from the session, replacing the guessed
	 * favList with the stored set.
	 */
	override fun <T> handleSuccess(data: T) {
		when (data) {
			is SurveyAnswersUIModel -> {
				setState {
					copy(
						giftAIMessage =  data.dataApi?.giftresultMessage.getSafe(),
						)
				}
			}


			is DeleteFavoriteUIModel -> {
				RemoveFavoriteEvent(
					eventParams = RemoveFavoriteEvent.Params(
						screenName = "productlist",
						product = addOrRemoveFavoriteItem,
						userId = userSession.userId.toString()
					)
				).send()
				refreshFavList()
			}

			is AddFavoriteUIModel -> {
				// An add that reports requestIsSuccess false with a message shows an error alert,
				// yet the add event is still sent and the list refreshed.
				val message = data.message
				if (message != null && data.requestIsSuccess==false) {
					showErrorAlert(message)
				}
				
				AddToFavoriteEvent(
					eventParams = AddToFavoriteEvent.Params(
						javaClass.name,
						"Listing Screen",
						BnrSection.EVMEREL,
						DesignVersion.NEW_DESIGN,
						userSession,
						addOrRemoveFavoriteItem?.productItem?.brand.getSafe(),
						addOrRemoveFavoriteItem?.eventInfo?.productColor.getSafe(),
						addOrRemoveFavoriteItem?.eventInfo?.breadCrumb.getSafe(),
						addOrRemoveFavoriteItem?.eventInfo?.productId.getSafe(),
						"${addOrRemoveFavoriteItem?.productItem?.productName.getSafe()} ${addOrRemoveFavoriteItem?.productItem?.productDescription.getSafe()}",
						addOrRemoveFavoriteItem?.eventInfo?.price.getSafe(),
						addOrRemoveFavoriteItem?.productItem?.price?.price.getSafe(),
						addOrRemoveFavoriteItem?.productItem?.price?.strikePrice.getSafe(),
						"",
						addOrRemoveFavoriteItem?.merchant.getSafe(),
						addOrRemoveFavoriteItem?.merchantId.getSafe(),
						"",
					)
				).send()
				refreshFavList()
			}
			else -> {
				
			}
		}
	}
	internal fun resetFilters() {
		filterParamUseCase.reset()
	}

	/**
	 * A failed delete puts the product's id back into favList and a failed add takes it out,
	 * undoing the change made in addOrRemoveFavorite. Other failures go to the base handling.
	 */
	override fun handleFail(errorData: UIResponse.FailError<*>) {
		val model = errorData.model
		when (model) {
			is DeleteFavoriteUIModel -> {
				setState {
					copy(
						favList =  viewState.value.favList.plus(addOrRemoveFavoriteItem?.productItem?.productId.getSafe()))
				}
			}
			is AddFavoriteUIModel -> {
				setState {
					copy(
						favList =  viewState.value.favList.minus(addOrRemoveFavoriteItem?.productItem?.productId.getSafe()))
				}
			}
            else -> {
                super.handleFail(errorData)
            }
        }
    }

	private fun showErrorAlert(message: String) {
		navigationAndEffectService.showAlert(message, AlertType.ERROR)
	}
	/**
	 * Filter parameters are reset when the ViewModel is cleared.
	 */
	override fun onCleared() {
		super.onCleared()
		resetFilters()
	}

	/**
	 * favList is replaced with the stored favorite ids, and an empty set is used when the session
	 * has none. Any exception leaves the previous set in place.
	 */
	fun refreshFavList() {
		viewModelScope.launch {
			try {
				val favSession = favoriteProductsSession.getFavoriteProducts()
				setState {
					copy(
						favList = favSession?.favoriteProducts?.toSet() ?: emptySet()
					)
				}
			} catch (e: Exception) {
				// Errors are ignored
			}
		}
	}
}
