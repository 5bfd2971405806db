/*
 * A framed row that inflates its own selectable-item layout and implements Checkable, so one
 * checked flag drives its border, check icon, title colour and optional change label. The init
 * block reads the title, description, checked state and whether the change label is allowed from
 * XML attributes. After that, setChecked, toggle and setDescription update the views directly and
 * keep checkedInternal and description in step with them.
 */
package com.telnedex.evmerel.ui.checkout.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutSelectableItemBinding
import com.telnedex.evmerel.utils.ext.show

class CheckableText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    private var checkedInternal = false
    val binding = LayoutSelectableItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    var description : String? = null
        private set
    /**
     * When false, tvChange stays hidden even while checked. It is set only from XML and has no
     * setter.
     */
    private var changeAttr = false

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CheckableText, 0, 0
        )
        // Indexes into R.styleable.CheckableText
        val title = a.getText(1)
        val desc = a.getText(2)
        val checked = a.getBoolean(0, false)
        changeAttr = a.getBoolean(3, false)
        binding.tvChange.show(changeAttr && checked)
        binding.tvTitle.text = title
        setDescription(desc?.toString())

        // Assigning isChecked goes through setChecked, so the styling for the initial state is
        // applied here, after changeAttr is known.
        isChecked = checked
        // The TypedArray is released once all attributes are read and must not be used after this.
        a.recycle()

    }

    private fun setCheckedInternal(checked: Boolean) {
        binding.llRoot.setBackgroundResource(
            if (checked) R.drawable.bg_border_hairline else R.drawable.bg_border_hairline_gray
        )
        val iconRes = if (checked) R.drawable.ic_checked_black else R.drawable.ic_unchecked_white
        val colorRes = if (checked) R.color.code_black else R.color.mine_shaft
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.ivCheck.setImageResource(iconRes)
        binding.tvChange.show(changeAttr && checked)
        checkedInternal = checked
    }

    fun setDescription(text:String?){
        binding.tvTitle2.text = text
        // Null or empty text hides the second line with GONE, so it takes no space.
        binding.tvTitle2.visibility = if(text.isNullOrEmpty()) View.GONE else View.VISIBLE
        description = text
    }

    override fun isChecked() = checkedInternal

    override fun setChecked(checked: Boolean) {
        setCheckedInternal(checked)
    }

    override fun toggle() {
        setCheckedInternal(!checkedInternal)
    }
}
