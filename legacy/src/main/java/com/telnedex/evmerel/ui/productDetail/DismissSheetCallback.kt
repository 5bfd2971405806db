/*
 * Finishes the activity, then dismisses the sheet held in the shared reference if one is set; the
 * reference is read at invoke time, so a sheet assigned later is still dismissed.
 */
package com.telnedex.evmerel.ui.productDetail

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

internal class DismissSheetCallback(
    private val activity: ProductDetailNewActivity,
    private val sheetRef: Ref.ObjectRef<BottomSheetDialogFragment?>
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
        sheetRef.element?.dismiss()
    }
}
