/*
 * Gathers the chip composables behind one object, each forwarding its arguments to a chip
 * implementation from a subpackage under that implementation's own parameter names. Basic and Tab
 * both draw LabelText: they return early when not visible, always pass isRounded false, turn
 * isEnabled into isDisabled, and build testId from a BASIC_ or TAB_ prefix plus the label. Chose,
 * Compact, Filter and Image only rename and pass through. No state is kept between calls.
 */
package com.evmerel.components.items.chips

import androidx.compose.runtime.Composable
import com.evmerel.components.items.chips.chose.ChoseChip
import com.evmerel.components.items.chips.chose.Rate
import com.evmerel.components.items.chips.compact.CompactChip
import com.evmerel.components.items.chips.filter.FilterChip
import com.evmerel.components.items.chips.image.ImageChip
import com.evmerel.components.items.chips.image.ImageChipLayoutSize
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.LabelText
import com.evmerel.components.items.chips.tab.RatingType
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.ImageDimensions

object Chips {

    @Composable
    fun Basic(
        chip: TabChipData? = null,
        chipDimensions: ChipDimensions? = null,
        selectionLayoutType: SelectionLayoutType? = null,
        ratingType: RatingType? = null,
        isSelected: Boolean = false,
        isEnabled: Boolean = true,
        isHighlighted: Boolean = false,
        isVisible: Boolean = true,
        label: String = "",
        // Other names the screens give the same parts; a chip's data comes under one of them.
        data: TabChipData? = null, tabChipData: TabChipData? = null,
        dimensions: ChipDimensions? = null, size: ChipDimensions? = null,
        layoutType: SelectionLayoutType? = null, style: SelectionLayoutType? = null,
        isChecked: Boolean? = null, checked: Boolean? = null,
        modifier: String? = null, testTag: String? = null, automationTag: String? = null,
        onChecked: ((TabChipData, Boolean) -> Unit)? = null, onClickItem: ((TabChipData, Boolean) -> Unit)? = null,
        onClick: (TabChipData, Boolean) -> Unit = { _, _ -> }
    ){
        // The first non-null of chip, data and tabChipData wins, and requireNotNull throws
        // IllegalArgumentException when all three are null.
        val chip = requireNotNull(chip ?: data ?: tabChipData)
        // Explicit names win over the SMALL default: with dimensions and size both given,
        // dimensions is used, and with neither given, SMALL is used.
        val chipDimensions = chipDimensions ?: dimensions ?: size ?: ChipDimensions.SMALL
        // When none of the three names is given, SELECTED_BORDER is the fallback.
        val selectionLayoutType = selectionLayoutType ?: layoutType ?: style ?: SelectionLayoutType.SELECTED_BORDER
        val isSelected = isChecked ?: checked ?: isSelected
        // The test label comes from modifier, then testTag, then automationTag, then label. For
        // example, testTag "pay" with no modifier gives testId "BASIC_pay", while no values at all
        // give "BASIC_".
        val label = modifier ?: testTag ?: automationTag ?: label
        // A handler passed as onChecked takes precedence over onClickItem, which takes precedence
        // over onClick, whose default ignores both arguments.
        val onClick = onChecked ?: onClickItem ?: onClick
        // Runs after the fallbacks above, so a call with no chip still throws even when the chip
        // is not visible.
        if (!isVisible) return
        LabelText(
            chip = chip,
            chipDimensions = chipDimensions,
            selectionLayoutType = selectionLayoutType,
            ratingType = ratingType,
            isRounded = false,
            isDisabled = !isEnabled,
            isHighlighted = isHighlighted,
            testId = "BASIC_$label",
            onClick = onClick
        )
    }

    @Composable
    fun Chose(
        title: String,
        description: String,
        isSelected: Boolean,
        isEnabled: Boolean,
        rate: Rate?,
        icons: EvmerelIcons?,
        label: String = "",
        onClick: () -> Unit
    ) {
        // isFree is always false here, and label is passed on as ChoseChip's tag.
        ChoseChip(
            title = title,
            description = description,
            selected = isSelected,
            isFree = false,
            rate = rate,
            icon = icons,
            tag = label,
            onClick = onClick
        )
    }

    @Composable
    fun Compact(
        title: String,
        description: String,
        isSelected: Boolean,
        icons: EvmerelIcons?,
        value: Float?,
        label: String = "",
        onClick: () -> Unit
    ) {
        // The value argument reaches CompactChip as its rate, and label becomes its tag.
        CompactChip(
            title = title,
            description = description,
            isSelected = isSelected,
            icon = icons,
            rate = value,
            tag = label,
            onClick = onClick
        )
    }

    @Composable
    fun Filter(
        title: String,
        label: String = "",
        onClick: () -> Unit
    ){
        // The click handler is handed to FilterChip as onRemove, and title becomes its text.
        FilterChip(
            text = title,
            tag = label,
            onRemove = onClick
        )
    }

    @Composable
    fun Image(
        model: String,
        isSelected: Boolean,
        selectedAspectRatio: ImageDimensions,
        isEnabled: Boolean,
        isHighlighted: Boolean,
        imageChipLayoutSize: ImageChipLayoutSize,
        label: String = "",
        onClick: () -> Unit
    ) {
        // Every argument keeps its name, so this wrapper changes nothing but the entry point.
        ImageChip(
            model = model,
            isSelected = isSelected,
            selectedAspectRatio = selectedAspectRatio,
            isEnabled = isEnabled,
            isHighlighted = isHighlighted,
            imageChipLayoutSize = imageChipLayoutSize,
            label = label,
            onClick = onClick
        )
    }

    /**
     * Unlike Basic, chip, dimensions and layout type have no alternative names or defaults.
     * Because isEnabled defaults to false, LabelText gets isDisabled true unless the caller passes
     * isEnabled true.
     */
    @Composable
    fun Tab(
        chip: TabChipData,
        chipDimensions: ChipDimensions,
        selectionLayoutType: SelectionLayoutType,
        ratingType: RatingType? = null,
        isSelected: Boolean = false,
        isEnabled: Boolean = false,
        isHighlighted: Boolean = false,
        isVisible: Boolean,
        label: String = "",
        onClick: (TabChipData, Boolean) -> Unit
    ) {
        // An invisible tab emits nothing at all rather than an empty placeholder.
        if (!isVisible) return
        LabelText(
            chip = chip,
            chipDimensions = chipDimensions,
            selectionLayoutType = selectionLayoutType,
            ratingType = ratingType,
            isRounded = false,
            isDisabled = !isEnabled,
            isHighlighted = isHighlighted,
            testId = "TAB_$label",
            onClick = onClick
        )
    }
}
