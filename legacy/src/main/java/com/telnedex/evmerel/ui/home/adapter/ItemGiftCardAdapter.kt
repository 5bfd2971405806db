/*
 * Feeds gift-card pages to a ViewPager. Each page shows an item's title, subtitle and image, and
 * opens its url on tap. instantiateItem builds a page, adds it to the container and returns its
 * root view as the page key, which isViewFromObject compares by equality. Because getItemPosition
 * returns POSITION_NONE, each setItems makes the pager discard and rebuild every page.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.telnedex.evmerel.databinding.ItemHomeGiftCardBinding
import com.telnedex.evmerel.model.cms.CmsItemModel

class ItemGiftCardAdapter(private val itemClickListener: (String) -> Unit) :
    PagerAdapter() {
    var list: ArrayList<CmsItemModel> = arrayListOf()

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun onViewCreate(container: ViewGroup): ItemHomeGiftCardBinding {
        // Inflated with no parent. instantiateItem attaches the root to the container itself, and
        // destroyItem removes it.
        return ItemHomeGiftCardBinding.inflate(LayoutInflater.from(container.context), null, false)
    }

    override fun instantiateItem(
        container: ViewGroup, position: Int
    ): Any {
        val binding = onViewCreate(container)
        onViewCreated(
            binding,
            position,
            getItem(position)
        )
        container.addView(binding.root)

        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any) =
        view == `object`


    override fun getItemPosition(`object`: Any) =
        POSITION_NONE

    /**
     * A null or omitted argument empties the pager, leaving zero pages.
     */
    fun setItems(items: ArrayList<CmsItemModel>? = null) {
        this.list = items ?: arrayListOf()
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): CmsItemModel {
        return list[position]
    }

    private fun onViewCreated(
        binding: ItemHomeGiftCardBinding, position: Int, item: CmsItemModel
    ) {
        initView(binding, item)
        setListener(binding, item)
    }

    private fun setListener(binding: ItemHomeGiftCardBinding, item: CmsItemModel) {
        binding.root.setOnClickListener {
            // Items without a url ignore taps.
            item.url?.also {
                itemClickListener.invoke(it)
            }
        }
    }


    private fun initView(binding: ItemHomeGiftCardBinding, item: CmsItemModel) {
        binding.tvGiftCardTitle.text = item.title
        binding.tvGiftCardDesc.text = item.subtitle
        // Glide loads the image in the background, tied to the page's context.
        Glide.with(binding.root.context).load(item.image).into(binding.ivGiftCard)

    }


}
