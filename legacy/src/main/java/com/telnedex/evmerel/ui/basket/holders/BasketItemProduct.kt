/*
 * Shows one basket product row and passes taps on the row, the minus and plus buttons, the
 * favorite icon and the gift checkbox to the adapter's click listener. The listeners are set once
 * in init and read the item currently held by the binding, so they always act on whatever bind
 * last stored. bind fills the alternate-size label and sets the favorite icon's visibility and
 * animated state from the client preferences.
 */
package com.telnedex.evmerel.ui.basket.holders

import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketProductBinding
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.telnedex.evmerel.utils.ext.changeTextColorAndBold
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.show

class BasketItemProduct(
    val binding: ItemBasketProductBinding,
    val isNow: Boolean,
    val basketClickListener: BasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // The binding item stays null until bind runs, so taps before then are ignored.
            binding.item?.let { item ->
                basketClickListener.onProductClick(
                    item.id.safeGet(),
                    item.cartItemPictureUrl.safeGet(),
                    item.actualPriceToShowOnScreen.safeGet(),
                    binding.imageProductIcon
                )
            }
        }

        binding.countNegative.setOnClickListener {
            binding.item?.let { item ->
                basketClickListener.onMinusClick(item)
            }
        }

        binding.countPositive.setOnClickListener {
            binding.item?.let { item ->
                basketClickListener.onPlusClick(item)
            }
        }

        binding.ivFav.setOnClickListener {
            // The icon animates toward its new state before the listener is told: an id already in
            // the favorite list plays in reverse, and any other id plays forward.
            if (EvmerelApplication.clientPreferences.favoriteList.products?.contains(
                    binding.item?.id.safeGet()
                ) == true
            )
                binding.ivFav.playReverse()
            else binding.ivFav.playForward()
            binding.item?.let { item -> basketClickListener.onFavoriteClick(item) }

        }

        binding.cbGift.setOnClickListener {
            binding.item?.let { item ->
                basketClickListener.onGiftClick(item)
            }
        }
    }

    fun bind(data: BasketProductItem) {
        binding.isNow = isNow
        binding.item = data

        val alternates = data.alternateSizes
        if (alternates.isEmpty()) {
            binding.textAlternates.show(false)
        } else {
            binding.textAlternates.show(true)
            // Two strings are built side by side. text holds the whole label, and blackText holds
            // only the sizes, which is the part passed on to be recoloured and bolded. For
            // example, sizes S and M give "Alternatif Beden: S, M" and "S, M".
            val text = StringBuilder("Alternatif Beden:")
            val blackText = StringBuilder()
            alternates.forEachIndexed { index, s ->
                blackText.append(s)
                text.append(" $s")

                // No separator is added after the last size, so neither string ends with a comma.
                if (index != alternates.size - 1) {
                    blackText.append(", ")
                    text.append(",")
                }
            }
            binding.textAlternates.text =
                SpannableString.valueOf(text).changeTextColorAndBold(
                    binding.root.context.getMyColor(R.color.code_black), blackText.toString()
                )
        }

        val clientPreferences = EvmerelApplication.clientPreferences
        // The favorite icon shows only when isNow is false and a user is present.
        binding.ivFav.show(!isNow && clientPreferences.user != null)
        // The icon state is reset from the favorite list on every bind, because a recycled holder
        // would otherwise keep the state of the item it showed before.
        if (clientPreferences.favoriteList.products?.contains(binding.item?.id.safeGet()) == true)
            binding.ivFav.playForward(true)
        else binding.ivFav.playReverse(true)
    }
}
