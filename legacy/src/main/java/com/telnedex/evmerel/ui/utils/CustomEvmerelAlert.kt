/*
 * Provides an alert bar view that inflates its own layout, colours its background from an integer
 * alert type, and shows a button, a description and a close icon. Values come from XML attributes
 * once in init, or later through property setters that push each new value straight into the
 * inflated views. Clicks on the button and the close icon both go to one stored listener, which
 * tells them apart by the clicked view's id.
 */
package com.telnedex.evmerel.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelAlertBinding
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

open class CustomEvmerelAlert @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private var binding: LayoutCustomEvmerelAlertBinding? = null
    private var listener: OnClickListener? = null

    init {
        // While the view has no parent, rootView is the view itself, so the layout is inflated
        // into this LinearLayout and attached to it.
        binding = LayoutCustomEvmerelAlertBinding.inflate(
            LayoutInflater.from(context),
            rootView as ViewGroup,
            true
        )
        attrs?.let {
            val xmlValues = context.obtainStyledAttributes(
                it,
                R.styleable.CustomEvmerelAlert
            )
            // Index 0 is read as the alert type. A missing value gives -1, which falls to the else
            // colour, as SUCCESS and any unknown number do.
            when (xmlValues.getInt(0, -1)) {
                WARNING -> binding?.rootAlertLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.morigold
                    )
                )
                ERROR -> binding?.rootAlertLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cinnabar
                    )
                )
                else -> binding?.rootAlertLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.niagara
                    )
                )
            }
            // Indexes 1 and 2 hold the button and description texts. They bypass btnText and
            // descText, so those properties keep their defaults.
            binding?.btnAlert?.text = xmlValues.getString(1)
            binding?.tvAlertDescription?.text = xmlValues.getString(2)
            // The TypedArray is recycled only after all three reads.
            xmlValues.recycle()
        }

        // v is the clicked child, not this layout, so a listener can switch on v.id.
        binding?.btnAlert?.setOnClickListener { v -> listener?.onClick(v) }
        binding?.icAlertClose?.setOnClickListener { v -> listener?.onClick(v) }
    }

    /**
     * Stores the listener instead of registering it on the layout itself, so taps on the alert's
     * background report nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }


    companion object {
        val WARNING = 1
        val ERROR = 2
        val SUCCESS = 3
    }
    var btnText = "BUTTON"
        set(value) {
            field = value
            binding?.btnAlert?.text = field
        }
    var descText = ""
        set(value) {
            field = value
            binding?.tvAlertDescription?.text = field
        }
    /**
     * Null, or any value other than WARNING or ERROR, gives the SUCCESS colour. The initial
     * SUCCESS does not run this setter.
     */
    var alertType: Int? = SUCCESS
        set(value) {
            field = value
            when (field) {
                WARNING -> binding?.rootAlertLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.morigold
                    )
                )
                ERROR -> binding?.rootAlertLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cinnabar
                    )
                )
                else -> binding?.rootAlertLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.niagara
                    )
                )
            }
        }
    var closeBtnVisibility = true
        set(value) {
            field = value
            if (field) {
                binding?.icAlertClose?.setVisible()
            } else {
                binding?.icAlertClose?.setGone()
            }
        }
}
