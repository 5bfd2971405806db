/*
 * Draws product tiles for widget lists with Jetpack Compose. Each tile is built only from its item
 * model and reports user actions through the lambdas it is given. The two horizontal tiles put the
 * image on the left and a details column on the right, and differ in only a few places. The
 * vertical tile stacks image, title, rating, price and button in a 140dp column. In every tile, a
 * tap on the tile itself goes to the detail or item callback, while inner controls take their own
 * taps and send a product id or the whole item to their own callbacks. In the horizontal tiles,
 * item.buttonType decides how the price and the add-to-basket button are laid out; in the vertical
 * tile, item.button decides this.
 */
package com.evmerel.local_components.cards.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.withStyle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.R
import com.evmerel.components.items.badges.BadgeSizes
import com.evmerel.components.items.badges.BadgeVariant
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.product.LottieLike
import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.rating.RateNumber
import com.evmerel.components.items.rating.NumberRate
import com.evmerel.components.items.rating.NumberRateWithDownIcon
import com.evmerel.components.items.rating.RatingNumberLink
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextAccentPrimary
import com.evmerel.components.items.text.TextBrandPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.items.text.TextWithIconSpacedDown
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.badgeSlashText
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.primaryAndSecondaryText
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.underline
import com.evmerel.local_components.price.PriceCard
import com.evmerel.local_components.price.PriceCardSizes

/**
 * Holds three composables with no state of their own. A value such as the like flag is read from
 * the item on each composition, so a change shows only when the caller passes in a new item.
 */
object EvmerelWidgets {

