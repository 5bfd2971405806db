package com.evmerel.local_components.cards.widgets

import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.local_components.price.PriceCardModel

/**
 * A product in a portrait widget card: image, name and detail, price, rating, badges, and the
 * favourite button (isFavorite / isLike: whether the product is in the favourites).
 */
data class WidgetPortraitItem(
    val productId: String = "",
    val image: String = "",
    val name: String = "",
    val detail: String = "",
    val price: PriceCardModel? = null,
    val rate: RateField? = null,
    val isFavorite: Boolean = false,
    val isLike: Boolean = isFavorite,
    val isFavButtonVisible: Boolean = false,
    val isShortDescription: Boolean = false,
    val widgetPortraitBadge: WidgetPortraitBadge? = null,
    val animationText: String? = null,
    val brand: String? = null,
    val merchantName: String? = null,
    val barcode: String? = null,
    val isGift: Boolean = false,
    val isFastDelivery: Boolean = false,
    val isFreeCargo: Boolean = false,
    val widgetVariant: WidgetVariant? = null,
    val button: WidgetPortraitButton? = null,
) {
    val freeCargo: Boolean
        get() = isFreeCargo
    val fastDelivery: Boolean
        get() = isFastDelivery

    /** The form the widget previews use: id, image URL, name and description, price and rating. */
    constructor(
        id: String,
        imageUrl: String,
        productName: String,
        description: String,
        priceCardModel: PriceCardModel?,
        rateField: RateField?,
        withVerticalPadding: Boolean = false,
    ) : this(
        productId = id, image = imageUrl, name = productName, detail = description, price = priceCardModel,
        rate = rateField?.copy(withVerticalPadding = withVerticalPadding)
    )
}

/**
 * A product in a landscape widget card (image left, details right), with its delivery flags,
 * badges, variant, and the add-to-basket button (buttonType; none when null).
 */
data class WidgetLandScapeItem(
    val productId: String = "",
    val image: String = "",
    val name: String = "",
    val detail: String = "",
    val price: PriceCardModel? = null,
    val rate: RateField? = null,
    val merchantName: String? = null,
    val merchantID: String? = null,
    val gift: Boolean = false,
    val fastDelivery: Boolean = false,
    val freeCargo: Boolean = false,
    val isFavVisible: Boolean = false,
    val isDeleteVisible: Boolean = false,
    val isLike: Boolean = false,
    val widgetVariant: WidgetVariant? = null,
    val widgetBadges: WidgetLandscapeBadges? = null,
    val buttonType: WidgetButtonType? = null,
    val barcode: String? = null,
)

/** The add-to-basket button of a widget card: secondary (beside the price) or full width under it. */
data class WidgetButtonType(
    val isSecondary: Boolean = false,
    val buttonStartIcon: EvmerelIcons? = null,
    val buttonEndIcon: EvmerelIcons? = null,
    val isFavorite: Boolean = false,
    val actionText: String? = null,
)

/** The kinds of button a portrait widget card can show under the product. */
enum class EvmerelButtonType {
    PRIMARY,
    SECONDARY,
    UNDERLINE,
    TERTIARY,
    RADIUS
}

/** The button of a portrait widget card: its kind, label, size, and whether the label is in the heading style. */
data class WidgetPortraitButton(
    val buttonType: EvmerelButtonType,
    val text: String,
    val headingText: Boolean = false,
    val buttonDimensions: ButtonDimensions = ButtonDimensions.SMALL,
)

/** The variant of the product shown on a card: size and colour. */
data class WidgetVariant(val size: String? = null, val color: String? = null) {
    val productSize: String?
        get() = size
    val productColor: String?
        get() = color
}

/** Rating sizes on widget cards. */
enum class RatingDimension {
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE
}

/** How a rating is drawn: stars then number, stars then a comments link, or number then stars. */
enum class RatingType {
    RATE_NUMBER,
    RATE_NUMBER_LINK,
    NUMBER_RATE
}

/** The rating shown on a widget card: average rate, number of ratings, and how it is drawn. */
data class RateField(
    val rate: Float = 0f,
    val ratingCount: Int = 0,
    val type: RatingType = RatingType.RATE_NUMBER,
    val dimension: RatingDimension = RatingDimension.SMALL,
    val withVerticalPadding: Boolean = false,
    val hasPhoto: Boolean = false,
) {
    /** The rating given size and type first, then the rate, whether it has photos, and the count. */
    constructor(dimension: RatingDimension, type: RatingType, rate: Float, hasPhoto: Boolean, ratingCount: Int) :
        this(rate, ratingCount, type, dimension, false, hasPhoto)

    val value: Float
        get() = rate
    val count: Int
        get() = ratingCount
    val rateType: RatingType
        get() = type
    val rateDimension: RatingDimension
        get() = dimension
}
