/*
 * Shows one of two evaluation lists: products waiting for a rating, or past evaluations that can
 * be filtered by status. An empty state links back to the home screen. The lists come in through
 * the constructor. onCreateView inflates the data binding and sets the empty state and binding
 * flags, then onViewCreated attaches an adapter. Past rows come from filteredPastList, which is
 * shared with NowPastAdapter, so filtering refills it in place. Tapping a row opens
 * NowEvaluateProductDialog, with the unrated product for a new rating or the past item for an
 * edit.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.now.ui.NowBaseFragment
import com.telnedex.evmerel.databinding.FragmentNowEvaulateBinding
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.utils.ext.show

/**
 * evaluateList takes priority: prepareSubScreens checks it first, and initAdapter falls back to
 * pastList only when evaluateList is null or empty.
 */
class NowSubEvaulationFragment(private val evaluateList:List<Item>?,private val pastList:ArrayList<Data>?) :
    NowBaseFragment(R.layout.fragment_now_evaulate), View.OnClickListener {

    private lateinit var evaluationAdapter: NowEvaluateAdapter
    private lateinit var pastAdapter: NowPastAdapter
    private lateinit var mBinding: FragmentNowEvaulateBinding

    /**
     * NowPastAdapter receives this same instance, so it is changed with clear and addAll rather
     * than reassigned, which would leave the adapter holding the old list.
     */
    private var filteredPastList: ArrayList<Data> = arrayListOf()

    private fun filterPastListByStatusCode(statusCode:Int) {
        
        filteredPastList.clear()
        // For example, with five past items of which two have opinionStatus equal to statusCode,
        // two rows remain and areThereItems becomes true. A code with no matches leaves zero rows
        // and swaps in the no-evaluation texts.
        filteredPastList.addAll(pastList?.filter { it.opinionStatus==statusCode }!!)

        if (filteredPastList.size==0) {
            mBinding.noEvaluationCL.shareOpinionTV.text = getString(R.string.you_dont_have_evaluate)
            mBinding.noEvaluationCL.noOpinionTV.text = getString(R.string.start_shopping_and_evaluate)
            mBinding.areThereItems = false
        } else {
            mBinding.noEvaluationCL.shareOpinionTV.text = getString(R.string.share_your_opinion_txt)
            mBinding.noEvaluationCL.noOpinionTV.text = getString(R.string.no_opinion_txt)
            mBinding.areThereItems = true
        }
        // The adapter was given filteredPastList itself, so it needs this call to notice the
        // in-place change.
        pastAdapter.notifyDataSetChanged()
    }

    private fun initAdapter(){
        if (!evaluateList.isNullOrEmpty()){
            evaluationAdapter = NowEvaluateAdapter(evaluateList){ unRatedProduct->
                NowEvaluateProductDialog(editableProductData = null, productData = unRatedProduct).show(parentFragmentManager,"")
            }
            mBinding.evaluateRV.adapter = evaluationAdapter
        }else {
            if (!pastList.isNullOrEmpty()){


                // The filter callback reaches filterPastListByStatusCode, which uses pastAdapter.
                // That field is assigned below, so no callback may run before initAdapter returns.
                prepareFilterStatus()
                // Starts unfiltered, with every past item shown until a status is picked.
                filteredPastList.clear()
                pastList.forEach {
                    filteredPastList.add(it)
                }

                pastAdapter = NowPastAdapter(filteredPastList,
                    onEditClick = {
                        NowEvaluateProductDialog(editableProductData = it, productData = null).show(parentFragmentManager,"")
                    },
                    // Photo taps are ignored on this screen
                    onDescPhotoClick = { photoList, position ->
                    }
                )
                mBinding.evaluateRV.adapter = pastAdapter
            }
        }
    }

    private fun prepareFilterStatus() {

        mBinding.statusFiltersRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.statusFiltersRV.adapter = NowFilterStatusAdapter(requireContext()){ statusCode:Int ->
            filterPastListByStatusCode(statusCode)
        }
    }

    private fun prepareSubScreens() = with(mBinding) {
        noEvaluationCL.startShoppingTV.setOnClickListener(this@NowSubEvaulationFragment)
        // The first non-null list decides the mode; if both are null, neither binding flag is set
        // here.
        if (evaluateList!=null){
            isPastEvaulation = false
            areThereItems = !evaluateList.isNullOrEmpty()
        }else if(pastList!=null){
            isPastEvaulation = true
            areThereItems = !pastList.isNullOrEmpty()
        }

        // Default empty-state texts, which filterPastListByStatusCode replaces when a filter
        // matches nothing and restores when it matches again.
        noEvaluationCL.shareOpinionTV.text = getString(R.string.share_your_opinion_txt)
        noEvaluationCL.noOpinionTV.text = getString(R.string.no_opinion_txt)
        noEvaluationCL.startShoppingTV.show()
        noEvaluationCL.startShoppingTV.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgNowMainColor
            )
        )
        noEvaluationCL.startShoppingTV.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.code_black
            )
        )
        noEvaluationCL.circleIV.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_icon_now)
    }

    override fun onClick(view: View?) {
        // The start-shopping button is the only view registered with this listener, so other views
        // fall through with no action.
        when (view) {
            mBinding.noEvaluationCL.startShoppingTV -> {
                findNavController().navigate(R.id.action_evaluation_to_now_home)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_now_evaulate,container,false)
        // Must follow inflation because it writes to mBinding, while adapters wait for
        // onViewCreated.
        prepareSubScreens()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }
}
