/*
 * Reformats phone input into the mask "0 (5__) ___ __ __". After each edit it reduces the text to
 * digits starting with 5 and fills the mask's placeholders in order. It then writes the result
 * back and moves the cursor. The shared flag keeps the rewrite from reformatting itself.
 */
package com.telnedex.evmerel.now.ui.login

import android.text.Editable
import android.text.TextWatcher
import com.telnedex.evmerel.utils.ext.safeGet
import kotlin.jvm.internal.Ref

internal class PhoneMaskWatcher(
    private val flag: Ref.BooleanRef,
    private val fragment: NowRegisterFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // setText below triggers this watcher again; the flag skips that nested call
        if (flag.element) {
            return
        }

        flag.element = true

        // Example: "0 (53_) ___ __ __" loses its leading 0 and, with spaces, brackets and
        // underscores stripped, becomes "53". Typing "4" first gives "54".
        val myString = if (s.toString().startsWith("0")) {
            s.toString().substring(1)
        } else if (s.toString().startsWith("5")) {
            s.toString()
        } else {
            "5$s"
        }.replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("_", "")

        val actualString = if (myString.length == 3 && fragment.mBinding.ivPhone?.binding?.editText?.selectionStart.safeGet() > 7) {
            myString.substring(0, 3)
        } else {
            myString
        }

        val mask = "0 (5__) ___ __ __"
        var result = mask

        // The mask already holds the leading "5", so filling starts at the second digit
        for (element in 1 until actualString.length) {
            // The mask has nine placeholders, so index 10 replaces nothing, and digits from index
            // 11 on are dropped.
            if (element >= 11) {
                break
            }

            result = result.replaceFirst("_".toRegex(), actualString[element].toString())
        }

        fragment.mBinding.ivPhone?.binding?.editText?.setText(result)
        // The cursor goes to the next placeholder. Positions 8, 12 and 15 start a new group, so
        // there it stays right after the last digit instead.
        val cursorPosition = result.indexOf("_")

        // No placeholder left means every digit slot is filled, so the cursor goes to the end.
        if (cursorPosition < 0) {
            fragment.mBinding.ivPhone?.binding?.editText?.setSelection(fragment.mBinding.ivPhone?.binding?.editText?.text?.length.safeGet())
        } else if (cursorPosition == 8) {
            fragment.mBinding.ivPhone?.binding?.editText?.setSelection(6)
        } else if (cursorPosition == 12) {
            fragment.mBinding.ivPhone?.binding?.editText?.setSelection(11)
        } else if (cursorPosition == 15) {
            fragment.mBinding.ivPhone?.binding?.editText?.setSelection(14)
        } else {
            fragment.mBinding.ivPhone?.binding?.editText?.setSelection(cursorPosition)
        }

        // Reset so the next user edit is reformatted.
        flag.element = false
    }
}
