/*
 * Supplies fixed string tags for UI test automation, grouped by screen into the nested objects
 * Home, InspDetail and Bag. Each object holds compile-time constant base tags and, for most of
 * them, a function that passes the constant and an optional suffix to buildTag. For repeated
 * elements, the function also passes an index to buildTagWithIndex. UI code and tests should call
 * the same function with the same arguments, so that the tag a composable sets matches the tag a
 * test looks up. No state is kept, and every function only forwards its arguments to one of the
 * two imported builders.
 */
package com.evmerel.presentation.testidentifiers

import com.evmerel.ui.testidentifiers.buildTag
import com.evmerel.ui.testidentifiers.buildTagWithIndex

/**
 * Objects organized by screen for test automation.
 *
 * Naming Convention:
 * - PREFIX: Private const defining the global tag prefix for the object
 * - *_CONTAINER: Container of the screen/component
 * - *_ITEM: Repeated item (takes an index)
 * - *_BUTTON, *_TEXT, *_ICON: Specific UI element types
 * - *_TITLE, *_SUBTITLE: Text elements with semantic meaning
 *
 * Index Support:
 * - Lists and repeated elements take an index that is built into the tag
 */
object EvmerelTestTags {

    /**
     * Tags for the home screen. Every constant here begins with the PREFIX text followed by a
     * hyphen, and new constants should keep that form so the tags stay unique across screens.
     */
    object Home {
        private const val PREFIX = "home"

        /**
         * Raw tags are const val, so they can appear in annotations and when branches. Tests that
         * need the same tag a screen sets should use the builder function with the same suffix,
         * not the bare constant.
         */
        const val SCREEN_CONTAINER = "home-screen-container"
        const val TOP_APP_BAR = "home-top-app-bar"
        const val LOGO = "home-logo"
        const val NOW_BUTTON = "home-now-button"
        const val SEARCH_BAR = "home-search-bar"
        const val WIDGET_LIST = "home-widget-list"
        const val BOB_O_ICON = "home-bobo-icon"
        const val BOTTOM_SHEET = "home-bottom-sheet"

        //Exit Dialog
        const val EXIT_DIALOG = "home-exit-dialog"
        /**
         * The exit dialog tags all share the "home-exit-dialog" stem, so each part of the dialog
         * has its own tag.
         */
        const val EXIT_DIALOG_TITLE = "home-exit-dialog-title"
        const val EXIT_DIALOG_TEXT = "home-exit-dialog-text"
        const val EXIT_DIALOG_CONFIRM = "home-exit-dialog-confirm"
        const val EXIT_DIALOG_DISMISS = "home-exit-dialog-dismiss"


        /**
         * The suffix lets one base tag mark several instances of the same element. When no suffix
         * is given, the default is used and buildTag decides how the base stays.
         */
        fun screenContainer(suffix: String = "") = buildTag(SCREEN_CONTAINER, suffix)

        fun topAppBar(suffix: String = "") = buildTag(TOP_APP_BAR, suffix)

        fun logo(suffix: String = "") = buildTag(LOGO, suffix)

        fun nowButton(suffix: String = "") = buildTag(NOW_BUTTON, suffix)

        fun searchBar(suffix: String = "") = buildTag(SEARCH_BAR, suffix)

        fun widgetList(suffix: String = "") = buildTag(WIDGET_LIST, suffix)


        /**
         * The constant is named BOB_O_ICON while the function is boboIcon; both refer to the same
         * "home-bobo-icon" value.
         */
        fun boboIcon(suffix: String = "") = buildTag(BOB_O_ICON, suffix)

        fun bottomSheet(suffix: String = "") = buildTag(BOTTOM_SHEET, suffix)

        //Exit Dialog

        fun exitDialog(suffix: String = "") = buildTag(EXIT_DIALOG, suffix)

        /**
         * Each exit-dialog builder wraps its own constant, so changing a constant's text changes
         * the tag seen by both the UI and the tests.
         */
        fun exitDialogTitle(suffix: String = "") = buildTag(EXIT_DIALOG_TITLE, suffix)

        fun exitDialogText(suffix: String = "") = buildTag(EXIT_DIALOG_TEXT, suffix)

        fun exitDialogConfirm(suffix: String = "") = buildTag(EXIT_DIALOG_CONFIRM, suffix)


        fun exitDialogDismiss(suffix: String = "") = buildTag(EXIT_DIALOG_DISMISS, suffix)


    }

    /**
     * Tags for the insp detail screen. All its constants begin with the PREFIX text and a hyphen.
     */
    object InspDetail {
        private const val PREFIX = "insp-detail"

