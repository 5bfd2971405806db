/*
 * Lets the user pick a colour and a size for a product, then opens the store list for that choice.
 * The starting colours, sizes and description come from a SizeAndColorModel extra. Tapping a
 * colour asks the view model for that product's details, and the observer rebuilds the size list
 * from the result. Both adapters' click callbacks write to shared selection fields, and
 * setContinueBtnEnable recomputes the Continue button from them after each change. Continue passes
 * the variant, size label, description, colour and image path on to WhichStoreListActivity.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityWhichStorePickSizeBinding
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.SizeAndColorModel
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity
import com.telnedex.evmerel.utils.ext.safeGetFalse
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "WhichStorePickSizeActiv"
@AndroidEntryPoint
class WhichStorePickSizeActivity : View.OnClickListener, Hilt_WhichStorePickSizeActivity() {
    private lateinit var mBinding: ActivityWhichStorePickSizeBinding
    private val viewModel
            by viewModels<WhichStorePickSizeViewModel>()
    private lateinit var whichStorePickSizeAdapter: WhichStorePickSizeAdapter
    private var ktWhichStoreSizePickAdapter: KtWhichStoreSizePickAdapter? = null
    internal var whichStorePickColorAdapter: WhichStorePickColorAdapter? = null
    internal var selectedSize: Option?=null
    /**
     * Set once from the incoming model and never changed by a colour tap, so on its own it can
     * keep the launch check open.
     */
    private var isSelectedColor = false
    internal var selectedColor: String = ""
    private var productDesc: String = ""
    internal var selected_img_url: String = ""
    var variantId: Int = 0
    /**
     * True whenever setSizeList last received a non-empty list, including the case of a single
     * option without a label.
     */
    private var isHasSize: Boolean = false
    private var optionSizeList: MutableList<Option>? = mutableListOf()
    private fun initAdapter() {
        val args =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "sizeAndColorModel",
                SizeAndColorModel::class.java
            )
            else intent.getParcelableExtra("sizeAndColorModel")

        // This is true only when some entry of the color list is marked selected. It is false
        // when the list is null, empty or has no selected entry.
        isSelectedColor = args?.listOfProductDetailAllColorOfProduct?.any { it.isSelected }
            .safeGetFalse()
        // The cast keeps the model's own list object, so the observer's clear and add calls change
        // that same list in place.
        optionSizeList = args?.listOfOption as MutableList<Option>?
        productDesc = args?.productDesc ?: ""



            ktWhichStoreSizePickAdapter = KtWhichStoreSizePickAdapter({

                variantId = it.variantID ?: 0
                // Selection matches by label, so every option sharing the tapped label is flagged.
                // The list is then pushed back through setSizeList, which refreshes the adapter
                // and the button.
                optionSizeList?.forEach { opt->
                    opt.isSelected = opt.valueText == it.valueText
                }
                selectedSize = it
                setSizeList(optionSizeList)
            })
            with(mBinding.recyclerViewWhichStorePickSize) {
                layoutManager = LinearLayoutManager(
                    this@WhichStorePickSizeActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = ktWhichStoreSizePickAdapter
            }

        setSizeList(optionSizeList)
        whichStorePickColorAdapter = WhichStorePickColorAdapter {
            args?.listOfProductDetailAllColorOfProduct?.forEach { product->
                product.isSelected = product.colorName == it.colorName
            }
            // A missing productID requests id 0. Because selectedSize is cleared below, the button
            // stays disabled until a new size list arrives and a size is picked, whenever sizes
            // exist.
            viewModel.getProductDetail(it.productID?.toLong() ?: 0L)
            selectedColor = it.colorName.toString()
            selected_img_url = it.imagePath.toString()
            selectedSize = null
            args?.listOfProductDetailAllColorOfProduct?.let { it1 ->
                whichStorePickColorAdapter?.updateList(it1)
            }
            setContinueBtnEnable()
        }
        with(mBinding.rvWhichColor) {
            layoutManager = LinearLayoutManager(
                this@WhichStorePickSizeActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = whichStorePickColorAdapter
        }
        // Seeds the colour and image path from the entry marked selected. If several entries are
        // marked, the last one in the list wins.
        args?.let {

            args.listOfProductDetailAllColorOfProduct?.forEach { product->
                if (product.isSelected) {
                    selectedColor = product.colorName ?: ""
                    selected_img_url = product.imagePath ?: ""
                }
            }
            args.listOfProductDetailAllColorOfProduct?.let { it1 ->
                whichStorePickColorAdapter?.updateList(
                    it1
                )
            }
        }
    }
    internal fun setContinueBtnEnable() {
        // Example: with sizes shown and none picked, the button is off; with no sizes and
        // selectedSize null, it is on. A known colour, from selectedColor or the initial flag, is
        // required only when sizes exist.
        mBinding.appCompatButtonWhichStoreContinue.isEnabled =
            ((selectedColor.isNotEmpty() || isSelectedColor) && isHasSize && selectedSize != null) || (!isHasSize && selectedSize == null)
    }

    private fun startStoresActivity() {
        // When isSelectedColor is true, every other check is skipped. The size test rejects only
        // an empty label; with selectedSize null, the comparison is null != "", which passes.
        if ((variantId != 0 && selectedSize?.valueText != "" && selectedColor.isNotEmpty())
            || isSelectedColor
        ) {
            val gv = Intent(this, WhichStoreListActivity::class.java).putExtra("variantId", variantId)
                    .putExtra("selectedSize", selectedSize?.valueText).putExtra("key_product_name", productDesc)
                    .putExtra("key_product_search_store_selected_color", selectedColor)
                    .putExtra("key_selected_img", selected_img_url)
                startActivity(gv)
        }
    }


    fun initListeners() {
        mBinding.imageViewWhichStorePickSizeClose.setOnClickListener(this)
        mBinding.appCompatButtonWhichStoreContinue.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes with a slide-down exit animation instead of the default transition.
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onClick(v: View?) {
        // A null view ends the handler without acting.
        when (v?.id ?: return) {
            R.id.imageViewWhichStorePickSizeClose -> onBackPressed()

            R.id.appCompatButtonWhichStoreContinue -> startStoresActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_which_store_pick_size)
        mBinding.lifecycleOwner = this
        initAdapter()
        initListeners()
        // Read after initAdapter, so this replaces any variantId set while the initial size list
        // was applied.
        variantId = intent.getIntExtra("variantId", 0)
        observeProductDetail()
        setContinueBtnEnable()
    }



    override fun onDestroy() {
        super.onDestroy()
        // The click callbacks and setSizeList reach these adapters only through safe calls, so
        // after this point those calls do nothing.
        ktWhichStoreSizePickAdapter = null
        whichStorePickColorAdapter = null
    }

    fun setSizeList(it: List<Option>?) {
        // Hides the size row, and because isHasSize becomes false, the button's second condition
        // applies when selectedSize is still null.
        if (it.isNullOrEmpty()) {
            isHasSize = false
            mBinding.groupWhichStorePickSize.visibility = View.GONE
        }
        else {
            // A single option without a label is picked automatically and the size row stays hidden
            if (it.size == 1 && it[0].valueText.isNullOrEmpty()) {
                selectedSize = it[0]
                variantId = it[0].variantID ?: 0
                mBinding.groupWhichStorePickSize.visibility = View.GONE
            }
            else {
                mBinding.groupWhichStorePickSize.visibility = View.VISIBLE
            }
            isHasSize = true
            ktWhichStoreSizePickAdapter?.updateList(it as ArrayList<Option>)
        }
        setContinueBtnEnable()
    }

    private fun observeProductDetail() {
        viewModel.productDetailResult.observe(this){ ressource->
            ressource.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    // Replaces the sizes with the option lists of every selection flattened into
                    // one list, dropping null options. The description becomes the product's
                    // display name.
                    Status.SUCCESS -> {
                        optionSizeList?.clear()
                        productDesc = resource.data?.displayName ?: ""
                        resource.data?.selectionList?.forEach {
                            it.optionList?.forEach { option ->
                                option?.let { optionSizeList?.add(option) }
                            }
                        }
                        setSizeList(optionSizeList)
                    }
                    Status.ERROR -> {
                        // Only the list and the adapter are emptied. setSizeList is not called, so
                        // isHasSize, the size row's visibility and the button keep their previous
                        // state.
                        optionSizeList?.clear()
                        ktWhichStoreSizePickAdapter?.updateList(ArrayList())
                    }
                    Status.LOADING -> {
                    }
                }
            }
        }
    }
}
