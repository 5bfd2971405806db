/*
 * Rewrites the phone field on each edit into the mask "0 (5__) ___ __ __". It strips the mask
 * characters, fills the blanks from the digits typed, then moves the cursor. A shared flag stops
 * the rewrite from handling its own text change.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.text.Editable
import android.text.TextWatcher
import com.telnedex.evmerel.utils.ext.safeGet
import kotlin.jvm.internal.Ref

class PhoneMaskWatcher(
    private val isUpdating: Ref.BooleanRef,
    private val fragment: NewDeliveryAddressFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating.element) return
        // The flag is set before setText below, so the afterTextChanged call that setText causes
        // returns at once. It is cleared at the end.
        isUpdating.element = true

// The text is made to start with the 5 that the mask already holds. "0 (532) ___ __ __" loses its
// 0, and "32" becomes "532".
val str = when {
            s.toString().startsWith("0") -> s.toString().substring(1)
            s.toString().startsWith("5") -> s.toString()
            s.toString().startsWith(" (5") -> s.toString()
            else -> "5$s"
        }

        val subStr = "0 (5__) ___ __ __"
        var tempStr = str
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("_", "")
        if (tempStr.length == 3) {
            if (fragment.mBinding?.ivPhone?.selectionStart.safeGet() > 7) {
                tempStr = tempStr.substring(0, 3)
            }
        }
        var finalStr = subStr
        // Index 0 is skipped because it is the fixed 5 in the mask. The mask has nine blanks, so
        // any digits after those nine are dropped.
        for (i in 1 until tempStr.length) {
            if (i >= 11) {
                break
            }
            finalStr = finalStr.replaceFirst("_".toRegex(), tempStr[i].toString())
        }

        fragment.mBinding?.ivPhone?.setText(finalStr, false)
        val pos = finalStr.indexOf("_")
        if (pos < 0) {
            fragment.mBinding?.ivPhone?.setSelection(fragment.mBinding?.ivPhone?.text?.length.safeGet())
        } else {
            // The cursor goes right after the last digit, before a separator. For "0 (532) ___ __
            // __" the first blank is at 8, so the cursor goes to 6, inside the parenthesis.
            when (pos) {
                8 -> fragment.mBinding?.ivPhone?.setSelection(6)
                12 -> fragment.mBinding?.ivPhone?.setSelection(11)
                15 -> fragment.mBinding?.ivPhone?.setSelection(14)
                else -> fragment.mBinding?.ivPhone?.setSelection(pos)
            }
        }
        isUpdating.element = false
    }
}
