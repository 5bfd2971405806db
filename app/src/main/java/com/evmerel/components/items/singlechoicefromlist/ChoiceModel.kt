/*
 * Holds one selectable option: its shown title, numeric ID and a mutable selected flag.
 */
package com.evmerel.components.items.singlechoicefromlist

data class ChoiceModel(
    val title: String,
    val choiceID: Int,
    var selected: Boolean = false,
)
