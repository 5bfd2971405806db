/*
 * Reformats phone input after each edit into the mask "0 (5__) ___ __ __" and places the cursor
 * after the last entered digit. A leading 0 is dropped and a missing leading 5 is added, the
 * mask's spaces, parentheses and underscores are stripped, and the remaining digits fill the
 * placeholders in order. The passed BooleanRef is held true while the watcher rewrites the text,
 * so the callback that its own setText triggers is skipped. The flag must be false when the user
 * edits.
 */
package com.telnedex.evmerel.ui.authentication.register

import android.text.Editable
import android.text.TextWatcher
import com.telnedex.evmerel.utils.ext.safeGet
import kotlin.jvm.internal.Ref

class PhoneMaskWatcher  (private val ref: Ref.BooleanRef, private val fragment: RegisterNewFragment) : TextWatcher {
    private val binding get() = fragment.mBinding

    override fun afterTextChanged(s: Editable?) {
        // The flag guards against re-entry caused by setText below
        if (!ref.element) {
            ref.element = true

            val num = when {
                s.toString().startsWith("0") -> s.toString().substring(1)
                s.toString().startsWith("5") -> s.toString()
                else -> "5$s"
            }.replace(" ", "")
                .replace("(", "")
                .replace(")", "")
                .replace("_", "")
                .let {
                    if (it.length == 3) {
                        if (binding.ivPhone?.selectionStart.safeGet() > 7)
                            it.substring(0, 3)
                        else it
                    } else it
                }

            // Fill the mask placeholders with the digits after the leading "5"
            var masked = "0 (5__) ___ __ __"
            // Index 0 is the leading 5 the mask already holds, so filling starts at 1. Typing
            // "05321" gives "5321" and then "0 (532) 1__ __ __". Only nine placeholders exist, so
            // any extra digits change nothing.
            for (i in 1 until num.length) {
                if (i >= 11)
                    break
                masked = masked.replaceFirst("_".toRegex(), num[i].toString())
            }

            binding.ivPhone?.setText(masked, false)
            val index = masked.indexOf("_")

            if (index < 0) {
                binding.ivPhone?.setSelection(binding.ivPhone?.text?.length.safeGet())
            } else {
                // The first empty slot sits just after a separator at indexes 8, 12 and 15. The
                // cursor is pulled back before ")" or the space, so it rests right after the last
                // digit.
                when (index) {
                    8 -> binding.ivPhone?.setSelection(6)
                    12 -> binding.ivPhone?.setSelection(11)
                    15 -> binding.ivPhone?.setSelection(14)
                    else -> binding.ivPhone?.setSelection(index)

                }
            }

            // Cleared so the next user edit is reformatted.
            ref.element = false
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
