/*
 * Offers two composable entry points that pass the list, title and selection callback unchanged to
 * one SingleChoiceFromList composable. They differ only in the isWithFrame value they supply.
 */
package com.evmerel.components.items.singlechoicefromlist

import androidx.compose.runtime.Composable

object SingleChoiceFromList {
    @Composable
    fun SingleChoiceFromListWithoutFrame(
        list: List<ChoiceModel>,
        mainTitle: String = "",
        onSelectedModel: (ChoiceModel) -> Unit,
    ) {
        // Sets isWithFrame to false explicitly. mainTitle falls back to an empty string when the
        // caller omits it.
        SingleChoiceFromList(
            list = list,
            isWithFrame = false,
            mainTitle = mainTitle,
            onSelectedModel = onSelectedModel
        )
    }

    @Composable
    fun SingleChoiceFromListWithFrame(
        list: List<ChoiceModel>,
        mainTitle: String = "",
        onSelectedModel: (ChoiceModel) -> Unit,
    ) {
        // Leaves out isWithFrame, so this variant gets whatever default the called composable
        // declares for it.
        SingleChoiceFromList(
            list = list,
            mainTitle = mainTitle,
            onSelectedModel = onSelectedModel
        )
    }

}
