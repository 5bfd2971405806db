/*
 * Keeps a counter view in a binding in step with a comment field; of the three text callbacks,
 * only afterTextChanged does any work.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.text.Editable
import android.text.TextWatcher
import com.telnedex.evmerel.databinding.FragmentEvaluateProductDialogBinding

class CommentTextWatcher(val binding: FragmentEvaluateProductDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // Shows how many of the 2000 allowed comment characters are left.
    override fun afterTextChanged(s: Editable?) {
        // Counts the characters in the binding's comment field rather than in s. For example, 150
        // characters show as "1850".
        binding.characterCounterTV.text =
            (2000 - binding.commentET.text.toString().length).toString()
    }
}
