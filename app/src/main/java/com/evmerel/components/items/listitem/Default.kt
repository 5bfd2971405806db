/*
 * Wraps the list-item composables DefaultBasic, DefaultChevron and DefaultCompact behind one
 * namespace, mapping caller-facing parameter names onto theirs, for example selected becomes
 * emphasizedTitle or isTitleEmphasized, subtitle becomes description and caption becomes label.
 * Chevron also wraps its plain title in an AnnotatedString and passes weight and count on as
 * rating and ratingCount. The second Compact overload stacks the compact row and an optional
 * divider in a Column.
 */
package com.evmerel.components.items.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.listitem.default_.CompactRightItem
import com.evmerel.components.items.listitem.default_.DefaultBasic
import com.evmerel.components.items.listitem.default_.DefaultChevron
import com.evmerel.components.items.listitem.default_.DefaultCompact
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Holds no state, so each function simply emits the delegate it calls. The two Compact overloads
 * differ in their parameter lists, so the named arguments a caller passes, such as caption or
 * rightIcon, pick which one runs.
 */
object Default {

    /**
     * Default Row
     *
     *
     * @param title String
     * @param subtitle String
     */
    @Composable
    fun Basic(
        title: String,
        isSelected: Boolean = false,
        startIcon: EvmerelIcons? = null, endIcon: EvmerelIcons? = null,
        subtitle: String = "",
        onClick: () -> Unit,
    ) = DefaultBasic(title, isSelected, startIcon, endIcon, subtitle, onClick)


    /**
     * Chevron list item, delegating to [DefaultChevron].
     */
    @Composable
    fun Chevron(
        title: String,
        subtitle: String? = null,
        icon: EvmerelIcons? = null,
        selected: Boolean = false,
        weight: Float? = null,
        count: Int? = null,
        enable: Boolean = false,
        visible: Boolean = false,
        wait: Boolean = false,
        contentPadding: PaddingValues = PaddingValues(),
        rightItem: CompactRightItem = CompactRightItem.None,
        notificationString: String = "",
        onClick: (() -> Unit)? = null
    ) =
        DefaultChevron(
            title = AnnotatedString(title),
            leadingIcon = icon,
            emphasizedTitle = selected,
            contentPadding = contentPadding,
            subtitle = subtitle,
            rating = weight,
            ratingCount = count,
            rightItem = rightItem,
            onClick = onClick,
        )


    /**
     * Compact list item, delegating to [DefaultCompact].
     */
    @Composable
    fun Compact(
        title: String,
        subtitle: String? = null,
        caption: String? = null,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean = false,
        rightItem: CompactRightItem = CompactRightItem.None,
        notificationString: String = "",
        onLongClick: (() -> Unit)? = null,
        onClick: () -> Unit,
    ) = DefaultCompact(
        title = title,
        description = subtitle,
        label = caption,
        leadingIcon = startIcon,
        trailingIcon = endIcon,
        isTitleEmphasized = selected,
        rightItem = rightItem,
        onLongClick = onLongClick,
        onClick = onClick,
    )

    /**
     * Compact list item whose end icon has its own click, with a divider under it when
     * isDividerShown, delegating to [DefaultCompact].
     */
    @Composable
    fun Compact(
        title: String,
        rightIcon: EvmerelIcons? = null,
        isDividerShown: Boolean = false,
        onRightContentClick: () -> Unit = {},
        rightContent: CompactRightItem = CompactRightItem.None,
        onItemClick: () -> Unit,
    ) = Column {
        // The row's own click goes to onItemClick, while onRightContentClick is passed separately
        // as onTrailingClick. That parameter defaults to an empty lambda, so a trailing-icon tap
        // runs nothing unless a handler is given.
        DefaultCompact(
            title = title,
            trailingIcon = rightIcon,
            onTrailingClick = onRightContentClick,
            rightItem = rightContent,
            onClick = onItemClick,
        )
        // Because it comes after the row inside the Column, the divider sits beneath the row. With
        // isDividerShown false, the Column holds only the row.
        if (isDividerShown) HorizontalDivider(color = EvmerelComponent.borderDefaultColors.divider)
    }
}
