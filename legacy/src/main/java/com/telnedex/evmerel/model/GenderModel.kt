/*
 * Adapts a gender id to a spinner entry, where id 1 shows "Erkek" and any other id shows "Kadın".
 */
package com.telnedex.evmerel.model

import com.telnedex.evmerel.utils.ui.AppSpinner

class GenderModel(val genderId: Int) : AppSpinner.ISpinner {

    override val id: String = genderId.toString()
    override var text: String = if(genderId == 1) "Erkek" else "Kadın"
    override var isSelected: Boolean = false
}