    /**
     * Draws a horizontal tile: the image with an optional gift mark, then a column with the title,
     * a favourite or delete icon, the seller, the rating, delivery notes, badges and the price and
     * basket area. size sets the image width, the title styles and the title line count.
     * fixedWidth is used only when isFillWidthStyle is false.
     */
    @Composable
    fun WidgetCard(
        tag: String = "",
        paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
        item: WidgetLandScapeItem,
        size: WidgetSize = WidgetSize.CARD,
        isFillWidthStyle: Boolean = false,
        fixedWidth: Dp = 375.dp,
        isFillHeightStyle: Boolean = true,
        onFavClick: (productId: String) -> Unit,
        onDeleteClick: ((productId: String) -> Unit)? = null,
        onAddToBasket: ((productId: String) -> Unit)? = null,
        goToDetail: (productId: String) -> Unit,
        onMerchantClick: ((merchantId: String?) -> Unit)? = null
    ) {
        // clickable comes before padding, so a tap on the padding also opens the detail. Example:
        // with fixedWidth 375.dp and 16dp horizontal padding, the content gets 343dp and the whole
        // 375dp responds to taps.
        Row(
            modifier = if (isFillWidthStyle) Modifier.fillMaxWidth().clickable {
                goToDetail(
                    item.productId
                )
            }
                .padding(paddingValues) else Modifier.width(fixedWidth).clickable {
                goToDetail(
                    item.productId
                )
            }.padding(paddingValues),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // image column
            Box {
                // The shimmer brush is the image's background, so it shows through wherever the
                // image has not drawn. FillBounds stretches the image to its slot without keeping
                // the aspect ratio. Only the width comes from size.imageWidth; height is passed as
                // null and left to applyImageDimension.
                AsyncImage(
                    model = item.image,
                    contentDescription = "",
                    modifier = Modifier
                        .applyImageDimension(
                            dimension =
                            ImageDimensions
                                .Product(
                                    width = size.imageWidth,
                                    height = null
                                )
                        )
                        .background(ShimmerBrush()),
                    contentScale = ContentScale.FillBounds
                )
                // The gift mark is drawn after the image in the same Box, so it sits over the
                // image's top-start corner. Padding is applied before size and background, so the
                // white circle is inset by SMALL_X on both edges, is LARGE_X across, and holds the
                // MEDIUM icon in its centre.
                if (item.gift) {
                    Column(
                        modifier = Modifier.padding(
                            start = Dimensions.SMALL_X,
                            top = Dimensions.SMALL_X
                        ).size(Dimensions.LARGE_X).background(
                            EvmerelComponent.foregroundInverseColors.primary,
                            CircleShape
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.size(Dimensions.MEDIUM)) {
                            Icon(
                                painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
                                contentDescription = "hediye",
                                tint = EvmerelColors.veryPeri
                            )
                        }
                    }
                }
            }
            // properties column
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title sits on the left and a LARGE_X box on the right is kept for the
                // favourite or delete icon.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The full string is the name, one space, then the detail. The name is styled
                    // with size.boldText and the detail with size.regularText. Text beyond
                    // size.maxLines ends in an ellipsis.
                    Text(
                        text = primaryAndSecondaryText(
                            fullText = "${item.name} ${item.detail}",
                            primaryText = item.name,
                            primaryTextStyle = size.boldText,
                            secondaryText = item.detail,
                            secondaryTextStyle = size.regularText
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = size.maxLines,
                        style = size.regularText,
                        modifier = Modifier
                            .run {
                                // When an icon will show, the text gets a weight. A Row measures
                                // weighted children after the fixed ones, so the text gets only
                                // the width left over after the LARGE_X box and cannot push the
                                // icon out. Because it is the only weighted child, any positive
                                // weight gives the same result as 7f. Otherwise the modifier is
                                // left unchanged and the text is measured first at its natural
                                // width.
                                if (item.isFavVisible || item.isDeleteVisible) {
                                    weight(7f)
                                } else {
                                    this
                                }
                            }.padding(end = Dimensions.SMALL_2X),
                    )

                    // The box keeps its LARGE_X size even when it is empty. The favourite icon
                    // takes priority: if both flags are true, only the like animation is drawn.
                    Box(modifier = Modifier.size(Dimensions.LARGE_X)) {
                        if (item.isFavVisible) {
                            // autoPlay follows isFillHeightStyle. The shown state comes from
                            // item.isLike, and a click reports only the product id.
                            LottieLike(
                                isLike = item.isLike,
                                enabled = false,
                                autoPlay = isFillHeightStyle,
                                onClick = { onFavClick(item.productId) }
                            )
                        } else if (item.isDeleteVisible) {
                            // The icon's own clickable takes the tap, so deleting does not also
                            // open the detail. When onDeleteClick is null, a tap does nothing.
                            Icon(
                                imageVector = ImageVector.vectorResource(EvmerelIcons.BI_TRASH_BOLD.id),
                                contentDescription = "",
                                modifier = Modifier.size(Dimensions.LARGE_X).clickable {
                                    onDeleteClick?.invoke(item.productId)
                                },
                                tint = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }
                    }
                }
                // The seller line shows only when merchantName is non-null and non-empty. The
                // label is the fixed prefix followed by the name, and underline is given the name
                // as its argument.
                item.merchantName?.let { merchantName ->
                    if (merchantName.isNotEmpty()) {
                        Text(
                            text = "Satıcı: $merchantName".underline(merchantName),
                            modifier = Modifier.clickable {
                                // The callback runs only when merchantID is non-null. An item with
                                // a name but no id therefore shows a line whose tap does nothing,
                                // and the tap still does not reach the tile's detail handler.
                                item.merchantID?.let { onMerchantClick?.invoke(it) }
                            },
                            color = EvmerelComponent.foregroundDefaultColors.secondary,
                            style = EvmerelTypography.p12
                        )
                    }
                }
                // The rating widget is chosen in two steps: rateDimension sets the size and
                // rateType sets the widget. Example: a MEDIUM rate of type RATE_NUMBER becomes
                // RateNumber with RateNumberSize.MEDIUM, count as commentCount and hasPhoto as
                // showComments.
                item.rate?.let {
                    when (it.rateDimension) {
                        RatingDimension.SMALL -> {
                            when (it.rateType) {
                                // In every RateNumber call in this file, showComments is taken
                                // from hasPhoto and not from count.
                                RatingType.RATE_NUMBER -> RateNumber(
                                    rate = it.value,
                                    size = RateNumberSize.SMALL,
                                    commentCount = it.count,
                                    showComments = it.hasPhoto
                                )

                                RatingType.RATE_NUMBER_LINK -> {
                                    // The SMALL link calls GlobalComponents.rating.RateNumberLink,
                                    // while the MEDIUM and LARGE sizes call the imported
                                    // RatingNumberLink. All three pass underline = true.
                                    GlobalComponents.rating.RateNumberLink(
                                        value = it.value,
                                        size = NumberRateLinkSize.SMALL,
                                        commentCount = it.count,
                                        hasPhoto = it.hasPhoto,
                                        underline = true
                                    ) {
                                    }
                                }


                                // NumberRate is given the count but no photo flag.
                                RatingType.NUMBER_RATE -> NumberRate(
                                    rate = it.value,
                                    size = NumberRateSize.SMALL,
                                    commentCount = it.count
                                )
                            }
                        }

                        RatingDimension.MEDIUM -> {
                            when (it.rateType) {
                                // The first three arguments are passed by position, in the order
                                // rate, size, comment count.
                                RatingType.RATE_NUMBER -> RateNumber(
                                    it.value,
                                    RateNumberSize.MEDIUM,
                                    it.count,
                                    showComments = it.hasPhoto
                                )

                                RatingType.RATE_NUMBER_LINK -> {
                                    RatingNumberLink(
                                        value = it.value,
                                        size = NumberRateLinkSize.MEDIUM,
                                        hasPhoto = it.hasPhoto,
                                        underline = true,
                                        commentCount = it.count
                                    ) {

                                    }
                                }

                                RatingType.NUMBER_RATE -> NumberRate(
                                    it.value,
                                    NumberRateSize.MEDIUM,
                                    commentCount = it.count
                                )
                            }
                        }

                        RatingDimension.LARGE -> {
                            when (it.rateType) {
                                RatingType.RATE_NUMBER -> RateNumber(
                                    rate = it.value,
                                    size = RateNumberSize.LARGE,
                                    commentCount = it.count,
                                    showComments = it.hasPhoto
                                )

                                RatingType.RATE_NUMBER_LINK -> {
                                    RatingNumberLink(
                                        it.value,
                                        NumberRateLinkSize.LARGE,
                                        hasPhoto = it.hasPhoto,
                                        commentCount = it.count,
                                        underline = true
                                    ) {

                                    }
                                }

                                // At LARGE size, NUMBER_RATE switches to NumberRateWithDownIcon,
                                // which receives only the value and the size, so no count is
                                // passed.
                                RatingType.NUMBER_RATE -> {
                                    NumberRateWithDownIcon(
                                        value = it.value,
                                        rateSize = NumberRateSize.LARGE
                                    ) {

                                    }
                                }
                            }
                        }

                        // X_LARGE supports only RATE_NUMBER, at size LARGE_X. Any other type
                        // leaves the rating slot empty.
                        RatingDimension.X_LARGE -> {
                            when (it.rateType) {
                                RatingType.RATE_NUMBER -> RateNumber(
                                    rate = it.value,
                                    size = RateNumberSize.LARGE_X,
                                    showComments = it.hasPhoto,
                                    commentCount = it.count
                                )

                                else -> {}
                            }
                        }
                    }
                }

                // Free cargo and fast delivery are separate flags, so both lines can show
                // together. Only the fast delivery line adds 5dp of top padding.
                if (item.freeCargo) {
                    Text(
                        text = stringResource(id = R.string.free_cargo),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p12
                    )
                }
                if(item.fastDelivery) {
                    Text(
                        text = stringResource(id = R.string.fast_delivery),
                        color = EvmerelColors.veryPeri,
                        style = EvmerelTypography.p12,
                        modifier = Modifier.padding(top= 5.dp)
                    )
                }

                // Each badge has its own SMALL_X spacer, so the gap exists only when the badge
                // does. icons is passed as null here.
                item.widgetBadges?.badgeInfo?.let {
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                    Badges.DefaultBadgeMedium(
                        text = it.text,
                        isClickable = false,
                        icons = null
                    )
                }

                // The text given to badgeSlashText is the getSafe result for the colour, then " /
                // ", then the getSafe result for the size. The colour therefore comes before the
                // size in this tile.
                item.widgetVariant?.let {
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                    Badges.RadiusBadgeSmall(
                        text = "${getSafe(it.productColor)} / ${
                            getSafe(
                                it.productSize
                            )
                        }".badgeSlashText(),
                        isClickable = false
                    )
                }

                // The order of the modifiers sets the block's shape: the 6dp top padding lies
                // outside the gradient, and the 4/4/8/4 padding lies inside it. Example: text 60dp
                // wide and 16dp tall gives a gradient block 72dp by 24dp, placed 6dp below the
                // line above.
                item.widgetBadges?.hahaCampaignBadge?.let {
                    Text(
                        text = it.text,
                        style = EvmerelTypography.h5,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    EvmerelColors.Gradient.neon
                                )
                            )
                            .padding(
                                start = 4.dp,
                                top = 4.dp,
                                end = 8.dp,
                                bottom = 4.dp
                            )
                    )
                }