        const val SCREEN_CONTAINER = "insp-detail-screen-container"
        const val PRODUCT_SLIDER = "insp-detail-product-slider"
        const val TOOLBAR = "insp-detail-toolbar"
        const val TITLE = "insp-detail-title"
        const val DESCRIPTION = "insp-detail-description"
        /**
         * This is the only tag in this object that is built with an index.
         */
        const val PRODUCT_ITEM = "insp-detail-product-item"
        const val WIDGET_SECTION = "insp-detail-widget-section"

        fun screenContainer(suffix: String = "") = buildTag(SCREEN_CONTAINER, suffix)
        fun productSlider(suffix: String = "") = buildTag(PRODUCT_SLIDER, suffix)
        fun toolbar(suffix: String = "") = buildTag(TOOLBAR, suffix)
        fun title(suffix: String = "") = buildTag(TITLE, suffix)
        fun description(suffix: String = "") = buildTag(DESCRIPTION, suffix)
        /**
         * The public order is (index, suffix), but buildTagWithIndex is called with (tag, suffix,
         * index). For example, productItem(2) passes PRODUCT_ITEM, the default suffix and 2. Keep
         * this argument order when adding more indexed builders.
         */
        fun productItem(index: Int, suffix: String = "") = buildTagWithIndex(PRODUCT_ITEM, suffix, index)
        fun widgetSection(suffix: String = "") = buildTag(WIDGET_SECTION, suffix)
    }

    /**
     * Tags for the bag screen, grouped by section. Every constant starts with the PREFIX text and
     * a hyphen.
     */
    object Bag {
        private const val PREFIX = "bag"

        // Screen Container
        const val SCREEN_CONTAINER = "bag-screen-container"
        /**
         * This tag is separate from SCREEN_CONTAINER, so tests can target the scrolling area on
         * its own, for example to scroll to a section.
         */
        const val SCROLL_CONTAINER = "bag-scroll-container"

        // Toolbar
        const val TOOLBAR = "bag-toolbar"
        const val BACK_BUTTON = "bag-back-button"
        const val TITLE = "bag-title"
        const val SUBTITLE = "bag-subtitle"
        const val HOW_TO_USE_LINK = "bag-how-to-use-link"

        // QR Card
        const val QR_CARD = "bag-qr-card"
        const val QR_CARD_TITLE = "bag-qr-card-title"
        const val QR_CODE_IMAGE = "bag-qr-code-image"
        const val QR_CARD_ICON = "bag-qr-card-icon"

        // Discount Card
        const val DISCOUNT_CARD = "bag-discount-card"
        const val DISCOUNT_CARD_TITLE = "bag-discount-card-title"
        const val DISCOUNT_CARD_ICON = "bag-discount-card-icon"
        const val DISCOUNT_CODE_TEXT = "bag-discount-code-text"
        const val COPY_CODE_BUTTON = "bag-copy-code-button"
        const val SHARE_BUTTON = "bag-share-button"

        // Carousel
        const val CAROUSEL_CONTAINER = "bag-carousel-container"
        /**
         * Carousel items repeat, so they are tagged through the indexed builder carouselItem
         * rather than by suffix alone.
         */
        const val CAROUSEL_ITEM = "bag-carousel-item"

        // How To Use Section
        const val HOW_TO_USE_SECTION = "bag-how-to-use-section"
        const val HOW_TO_USE_TITLE = "bag-how-to-use-title"
        /**
         * The instruction item, icon and text tags are all indexed. Using the same index for all
         * three ties an icon and a text to their item.
         */
        const val INSTRUCTION_ITEM = "bag-instruction-item"
        const val INSTRUCTION_ICON = "bag-instruction-icon"
        const val INSTRUCTION_TEXT = "bag-instruction-text"

        // Rules Section
        const val RULES_SECTION = "bag-rules-section"
        const val RULES_TITLE = "bag-rules-title"
        const val RULES_TEXT = "bag-rules-text"

        // Questions Section (Phone)
        const val QUESTIONS_TITLE = "bag-questions-title"
        const val QUESTIONS_DESCRIPTION = "bag-questions-description"
        /**
         * The support button, phone icon and phone text each get their own tag, so tests can check
         * each element separately.
         */
        const val SUPPORT_BUTTON = "bag-support-button"
        const val SUPPORT_PHONE_ICON = "bag-support-phone-icon"
        const val SUPPORT_PHONE_TEXT = "bag-support-phone-text"

        // Dialog
        const val SUPPORT_DIALOG = "bag-support-dialog"
        /**
         * The support dialog tags share the "bag-support-dialog" stem, in the same way as the home
         * exit dialog.
         */
        const val SUPPORT_DIALOG_TITLE = "bag-support-dialog-title"
        const val SUPPORT_DIALOG_TEXT = "bag-support-dialog-text"
        const val SUPPORT_DIALOG_CONFIRM = "bag-support-dialog-confirm"
        const val SUPPORT_DIALOG_DISMISS = "bag-support-dialog-dismiss"

