package com.evmerel.product.presentation.listing.brands

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.brands.BrandItemUiModel

class BrandItemContent(
    private val items: List<BrandItemUiModel>,
    private val onAction: (BrandsScreenAction) -> Unit,
    private val navigateToBrandListing: (Int) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C214@10657L26:LazyDsl.kt#428nma")
        // Mark which parameters changed since the last composition
        var dirty = if ((changed and 0x6) == 0) {
            // Bits 0x6 carry scope's state: 4 means changed, 2 means unchanged.
            changed or (if (composer.changed(scope)) 4 else 2)
        } else changed
        if ((changed and 0x30) == 0) {
            // Bits 0x30 carry index's state: 32 means changed, 16 means unchanged.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Runs the body unless every parameter is known unchanged and skipping is allowed.
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Throws if index is outside items.
            val brand = items[index]
            val indexDirty = dirty and 0x7e
            // Every path that starts this group must close it with endReplaceGroup.
            composer.startReplaceGroup(322075727)
            sourceInformation(
                composer,
                "C*231@9895L189,229@9784L370,238@10180L28:BrandsScreen.kt#jkl4jr"
            )
            val name = brand.name.getSafe()
            sourceInformationMarkerStart(composer, 564582185, "CC(remember):BrandsScreen.kt#9igjgp")
            // Reuse the remembered click handler unless one of its inputs changed
            val invalid = composer.changed(onAction) or composer.changedInstance(brand) or
                composer.changed(navigateToBrandListing)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, which happens on the first
            // composition.
            if (invalid || onClick === Composer.Empty) {
                onClick = BrandClickHandler(onAction, brand, navigateToBrandListing)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            sourceInformationMarkerEnd(composer)
            // Index's change bits 0x30, shifted left by 3, become 0x180, inside the 0x380 slot for
            // BrandItem's third argument.
            BrandItem(name, click, index, composer, (indexDirty shl 3) and 0x380, 0)
            Spacer(Modifier.size(20.dp), composer, 6)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previous output for this row is kept.
            composer.skipToGroupEnd()
        }
    }
}
