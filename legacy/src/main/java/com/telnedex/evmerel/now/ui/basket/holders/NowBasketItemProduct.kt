/*
 * Binds one product line of the basket. The model goes to the data binding, alternate sizes are
 * shown as one line with the size list in bold, and the favourite icon is set to match the stored
 * favourites list. Tap handlers are set once in init, read the item bound at tap time and forward
 * to the basket listener. The favourite tap checks the stored list and plays the icon animation
 * toward the opposite state.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.NowItemBasketProductBinding
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.show

class NowBasketItemProduct(
    val binding: NowItemBasketProductBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            binding.item?.let {
                basketClickListener.onProductClick(
                    it.id.safeGet(),
                    it.cartItemPictureUrl.safeGet(),
                    it.actualPriceToShowOnScreen.safeGet(),
                    binding.imageProductIcon
                )
            }
        }
        binding.countNegative.setOnClickListener {
            binding.item?.let {
                basketClickListener.onMinusClick(it)
            }
        }
        binding.countPositive.setOnClickListener {
            binding.item?.let {
                basketClickListener.onPlusClick(it)
            }
        }
        binding.icGiftInfo.setOnClickListener {
            binding.item?.let {
                basketClickListener.onGiftInfoClick()
            }
        }
        binding.cbGift.setOnClickListener {
            binding.item?.let {
                basketClickListener.onGiftClick(it)
            }
        }
        binding.ivFav.setOnClickListener {

            // Looks up this item's id in the stored favourite products. A null list makes the
            // check compare null with true, which counts as not a favourite.
            val clientPreferences = EvmerelApplication.getClientPreferences()
            val isFav = if (clientPreferences.favoriteList.products?.let { favList ->
                    return@let favList.contains(
                        binding.item?.id.safeGet()
                    )
                } == true) {
                true
            } else false


            // A current favourite plays the animation in reverse, and any other item plays it
            // forward.
            if (isFav) {
                binding.ivFav.playReverse()
            } else {
                binding.ivFav.playForward()
            }
        }
    }

    fun bind(data: BasketProductItem) {
        binding.isNow = true
        binding.item = data
        if (data.alternateSizes.isNotEmpty()) {
            binding.textAlternates.show(true)
            val text = StringBuilder("Alternatif Beden:")
            // For sizes [S, L] the text becomes "Alternatif Beden: S, L". The index check leaves
            // out the comma after the last size.
            data.alternateSizes.forEachIndexed { index, s ->
                text.append(" " + s)
                if (index != data.alternateSizes.size - 1) {
                    text.append(",")
                }
            }
            val spannableString = SpannableString(text)
            // The bold span starts right after the colon, so only the size list, with its leading
            // space, is bold.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(":") + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textAlternates.text = spannableString
        } else {
            // Hidden when the list is empty, so a recycled holder does not show the previous
            // product's sizes.
            binding.textAlternates.show(false)
        }

        val clientPreferences = EvmerelApplication.getClientPreferences()
        // Reads binding.item, which was just set to data, so the lookup is for this product.
        val isFav = if (clientPreferences.favoriteList.products?.let { favList ->
                return@let favList.contains(
                    binding.item?.id.safeGet()
                )
            } == true) {
            true
        } else false

        // The icon is hidden first. Its animation is then set to the end that matches the
        // favourite check, using the same direction as a tap: forward for a favourite and reverse
        // otherwise.
        binding.ivFav.show(false)
        if (isFav) {
            binding.ivFav.playForward(true)
        } else {
            binding.ivFav.playReverse(true)
        }
    }
}
