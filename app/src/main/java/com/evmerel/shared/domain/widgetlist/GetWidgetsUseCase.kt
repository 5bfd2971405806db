/*
 * Turns the home page CMS payload into an ordered list of typed widget models for the UI. execute
 * gets a flow from WidgetRepository.getHomePageContent and passes it to apiCall with a transform.
 * The transform sends each raw CmsWidgetModel through parseWidgetType, which picks a Widget
 * subclass by widgetType, copies the fields, resolves every link through getRedirectType and
 * attaches ViewEventParams for analytics. Entries that are null, whose type maps to null, or whose
 * mapping throws are dropped, so the output can be shorter than the input but keeps its order.
 * Both getRedirectType overloads share the SplitType substrings that turn a link into SwitchToNow.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeFloat
import com.evmerel.core.ext.toSafeLong
import com.evmerel.shared.data.widgetlist.WidgetRepository
import com.evmerel.shared.data.widgetlist.model.CmsWidgetModel
import com.evmerel.shared.data.widgetlist.model.WidgetsResponse
import com.evmerel.shared.domain.widgetlist.widget.FindProductCardItem
import com.evmerel.shared.domain.widgetlist.widget.HeroBannerItem
import com.evmerel.shared.domain.widgetlist.widget.Pin
import com.evmerel.shared.domain.widgetlist.widget.PinItem
import com.evmerel.shared.domain.widgetlist.widget.Price
import com.evmerel.shared.domain.widgetlist.widget.ProductInfo
import com.evmerel.shared.domain.widgetlist.widget.Products
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.ViewEventParams
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetCampaignProduct
import com.evmerel.shared.domain.widgetlist.widget.WidgetCampaignProductItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetCollections
import com.evmerel.shared.domain.widgetlist.widget.WidgetCollectionsItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetCountDown
import com.evmerel.shared.domain.widgetlist.widget.WidgetDiscountProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetDiscountProductsItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetGender
import com.evmerel.shared.domain.widgetlist.widget.WidgetGenderItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspired
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspiredItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftCard
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftCardItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetHeroBanner
import com.evmerel.shared.domain.widgetlist.widget.WidgetHotSummer
import com.evmerel.shared.domain.widgetlist.widget.WidgetHotSummerItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewArrivals
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewArrivalsItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewYearSale
import com.evmerel.shared.domain.widgetlist.widget.WidgetPins
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularBrandsItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly
import com.evmerel.shared.domain.widgetlist.widget.WidgetSeasonalItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetSesionalProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetSesionalProductsItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialBransItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialCollection
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialCollectionItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurpriseDiscountInBasket
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurpriseDiscountInBasketButtonItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetTripleTrouble
import com.evmerel.shared.domain.widgetlist.widget.WidgetTripleTroubleItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetTypes
import com.evmerel.shared.domain.widgetlist.widget.WidgetVerticalBanners
import com.evmerel.shared.domain.widgetlist.widget.WidgetVerticalBannersItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewYearSaleItem as NewYearSaleItem
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own besides the injected repository. Every mapping step below reads only
 * its arguments.
 */
