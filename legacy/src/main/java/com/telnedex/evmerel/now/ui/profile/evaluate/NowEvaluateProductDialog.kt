/*
 * Shows a bottom-sheet dialog where a customer rates a product, writes a comment, answers category
 * surveys and attaches up to five photos, either creating a new opinion or editing a saved one. A
 * non-null editableProductData selects edit mode. A new opinion runs postOpinion, then uploadPhoto
 * if any local files exist, then postOpinionSurveyAnswer if any answers exist, each step started
 * from the previous step's LiveData observer. An edit runs updateSurveyAnswer, then updateComment
 * (skipped for a blank comment), then updateRating, then uploadPhoto or checkComplateUpdate.
 * photoList and fileArr are parallel five-slot lists indexed by currentPhotoPos, and
 * surveyAnswersCache gathers answers from the survey adapter and from the length and weight
 * fields.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowEvaluateProductDialogBinding
import com.telnedex.evmerel.databinding.NowSelectOrTakePhotoLayoutBinding
import com.telnedex.evmerel.model.AddPhotoModel
import com.telnedex.evmerel.model.response.CustomerAnswer
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.response.PostOpinionRequestParam
import com.telnedex.evmerel.model.response.RequestDeletePhotoModel
import com.telnedex.evmerel.model.response.RequestUpdateCommentModel
import com.telnedex.evmerel.model.response.RequestUpdateRatingModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.model.response.SurveyAnswer
import com.telnedex.evmerel.model.response.SurveyAnswerWithSurveyCode
import com.telnedex.evmerel.model.response.SurveyAnswers
import com.telnedex.evmerel.ui.membership.evaluate.EvaluationFragment
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Receives its data through the constructor: editableProductData is the saved opinion being
 * edited, and productData is the ordered item used when posting a new opinion.
 */