        // Shimmer
        const val SHIMMER = "bag-shimmer"
        /**
         * The Shimmer heading above also covers this divider tag.
         */
        const val DIVIDER = "bag-divider"

        /**
         * The builders below follow the order of the constants above. All are suffix-only except
         * the carousel and instruction builders, which also take an index.
         */
        fun screenContainer(suffix: String = "") = buildTag(SCREEN_CONTAINER, suffix)
        fun scrollContainer(suffix: String = "") = buildTag(SCROLL_CONTAINER, suffix)
        fun toolbar(suffix: String = "") = buildTag(TOOLBAR, suffix)
        fun backButton(suffix: String = "") = buildTag(BACK_BUTTON, suffix)
        fun title(suffix: String = "") = buildTag(TITLE, suffix)
        fun subtitle(suffix: String = "") = buildTag(SUBTITLE, suffix)
        fun howToUseLink(suffix: String = "") = buildTag(HOW_TO_USE_LINK, suffix)
        fun qrCard(suffix: String = "") = buildTag(QR_CARD, suffix)
        fun qrCardTitle(suffix: String = "") = buildTag(QR_CARD_TITLE, suffix)
        fun qrCodeImage(suffix: String = "") = buildTag(QR_CODE_IMAGE, suffix)
        fun qrCardIcon(suffix: String = "") = buildTag(QR_CARD_ICON, suffix)
        fun discountCard(suffix: String = "") = buildTag(DISCOUNT_CARD, suffix)
        fun discountCardTitle(suffix: String = "") = buildTag(DISCOUNT_CARD_TITLE, suffix)
        fun discountCardIcon(suffix: String = "") = buildTag(DISCOUNT_CARD_ICON, suffix)
        fun discountCodeText(suffix: String = "") = buildTag(DISCOUNT_CODE_TEXT, suffix)
        fun copyCodeButton(suffix: String = "") = buildTag(COPY_CODE_BUTTON, suffix)
        fun shareButton(suffix: String = "") = buildTag(SHARE_BUTTON, suffix)
        fun carouselContainer(suffix: String = "") = buildTag(CAROUSEL_CONTAINER, suffix)
        /**
         * The index comes first, with the suffix as an optional second argument; buildTagWithIndex
         * then receives the tag, suffix and index in that order.
         */
        fun carouselItem(index: Int, suffix: String = "") = buildTagWithIndex(CAROUSEL_ITEM, suffix, index)
        fun howToUseSection(suffix: String = "") = buildTag(HOW_TO_USE_SECTION, suffix)
        fun howToUseTitle(suffix: String = "") = buildTag(HOW_TO_USE_TITLE, suffix)
        /**
         * Calling the instruction builders with the same index, for example 0, gives the item,
         * icon and text tags for one instruction.
         */
        fun instructionItem(index: Int, suffix: String = "") = buildTagWithIndex(INSTRUCTION_ITEM, suffix, index)
        fun instructionIcon(index: Int, suffix: String = "") = buildTagWithIndex(INSTRUCTION_ICON, suffix, index)
        /**
         * instructionText keeps the same argument order as instructionItem and instructionIcon, so
         * a test can reuse one index across all three.
         */
        fun instructionText(index: Int, suffix: String = "") = buildTagWithIndex(INSTRUCTION_TEXT, suffix, index)
        fun rulesSection(suffix: String = "") = buildTag(RULES_SECTION, suffix)
        fun rulesTitle(suffix: String = "") = buildTag(RULES_TITLE, suffix)
        fun rulesText(suffix: String = "") = buildTag(RULES_TEXT, suffix)
        fun questionsTitle(suffix: String = "") = buildTag(QUESTIONS_TITLE, suffix)
        fun questionsDescription(suffix: String = "") = buildTag(QUESTIONS_DESCRIPTION, suffix)
        fun supportButton(suffix: String = "") = buildTag(SUPPORT_BUTTON, suffix)
        fun supportPhoneIcon(suffix: String = "") = buildTag(SUPPORT_PHONE_ICON, suffix)
        fun supportPhoneText(suffix: String = "") = buildTag(SUPPORT_PHONE_TEXT, suffix)
        fun supportDialog(suffix: String = "") = buildTag(SUPPORT_DIALOG, suffix)
        fun supportDialogTitle(suffix: String = "") = buildTag(SUPPORT_DIALOG_TITLE, suffix)
        fun supportDialogText(suffix: String = "") = buildTag(SUPPORT_DIALOG_TEXT, suffix)
        fun supportDialogConfirm(suffix: String = "") = buildTag(SUPPORT_DIALOG_CONFIRM, suffix)
        fun supportDialogDismiss(suffix: String = "") = buildTag(SUPPORT_DIALOG_DISMISS, suffix)
        /**
         * divider wraps DIVIDER the same way the other suffix-only builders wrap their constants.
         */
        fun divider(suffix: String = "") = buildTag(DIVIDER, suffix)
    }

}