class GetWidgetsUseCase @Inject constructor(private val widgetRepository: WidgetRepository) :
    FlowUseCase<GetWidgetsUseCase.Params, WidgetUIModel>() {

    /**
     * Builds the repository flow for the requested path and page, then passes it to apiCall from
     * FlowUseCase together with the transform. The transform maps a WidgetsResponse, which may be
     * null, into the WidgetUIModel that callers receive wrapped in UIResponse.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<WidgetUIModel>> {
        // The arguments go in path, page order, the reverse of the order in Params. The two types
        // differ (String and Int), so swapping them would not compile.
        val flow = widgetRepository.getHomePageContent(params.path,params.page)
        // A null response gives a null widgetList and a null totalWidgetCount, and both Boolean
        // flags are passed through getSafeFalse. mapNotNull skips null entries and any entry that
        // parseWidgetType turns into null, and keeps the rest in order. For example, raw entries
        // of WIDGET_TYPE_1, WIDGET_TYPE_12 and WIDGET_TYPE_2 give two widgets, a hero banner then
        // liked brands. hasWidgetType2 is checked on the raw list, so it is true even when that
        // entry's parse threw and was dropped.
        val transform: (data: WidgetsResponse?) -> WidgetUIModel = { data ->
            WidgetUIModel(
                widgetList = data?.data?.mapNotNull { cmsWidgetModel ->
                    cmsWidgetModel?.let { parseWidgetType(it) }
                },
                totalWidgetCount = data?.totalWidgetCount,
                hasWidgetType2 = getSafeFalse(data?.data?.any { it?.widgetType == WidgetTypes.WIDGET_TYPE_2.type }),
                hasMoreWidgets = getSafeFalse(data?.hasMore)
            )
        }
        // LoadingState.HIDE is the loading state handed over for this call. How the flow, loading
        // and errors are handled is decided inside apiCall.
        return apiCall(
            loadingState = LoadingState.HIDE,
            api = flow,
            execution = transform
        )
    }

    /**
     * Chooses the widget subclass by matching widgetType against the WidgetTypes values, and the
     * first matching branch wins. Most branches set viewEventParams through apply after
     * construction, so the returned widget already carries its analytics payload. Any Exception
     * thrown while mapping is logged and turned into null. One broken entry therefore removes only
     * itself from the list and does not fail the whole page.
     */
    private fun parseWidgetType(data: CmsWidgetModel): Widget? {
        try {
            // data.widgetType is compared with each WidgetTypes.type in turn. A value that matches
            // none of them falls to else and yields null.
            return when (data.widgetType) {
                // Banner items come from mobileItems, while widgetContent below still reads items.
                // Each banner keeps its own urlIsExternal and resolves its link with the
                // two-argument getRedirectType. With that flag true, a link that contains neither
                // Now key opens in the external browser.
                WidgetTypes.WIDGET_TYPE_1.type -> {
                    WidgetHeroBanner(
                        items = data.mobileItems?.map { hero ->
                            HeroBannerItem(
                                image = hero?.image,
                                itemAnalyticsName = hero?.itemAnalyticsName,
                                title = hero?.title,
                                urlIsExternal = hero?.urlIsExternal
                            ).apply {
                                // redirectType is a property assigned after construction, not a
                                // constructor argument. It combines the item's own url and
                                // urlIsExternal.
                                this.redirectType =
                                    getRedirectType(hero?.url, hero?.urlIsExternal)
                            }
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        // This payload is repeated in most branches. title and analytics name go
                        // through getSafe, and widgetType is turned into a String by the template.
                        // widgetPosition is the literal "1" in every branch, and widgetContent
                        // takes the first item's name, falling back to that item's title. For an
                        // empty or null items list, getOrNull(0) gives null for both, so the
                        // getSafe fallback sets the value.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Built with an empty mutable items list, and nothing from data.items is mapped.
                // Only the title, background colour, analytics name and widget-level link are
                // copied. The mutable list lets code that holds the widget add to it. This widget
                // type is the one that execute reports through hasWidgetType2.
                WidgetTypes.WIDGET_TYPE_2.type -> {
                    WidgetLikedBrands(
                        data.title,
                        mutableListOf(),
                        data.backgroundColor,
                        data.widgetAnalyticsName,
                        getRedirectType(data.url)
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Each item is an image with a list of pins, and each pin carries a position and a
                // product card. marque is taken from animatedText, and buttonText is fixed to
                // null.
                WidgetTypes.WIDGET_TYPE_3.type -> {
                    // Pin coordinates go through toSafeFloat and are divided by 100f, so x = 25, y
                    // = 80 becomes 0.25f, 0.8f. A price string gets " TL" appended only when it is
                    // non-empty, otherwise it is null. discountRate becomes "%" plus the number
                    // unless it is 0 or null, so 15 gives "%15". actualAmount prefers the campaign
                    // price and falls back to the on-screen actual price. isCampaign is true only
                    // for a non-empty campaign string.
                    WidgetPins(
                        marque = data.animatedText,
                        items = data.items?.map { pin ->
                            Pin(
                                image = getSafe(pin?.image),
                                url = getRedirectType(pin?.url),
                                pins = pin?.pins?.map { cmsPinModel ->
                                    PinItem(
                                        x = cmsPinModel?.position?.x.toSafeFloat().div(100f),
                                        y = cmsPinModel?.position?.y.toSafeFloat().div(100f),
                                        product = FindProductCardItem(
                                            data = ProductInfo(
                                                id = cmsPinModel?.product?.productId.toSafeLong(),
                                                image = cmsPinModel?.product?.image,
                                                title = cmsPinModel?.product?.name,
                                                url = getRedirectType(cmsPinModel?.url),
                                                highlightedTitle = cmsPinModel?.brand?.name,
                                                price = Price(
                                                    strikeAmount = cmsPinModel?.product?.strikeThroughPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                                        ?.let { "$it TL" },
                                                    discountRate = cmsPinModel?.product?.discountRate?.takeIf { r -> r != 0 }
                                                        ?.let { "%${it}" },
                                                    isCampaign = cmsPinModel?.product?.campaignPriceFormatted?.isNotEmpty()
                                                        ?: false,
                                                    actualAmount = cmsPinModel?.product?.campaignPriceFormatted?.takeIf { it.isNotEmpty() }
                                                        ?.let { "$it TL" }
                                                        ?: cmsPinModel?.product?.actualPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                                            ?.let { "$it TL" }),
                                                discountRate = cmsPinModel?.product?.discountRate
                                            )
                                        ) {
                                        }
                                    )

                                }
                            )
                        },
                        buttonText = null,
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // seeAllCategoryId receives a RedirectType resolved from the widget url, not a
                // category id. Each item carries an image, a text and its own redirect. This is
                // the only branch whose viewEventParams sets additionalUrl, taken from data.url.
                WidgetTypes.WIDGET_TYPE_4.type -> {
                    WidgetDiscountProducts(
                        title = data.title,
                        description = data.subTitle,
                        animatedText = data.animatedText,
                        animatedBackgroundColor = data.animatedTextBackgroundColor,
                        buttonText = data.buttonText,
                        seeAllCategoryId = getRedirectType(data.url),
                        items = data.items?.map { discount ->
                            WidgetDiscountProductsItem(
                                imageUrl = discount?.image,
                                text = discount?.text,
                                childRedirectType = getRedirectType(discount?.url)
                            )
                        }, widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        // this@apply names the same receiver that this would, the widget being
                        // returned.
                        this@apply.viewEventParams = ViewEventParams(
                            additionalUrl = getSafe(data.url),
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Product cards come from data.products, not items. The brand name goes into name
                // and the product name into detail. Prices use the shared rule: a strike price of
                // "199,90" gives "199,90 TL", and "" gives null. image comes from mobileImage and
                // videoUrl from mobileUrl.
                WidgetTypes.WIDGET_TYPE_5.type -> {
                    WidgetCollections(
                        title = data.title,
                        description = data.subTitle,
                        buttonText = data.buttonText,
                        image = data.mobileImage,
                        items = data.products.map { product ->
                            WidgetCollectionsItem(
                                productId = product?.productId,
                                image = product?.image,
                                animationText = product?.animationText,
                                name = product?.brand?.name,
                                detail = product?.name,
                                isFav = product?.isFav,
                                gift = product?.gift,
                                fastDelivery = product?.fastDelivery,
                                freeCargo = product?.freeCargo,
                                isFavButtonVisible = product?.isFavButtonVisible,
                                isShortDescription = product?.isShortDescription,
                                strikeThroughPrice = product?.strikeThroughPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                actualPrice = product?.actualPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                campaignPrice = product?.campaignPriceFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                discountRate = product?.discountRate,
                                childRedirectType = getRedirectType(product?.url)
                            )
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        backgroundColor = data.backgroundColor,
                        parentRedirectType = getRedirectType(data.url),
                        videoCoverImage = data.videoCoverImage,
                        videoUrl = data.mobileUrl
                    ).apply {
                        // Unlike most branches, widgetContent reads the first product's name
                        // through getSafe and has no title fallback.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = getSafe(data.products?.getOrNull(0)?.name)
                        )
                    }
                }
                // Button items take their text from each item but their external flag from the
                // widget-level urlIsExternal. One flag therefore governs the main button and every
                // item link. For analytics, widgetContent uses the widget title first, then the
                // first item's title.
                WidgetTypes.WIDGET_TYPE_6.type -> {
                    WidgetSurpriseDiscountInBasket(
                        title = data.title,
                        subtitle = data.subTitle,
                        buttonBorderColor = data.borderColor,
                        imageUrl = data.mobileImage,
                        buttonUrl = getRedirectType(data.url, data.urlIsExternal),
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        buttonItems = data.items?.map { model ->
                            WidgetSurpriseDiscountInBasketButtonItem(model?.text, data.urlIsExternal)
                                .apply {
                                    // An item url that contains a Now key still switches mode.
                                    // Otherwise, data.urlIsExternal being true sends the link to
                                    // the external browser.
                                    redirectType = getRedirectType(model?.url, data.urlIsExternal)
                                }
                        }
                    ).apply {
                        viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.title ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }

                }
                // Uses the same product mapping as the collections branch, but the per-product
                // link is set as a redirectType property after construction instead of being a
                // constructor argument. The widget-level link comes from data.url.
                WidgetTypes.WIDGET_TYPE_7.type -> {
                    WidgetCampaignProduct(
                        title = data.title,
                        subtitle = data.subTitle,
                        redirectUrl = getRedirectType(data.url),
                        products = data.products.map { product ->
                            WidgetCampaignProductItem(
                                productId = product?.productId,
                                image = product?.image,
                                animationText = product?.animationText,
                                name = product?.brand?.name,
                                detail = product?.name,
                                isFav = product?.isFav,
                                gift = product?.gift,
                                fastDelivery = product?.fastDelivery,
                                freeCargo = product?.freeCargo,
                                isFavButtonVisible = product?.isFavButtonVisible,
                                isShortDescription = product?.isShortDescription,
                                strikeThroughPrice = product?.strikeThroughPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                actualPrice = product?.actualPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                campaignPrice = product?.campaignPriceFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                discountRate = product?.discountRate
                            ).apply {
                                redirectType = getRedirectType(product?.url)
                            }
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        // widgetContent reads data.items, which this branch does not otherwise
                        // map, even though products drive what is shown.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Two levels: each item is a category with its own id, name, link and analytics
                // name, and it holds its own product list. Prices map to differently named fields:
                // actual to currentPrice, campaign to discountPrice and strike-through to
                // regularPrice, each with the " TL" rule. isShortDescription and
                // isFavButtonVisible are set to true for every product, whatever the payload says.
                // A null product list in an item stays null and does not become empty.
                WidgetTypes.WIDGET_TYPE_8.type -> {
                    WidgetSesionalProducts(
                        title = data.title,
                        subtitle = data.subTitle,
                        items = data.items?.map { item ->
                            WidgetSeasonalItem(
                                products = item?.products?.map { seasonal ->
                                    WidgetSesionalProductsItem(

                                        productId = seasonal?.productId,
                                        image = seasonal?.image,
                                        animationText = seasonal?.animationText,
                                        brandName = seasonal?.brand?.name,
                                        productName = seasonal?.name,
                                        isFav = seasonal?.isFav,
                                        isGift = seasonal?.gift,
                                        isFastDelivery = seasonal?.fastDelivery,
                                        isFreeCargo = seasonal?.freeCargo,
                                        isShortDescription = true,
                                        currentPrice = seasonal?.actualPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                            ?.let { "$it TL" },
                                        discountPrice = seasonal?.campaignPriceFormatted?.takeIf { it.isNotEmpty() }
                                            ?.let { "$it TL" },
                                        discountRate = seasonal?.discountRate,
                                        regularPrice = seasonal?.strikeThroughPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                            ?.let { "$it TL" },
                                        isFavButtonVisible = true).apply {
                                        // Each product's link is resolved from its own url,
                                        // separately from the category link set on the item.
                                        redirectType = getRedirectType(seasonal?.url)
                                    }
                                },
                                categoryId = item?.categoryId,
                                categoryName = item?.categoryName,
                                redirectType = getRedirectType(item?.url),
                                itemAnalyticsName = getSafe(item?.itemAnalyticsName)
                            )

                        },
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        // Here items are categories, so the first category's name, or else its
                        // title, becomes widgetContent.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // The item name comes from text. widgetContent also prefers the first item's text
                // over its title, unlike the name-first rule used elsewhere.
                WidgetTypes.WIDGET_TYPE_9.type -> {
                    WidgetGender(
                        items = data.items?.map { gender ->
                            WidgetGenderItem(
                                image = gender?.image,
                                name = gender?.text,
                                itemAnalyticsName = gender?.itemAnalyticsName,
                            ).apply {
                                // Plain one-argument resolution, so an item link can become
                                // SwitchToNow or Url but never ExternalBrowser.
                                this.redirectType = getRedirectType(gender?.url)
                            }
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.text
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // subText comes from bannerTitle, description from subTitle and count from
                // newProductCount. Each product keeps both the resolved url and the raw product
                // url as seoFriendlyURl. Its itemAnalyticsName is the widget's analytics name, not
                // a per-product value.
                WidgetTypes.WIDGET_TYPE_10.type -> {
                    WidgetNewArrivals(
                        title = data.title,
                        subText = data.bannerTitle,
                        description = data.subTitle,
                        count = data.newProductCount,
                        url = getRedirectType(data.url),
                        categoryId = (getSafe(data.categoryId)),
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        products = data.products.map { product ->
                            WidgetNewArrivalsItem(
                                productId = product?.productId,
                                image = product?.image,
                                name = product?.brand?.name,
                                detail = product?.name,
                                url = getRedirectType(product?.url),
                                strikeThroughPrice = product?.strikeThroughPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                actualPrice = product?.actualPriceToShowOnScreenFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                campaignPrice = product?.campaignPriceFormatted?.takeIf { it.isNotEmpty() }
                                    ?.let { "$it TL" },
                                discountRate = product?.discountRate,
                                isFavorite = product?.isFav,
                                itemAnalyticsName = data.widgetAnalyticsName,
                                discount = product?.discount,
                                seoFriendlyURl = product?.url
                            )
                        }).apply {
                        // widgetContent reads data.items even though this widget renders
                        // data.products.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }

                // The big item fills the widget's own title, subtitle, image and button link.
                // leftItem and rightItem become the items list in that order, each only when
                // present, so the list has zero, one or two entries. The small item's buttonText
                // receives a RedirectType resolved from its url.
                WidgetTypes.WIDGET_TYPE_11.type -> {
                    WidgetTripleTrouble(
                        title = getSafe(data.bigItem?.title),
                        subtitle = getSafe(data.bigItem?.subtitle),
                        image = getSafe(data.bigItem?.image),
                        buttonUrl = getRedirectType(data.bigItem?.url),
                        items = mutableListOf<WidgetTripleTroubleItem>().apply {
                            // A null leftItem adds nothing, so rightItem can end up at index 0.
                            data.leftItem?.let {
                                this.add(
                                    WidgetTripleTroubleItem(
                                        image = it.image,
                                        subtitle = it.subtitle,
                                        itemAnalyticsName = it.itemAnalyticsName,
                                        buttonText = getRedirectType(it.url)
                                    )
                                )
                            }
                            data.rightItem?.let {
                                this.add(
                                    WidgetTripleTroubleItem(
                                        image = it.image,
                                        subtitle = it.subtitle,
                                        itemAnalyticsName = it.itemAnalyticsName,
                                        buttonText = getRedirectType(it.url)
                                    )
                                )
                            }
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        bigItemAnalyticsName = data.bigItem?.itemAnalyticsName
                    ).apply {
                        // This payload differs from the others: widgetContent is the widget
                        // analytics name, and widgetHeader is set to "Homepage", which no other
                        // branch sets.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = getSafe(data.widgetAnalyticsName),
                            widgetHeader = "Homepage"
                        )
                    }
                }

                // This type is matched only to return null, so mapNotNull in execute drops it. It
                // still counts in totalWidgetCount, which is read straight from the response.
                WidgetTypes.WIDGET_TYPE_12.type -> {
                    null
                }
                // products starts empty, and only the texts and links are taken from data.
                // isUrlEmpty is true for both a null and an empty url. A null url still reaches
                // the Url branch of getRedirectType.
                WidgetTypes.WIDGET_TYPE_13.type ->{
                    WidgetPopularWeekly(
                        title = data.title,
                        subtitle = data.subTitle,
                        products = emptyList(),
                        redirectUrl = getRedirectType(data.url),
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        isUrlEmpty = data.url.isNullOrEmpty(),
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Items come from inspirationItems. A null inspirationItems leaves items null,
                // while each inner products and detailImages list falls back to empty through
                // orEmpty. Each detail image maps imageUrl to bigImage and coverUrl to smallImage.
                // url keeps the raw link next to the resolved buttonUrl.
                WidgetTypes.WIDGET_TYPE_15.type->{
                    WidgetGetInspired(
                        title = data.title,
                        subTitle = data.subTitle,
                        items = data.inspirationItems?.map {
                            // id is built with a string template, so a null id becomes the text
                            // "null" and not a null value.
                            WidgetGetInspiredItem(
                                id = "${it?.id}",
                                name = it?.name,
                                title = it?.title,
                                titleBackground = it?.titleBackground,
                                description = it?.description,
                                imageUrl = it?.image,
                                itemAnalyticsName = it?.itemAnalyticsName,
                                products = it?.products?.map { model ->
                                    Products(
                                        productId = model?.productId,
                                        image = model?.image,
                                        name = model?.brand?.name,
                                        detail = model?.name,
                                        url = getRedirectType(model?.url),
                                        seoFriendlyURl = model?.url,
                                        isFavorite = model?.isFav,
                                        strikeThroughPrice = model?.strikeThroughPriceToShowOnScreenFormatted?.takeIf { model -> model.isNotEmpty() }
                                            ?.let { "$it TL" },
                                        actualPrice = model?.actualPriceToShowOnScreenFormatted?.takeIf { model -> model.isNotEmpty() }
                                            ?.let { "$it TL" },
                                        campaignPrice = model?.campaignPriceFormatted?.takeIf { model -> model.isNotEmpty() }
                                            ?.let { "$it TL" },
                                        discountRate = model?.discountRate,
                                        itemAnalyticsName = data.widgetAnalyticsName,
                                        discount = model?.discount
                                    )
                                }.orEmpty(),
                                detailImages = it?.detailImages?.map { detail ->
                                    com.evmerel.shared.domain.widgetlist.widget.DetailImages(
                                        bigImage = detail.imageUrl,
                                        smallImage = detail.coverUrl
                                    )
                                }.orEmpty()
                            )
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        buttonUrl = getRedirectType(data.url),
                        url = data.url
                    ).apply {
                        // widgetContent reads data.items, not the inspirationItems that feed the
                        // display.
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }

                // If items is null, let returns null and the whole widget is dropped, where other
                // branches still build a widget with null items. Each item's url passes through
                // getSafe before it is stored. redirectType is then computed from that stored url,
                // so it has to be set after the constructor runs.
                WidgetTypes.WIDGET_TYPE_16.type -> {
                    data.items?.let { items ->
                        WidgetVerticalBanners(
                            widgetAnalyticsName = data.widgetAnalyticsName,
                            items = items.map { cmsMobileItemModel ->
                                WidgetVerticalBannersItem(
                                    title = getSafe(cmsMobileItemModel?.title),
                                    description = getSafe(cmsMobileItemModel?.description),
                                    image = getSafe(cmsMobileItemModel?.image),
                                    url = getSafe(cmsMobileItemModel?.url)
                                ).apply { this.redirectType = getRedirectType(this.url) }

                            }
                        ).apply {
                            this.viewEventParams = ViewEventParams(
                                title = getSafe(data.title),
                                widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                                widgetType = "${getSafe(data.widgetType)}",
                                widgetPosition = "1",
                                widgetContent = data.items?.getOrNull(0)?.name
                                    ?: getSafe(data.items?.getOrNull(0)?.title)
                            )
                        }


                    }
                }

                // The title is trimmed for display, but viewEventParams reads the untrimmed
                // data.title. Each item resolves its link with its own urlIsExternal, while the
                // widget-level buttonUrl ignores any external flag. widgetContent prefers the
                // first item's text.
                WidgetTypes.WIDGET_TYPE_17.type -> {
                    WidgetSpecialCollection(
                        title = data.title?.trim(),
                        subtitle = data.subTitle,
                        backgroundColor = data.backgroundColor,
                        items = data.items?.map {
                            WidgetSpecialCollectionItem(
                                image = it?.image,
                                text = it?.text,
                                itemAnalyticsName = it?.itemAnalyticsName,
                                urlIsExternal = it?.urlIsExternal,
                            ).apply { this.redirectType = getRedirectType(it?.url, it?.urlIsExternal) }
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName,
                        buttonUrl = getRedirectType(data.url)
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.text
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Matched only to return null, so this type is dropped from the list like
                // WIDGET_TYPE_12.
                WidgetTypes.WIDGET_TYPE_21.type -> {
                    null
                }
                // A null items list becomes empty through orEmpty. Every item gets the widget's
                // analytics name instead of a per-item value.
                WidgetTypes.WIDGET_TYPE_22.type -> {
                    WidgetGiftCard(
                        title = data.title,
                        subTitle = data.subTitle,
                        items = data.items?.map {
                            WidgetGiftCardItem(
                                title = it?.title,
                                subTitle = it?.subtitle,
                                image = it?.image,
                                url = getRedirectType(it?.url),
                                itemAnalyticsName = data.widgetAnalyticsName
                            )
                        }.orEmpty(),
                        description = data.description,
                        url = getRedirectType(data.url),
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // endedAt is the raw data.date value, passed on without parsing here. No items are
                // mapped, though widgetContent still reads items.
                WidgetTypes.WIDGET_TYPE_23.type -> {
                    WidgetCountDown(
                        title = data.title,
                        subtitle = data.subTitle,
                        endedAt = data.date,
                        url = getRedirectType(data.url),
                        backgroundColor = data.backgroundColor,
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Items fall back to an empty list. Both backgroundImage and mobileBackgroundImage
                // are copied unchanged, along with backgroundColor.
                WidgetTypes.WIDGET_TYPE_24.type -> {
                    WidgetHotSummer(
                        title = data.title,
                        subtitle = data.subTitle,
                        buttonText = data.buttonText,
                        items = data.items?.map {
                            WidgetHotSummerItem(
                                title = it?.title,
                                image = it?.image,
                                url = getRedirectType(it?.url),
                                itemAnalyticsName = it?.itemAnalyticsName
                            )
                        }.orEmpty(),
                        backgroundImage = data.backgroundImage,
                        mobileBackgroundImage = data.mobileBackgroundImage,
                        backgroundColor = data.backgroundColor,
                        url = getRedirectType(data.url),
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Not a list: one item is built from the widget's own fields. The widget analytics
                // name is used as its item analytics name, and the widget-level external flag
                // chooses between Url and ExternalBrowser.
                WidgetTypes.WIDGET_TYPE_25.type -> {
                    WidgetNewYearSale(
                        widgetNewYearSaleItem = NewYearSaleItem(
                            url = getRedirectType(data.url, data.urlIsExternal),
                            mobileBackgroundImage = data.mobileBackgroundImage,
                            itemAnalyticsName = data.widgetAnalyticsName,
                            isUrlIsExternal = data.urlIsExternal
                        ),
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // Each item's itemAnalyticsName is passed under the parameter name
                // widgetAnalyticsName. The widget gets no analytics name argument here, so the
                // widget-level name appears only in viewEventParams. seeAllCategoryId holds the
                // resolved RedirectType.
                WidgetTypes.WIDGET_TYPE_26.type -> {
                    WidgetPopularBrands(
                        title = data.title,
                        backgroundColor = data.backgroundColor,
                        seeAllCategoryId = getRedirectType(data.url),
                        items = data.items?.map {
                            WidgetPopularBrandsItem(
                                imageUrl = it?.image,
                                url = getRedirectType(it?.url),
                                backgroundColor = it?.backgroundColor,
                                title = it?.title,
                                widgetAnalyticsName = it?.itemAnalyticsName
                            )
                        }
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // buttonText and buttonUrl both receive the same RedirectType built from data.url.
                // Items link through seoFriendlyURl, which is set as redirectType after
                // construction. logo, cover and code are copied unchanged.
                WidgetTypes.WIDGET_TYPE_28.type -> {
                    WidgetSpecialBrands(
                        title = data.title,
                        buttonText = getRedirectType(data.url),
                        buttonUrl = getRedirectType(data.url),
                        items = data.items?.map {
                            WidgetSpecialBransItem(
                                name = it?.name,
                                logo = it?.logo,
                                cover = it?.cover,
                                seoFriendlyURl = it?.seoFriendlyURl,
                                code = it?.code,
                                itemAnalyticsName = it?.itemAnalyticsName
                            ).apply { redirectType = getRedirectType(it?.seoFriendlyURl) }
                        },
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                // animatedText and buttonText fall back to fixed literals when the payload omits
                // them, while title and subTitle go through getSafe. items starts as an empty
                // mutable list, and nothing is mapped from data.
                WidgetTypes.WIDGET_TYPE_60.type -> {
                    WidgetGiftProducts(
                        animatedText = data.animatedText ?: "HEDİYE",
                        animatedTextBgColor = data.animatedTextBackgroundColor,
                        title = getSafe(data.title),
                        url = getRedirectType(data.url),
                        subTitle = getSafe(data.subTitle),
                        buttonText = data.buttonText ?: "TÜMÜNÜ GÖR",
                        items = mutableListOf(),
                        widgetAnalyticsName = data.widgetAnalyticsName
                    ).apply {
                        this.viewEventParams = ViewEventParams(
                            title = getSafe(data.title),
                            widgetAnalyticsName = getSafe(data.widgetAnalyticsName),
                            widgetType = "${getSafe(data.widgetType)}",
                            widgetPosition = "1",
                            widgetContent = data.items?.getOrNull(0)?.name
                                ?: getSafe(data.items?.getOrNull(0)?.title)
                        )
                    }
                }
                else -> {
                    // Any widgetType without a branch ends here and is dropped by mapNotNull.
                    null
                }
            }
        } catch (e: Exception) {
            // Only the exception's toString is logged, under the tag "WidgetTypeErr". Callers
            // cannot tell a failed entry from an unsupported type, because both give null.
            LogInstrumentation.e("WidgetTypeErr", e.toString())
            return null
        }
    }

    /**
     * Input to execute. page and path go straight to getHomePageContent and are not checked here.
     */
    data class Params(val page: Int, val path: String)

    /**
     * Each key is a substring tested against a whole link. The enum is private and is read only by
     * the two getRedirectType overloads.
     */
    private enum class SplitType(val key: String) {
        EVMEREL_NOW("evmerel-now"),
        EVMEREL_NOW2("now/home");
    }

    // Links into the Now section switch the app mode instead of opening a page.
    private fun getRedirectType(url: String?): RedirectType {
        // Matching is a plain substring test on the whole URL, not a path or host comparison. For
        // example, "x/evmerel-now/y" and "a/now/home" both give SwitchToNow, and any other string,
        // including null, falls through to Url.
        return when {
            url?.contains(SplitType.EVMEREL_NOW.key) == true -> {
                RedirectType.SwitchToNow
            }
            url?.contains(SplitType.EVMEREL_NOW2.key) == true -> {
                RedirectType.SwitchToNow
            }
            else -> {
                // The result is never null: a null link is still wrapped as Url with getSafe(url).
                RedirectType.Url(getSafe(url))
            }
        }
    }

    /**
     * The order of checks matters here. The Now substrings are tested before the external flag, so
     * a link containing "evmerel-now" or "now/home" switches mode even when urlIsExternal is true.
     * Only a non-Now link with urlIsExternal exactly true opens in the external browser. A null
     * flag counts as not external.
     */
    private fun getRedirectType(url: String?, isUrlIsExternal: Boolean?): RedirectType {
        return when {
            url?.contains(SplitType.EVMEREL_NOW.key) == true -> {
                RedirectType.SwitchToNow
            }
            url?.contains(SplitType.EVMEREL_NOW2.key) == true -> {
                RedirectType.SwitchToNow
            }
            isUrlIsExternal == true -> {
                RedirectType.ExternalBrowser(getSafe(url))
            }
            else -> {
                RedirectType.Url(getSafe(url))
            }
        }
    }
}
