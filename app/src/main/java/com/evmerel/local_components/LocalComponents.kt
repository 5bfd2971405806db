/*
 * Gathers the app's local Compose components behind one object, so screens reach them through a
 * single entry point. Some members expose other component objects. Each composable function here
 * forwards its arguments to one underlying composable, renaming parameters and turning nullable
 * strings into empty ones where needed. No state is kept between calls. The toolbar wrapper folds
 * many alternative parameter names into the one set the toolbar accepts.
 */
package com.evmerel.local_components

import androidx.compose.runtime.Composable
import com.evmerel.components.items.select.DropdownState
import com.evmerel.local_components.bnpl.Bnpl
import com.evmerel.local_components.cards.Cards
import com.evmerel.local_components.cmswidget.Widgets
import com.evmerel.local_components.dropdownpicker.DropdownSizePicker
import com.evmerel.local_components.dropdownpicker.dropbox.SizeDropBox
import com.evmerel.local_components.dropdownpicker.items.DropdownSizeInfo
import com.evmerel.local_components.dropdownpicker.items.PickerSize
import com.evmerel.local_components.gallery.ProductSlider
import com.evmerel.local_components.gallery.items.BadgePosition
import com.evmerel.local_components.gallery.items.GalleryBadgeItem
import com.evmerel.local_components.gallery.items.GalleryItem
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.local_components.price.PriceCard
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.local_components.price.PriceCardSizes
import com.evmerel.local_components.productinfo.items.DetailCampaign
import com.evmerel.local_components.productinfo.items.HHLCampagin
import com.evmerel.local_components.productinfo.items.MerchantModel
import com.evmerel.local_components.productinfo.layouts.RateModel
import com.evmerel.local_components.selection.Selection
import com.evmerel.local_components.toolbar.LocalToolbar
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.local_components.toolbar.items.ToolbarType

object LocalComponents {
    /**
     * These properties point at other component objects, so callers can reach them without
     * importing each package. Search, filters and suggestion are fully qualified because they are
     * not imported.
     */
    val search = com.evmerel.local_components.search.Search
    val filters = com.evmerel.local_components.filter.Filters
    val suggestion = com.evmerel.local_components.evaluation.Suggestion
    val widgets = Widgets
    val selection = Selection
    val bnpl = Bnpl
    val payment = EvmerelComponentPayment
    val cards = Cards


    /**
     * A null title becomes an empty string, but a null position is passed on unchanged, so
     * LEFT_BOTTOM applies only when position is omitted.
     */
    @Composable
    fun Gallery(
        sliderList: List<GalleryItem>,
        badgeList: List<GalleryBadgeItem>,
        position: BadgePosition? = BadgePosition.LEFT_BOTTOM,
        title: String? = "",
        onSliderItemClicked: (index: Int, item: List<GalleryItem>) -> Unit
    ) {
        ProductSlider(
            sliderList,
            badgeList,
            position,
            title.orEmpty(),
            onSliderItemClicked
        )
    }

    /**
     * Maps the picker names onto the size picker. isSoldOut switches on remind-me mode, isEnabled
     * shows find-my-size, note goes in as HTML text, hint as fast-delivery text and subtitle as
     * estimated-delivery text.
     */
    @Composable
    fun DetailPicker(
        label: String? = "",
        dropdownSizeInfo: DropdownSizeInfo,
        pickerSizeList: List<PickerSize>,
        size: PickerSize?,
        subtitle: String? = null,
        isEnabled: Boolean,
        note: String? = null,
        isSoldOut: Boolean = false,
        hint: String? = null,
        onAddToCartClicked: () -> Unit,
        onFindSizeClicked: () -> Unit,
        onLetMeKnowClicked: () -> Unit,
        onSizeSelected: (PickerSize) -> Unit,
        onClose: () -> Unit
    ) {
        // label is used only as the test tag, and a null label gives an empty tag.
        DropdownSizePicker(
            dropdownSizeInfo = dropdownSizeInfo,
            pickerSizeList = pickerSizeList,
            selectedSize = size,
            isRemindMe = isSoldOut,
            showFindMySize = isEnabled,
            htmlText = note,
            fastDeliveryText = hint,
            estimatedDeliveryText = subtitle,
            onAddToCartClicked = onAddToCartClicked,
            onFindSizeClicked = onFindSizeClicked,
            onLetMeKnowClicked = onLetMeKnowClicked,
            onSizeSelected = onSizeSelected,
            onClose = onClose,
            testTag = label.orEmpty()
        )
    }

    @Composable
    fun DropdownPicker(
        label: String? = "",
        state: DropdownState,
        isEnabled: Boolean,
        isSelected: Boolean,
        onFindSizeClicked: () -> Unit,
        onDropboxClicked: () -> Unit
    ) {
        // Arguments are positional, so their order must match the SizeDropBox signature. A null
        // label becomes an empty string.
        SizeDropBox(state, isEnabled, isSelected, onFindSizeClicked, onDropboxClicked, label.orEmpty())
    }

    /**
     * title becomes the card id (empty when null), and isSelected is sent as the isGift flag.
     */
    @Composable()
    fun Price(title: String? = "", priceCardModel: PriceCardModel, sizes: PriceCardSizes, isSelected: Boolean = false) {
        PriceCard(
            priceCardModel = priceCardModel,
            sizes = sizes,
            isGift = isSelected,
            id = title.orEmpty()
        )
    }

