/*
 * Reformats the phone field into a fixed mask on each edit and moves the cursor to the next blank.
 * The shared guard flag makes the watcher ignore the edit caused by its own setText.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.text.Editable
import android.text.TextWatcher
import com.telnedex.evmerel.utils.ext.safeGet
import kotlin.jvm.internal.Ref

internal class PhoneMaskTextWatcher(
    private val guard: Ref.BooleanRef,
    private val fragment: DeliveryAddressBottomSheetFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Guard against re-entry, since setText below triggers this watcher again
        if (!guard.element) {
            val phoneMask = "0 (5__) ___ __ __"
            guard.element = true

            // Drops the mask's leading 0 and keeps text starting with 5 or with the mask
            // remainder; otherwise it prepends 5, so typing 1 into an empty field gives 51.
            var newPhone = if (s.toString().startsWith("0")) s.toString().substring(1)
            else if (s.toString().startsWith("5")) s.toString()
            else if (s.toString().startsWith(" (5")) s.toString()
            else "5$s"

            newPhone = newPhone.replace(" ", "").replace("(", "").replace(")", "").replace("_", "")

            if (newPhone.length == 3 && fragment.mBinding?.ivPhone?.selectionStart.safeGet() > 7) {
                newPhone = newPhone.substring(0, 3)
            }

            var phoneFormatted = phoneMask
            // Index 0 is the 5 already fixed in the mask, so later digits fill the blanks in
            // order: 51 yields 0 (51_) ___ __ __.
            for (q in 1 until newPhone.length) {
                if (q <= 10) phoneFormatted = phoneFormatted.replaceFirst(Regex("_"), newPhone[q].toString())
            }
            fragment.mBinding?.ivPhone?.setText(phoneFormatted, false)

            // While blanks remain, the cursor lands on the first one, or just before the preceding
            // separator when that blank is at 8, 12 or 15.
            val i = phoneFormatted.indexOf("_")
            if (i < 0) fragment.mBinding?.ivPhone?.setSelection(fragment.mBinding?.ivPhone?.text?.length.safeGet())
            else if (i == 8) fragment.mBinding?.ivPhone?.setSelection(6)
            else if (i == 12) fragment.mBinding?.ivPhone?.setSelection(11)
            else if (i == 15) fragment.mBinding?.ivPhone?.setSelection(14)
            else fragment.mBinding?.ivPhone?.setSelection(i)

            guard.element = false
        }
    }
}
