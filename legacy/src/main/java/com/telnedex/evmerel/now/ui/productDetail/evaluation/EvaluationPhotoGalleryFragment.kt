/*
 * Shows the photos of a product's opinions in a horizontal gallery, where swipes move one photo at
 * a time and, past either end, on to the neighbouring opinion. Arguments read in onCreateView
 * choose the starting opinion and photo. onViewCreated sets up the touch listener, adapter and
 * observer, then asks the view model for the product's comments. When the list arrives,
 * observeData finds the matching opinion and photo, and updatePhotoAdapter shows them. After that,
 * scrollPhoto and updatePhotoAdapter use selectedImagePos and currOpinionPos as a shared cursor.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowFragmentEvaluationPhotoGalleryBinding
import com.telnedex.evmerel.model.response.DataForDetailEvaluate
import com.telnedex.evmerel.ui.productDetail.evaluation.EvaluationGalleryAdapter
import com.telnedex.evmerel.utils.ext.setHorizantalLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvaluationPhotoGalleryFragment : Hilt_EvaluationPhotoGalleryFragment() {
    private var _binding: NowFragmentEvaluationPhotoGalleryBinding? = null
    /**
     * Throws once _binding is null, which holds before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: NowEvulationsPhotoGalleryFragmentViewModel by viewModels()
    private lateinit var galleryAdapter: EvaluationGalleryAdapter
    /**
     * Index of the shown photo within the current opinion's images. A value of -1 means none is
     * chosen yet, which lets observeData look it up by imageId.
     */
    private var selectedImagePos = -1
    var optionId: String? = ""
    var productId: Long = -1L
    var imageId: String? = null
    /**
     * Assigned only in observeData, so scrollPhoto checks isInitialized before reading it.
     */
    private lateinit var opinionsWithPhotoList: ArrayList<DataForDetailEvaluate>
    /**
     * Index of the shown opinion in opinionsWithPhotoList. It stays -1 until some opinion's id
     * equals optionId.
     */
    var currOpinionPos = -1

    private fun goBack() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                R.anim.enter_from_right,
                R.anim.exit_to_right
            )
            // Hides the fragment rather than removing it, so it stays attached to the fragment
            // manager.
            hide(this@EvaluationPhotoGalleryFragment)
            commitAllowingStateLoss()
        }
    }

    private fun initAdatper() {
        galleryAdapter = EvaluationGalleryAdapter()
        binding.rvGallery.apply {
            setHorizantalLayoutManager()
        }
        binding.rvGallery.adapter = galleryAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        arguments?.let {
            // The "opinionId" argument lands in optionId, which observeData compares with each
            // opinion's id.
            optionId = it.getString("opinionId","")
            selectedImagePos = it.getInt("selectetImagePos",-1)
            productId = it.getLong("productId", -1L)
            imageId = it.getString("imageId",null)
        }

        _binding = NowFragmentEvaluationPhotoGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun scrollPhoto(to: PhotoPos) {
        // Does nothing before the data arrives or when no opinion matched.
        if (!::opinionsWithPhotoList.isInitialized || currOpinionPos !in opinionsWithPhotoList.indices) return
        when(to){
            PhotoPos.NEXT -> {
                if(selectedImagePos+1 < opinionsWithPhotoList[currOpinionPos].opinionImages.size){
                    selectedImagePos++
                    binding.rvGallery.smoothScrollToPosition(selectedImagePos)
                }else{
                    // Past the last photo, moves to photo 0 of the next opinion, and on the last
                    // opinion nothing happens. For example, with 3 images and selectedImagePos 2,
                    // NEXT moves to opinion currOpinionPos+1 at image 0.
                    if(currOpinionPos + 1 < opinionsWithPhotoList.size){
                        selectedImagePos = 0
                        currOpinionPos++
                        updatePhotoAdapter()
                    }
                }
            }
            PhotoPos.PREVIOUS -> {
                // Because of the size check, an opinion with a single photo always passes PREVIOUS
                // on to the previous opinion.
                if(selectedImagePos > 0 && opinionsWithPhotoList[currOpinionPos].opinionImages.size > 1){
                    selectedImagePos--
                    binding.rvGallery.smoothScrollToPosition(selectedImagePos)
                }else{
                    if(currOpinionPos > 0 && opinionsWithPhotoList.size > 1){
                        currOpinionPos--
                        selectedImagePos = opinionsWithPhotoList[currOpinionPos].opinionImages.size-1
                        updatePhotoAdapter()
                    }
                }
            }
            PhotoPos.NONE -> {}
        }
    }

    private fun setPagingListener(){
        var startX = 0
        var endX = 0
        // Direction comes from the raw X at down compared with up or cancel. For example, start
        // 400 and end 120 gives NEXT. Returning true consumes every event, so the RecyclerView
        // never scrolls by itself.
        binding.rvGallery.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.rawX.toInt()
                }
                // A cancelled gesture is treated the same as a lift.
                MotionEvent.ACTION_CANCEL -> {
                    endX = event.rawX.toInt()
                    val swipe: PhotoPos = if(startX > endX)
                        PhotoPos.NEXT
                    else if(startX < endX)
                        PhotoPos.PREVIOUS
                    else
                        PhotoPos.NONE
                    scrollPhoto(swipe)
                }
                MotionEvent.ACTION_UP -> {
                    endX = event.rawX.toInt()
                    val swipe: PhotoPos = if(startX > endX)
                        PhotoPos.NEXT
                    else if(startX < endX)
                        PhotoPos.PREVIOUS
                    else
                        PhotoPos.NONE
                    scrollPhoto(swipe)
                }
                else -> {}
            }
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPagingListener()
        // The adapter must exist before observeData, because an already-held LiveData value can
        // reach updatePhotoAdapter at once.
        initAdatper()
        observeData()
        binding.ivClose.setOnClickListener {
            goBack()
        }
        // The result arrives through allEvaluationsWithPhoto and is handled in observeData.
        viewModel.getComment(productMasterID = productId)
    }

    private fun updatePhotoAdapter(){
        binding.apply {
            // Binds the current opinion to the layout, then passes its images to the adapter.
            opinion = opinionsWithPhotoList[currOpinionPos]
        }
        galleryAdapter.updateList(opinionsWithPhotoList[currOpinionPos].opinionImages)
        if(selectedImagePos != -1){
            binding.rvGallery.smoothScrollToPosition(selectedImagePos)
        }
    }

    private fun observeData() {
        viewModel.allEvaluationsWithPhoto.observe(viewLifecycleOwner){evulations ->
            evulations?.let {
                opinionsWithPhotoList = it.datas
                // Each match overwrites currOpinionPos, so when ids repeat, the last matching
                // opinion wins.
                it.datas.forEachIndexed { op_index, op ->
                    if(op.id == optionId){
                        currOpinionPos = op_index
                        // A position passed in the arguments takes priority over the imageId
                        // lookup.
                        if(selectedImagePos == -1)
                            op.opinionImages.forEachIndexed { index, image ->
                                if(image.imageId == imageId){
                                    selectedImagePos = index
                                }
                            }
                    }
                }
                // When no opinion matched, the gallery stays empty.
                if(currOpinionPos != -1){
                    updatePhotoAdapter()
                }
            }
        }
    }
}
