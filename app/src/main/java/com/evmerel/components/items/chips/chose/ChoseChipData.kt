/*
 * Value holder for one chip: both flags default to false, and icon and rating default to null.
 */
package com.evmerel.components.items.chips.chose

import com.evmerel.components.uioptions.EvmerelIcons

data class ChoseChipData(
    val title:String,
    val isSelected:Boolean = false,
    val description:String,
    val icon:EvmerelIcons?=null,
    val rating:Rate?=null,
    val isFree:Boolean =false
)