                // The price and basket layout depends on buttonType. A null type shows only the
                // price. A secondary type places the price and a small secondary button side by
                // side. Any other non-null type puts the price alone in the row and adds a
                // full-width primary button below it.
                when (item.buttonType) {

                    // The gap above the price is SMALL when strikeAmount is set and LARGE_2X
                    // otherwise. When price is null, nothing is drawn, not even the spacer.
                    null -> {
                        item.price?.let {
                            Spacer(modifier = Modifier.height(
                                if (it.strikeAmount != null)
                                    Dimensions.SMALL
                                else
                                    Dimensions.LARGE_2X
                            ))
                            PriceCard(
                                model = it,
                                size = PriceCardSizes.XSMALL
                            )
                        }
                    }

                    else -> {


                        // The extra LARGE_X gap is added only for a secondary type when fast
                        // delivery, badges, free cargo, rating and variant are all absent. The
                        // seller line and gift mark are not part of this check. In this branch
                        // buttonType is smart-cast to non-null, which is why its members are read
                        // without a safe call.
                        if (item.buttonType.isSecondary && !item.fastDelivery && item.widgetBadges == null && !item.freeCargo && item.rate == null && item.widgetVariant == null) {
                            Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
                        }

                        // price and button
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = Dimensions.SMALL_X),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            // price
                            item.price?.let { price ->
                                PriceCard(price, PriceCardSizes.XSMALL)
                            }
                            // SpaceBetween puts the button at the row's end, and Bottom alignment
                            // lines it up with the price's base. The lambda passed as icons sends
                            // the product id to onAddToBasket and does nothing when that callback
                            // is null.
                            if (item.buttonType.isSecondary.safeGetFalse()) {
                                EvmerelButton.SecondaryButton(
                                    text = stringResource(id = R.string.text_add_to_basket),
                                    startIcon = item.buttonType.buttonStartIcon,
                                    endIcon = item.buttonType.buttonEndIcon,
                                    buttonDimensions = ButtonDimensions.SMALL_X,
                                    headingText = true,
                                    icons = {
                                        onAddToBasket?.invoke(item.productId)
                                    }
                                )
                            }
                        }
                    }
                }

                // This check runs after the when block. A non-secondary type therefore draws the
                // primary button under the price row at full width, and a null type skips it.
                // Trace: for a primary type, the else branch adds no extra spacer, the row holds
                // only the price, and then this button follows.
                if (item.buttonType != null && !item.buttonType.isSecondary) {
                    // button
                    EvmerelButton.PrimaryButton(
                        text = stringResource(id = R.string.text_add_to_basket),
                        textPadding = PaddingValues(top = Dimensions.SMALL),
                        buttonWidth = EvmerelButtonWidth.MatchParent,
                        buttonDimensions = ButtonDimensions.SMALL,
                        startIcon = item.buttonType.buttonStartIcon,
                        endIcon = item.buttonType.buttonEndIcon,
                        icons = {
                            onAddToBasket?.invoke(item.productId)
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws the same horizontal tile as WidgetCard, with four differences. The non-filled width is
     * fixed at 375dp. A photo badge can sit over the image. The like animation keeps LottieLike's
     * default autoPlay. The gap above the price for a null buttonType follows the rule below.
     */
    @Composable
    fun WidgetLandscape(
        tag: String = "",
        paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
        item: WidgetLandScapeItem,
        size: WidgetSize = WidgetSize.LARGE,
        isFillWidthStyle: Boolean = false,
        isFillHeightStyle: Boolean = true,
        onFavClick: (productId: String) -> Unit,
        onDeleteClick: ((productId: String) -> Unit)? = null,
        onAddToBasket: ((productId: String) -> Unit)? = null,
        goToDetail: (productId: String) -> Unit,
        onMerchantClick: ((merchantId: String?) -> Unit)? = null
    ) {
        // The width is chosen inside run. clickable then comes before padding, so, as in
        // WidgetCard, taps on the padding also open the detail.
        Row(
            modifier = Modifier
                .run {
                    if (isFillWidthStyle) {
                        fillMaxWidth()
                    } else {
                        width(375.dp)
                    }
                }.clickable {
                    goToDetail(
                        item.productId
                    )
                }
                .padding(paddingValues),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // image column
            Box {
                AsyncImage(
                    model = item.image,
                    contentDescription = "",
                    modifier = Modifier
                        .applyImageDimension(
                            dimension = ImageDimensions
                                .Product(
                                    width = size.imageWidth,
                                    height = null
                                )
                        )
                        .background(ShimmerBrush()),
                    contentScale = ContentScale.FillBounds
                )
                // This is the same gift mark as in WidgetCard, over the image's top-start corner.
                if (item.gift) {
                    Column(
                        modifier = Modifier.padding(
                            start = Dimensions.SMALL_X,
                            top = Dimensions.SMALL_X
                        ).size(Dimensions.LARGE_X).background(
                            EvmerelComponent.foregroundInverseColors.primary,
                            CircleShape
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.size(Dimensions.MEDIUM)) {
                            Icon(
                                painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
                                contentDescription = "hediye",
                                tint = EvmerelColors.veryPeri
                            )
                        }
                    }
                }
                // The photo badge is the Box's last child, so it draws above both the image and
                // the gift mark, anchored at bottom centre by align. background comes before the
                // vertical padding, so the dark strip is 80dp wide and covers the 4dp above and
                // below the text. Longer text wraps inside the 80dp.
                item.widgetBadges?.photoBadge?.let {
                    Text(
                        text = it.text,
                        style = EvmerelTypography.h7,
                        modifier = Modifier.width(80.dp).background(EvmerelColors.darkest)
                            .padding(vertical = 4.dp).align(
                                Alignment.BottomCenter
                            ),
                        textAlign = TextAlign.Center,
                        color = EvmerelColors.white
                    )
                }
            }
            // properties column
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = primaryAndSecondaryText(
                            fullText = "${item.name} ${item.detail}",
                            primaryText = item.name,
                            primaryTextStyle = size.boldText,
                            secondaryText = item.detail,
                            secondaryTextStyle = size.regularText
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = size.maxLines,
                        style = size.regularText,
                        modifier = Modifier
                            .run {
                                // The weighting rule is the same as in WidgetCard: with an icon
                                // present, the text gets only the width left after the LARGE_X
                                // box.
                                if (item.isFavVisible || item.isDeleteVisible) {
                                    weight(7f)
                                } else {
                                    this
                                }
                            }.padding(
                                end = Dimensions.SMALL_2X
                            )
                    )

                    Box(modifier = Modifier.size(Dimensions.LARGE_X)) {
                        if (item.isFavVisible) {
                            // No autoPlay is passed here, so LottieLike's default applies, unlike
                            // WidgetCard, where it follows isFillHeightStyle.
                            LottieLike(
                                isLike = item.isLike,
                                enabled = false,
                                onClick = { onFavClick(item.productId) }
                            )
                        } else if (item.isDeleteVisible) {
                            // The trash icon takes its own tap, so the row's detail handler does
                            // not run. With onDeleteClick null, a tap does nothing.
                            Icon(
                                imageVector = ImageVector.vectorResource(EvmerelIcons.BI_TRASH_BOLD.id),
                                contentDescription = "",
                                modifier = Modifier.size(Dimensions.LARGE_X).clickable {
                                    onDeleteClick?.invoke(item.productId)
                                },
                                tint = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }
                    }
                }

                item.merchantName?.let { merchantName ->
                    if (merchantName.isNotEmpty()) {
                        Text(
                            text = "Satıcı: $merchantName".underline(merchantName),
                            modifier = Modifier.clickable {
                                // As in WidgetCard, the tap is forwarded only when merchantID is
                                // non-null.
                                item.merchantID?.let { onMerchantClick?.invoke(it) }
                            },
                            color = EvmerelComponent.foregroundDefaultColors.secondary,
                            style = EvmerelTypography.p12
                        )
                    }
                }

                // This mapping matches WidgetCard's branch for branch, so a change to one leaves
                // the two tiles different until the other is changed to match.
                item.rate?.let {
                    when (it.rateDimension) {
                        RatingDimension.SMALL -> {
                            when (it.rateType) {
                                RatingType.RATE_NUMBER -> RateNumber(
                                    rate = it.value,
                                    size = RateNumberSize.SMALL,
                                    commentCount = it.count,
                                    showComments = it.hasPhoto
                                )

                                RatingType.RATE_NUMBER_LINK -> {
                                    // The SMALL link uses GlobalComponents.rating.RateNumberLink;
                                    // the larger sizes use the imported RatingNumberLink.
                                    GlobalComponents.rating.RateNumberLink(
                                        value = it.value,
                                        size = NumberRateLinkSize.SMALL,
                                        commentCount = it.count,
                                        hasPhoto = it.hasPhoto,
                                        underline = true
                                    ) {
                                    }
                                }


                                RatingType.NUMBER_RATE -> NumberRate(
                                    rate = it.value,
                                    size = NumberRateSize.SMALL,
                                    commentCount = it.count
                                )
                            }
                        }

                        RatingDimension.MEDIUM -> {
                            when (it.rateType) {
                                RatingType.RATE_NUMBER -> RateNumber(
                                    it.value,
                                    RateNumberSize.MEDIUM,
                                    it.count,
                                    showComments = it.hasPhoto
                                )

                                RatingType.RATE_NUMBER_LINK -> {
                                    RatingNumberLink(
                                        value = it.value,
                                        size = NumberRateLinkSize.MEDIUM,
                                        hasPhoto = it.hasPhoto,
                                        underline = true,
                                        commentCount = it.count
                                    ) {

                                    }
                                }

                                RatingType.NUMBER_RATE -> NumberRate(
                                    it.value,
                                    NumberRateSize.MEDIUM,
                                    commentCount = it.count
                                )
                            }
                        }

                        RatingDimension.LARGE -> {
                            when (it.rateType) {
                                RatingType.RATE_NUMBER -> RateNumber(
                                    rate = it.value,
                                    size = RateNumberSize.LARGE,
                                    commentCount = it.count,
                                    showComments = it.hasPhoto
                                )

                                RatingType.RATE_NUMBER_LINK -> {
                                    RatingNumberLink(
                                        it.value,
                                        NumberRateLinkSize.LARGE,
                                        hasPhoto = it.hasPhoto,
                                        commentCount = it.count,
                                        underline = true
                                    ) {

                                    }
                                }

                                // At LARGE size, NUMBER_RATE shows NumberRateWithDownIcon with no
                                // count.
                                RatingType.NUMBER_RATE -> {
                                    NumberRateWithDownIcon(
                                        value = it.value,
                                        rateSize = NumberRateSize.LARGE
                                    ) {

                                    }
                                }
                            }
                        }

                        // Only RATE_NUMBER draws something at X_LARGE.
                        RatingDimension.X_LARGE -> {
                            when (it.rateType) {
                                RatingType.RATE_NUMBER -> RateNumber(
                                    rate = it.value,
                                    size = RateNumberSize.LARGE_X,
                                    showComments = it.hasPhoto,
                                    commentCount = it.count
                                )

                                else -> {}
                            }
                        }
                    }
                }

                if (item.freeCargo) {
                    Text(
                        text = stringResource(id = R.string.free_cargo),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p12
                    )
                }
                // Fast delivery adds 5dp of top padding; the free cargo line above it has none.
                if (item.fastDelivery) {
                    Text(
                        text = stringResource(id = R.string.fast_delivery),
                        color = EvmerelColors.veryPeri,
                        style = EvmerelTypography.p12,
                        modifier = Modifier.padding(top = 5.dp)
                    )
                }

                // Here icons is an empty lambda, where WidgetCard passes null.
                item.widgetBadges?.badgeInfo?.let {
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                    Badges.DefaultBadgeMedium(
                        text = it.text,
                        isClickable = false,
                        icons = {
                        }
                    )
                }

                item.widgetVariant?.let {
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                    // The colour comes before the size, separated by " / ", the same as in
                    // WidgetCard.
                    Badges.RadiusBadgeSmall(
                        text = "${getSafe(it.productColor)} / ${
                            getSafe(
                                it.productSize
                            )
                        }".badgeSlashText(),
                        isClickable = false
                    )
                }

                item.widgetBadges?.hahaCampaignBadge?.let {

                    // Same geometry as in WidgetCard: 6dp outside the gradient, 4/4/8/4 inside it.
                    Text(
                        text = it.text,
                        style = EvmerelTypography.h5,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    EvmerelColors.Gradient.neon
                                )
                            )
                            .padding(
                                start = 4.dp,
                                top = 4.dp,
                                end = 8.dp,
                                bottom = 4.dp
                            )
                    )

                }

                when (item.buttonType) {
                    null -> {
                        // A null buttonType can add two gaps. Trace: an item with only a title and
                        // a price gets LARGE_X here and then SMALL_X before the price. With a
                        // rating present, it gets only SMALL_X. When price is null, the LARGE_X
                        // spacer can still appear on its own.
                        if (!item.fastDelivery && item.widgetBadges == null && !item.freeCargo && item.rate == null && item.widgetVariant == null ) {
                            Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
                        }
                        item.price?.let {
                            Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                            PriceCard(
                                model = it,
                                size = PriceCardSizes.XSMALL
                            )
                        }
                    }
                    else -> {

                        // The same rule as in WidgetCard: the extra gap applies to a secondary
                        // type only when every info row is absent. buttonType is smart-cast to
                        // non-null in this branch.
                        if (item.buttonType.isSecondary && !item.fastDelivery && item.widgetBadges == null && !item.freeCargo && item.rate == null && item.widgetVariant == null) {
                            Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
                        }

                        // price and button
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = Dimensions.SMALL_X),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            // price
                            item.price?.let { price ->
                                PriceCard(price, PriceCardSizes.XSMALL)
                            }
                            // The secondary button sits at the row's end and sends the product id
                            // to onAddToBasket when that callback is set.
                            if (item.buttonType.isSecondary.safeGetFalse()) {
                                EvmerelButton.SecondaryButton(
                                    text = stringResource(id = R.string.text_add_to_basket),
                                    startIcon = item.buttonType.buttonStartIcon,
                                    endIcon = item.buttonType.buttonEndIcon,
                                    buttonDimensions = ButtonDimensions.SMALL_X,
                                    headingText = true,
                                    icons = {
                                        onAddToBasket?.invoke(item.productId)
                                    }
                                )
                            }
                        }
                    }
                }

                // For a non-secondary type, the full-width primary button follows the price row.
                // Its text is the add-to-basket string resource, and its icons come from
                // buttonType.
                if (item.buttonType != null && !item.buttonType.isSecondary) {
                    // button
                    EvmerelButton.PrimaryButton(
                        text = stringResource(id = R.string.text_add_to_basket),
                        textPadding = PaddingValues(top = Dimensions.SMALL),
                        buttonWidth = EvmerelButtonWidth.MatchParent,
                        buttonDimensions = ButtonDimensions.SMALL,
                        startIcon = item.buttonType.buttonStartIcon,
                        endIcon = item.buttonType.buttonEndIcon,
                        icons = {
                            onAddToBasket?.invoke(item.productId)
                        }
                    )
                }
            }
        }
    }


    /**
     * Draws a vertical 140dp card. Overlays on the image hold badges, the like button and an
     * animated text strip. Below the image come the title, rating, campaign badges, price,
     * delivery notes, the variant and a button described by item.button. The click, badge and
     * favourite callbacks receive the whole item, while onAddToBasket receives the product id.
     */
    @Composable
    fun WidgetPortrait(
        tag: String = "",
        paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
        item: WidgetPortraitItem,
        isModifierApplyItem: Boolean = true,
        onBadgeClick: ((WidgetPortraitItem) -> Unit) = {

        },
        onFavClick: ((WidgetPortraitItem) -> Unit) = {

        },
        onClickItem: ((WidgetPortraitItem) -> Unit),
        onAddToBasket: ((productId: String) -> Unit)?,
        height: Dp? = null,

        ) {
        // Padding comes first, outside the tag, height, width and clickable. The 140dp is
        // therefore the content width and taps on the padding do not reach onClickItem. Example:
        // 8dp on each side makes the card 156dp wide overall.
        val modifier = Modifier.padding(paddingValues)

        Column(
            modifier = modifier
                .automationTag(TestTags.WidgetPortrait.container(tag))
                .then(
                    height?.let {
                        // When height is null, then(Modifier) adds nothing and the height comes
                        // from the content and the parent's constraints. A given height fixes it,
                        // and the weighted Spacer near the end then has room to push the button
                        // down.
                        Modifier.height(it)
                    } ?: Modifier
                )
                .width(140.dp)
                .clickable {
                    onClickItem(item)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The context is read here because ImageRequest.Builder needs it.
            val context = LocalContext.current
            // fillMaxWidth inside the 140dp column with a 5:7 ratio makes the image 140dp wide and
            // 196dp tall (140 × 7 / 5).
            val imageModifier = Modifier.fillMaxWidth()
                .aspectRatio(5f / 7f)
                .automationTag(TestTags.WidgetPortrait.image(tag))

            // The Box stacks its children, so the badge row and the bottom-end column are drawn
            // over the image. padding() with no arguments adds no space.
            Box(modifier = Modifier.padding()) {

                // The request is built inline from item.image each time this block composes. It
                // crossfades the image in and shows image_placeholder until the load completes.
                val request = ImageRequest.Builder(context)
                    .data(item.image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build()

                // Crop fills the 5:7 box and trims whatever overflows it. item.detail is used as
                // the image description.
                AsyncImage(
                    model = request,
                    contentDescription = item.detail,
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )

                // This row overlays the image's top edge. SpaceBetween puts the badge column at
                // the start and the like button at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The first badge uses SMALL as its text top padding and the second uses
                        // SMALL_X. Both take their variant, size and icons from the badge data and
                        // are not clickable.
                        item.widgetPortraitBadge?.firstBadge?.let { badge ->
                            Badges.BadgeForVariant(
                                text = badge.text,
                                textPadding = PaddingValues(top = Dimensions.SMALL),
                                badgeVariant = badge.badgeVariant,
                                badgeSizes = badge.badgeSizes,
                                startIcon = badge.startIcon,
                                endIcon = badge.endIcon
                            )
                        }

                        item.widgetPortraitBadge?.secondBadge?.let { badge ->
                            Badges.BadgeForVariant(
                                text = badge.text,
                                textPadding = PaddingValues(top = Dimensions.SMALL_X),
                                badgeVariant = badge.badgeVariant,
                                badgeSizes = badge.badgeSizes,
                                startIcon = badge.startIcon,
                                endIcon = badge.endIcon
                            )
                        }

                    }
                    // A 32dp Surface with a white background holds the like animation, which
                    // autoplays. modifier and dotLottieResId are passed as explicit nulls. A click
                    // sends the whole item to onFavClick, which does nothing by default.
                    if (item.isFavButtonVisible) {

                        Surface(
                            modifier = Modifier
                                .size(32.dp)
                                .background(
                                    color = EvmerelColors.white
                                )
                        ) {
                            LottieLike(
                                isLike = item.isLike,
                                modifier = null, enabled = false, autoPlay = true,
                                dotLottieResId = null
                            ) {
                                onFavClick(item)
                            }
                        }
                    }


                }
                // align(BottomEnd) pins this column to the image's bottom-right corner, and its
                // children are aligned to the end.
                Column(
                    modifier =
                    Modifier
                        .align(Alignment.BottomEnd),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {

                    // The third badge is the only badge that handles taps: it passes the item to
                    // onBadgeClick, which does nothing by default.
                    item.widgetPortraitBadge?.thirdBadge?.let {badge->
                        Row(
                            modifier = Modifier.padding(
                                end = Dimensions.SMALL_X,
                                bottom = Dimensions.SMALL_X
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Badges.BadgeForVariant(
                                text = badge.text,
                                badgeVariant = badge.badgeVariant,
                                badgeSizes = badge.badgeSizes,
                                startIcon = badge.startIcon,
                                endIcon = badge.endIcon, onClick = {
                                    onBadgeClick(item)
                                }
                            )
                        }
                    }

                    // The strip shows only for a non-null, non-empty text. drawBehind paints a
                    // white rectangle under the Surface's content.
                    item.animationText?.let {
                        if (it.isNotEmpty()) {
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .drawBehind {
                                        drawRect(
                                            color = EvmerelColors.white
                                        )
                                    },
                            ) {
                                // The slide offsets equal the full content height: new text starts
                                // one height lower and slides up, while the old text leaves one
                                // height upward, both fading. Example: for a 20dp line, the new
                                // text enters from 20dp below and the old text exits 20dp above.
                                // The transition runs only when animationText changes; the first
                                // showing appears without animation.
                                AnimatedContent(
                                    targetState = item.animationText,
                                    transitionSpec = {
                                        slideInVertically { height -> height } + fadeIn() togetherWith
                                                slideOutVertically { height -> -height } + fadeOut()
                                    }
                                ) { targetAnimationText ->
                                    TextWithIconSpacedDown(
                                        text = targetAnimationText,
                                        paddingValues = PaddingValues(
                                            top = 5.dp,
                                            bottom = 5.dp,
                                            end = Dimensions.SMALL_2X
                                        ),
                                        textStyle = EvmerelTypography.heading4,
                                        textColor = EvmerelComponent.foregroundDefaultColors.primary,
                                        icon = {
                                            ImageVector.vectorResource(id = EvmerelIcons.BI_DISCOUNT_BOLD.id)
                                        },
                                        iconDimension = Dimensions.MEDIUM,
                                        iconColor = EvmerelComponent.foregroundAccentColors.primary,
                                        tag = TestTags.WidgetPortrait.endAnimationIcon(tag)
                                    )
                                }

                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The title is drawn only when both name and detail are non-empty. If either one
                // is empty, the whole title line is left out.
                if (item.name.isNotEmpty() && item.detail.isNotEmpty()) {

                    // The name is bold in the primary colour, followed by one space and then the
                    // detail in the secondary colour. Example: name "Shirt" and detail "Cotton,
                    // blue" give "Shirt Cotton, blue" with only "Shirt" bold.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(item.name)
                        }

                        append(" ")

                        withStyle(
                            style = SpanStyle(
                                color = EvmerelComponent.foregroundDefaultColors.secondary
                            )
                        ) {
                            append(item.detail)
                        }
                    }

                    // A short description is limited to two lines ending in an ellipsis. Otherwise
                    // the line count is unlimited and the overflow is Visible.
                    Text(
                        text = annotatedString,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        overflow = if (item.isShortDescription) TextOverflow.Ellipsis else TextOverflow.Visible,
                        maxLines = if (item.isShortDescription) 2 else Int.MAX_VALUE,
                        style = EvmerelTypography.p12,
                        modifier = Modifier
                            .padding(top = Dimensions.SMALL)
                            .automationTag(TestTags.WidgetPortrait.displayName(tag))
                    )
                }
            }
            // This card always draws a MEDIUM RateNumber; rateDimension and rateType are not read
            // here.
            item.rate?.let {
                Row(
                    modifier = Modifier.wrapContentWidth().padding(top = Dimensions.SMALL_2X),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RateNumber(
                        rate = it.value,
                        size = RateNumberSize.MEDIUM,
                        commentCount = it.count,
                        showComments = it.hasPhoto
                    )
                }
            }

            // This badge is always DEFAULT and SMALL. Its content, border and background colours
            // come from the badge data.
            item.widgetPortraitBadge?.firstCampaignBadge?.let {
                Badges.BadgeForVariant(
                    text = it.text,
                    badgeVariant = BadgeVariant.DEFAULT,
                    badgeSizes = BadgeSizes.SMALL,
                    textPadding = PaddingValues(top = Dimensions.SMALL),
                    customContentColor = it.contentColor,
                    customBorderColor = it.borderColor,
                    customBackGroundColor = it.backgroundColors
                )
            }

            // The price is wrapped in a column that adds SMALL_X above the card.
            item.price?.let {
                Column(
                    modifier = Modifier.padding(top = Dimensions.SMALL_X),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PriceCard(
                        model = it,
                        size = PriceCardSizes.XSMALL
                    )
                }
            }

            // The free cargo line has SMALL top padding and the fast delivery line has SMALL_X, so
            // both can show one after the other.
            if (item.freeCargo) {
                TextSecondary(
                    text = stringResource(id = R.string.free_cargo),
                    modifier = Modifier.padding(top = Dimensions.SMALL),
                    style = EvmerelTypography.p12
                )
            }

            if (item.fastDelivery) {
                TextAccentPrimary(
                    text = stringResource(id = R.string.fast_delivery),
                    modifier = Modifier.padding(top = Dimensions.SMALL_X),
                    style = EvmerelTypography.p12
                )
            }


            // Changing this badge's text plays the same slide-and-fade transition as the image's
            // animated strip.
            item.widgetPortraitBadge?.lastCampaignBadge?.let {
                Surface(
                    modifier = Modifier.padding(
                        top = Dimensions.SMALL_X,
                        bottom = Dimensions.SMALL_X
                    ),
                ) {
                    AnimatedContent(
                        targetState = it.text,
                        transitionSpec = {
                            slideInVertically { height -> height } + fadeIn() togetherWith
                                    slideOutVertically { height -> -height } + fadeOut()
                        },
                    ) { targetAnimationText ->
                        TextBrandPrimary(
                            text = targetAnimationText,
                            modifier = Modifier,
                            style = EvmerelTypography.p12
                        )
                    }
                }
            }


            // The size comes before the colour here, with no spaces around the slash, which is the
            // reverse of the horizontal tiles' colour / size order.
            item.widgetVariant?.let {
                Badges.RadiusBadgeSmall(
                    text = "${safeGet(it.productSize)}/${safeGet(it.productColor)}".badgeSlashText(),
                    isClickable = false
                )
            }

            // The weighted spacer takes whatever height the other children leave, which pushes the
            // button to the bottom. Example: if the other children use 350dp of a 400dp column,
            // the spacer gets 50dp.
            Spacer(modifier = Modifier.weight(1f))

            // Every EvmerelButtonType is listed, so a new one needs a branch here. All types but
            // RADIUS call onAddToBasket with the product id; nothing happens when that callback is
            // null.
            item.button?.let { buttonData ->
                when (buttonData.buttonType) {
                    // Text, headingText and dimensions come from item.button. The button spans the
                    // full width with SMALL_X text top padding.
                    EvmerelButtonType.PRIMARY -> {
                        EvmerelButton.PrimaryButton(
                            text = buttonData.text,
                            textPadding = PaddingValues(top = Dimensions.SMALL_X),
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            headingText = buttonData.headingText,
                            buttonDimensions = buttonData.buttonDimensions,
                            icons = {
                                onAddToBasket?.invoke(item.productId)
                            }
                        )
                    }

                    // The secondary button has the same width, padding and data as the primary one
                    // and sends the product id to onAddToBasket.
                    EvmerelButtonType.SECONDARY -> {
                        EvmerelButton.SecondaryButton(
                            textPadding = PaddingValues(top = Dimensions.SMALL_X),
                            text = buttonData.text,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            buttonDimensions = buttonData.buttonDimensions,
                            headingText = buttonData.headingText,
                            icons = {
                                onAddToBasket?.invoke(item.productId)
                            }
                        )
                    }

                    // The underline button is given no textPadding, unlike the primary, secondary
                    // and tertiary buttons.
                    EvmerelButtonType.UNDERLINE -> {
                        EvmerelButton.Underline(
                            text = buttonData.text,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            buttonDimensions = buttonData.buttonDimensions,
                            headingText = buttonData.headingText,
                            icons = {
                                onAddToBasket?.invoke(item.productId)
                            }
                        )
                    }

                    // The tertiary button uses the same settings as the secondary one.
                    EvmerelButtonType.TERTIARY -> {
                        EvmerelButton.Tertiary(
                            textPadding = PaddingValues(top = Dimensions.SMALL_X),
                            text = buttonData.text,
                            buttonWidth = EvmerelButtonWidth.MatchParent,
                            buttonDimensions = buttonData.buttonDimensions,
                            headingText = buttonData.headingText,
                            icons = {
                                onAddToBasket?.invoke(item.productId)
                            }
                        )
                    }

                    // Neither buttonWidth nor textPadding is passed, so this button is not forced
                    // to full width.
                    EvmerelButtonType.RADIUS -> {
                        EvmerelButton.RadiusButton(
                            buttonDimensions = buttonData.buttonDimensions,
                            text = buttonData.text, headingText = buttonData.headingText, icons = {
                            }
                        )
                    }
                }
            }
        }
    }
}
