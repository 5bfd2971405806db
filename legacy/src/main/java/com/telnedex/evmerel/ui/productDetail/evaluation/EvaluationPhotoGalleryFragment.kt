/*
 * Shows the photos of a product's evaluations in a horizontal list, one evaluation at a time. The
 * arguments name the product, the evaluation and a starting photo, given either by index or by
 * image id. When the view model's list of evaluations with photos arrives, the observer finds that
 * evaluation and photo and fills the adapter. Swipes then step through the photos and cross into
 * the next or previous evaluation at either end. The close button hides the fragment.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentEvaluationPhotoGalleryBinding
import com.telnedex.evmerel.model.response.DataForDetailEvaluate
import com.telnedex.evmerel.utils.ext.setHorizantalLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvaluationPhotoGalleryFragment : Hilt_EvaluationPhotoGalleryFragment() {

    private val viewModel: EvulationsPhotoGalleryFragmentViewModel by viewModels()
    private var _binding: FragmentEvaluationPhotoGalleryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the binding.
     */
    private val binding get() = _binding!!
    private lateinit var galleryAdapter: EvaluationGalleryAdapter
    private lateinit var opinionsWithPhotoList: ArrayList<DataForDetailEvaluate>
    var productId: Long = -1
    var optionId: String? = ""
    var imageId: String? = null
    /**
     * Index into the current evaluation's opinionImages; -1 means no photo chosen yet.
     */
    private var selectedImagePos = -1
    /**
     * Index into opinionsWithPhotoList; stays -1 until an evaluation matching optionId is found.
     */
    var currOpinionPos = -1

    private fun goBack() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_right
        )
        // The fragment is hidden rather than removed, so it stays in the activity's fragment
        // manager.
        transaction.hide(this@EvaluationPhotoGalleryFragment)
        transaction.commitAllowingStateLoss()
    }

    private fun initAdatper() {
        galleryAdapter = EvaluationGalleryAdapter()
        binding.rvGallery.apply {
            setHorizantalLayoutManager()
            adapter = galleryAdapter
        }
    }

    private fun scrollPhoto(to: PhotoPos) {
        // Swipes before the data arrives, or when no evaluation matched, do nothing.
        if (!::opinionsWithPhotoList.isInitialized || currOpinionPos !in opinionsWithPhotoList.indices) return
        when (to) {
            PhotoPos.NEXT -> {
                // Example: with 3 images and selectedImagePos 2, NEXT moves to the next evaluation
                // and shows its image 0.
                if (selectedImagePos + 1 < opinionsWithPhotoList[currOpinionPos].opinionImages.size) {
                    selectedImagePos++
                    binding.rvGallery.smoothScrollToPosition(selectedImagePos)
                } else {
                    if (currOpinionPos + 1 < opinionsWithPhotoList.size) {
                        currOpinionPos++
                        selectedImagePos = 0

                        updatePhotoAdapter()
                    }
                }
            }
            PhotoPos.PREVIOUS -> {
                // Example: at image 0 of evaluation 2, PREVIOUS moves to evaluation 1 and selects
                // its last image, index 3 if it has 4.
                if (selectedImagePos > 0 && opinionsWithPhotoList[currOpinionPos].opinionImages.size > 1) {
                    selectedImagePos--
                    binding.rvGallery.smoothScrollToPosition(selectedImagePos)
                } else {
                    if (currOpinionPos > 0 && opinionsWithPhotoList.size > 1) {
                        currOpinionPos--
                        selectedImagePos = opinionsWithPhotoList[currOpinionPos].opinionImages.size - 1
                        updatePhotoAdapter()
                    }
                }
            }
            else -> {

            }
        }
    }

    // A swipe to the left shows the next photo, a swipe to the right the previous one
    private fun setPagingListener() {
        var startX = 0
        var endX = 0
        // startX is captured by the lambda, so the value set on ACTION_DOWN is still there when
        // ACTION_UP arrives.
        binding.rvGallery.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.rawX.toInt()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    endX = event.rawX.toInt()

                    // Any difference in X counts as a swipe, even 1 pixel. A tap with equal X does
                    // nothing, and a cancelled gesture is handled like a release.
                    if (startX > endX) {
                        scrollPhoto(PhotoPos.NEXT)
                    } else if (startX < endX) {
                        scrollPhoto(PhotoPos.PREVIOUS)
                    }
                }


            }
            // Every event is consumed, so the list only moves through the smoothScrollToPosition
            // calls here.
            return@setOnTouchListener true
        }
    }

    private fun updatePhotoAdapter() {
        // Binds the current evaluation to the layout before its images replace the adapter's list.
        binding.opinion = opinionsWithPhotoList[currOpinionPos]
        val imageList = opinionsWithPhotoList[currOpinionPos].opinionImages
        galleryAdapter.updateList(imageList)
        if (selectedImagePos != -1) {
            binding.rvGallery.smoothScrollToPosition(selectedImagePos)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            optionId = it.getString("opinionId", "")
            // An index given here takes priority over the imageId lookup in observeData.
            selectedImagePos = it.getInt("selectetImagePos", -1)
            productId = it.getLong("productId", -1)
            imageId = it.getString("imageId",null)
        }
        _binding = FragmentEvaluationPhotoGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPagingListener()
        initAdatper()
        // Must run after initAdatper, because the observer can call updatePhotoAdapter, which uses
        // galleryAdapter.
        observeData()

        binding.ivClose.setOnClickListener { goBack() }
        // The result arrives through allEvaluationsWithPhoto, which observeData handles.
        viewModel.getComment(productId)
    }

    private fun observeData() {
        viewModel.allEvaluationsWithPhoto.observe(viewLifecycleOwner) {
            it?.let {
                opinionsWithPhotoList = it.datas
                opinionsWithPhotoList.forEachIndexed { index, opinion ->
                    if (opinion.id == optionId) {
                        currOpinionPos = index
                       // The lookup by imageId only runs when no index was passed. If several
                       // images match, the last one wins.
                       if(selectedImagePos == -1) opinion.opinionImages.forEachIndexed { pos, image ->
                            if(image.imageId == imageId ) selectedImagePos = pos
                        }
                    }
                }
                // Nothing is shown unless an evaluation matched optionId.
                if(currOpinionPos != -1)updatePhotoAdapter()
            }
        }
    }


}