    /**
     * Renames arguments for the layout. count becomes productId, isHighlighted becomes
     * isRateEnabled and isCompact becomes showFomo. subtitle, note and hint become the favorite,
     * active-cart and purchase counts, and label becomes a nullable test tag id.
     */
    @Composable
    fun  ProductInfoDetail(
        label: String? = "",
        title: String,
        description: String,
        count: Int = 0,
        isHighlighted: Boolean = false,
        isCompact: Boolean = false,
        rateModel: RateModel?,
        merchantModel: MerchantModel?,
        campaignList: List<DetailCampaign>,
        campagin: HHLCampagin? = null,
        onMerchantClick: () -> Unit,
        navigateToBrandListing: () -> Unit,
        onRateClicked: () -> Unit,
        onFavoriteClick: (isFavorite: Boolean) -> Unit,
        onHHLViewClicked: () -> Unit,
        onCampaignViewClicked: () -> Unit,

        isFavorite: Boolean = false,
        subtitle: String? = null,
        note: String? = null,
        hint: String? = null,
    ) {
        // Qualified so the call goes to the layout composable, not back to this member
        com.evmerel.local_components.productinfo.ProductInfoDetail(
            title = title,
            description = description,
            productId = count,
            isRateEnabled = isHighlighted,
            showFomo = isCompact,
            rateModel = rateModel,
            merchantModel = merchantModel,
            onMerchantClick = onMerchantClick,
            campaignList = campaignList,
            hhlCampaign = campagin,
            navigateToBrandListing = navigateToBrandListing,
            onRateClicked = onRateClicked,
            onFavoriteClick = onFavoriteClick,
            onHHLViewClicked = onHHLViewClicked,
            onCampaignViewClicked = onCampaignViewClicked,

            isFavorite = isFavorite,
            favoriteCount = subtitle,
            activeCartsCount = note,
            purchaseCount = hint,
            testTagId = label
        )

    }

    /**
     * Resolves each toolbar input from its aliases with elvis chains. The first non-null alias
     * wins, and the original parameters are the last fallbacks.
     */
    @Composable
    fun Toolbar(title: Title,
                leadButton: ToolbarLeadButton? = ToolbarLeadButton.NONE,
                trailButton: ToolbarTrailButton? = ToolbarTrailButton.NONE,
                type: ToolbarType? = ToolbarType.DEFAULT,
                isVisible: Boolean = true,
                isTransparent: Boolean = false,
                subtitle: String? = "",
                onLeadClicked: (() -> Unit)? = {},
                onTrailClicked: (() -> Unit)? = {},
                // Other names the screens give the lead button, the divider, the tag and the lead click.
                leadingButton: ToolbarLeadButton? = null, showDivider: Boolean? = null,
                screenName: String? = null, eventTag: String? = null, testTag: String? = null, contentDescription: String? = null,
                onBackClicked: (() -> Unit)? = null, leadButtonAction: (() -> Unit)? = null, onClickBack: (() -> Unit)? = null,
                onBackPressed: (() -> Unit)? = null, onClose: (() -> Unit)? = null,
                startButton: ToolbarLeadButton? = null, endButton: ToolbarTrailButton? = null,
                startButtonCallback: (() -> Unit)? = null, onLeadButtonPressed: (() -> Unit)? = null, onLeadButtonClick: (() -> Unit)? = null,
                endButtonCallback: (() -> Unit)? = null, onTrailButtonPressed: (() -> Unit)? = null, onTrailButtonClick: (() -> Unit)? = null) {
        // Shadows the parameter. For example, if both onClose and onLeadClicked are passed,
        // onClose is used. If no alias is given, the default empty lambda remains.
        val onLeadClicked = onBackClicked ?: leadButtonAction ?: onClickBack ?: onBackPressed ?: onClose ?: startButtonCallback ?: onLeadButtonPressed ?: onLeadButtonClick ?: onLeadClicked
        // endButtonCallback wins over onTrailButtonPressed, then onTrailButtonClick, then
        // onTrailClicked.
        val onTrailClicked = endButtonCallback ?: onTrailButtonPressed ?: onTrailButtonClick ?: onTrailClicked
        // The lead button takes leadingButton, then startButton, then leadButton, then NONE, so an
        // explicit null leadButton still gives NONE. showDivider overrides isVisible for the
        // divider. The tag is the first non-null of screenName, eventTag, testTag and
        // contentDescription, otherwise the subtitle or an empty string. Callbacks are wrapped
        // with ?.invoke, so one passed as null does nothing.
        LocalToolbar(
            title = title,
            leadButton = leadingButton ?: startButton ?: leadButton ?: ToolbarLeadButton.NONE,
            trailButton = endButton ?: trailButton ?: ToolbarTrailButton.NONE,

            type = type,
            hasDivider = showDivider ?: isVisible,
            transparent = isTransparent,
            tag = screenName ?: eventTag ?: testTag ?: contentDescription ?: subtitle.orEmpty(),
            onLeadClick = { onLeadClicked?.invoke() },
            onTrailClick = { onTrailClicked?.invoke() }
        )
    }
}
