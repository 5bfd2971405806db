/*
 * Keeps a remaining-characters counter under the comment field: after each edit it shows 2000
 * minus the current length of commentET, so 150 typed characters show 1850; the other two
 * callbacks do nothing.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.text.Editable
import android.text.TextWatcher
import com.telnedex.evmerel.databinding.FragmentNowEvaluateProductDialogBinding

class CharacterCounterWatcher(private val binding: FragmentNowEvaluateProductDialogBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.characterCounterTV.text =
            (2000 - binding.commentET.text.toString().length).toString()
    }
}