@AndroidEntryPoint
class NowEvaluateProductDialog(
    private val editableProductData: Data? = null,
    private val productData: Item?
) : Hilt_NowEvaluateProductDialog(), View.OnClickListener {
    private val cameraPermission = Manifest.permission.CAMERA
    /**
     * createEmptyAddPhotoList uses this count to size both photoList and fileArr.
     */
    private val MAX_PHOTO_COUNT = 5
    /**
     * Holds what the photo adapter shows for each slot. An empty slot has a null path and a null
     * uri, and the same list object is handed to the adapter.
     */
    private var photoList: ArrayList<AddPhotoModel> = ArrayList()
    /**
     * Runs parallel to photoList. A non-null entry is a local JPEG waiting to be uploaded, and
     * saved server images keep null here, so only new photos are sent by uploadPhoto.
     */
    private val fileArr: ArrayList<File?> = ArrayList()
    private val viewModel: NowEvaluateProductDialogViewModel by viewModels()
    private lateinit var binding: FragmentNowEvaluateProductDialogBinding
    private lateinit var addPhotoAdapter: NowAddPhotoOnEvaluateAdapter
    private lateinit var surveyAdapter: NowSurveyAdapter

    private var isForEditMode: Boolean = false
    /**
     * Set by the edit-chain observers; checkComplateUpdate dismisses the dialog only once the
     * survey, comment and rating flags are all true.
     */
    private var isComplatedUpdateComment: Boolean = false
    private var isComplatedUpdateRating: Boolean = false
    private var isComplatedUpdatePhoto: Boolean = false
    private var isComplatedUpdateSurveyAnswer: Boolean = false
    /**
     * True when the length/weight survey applies. It is set from the fetched surveys and again
     * from the saved answers in edit mode, and checkLengthWeightSurvey reads it.
     */
    private var isThereLengthKg: Boolean = false

    /**
     * Slot index chosen by addPhoto or editPhoto, and -1 until a slot is tapped. Camera results,
     * gallery results and removals all write to this slot.
     */
    private var currentPhotoPos = -1

    /**
     * Each type string is compared against Survey.surveyCode. LENGTH_WEIGHT is kept out of the
     * adapter list and answered through the two edit texts instead.
     */
    enum class SurveyCode(val type: String) {
        VARIANT("1"),
        LENGTH_WEIGHT("2"),
        PRODUCT_QUALTY("3")
    }

    /**
     * Option codes inside the length/weight survey that tell which option the length field answers
     * and which the weight field answers.
     */
    enum class SurveyOptionCode(val type: String) {
        WEIGHT("6"),
        LENGTH("5")
    }

    /**
     * Rebuilt from surveyAnswersCache in postOpinion and sent with the new opinion id. It is never
     * filled in edit mode.
     */
    private val surveyAnswers: ArrayList<SurveyAnswer> = arrayListOf()
    /**
     * Holds one entry per survey code, written by onSurveyAnswer; LENGTH_WEIGHT entries may hold
     * several option answers.
     */
    private val surveyAnswersCache: ArrayList<SurveyAnswerWithSurveyCode> = arrayListOf()
    private val surveyList: ArrayList<Survey> = ArrayList()

    /**
     * When permission is granted the capture intent starts; a denial leaves the slot unchanged.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                cameraIntentResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        }

    private val cameraIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val bitmap = result.data?.extras?.get("data") as? Bitmap ?: return@registerForActivityResult
            // The file is named after currentPhotoPos, so retaking a photo for the same slot
            // overwrites the same cache file.
            val file = bitmapToFile(bitmap)
            photoList[currentPhotoPos] = AddPhotoModel(null, Uri.fromFile(file))
            fileArr[currentPhotoPos] = file
            addPhotoAdapter.notifyDataSetChanged()
        }

    private val chooserIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (context?.contentResolver == null)
                return@registerForActivityResult
            val uri = result.data?.data ?: return@registerForActivityResult
            // Below API 28 the bitmap comes from MediaStore.getBitmap; from 28 on it is decoded
            // through ImageDecoder.
            val bitmap = if (Build.VERSION.SDK_INT < 28)
                MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
            else
                context?.contentResolver?.let {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(
                            it,
                            uri
                        )
                    )
                }

            // The slot displays the original content uri, while fileArr gets a re-encoded JPEG
            // copy for upload; a failed decode leaves that file null.
            photoList[currentPhotoPos] = AddPhotoModel(null, uri)
            fileArr[currentPhotoPos] = bitmap?.let { bitmapToFile(it) }
            addPhotoAdapter.notifyDataSetChanged()
        }


    override fun onClick(v: View?) {
        when (v) {
            // Dispatch is by view identity, so only these four views do anything here.
            binding.ivBack -> dismiss()
            binding.infTV -> WebViewBottomSheetFragment.newInstance(
                webUrl = "https://www.retailer.example/content/aydinlatma-metni?webView=true",
                data = "",
                title = getString(R.string.clarification_text)
            ).show(parentFragmentManager, "")
            binding.admitForLengthKgCB -> {
                // The checkbox only toggles visibility; the field values are read later by
                // checkLengthWeightSurvey.
                binding.lengthET.show(binding.admitForLengthKgCB.isChecked)
                binding.kgET.show(binding.admitForLengthKgCB.isChecked)
            }

            binding.evaluateTV -> {
                // A rating below one star means nothing was chosen, so the submit is silently
                // ignored.
                if (binding.ratingBar.rating < 1)
                    return

                if (isForEditMode) {
                    update()
                } else {
                    postOpinion()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNowEvaluateProductDialogBinding.inflate(inflater)
        binding.isNow = true
        // Edit mode depends only on whether saved opinion data was passed in.
        isForEditMode = editableProductData != null

        binding.isEditMode = isForEditMode
        binding.editableProduct = editableProductData
        binding.product = productData

        // Any non-empty error shows an alert whose OK button also closes this dialog.
        viewModel.errMsg.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty())
                showAlert(it)
        }

        viewModel.isShowProgress.observe(viewLifecycleOwner) { isShow ->
            binding.progressBarContainerFL.show(isShow)
        }

        prepareListeners()
        // Fills the five slots before prepareRVs hands photoList to the adapter, so the first bind
        // already shows five entries.
        createEmptyAddPhotoList()
        prepareRVs()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // Resizing lets the keyboard push the comment and measurement fields up instead of
            // covering them.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                BottomSheetBehavior.from(this).apply {
                    // Fully expanding and skipping the collapsed state stops the sheet from
                    // opening half-way; the transparent background leaves the layout's own
                    // background visible.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = true
                    peekHeight = 0
                }
                setBackgroundResource(android.R.color.transparent)
            }
        }

        // Runs after onCreateView because the survey observer uses surveyAdapter, which prepareRVs
        // creates there.
        getCategorySurveys()

    }

    private fun getCategorySurveys() {
        viewModel.surveys.observe(viewLifecycleOwner) {
            // For surveys coded VARIANT, LENGTH_WEIGHT and PRODUCT_QUALTY, the adapter receives
            // VARIANT and PRODUCT_QUALTY, and LENGTH_WEIGHT only sets isThereLengthKg.
            isThereLengthKg = it.orEmpty().any { item -> item.surveyCode == SurveyCode.LENGTH_WEIGHT.type }
            binding.isThereLengthKg = isThereLengthKg

            surveyList.apply {
                clear()
                addAll(it.orEmpty().filter { item -> item.surveyCode != SurveyCode.LENGTH_WEIGHT.type })
            }

            surveyAdapter.notifyDataSetChanged()
            binding.isThereSurvey = surveyList.isNotEmpty()
            if (isForEditMode) {
                // Restoring saved answers must wait for the surveys, because option indexes are
                // looked up in surveyList.
                showEditableData()
            }
        }

        // The product id comes from the saved opinion or the ordered item; if the matching one is
        // null, no surveys are requested.
        if (isForEditMode) {
            editableProductData?.let {
                viewModel.getCategorySurveys(it.productId.toLong())
            }
        } else
            productData?.let { viewModel.getCategorySurveys(it.productId.toLong()) }
    }

    /**
     * Called at the end of the rating step when no new files need uploading.
     */
    private fun checkComplateUpdate() {
        if (isComplatedUpdateSurveyAnswer &&
            isComplatedUpdateComment &&
            isComplatedUpdateRating
        )
            dismiss()
    }

    private fun showAlert(msg: String) {
        AlertDialog.Builder(binding.root.context)
            .setMessage(msg)
            .setPositiveButton(
                getString(R.string.okay)
            ) { dialog, _ ->
                dialog.dismiss()
                // Closing the alert also closes the evaluation dialog.
                dismiss()
            }
            .show()
    }

    private fun postOpinion() {
        // Clearing first and rebuilding from the cache means a repeated submit sends no duplicate
        // answers.
        surveyAnswers.clear()
        // Must run before the copy below so the length and weight answers are already in the
        // cache.
        checkLengthWeightSurvey()

        surveyAnswersCache.forEach {
            surveyAnswers.add(SurveyAnswer(it.surveyId, it.customerAnswers))
        }

        // Chains the next request from the response: files lead to uploadPhoto, otherwise answers
        // lead to postOpinionSurveyAnswer, otherwise the dialog closes and the back stack pops.
        viewModel.postOpinionResult.observe(viewLifecycleOwner) {
            val opinionId = it.id

            if (fileArr.filterNotNull().isNotEmpty())
                uploadPhoto(opinionId)
            else if (surveyAnswers.size > 0)
                postOpinionSurveyAnswer(opinionId)
            else {
                NowEvaluationFragment.isEvaluated.postValue(true)
                dismiss()
                findNavController().popBackStack()
            }
        }

        productData?.let {
            val opinionModel = PostOpinionRequestParam(
                productId = it.productId,
                orderId = it.orderId,
                orderItemId = it.orderItemId,
                comment = binding.commentET.text.toString().trim().ifEmpty { null },
                rating = binding.ratingBar.rating.toInt(),
                maskCustomerData = !binding.admitForNameShowingCB.isChecked
            )

            // Without a signed-in user guid, no request is sent and the dialog stays open.
            EvmerelApplication.clientPreferences.user?.guid?.let { userId ->
                viewModel.postOpinion(userId, opinionModel)
            }
        }
    }

    private fun uploadPhoto(opinionId: String) {
        viewModel.photoUploadBool.observe(viewLifecycleOwner) {
            // In edit mode surveyAnswers is always empty, so a successful upload there goes
            // straight to dismiss.
            if (it) {
                if (surveyAnswers.size > 0)
                    postOpinionSurveyAnswer(opinionId)
                else {
                    NowEvaluationFragment.isEvaluated.postValue(true)
                    dismiss()
                }
            }
        }

        // Each part uses the file name as both part name and file name; slot 2 becomes "2.jpg".
        val list = ArrayList<MultipartBody.Part>().apply {
            fileArr.filterNotNull().forEach {
                add(
                    prepareFilePart(
                        it.name,
                        it
                    )
                )
            }
        }

        EvmerelApplication.clientPreferences.user?.guid?.let { userId ->
            viewModel.photoUpload(userId, opinionId, list)
        }
    }

    private fun postOpinionSurveyAnswer(opinionId: String) {
        // Calling this again rewrites the existing LENGTH_WEIGHT option answers in place, since
        // onSurveyAnswer updates by option id instead of appending.
        checkLengthWeightSurvey()

        viewModel.postAnswers.observe(viewLifecycleOwner) {
            if (it == true) {
                dismiss()
                NowEvaluationFragment.isEvaluated.postValue(true)
            }
        }

        val answers = SurveyAnswers(opinionId, surveyAnswers)

        EvmerelApplication.clientPreferences.user?.guid?.let { userId ->
            viewModel.postOpinionSurveyAnswer(true, userId, answers)
        }
    }

    // The length/weight survey is not listed in the adapter; its answers come from the two edit texts.
    private fun checkLengthWeightSurvey() {
        // Runs only when the user ticked the checkbox and the category has a length/weight survey.
        if (binding.admitForLengthKgCB.isChecked && isThereLengthKg) {
            viewModel.surveys.value
                ?.filter { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }
                ?.get(0)
                ?.let {
                    // The survey's first option is answered "true", then the length and weight
                    // options, found by option code, get the raw field texts, for example "170"
                    // and "65".
                    onSurveyAnswer(
                        surveyCode = it.surveyCode,
                        surveyId = it.id,
                        surveyOptionId = it.options[0].optionId,
                        answer = "true"
                    )
                    onSurveyAnswer(
                        surveyCode = it.surveyCode,
                        surveyId = it.id,
                        surveyOptionId = it.options.first { item -> item.surveyOptionCode == SurveyOptionCode.LENGTH.type }.optionId,
                        answer = binding.lengthET.text.toString()
                    )
                    onSurveyAnswer(
                        surveyCode = it.surveyCode,
                        surveyId = it.id,
                        surveyOptionId = it.options.first { item -> item.surveyOptionCode == SurveyOptionCode.WEIGHT.type }.optionId,
                        answer = binding.kgET.text.toString()
                    )
                }
        }
    }

    private fun prepareListeners() {
        binding.apply {
            ivBack.setOnClickListener(this@NowEvaluateProductDialog)
            infTV.setOnClickListener(this@NowEvaluateProductDialog)
            admitForNameShowingCB.setOnClickListener(this@NowEvaluateProductDialog)
            admitForLengthKgCB.setOnClickListener(this@NowEvaluateProductDialog)
            evaluateTV.setOnClickListener(this@NowEvaluateProductDialog)
            // afterTextChanged calls the binding's notifyChange so layout expressions that depend
            // on the comment are evaluated again after every edit.
            commentET.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        notifyChange()
                    }
                }
            )
        }
    }

    private fun prepareRVs() {
        // The adapter reports a slot position through two callbacks; the second one opens the
        // sheet with the remove option.
        addPhotoAdapter = NowAddPhotoOnEvaluateAdapter(
            photoList,
            { addPhoto(it) },
            { editPhoto(it) })
        binding.addPhotoRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.addPhotoRV.adapter = addPhotoAdapter

        // Every value the survey adapter reports is routed into onSurveyAnswer.
        surveyAdapter =
            NowSurveyAdapter(
                requireContext(),
                surveyList, onSeek = { surveyCode, surveyId, surveyOptionId, answer ->
                    onSurveyAnswer(
                        surveyCode,
                        surveyId,
                        surveyOptionId,
                        answer
                    )
                }
            )
        binding.surveysRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.surveysRV.adapter = surveyAdapter

    }

    private fun onSurveyAnswer(
        surveyCode: String,
        surveyId: String,
        surveyOptionId: String,
        answer: String
    ) {
        // LENGTH_WEIGHT keeps one answer per option id. Calling with option A then option B yields
        // two entries, and repeating A replaces its text.
        if (surveyCode == SurveyCode.LENGTH_WEIGHT.type) {
            val cache = surveyAnswersCache.firstOrNull {
                it.surveyCode == SurveyCode.LENGTH_WEIGHT.type
            }
            if (cache != null) {
                val option =
                    cache.customerAnswers.any {
                        it.surveyOptionId == surveyOptionId
                    }
                if (option) {
                    cache.customerAnswers.first {
                        it.surveyOptionId == surveyOptionId
                    }.customerAnswer = answer

                } else
                    cache.customerAnswers.add(
                        CustomerAnswer(surveyOptionId, answer)
                    )
            } else
                surveyAnswersCache.add(
                    SurveyAnswerWithSurveyCode(
                        surveyCode,
                        surveyId,
                        arrayListOf<CustomerAnswer>().apply {
                            add(
                                CustomerAnswer(surveyOptionId, answer)
                            )
                        }
                    )
                )
        } else {
            // Other surveys keep a single answer at index 0. Reporting option A and then option B
            // for VARIANT leaves only B in the cache.
            val cache = surveyAnswersCache.firstOrNull {
                it.surveyCode == surveyCode
            }

            if (cache != null)
                cache.customerAnswers[0] = CustomerAnswer(surveyOptionId, answer)
            else
                surveyAnswersCache.add(
                    SurveyAnswerWithSurveyCode(
                        surveyCode,
                        surveyId,
                        arrayListOf<CustomerAnswer>().apply {
                            add(
                                CustomerAnswer(surveyOptionId, answer)
                            )
                        }
                    )
                )


        }
    }

    private fun addPhoto(pos: Int) {
        showPhotoBottomSheet(false)
        // Set after the sheet appears but before any picker result can arrive, since results need
        // user action first.
        currentPhotoPos = pos
    }

    private fun editPhoto(pos: Int) {
        showPhotoBottomSheet(true)
        currentPhotoPos = pos
    }

    private fun showPhotoBottomSheet(isEdit: Boolean) {
        // A fresh bottom sheet is built on every tap, so listeners never carry state between
        // slots.
        val dialog = BottomSheetDialog(requireContext())
        val bottomDialogLayoutBinding = NowSelectOrTakePhotoLayoutBinding.inflate(
            layoutInflater,
            null,
            false
        )

        bottomDialogLayoutBinding.takePhotoTV.setOnClickListener {
            requestCameraPermissionLauncher.launch(cameraPermission)
            dialog.dismiss()
        }

        bottomDialogLayoutBinding.chooseFromGalleryTV.setOnClickListener {
            // ACTION_GET_CONTENT with an image MIME filter lets any gallery or file app return a
            // content uri.
            Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
                chooserIntentResult.launch(this)
            }
            dialog.dismiss()
        }

        bottomDialogLayoutBinding.removeTV.setOnClickListener {
            removePhoto()
            dialog.dismiss()
        }

        // The divider and remove option appear only when the editPhoto callback opened the sheet.
        bottomDialogLayoutBinding.line2V.show(isEdit)
        bottomDialogLayoutBinding.removeTV.show(isEdit)
        dialog.apply {
            setContentView(bottomDialogLayoutBinding.root)
            show()
        }
    }

    /**
     * In edit mode a saved image is cleared only after the server confirms the delete. For a new
     * opinion, or a photo not yet uploaded, it is cleared locally.
     */
    private fun removePhoto() {
        // A non-null imageId marks a slot that holds an image already saved on the server.
        if (isForEditMode && photoList[currentPhotoPos].imageId != null)
            deletePhoto()
        else
            hideRemovedPhoto()
    }

    private fun deletePhoto() {
        // On a confirmed delete the slot is cleared locally and the evaluated flag is posted.
        viewModel.isDeletedPhoto.observe(viewLifecycleOwner) {
            if (it == true) {
                NowEvaluationFragment.isEvaluated.postValue(true)
                hideRemovedPhoto()
            }
        }
        editableProductData?.let { item ->
            val idList = arrayListOf(photoList[currentPhotoPos].imageId ?: "")
            val deletePhotoModel = RequestDeletePhotoModel(
                opinionId = item.id,
                imageIds = idList
            )

            EvmerelApplication.clientPreferences.user?.guid?.let { userId ->
                viewModel.deletePhoto(userId, deletePhotoModel)
            }
        }
    }

    private fun hideRemovedPhoto() {
        // The slot object stays in place with its path and uri cleared, so the list keeps five
        // entries and positions stay stable.
        photoList[currentPhotoPos].run {
            path = null
            uri = null
        }
        fileArr[currentPhotoPos] = null
        addPhotoAdapter.notifyDataSetChanged()
    }

    private fun createEmptyAddPhotoList(): ArrayList<AddPhotoModel> {
        // One empty photo model and one null file per slot keep both lists the same length.
        repeat(MAX_PHOTO_COUNT) {
            photoList.add(AddPhotoModel(null))
            fileArr.add(null)
        }
        return photoList
    }

    private fun bitmapToFile(bitmap: Bitmap): File {
        val bos = ByteArrayOutputStream()
        // JPEG at quality 50 keeps uploads small; every file sent by prepareFilePart comes from
        // here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        val bitmapData = bos.toByteArray()

        val file = File(context?.cacheDir, "$currentPhotoPos.jpg")
        file.createNewFile()
        // FileOutputStream truncates any earlier file for this slot, and use closes the stream
        // even if writing fails.
        FileOutputStream(file).use {
            it.write(bitmapData)
            it.flush()
        }
        return file
    }

    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        // Every file here is a JPEG written by bitmapToFile.
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        val reqFile = file.asRequestBody(mediaType)
        return MultipartBody.Part.createFormData(partName, file.name, reqFile)
    }

    private fun update() {
        // Editing starts with survey answers; the comment, rating and photo steps follow from the
        // observers.
        updateSurveyAnswer()
    }

    private fun updateSurveyAnswer() {
        // Puts the current length and weight field values into the cache before the answers are
        // collected.
        checkLengthWeightSurvey()

        val answers = ArrayList<SurveyAnswer>()

        surveyAnswersCache.forEach {
            val surveyId = it.surveyId
            val customerAnswers = it.customerAnswers

            if (customerAnswers.size > 1) {
                // Sorting is by answer text as strings, so "true", "170" and "65" become "170",
                // "65", "true".
                customerAnswers.sortBy { customerAnseer -> customerAnseer.customerAnswer }
            }

            answers.add(SurveyAnswer(surveyId, customerAnswers))
        }

        EvmerelApplication.clientPreferences.user?.let { userInfo ->
            editableProductData?.let { item ->
                viewModel.isUpdatedSurveyAnswer.observe(viewLifecycleOwner) {
                    hideLoadingIndicator()
                    if (it) {
                        isComplatedUpdateSurveyAnswer = true
                        NowEvaluationFragment.isEvaluated.postValue(true)
                        if (binding.commentET.text.toString().trim().isEmpty()) {
                            isComplatedUpdateComment = true
                            updateRating()
                        } else
                            updateComment()
                    }
                }
                viewModel.updateSurveyAnswer(
                    userInfo.guid,
                    item.id,
                    answers
                )
            }
        }
    }

    private fun updateComment() {
        // A confirmed comment update marks that step done and continues to the rating step.
        viewModel.isUpdatedComment.observe(viewLifecycleOwner) {
            if (it == true) {
                NowEvaluationFragment.isEvaluated.postValue(true)
                isComplatedUpdateComment = true
                updateRating()
            }
        }

        EvmerelApplication.clientPreferences.user?.let { user ->
            editableProductData?.let { item ->
                val updateCommentModel = RequestUpdateCommentModel(
                    opinionId = item.id,
                    comment = binding.commentET.text.toString()
                )

                viewModel.updateComment(user.guid, updateCommentModel)
            }
        }
    }

    private fun updateRating() {
        // After the rating is saved, new local files are uploaded under the saved opinion id;
        // otherwise completion is checked.
        viewModel.isUpdatedRating.observe(viewLifecycleOwner) {
            if (it == true) {
                NowEvaluationFragment.isEvaluated.postValue(true)
                isComplatedUpdateRating = true
                if (fileArr.filterNotNull().isNotEmpty()) {
                    editableProductData?.let { item -> uploadPhoto(item.id) }
                } else
                    checkComplateUpdate()
            }
        }

        EvmerelApplication.clientPreferences.user?.let { user ->
            editableProductData?.let { item ->
                val updateRatingModel = RequestUpdateRatingModel(
                    opinionId = item.id,
                    rating = binding.ratingBar.rating.toInt()
                )

                viewModel.updateRating(user.guid, updateRatingModel)
            }
        }
    }

    private fun showEditableData() {
        // Replaces the value set from surveyList with whether the saved opinion has any survey
        // answers.
        binding.isThereSurvey = editableProductData?.opinionSurveyAnswers?.isEmpty()?.not()
        editableProductData?.let { item ->
            isThereLengthKg =
                item.opinionSurveyAnswers.any { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }
            binding.isThereLengthKg = isThereLengthKg

            // The saved mask flag is inverted back into the show-name checkbox.
            binding.admitForNameShowingCB.isChecked = !item.maskCustomerData

            // Saved images fill the first slots in order, and their files stay null so they are
            // not uploaded again.
            item.opinionImages.forEachIndexed { index, response ->
                photoList[index] = AddPhotoModel(
                    path = response.imagesPath,
                    imageId = response.imageId
                )
                fileArr[index] = null
            }
            addPhotoAdapter.notifyDataSetChanged()

            item.opinionSurveyAnswers.forEach { answers ->
                answers.surveyCode.also { surveyCode ->
                    if (surveyCode == SurveyCode.VARIANT.type) {
                        // The saved answer text is matched against option texts. With options "S",
                        // "M" and "L" and a saved "M", index 1 is added to thumbTrackPosForEdit.
                        val customerAnswer = answers.surveyOptionAnswers[0].customerAnswer
                        surveyList.filter { it.surveyCode == SurveyCode.VARIANT.type }[0]
                            .options.forEachIndexed { index, response ->
                                if (response.optionText == customerAnswer) {
                                    surveyAdapter.thumbTrackPosForEdit.add(index)
                                }
                            }
                    } else if (surveyCode == SurveyCode.PRODUCT_QUALTY.type) {
                        val customerAnswer = answers.surveyOptionAnswers[0].customerAnswer
                        surveyList.filter { it.surveyCode == SurveyCode.PRODUCT_QUALTY.type }[0]
                            .options.forEachIndexed { index, response ->
                                if (response.optionText == customerAnswer) {
                                    surveyAdapter.thumbTrackPosForEdit.add(index)
                                }
                            }
                    } else if (surveyCode == SurveyCode.LENGTH_WEIGHT.type) {
                        // A saved length/weight answer ticks the checkbox, shows both fields and
                        // fills them according to each option's code.
                        binding.admitForLengthKgCB.isChecked = true
                        binding.lengthET.show(true)
                        binding.kgET.show(true)
                        binding.notifyChange()
                        answers.surveyOptionAnswers.forEach { it1 ->
                            it1.surveyOptionCode.also {
                                if (it == SurveyOptionCode.LENGTH.type) {
                                    binding.lengthET.setText(it1.customerAnswer)
                                } else if (it == SurveyOptionCode.WEIGHT.type) {
                                    binding.kgET.setText(it1.customerAnswer)
                                }
                            }
                        }
                    }
                }
            }

            // The adapter redraws with the restored positions now held in thumbTrackPosForEdit.
            surveyAdapter.notifyDataSetChanged()
        }
    }
}
