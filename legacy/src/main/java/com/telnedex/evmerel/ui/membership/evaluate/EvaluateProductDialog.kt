/*
 * Collects a product rating, a comment, up to five photos and category survey answers, and either
 * creates a new opinion or edits an existing one, depending on whether `editableProductData` is
 * given. A new opinion is posted first; its returned id then drives a photo upload and, if there
 * are answers, a survey answer post, and each step is started from the previous step's LiveData
 * observer. Editing chains survey answers, then comment, then rating, then an optional photo
 * upload, and three completion flags decide when the dialog closes. `photoList` and `fileArr` are
 * parallel per-slot lists that share the index in `currentPhotoPos`, which is set when a slot is
 * tapped and read when the picker or camera returns. Survey answers are gathered in
 * `surveyAnswersCache`, one entry per survey code, and turned into request bodies only at submit
 * time.
 */
package com.telnedex.evmerel.ui.membership.evaluate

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentEvaluateProductDialogBinding
import com.telnedex.evmerel.databinding.SelectOrTakePhotoLayoutBinding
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
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A non-null `editableProductData` switches the dialog into edit mode, and its ids are then used
 * for every update request; otherwise `productData` supplies the product, order and order item ids
 * for a new opinion. `onNavToEvaluateFragment` runs only after a new opinion finishes.
 */
@AndroidEntryPoint
class EvaluateProductDialog(
    private val editableProductData: Data? = null,
    private val isEvmerelNow: Boolean,
    private val productData: Item?,
    private val onNavToEvaluateFragment: (() -> Unit)? = null,
) : Hilt_EvaluateProductDialog(), View.OnClickListener {
    private lateinit var mBinding: FragmentEvaluateProductDialogBinding
    private val viewModel by viewModels<EvaluateProductDialogViewModel>()
    /**
     * Set once in onCreateView from `editableProductData`, and read by the survey fetch, photo
     * removal, upload completion and the submit button.
     */
    private var isForEditMode = false
    /**
     * True when the category has a length/weight survey, or when the edited opinion already
     * answered one; this decides whether checkLengthWeightSurvey records anything.
     */
    private var isThereLengthKg = false
    private lateinit var surveyAdapter: SurveyAdapter
    private lateinit var addPhotoAdapter: AddPhotoOnEvaluateAdapter
    private val cameraPermission = android.Manifest.permission.CAMERA
    /**
     * Number of photo slots created up front; the adapter always shows this many slots, filled or
     * empty.
     */
    private val MAX_PHOTO_COUNT = 5
    /**
     * The same list instance is handed to the photo adapter, so slots are changed in place and
     * then followed by notifyDataSetChanged.
     */
    private var photoList = arrayListOf<AddPhotoModel>()
    /**
     * Same length and index as photoList. A slot is non-null only for an image picked in this
     * session that still needs uploading; images already saved on the server stay null here.
     */
    private val fileArr = arrayListOf<File?>()
    /**
     * Stays -1 until a slot is tapped; the camera and gallery callbacks and removePhoto all write
     * to this index.
     */
    private var currentPhotoPos = -1
    /**
     * Rebuilt from the cache in postOpinion; its size decides whether survey answers are posted
     * after the opinion or the photo upload.
     */
    private val surveyAnswers = arrayListOf<SurveyAnswer>()
    /**
     * Holds one entry per survey code. Length/weight entries hold several option answers, and
     * every other code holds exactly one.
     */
    private val surveyAnswersCache = arrayListOf<SurveyAnswerWithSurveyCode>()
    /**
     * Shared with SurveyAdapter and filled with every survey except the length/weight one, which
     * has its own checkbox and text fields.
     */
    private val surveyList = arrayListOf<Survey>()
    /**
     * Together with the next two flags, checkComplateUpdate reads these to decide when an edit is
     * finished.
     */
    private var isComplatedUpdateSurveyAnswer = false
    private var isComplatedUpdateComment = false
    private var isComplatedUpdateRating = false
    private var isComplatedUpdatePhoto = false
    /**
     * Set just before a delete request, so that only a result that arrives after it removes the
     * slot.
     */
    private var isDeletePending = false

    /**
     * The string codes are compared with the `surveyCode` values in survey and answer responses.
     */
    enum class SurveyCode(val type: String) {
        VARIANT("1"),
        LENGTH_WEIGHT("2"),
        PRODUCT_QUALTY("3")
    }

    /**
     * Compared with `surveyOptionCode` to tell the length field apart from the weight field inside
     * the length/weight survey.
     */
    enum class SurveyOptionCode(val type: String) {
        WEIGHT("6"),
        LENGTH("5")
    }

    /**
     * Launchers are registered during construction, because Activity Result launchers must be
     * registered before the fragment is started. If permission is denied, nothing happens.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntentResult.launch(intent)
            }
        }

    /**
     * Without an output Uri, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in the
     * "data" extra, and that thumbnail is what gets saved.
     */
    private val cameraIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            val iData = result.data

            // A cancelled capture returns no image
            val extras: Bundle = iData?.extras ?: return@registerForActivityResult
            // Any extra that is not a Bitmap ends the callback with the slot unchanged.
            val imageBitmap = extras["data"] as? Bitmap ?: return@registerForActivityResult
            // The thumbnail is re-encoded to a cache file named after the current slot, and that
            // file is both displayed and uploaded.
            val pp = bitmapToFile(imageBitmap)

            // The slot shows the cache file through a file Uri, and its path is cleared so the new
            // image replaces any server image.
            photoList[currentPhotoPos] = AddPhotoModel(null, Uri.fromFile(pp))
            fileArr[currentPhotoPos] = pp

            addPhotoAdapter.notifyDataSetChanged()
        }

    /**
     * Runs when the gallery chooser returns; if there is no result intent or no content Uri, the
     * slot is left as it was.
     */
    private val chooserIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val iData = result.data
            if (iData != null) {
                iData.data?.let { uri ->
                    context?.contentResolver?.let { it ->
                        var bitmap = if (Build.VERSION.SDK_INT < 28) {
                            MediaStore.Images.Media.getBitmap(it, uri)
                        } else {
                            val source = ImageDecoder.createSource(it, uri)
                            ImageDecoder.decodeBitmap(source)
                        }
                        // The slot displays the original content Uri, while the upload uses a
                        // re-encoded JPEG copy in the cache.
                        photoList[currentPhotoPos] = AddPhotoModel(null, uri)
                        val pp = bitmap?.let { bitmapToFile(it) }

                        fileArr[currentPhotoPos] = pp

                        addPhotoAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    /**
     * Inflates the layout, sets the binding variables, wires observers and listeners, and builds
     * both lists before the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentEvaluateProductDialogBinding.inflate(inflater)

        with(mBinding) {
            isNow = isEvmerelNow
            // Must be set here, before onViewCreated calls getCategorySurveys, which reads it.
            isForEditMode = editableProductData != null
            isEditMode = isForEditMode
            editableProduct = editableProductData
            product = productData
        }

        // Any non-empty error opens an alert, and its OK button also closes this dialog.
        viewModel.errMsg.observe(viewLifecycleOwner) { err ->
            if (!err.isNullOrEmpty())
                showAlert(err)
        }

        viewModel.isShowProgress.observe(viewLifecycleOwner) { isShow ->
            mBinding.progressBarContainerFL.show(isShow)
        }

        prepareListeners()

        // The slots must exist before prepareRVs hands photoList to the adapter.
        createEmptyAddPhotoList()

        prepareRVs()

        return mBinding.root
    }

    /**
     * Configures how the window reacts to the keyboard, opens the sheet fully when shown, then
     * starts loading the category surveys.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resizes the window when the keyboard opens, so the comment and length/weight fields stay
        // reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Runs each time the dialog is shown, opening the sheet fully. skipCollapsed and
        // peekHeight 0 mean a drag down hides it instead of leaving it half open.
        dialog?.setOnShowListener {
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isHideable = true
                behavior.peekHeight = 0

                // Clears the container's background so only the inflated layout's background is
                // drawn.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }

        getCategorySurveys()
    }

    /**
     * Adds MAX_PHOTO_COUNT empty entries to both lists at the same time, keeping their indexes
     * aligned; for example five slots give indexes 0 to 4 in each.
     */
    private fun createEmptyAddPhotoList(): ArrayList<AddPhotoModel> {
        for (i in 0 until MAX_PHOTO_COUNT) {
            photoList.add(AddPhotoModel(null))
            fileArr.add(null)
        }
        return photoList
    }

    /**
     * Creates both adapters over the shared lists. The photo adapter's two callbacks lead to the
     * picker sheet in add or edit form, and survey choices go to onSurveyAnswer.
     */
    private fun prepareRVs() {
        addPhotoAdapter = AddPhotoOnEvaluateAdapter(photoList, { pos ->
            addPhoto(pos)
        }, { pos ->
            editPhoto(pos)
        })

        mBinding.addPhotoRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.addPhotoRV.adapter = addPhotoAdapter

        surveyAdapter = SurveyAdapter(
            requireContext(),
            surveyList,
        ) { surveyCode, surveyId, surveyOptionId, answer ->
            onSurveyAnswer(surveyCode, surveyId, surveyOptionId, answer)
        }

        mBinding.surveysRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        mBinding.surveysRV.adapter = surveyAdapter
    }

    /**
     * currentPhotoPos is stored right after the sheet opens; no result can come back before the
     * user picks an option, so the index is set in time.
     */
    private fun addPhoto(pos: Int) {
        showPhotoBottomSheet(false)
        currentPhotoPos = pos
    }

    private fun editPhoto(pos: Int) {
        showPhotoBottomSheet(true)
        currentPhotoPos = pos
    }

    /**
     * The observer is registered before the request so the result is not missed. For surveys with
     * codes "1", "2" and "3", isThereLengthKg becomes true and the adapter shows only "1" and "3".
     */
    private fun getCategorySurveys() {
        viewModel.surveys.observe(viewLifecycleOwner) {
            isThereLengthKg = it.any { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }
            mBinding.isThereLengthKg = isThereLengthKg
            surveyList.clear()
            surveyList.addAll(it.filter { it.surveyCode != SurveyCode.LENGTH_WEIGHT.type })
            surveyAdapter.notifyDataSetChanged()
            mBinding.isThereSurvey = surveyList.isNotEmpty()

            // Edit data is restored only after surveys arrive, because showEditableData looks up
            // options in surveyList.
            if (isForEditMode)
                showEditableData()
        }

        // Surveys come from the edited opinion's product id in edit mode, otherwise from
        // productData.
        if (isForEditMode)
            editableProductData?.let {
                viewModel.getCategorySurveys(it.productId.toLong())
            }
        else productData?.let { viewModel.getCategorySurveys(it.productId.toLong()) }
    }

    /**
     * Builds a new picker sheet on every call; the remove option and its divider appear only when
     * `isEdit` is true.
     */
    private fun showPhotoBottomSheet(isEdit: Boolean) {
        val dialog = BottomSheetDialog(requireContext())
        val binding = SelectOrTakePhotoLayoutBinding.inflate(layoutInflater, null, false)

        binding.apply {
            takePhotoTV.setOnClickListener {
                // The camera starts from the permission callback, and only once permission is
                // granted.
                requestCameraPermissionLauncher.launch(cameraPermission)
                dialog.dismiss()
            }

            chooseFromGalleryTV.setOnClickListener {
                val intent = Intent()
                // Any image type is accepted; the chooser result is handled by
                // chooserIntentResult.
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                chooserIntentResult.launch(intent)
                dialog.dismiss()
            }

            removeTV.setOnClickListener {
                removePhoto()
                dialog.dismiss()
            }

            line2V.show(isEdit)
            removeTV.show(isEdit)

            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    /**
     * Restores the saved opinion into the form: name-visibility checkbox, photo slots, survey
     * positions and length/weight values. It runs inside the surveys observer.
     */
    private fun showEditableData() {
        val opinionSurveyAnswers = editableProductData?.opinionSurveyAnswers
        // The survey section stays visible when the category has no adapter surveys but the
        // opinion has saved answers.
        mBinding.isThereSurvey = surveyList.isNotEmpty() || opinionSurveyAnswers?.isNotEmpty() == true

        editableProductData?.let { edPrd ->
            isThereLengthKg = isThereLengthKg ||
                edPrd.opinionSurveyAnswers.any { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }
            mBinding.isThereLengthKg = isThereLengthKg
            // The checkbox means the name may be shown, so it is the inverse of maskCustomerData.
            mBinding.admitForNameShowingCB.isChecked = !edPrd.maskCustomerData

            // Saved images fill slots from index 0 in response order. Their fileArr entries stay
            // null, so an update uploads only images added in this session.
            edPrd.opinionImages.forEachIndexed { index, response ->
                photoList[index] =
                    AddPhotoModel(path = response.imagesPath, imageId = response.imageId)
                fileArr[index] = null
            }

            addPhotoAdapter.notifyDataSetChanged()

            edPrd.opinionSurveyAnswers.forEach { response ->
                when (response.surveyCode) {
                    // The saved answer is matched to an option by its text. The option's index in
                    // the first VARIANT survey of surveyList is added to the adapter's edit
                    // positions; this requires such a survey to exist.
                    SurveyCode.VARIANT.type -> {

                        val surveysT = response.surveyOptionAnswers[0]

                        surveyList.filter { it.surveyCode == SurveyCode.VARIANT.type }[0].options.forEachIndexed { index, option ->
                            if (option.optionText == surveysT.customerAnswer) {
                                surveyAdapter.thumbTrackPosForEdit.add(index)
                            }
                        }
                    }

                    SurveyCode.PRODUCT_QUALTY.type -> {

                        // Same text-to-index matching as for VARIANT, against the first
                        // PRODUCT_QUALTY survey.
                        val surveysT = response.surveyOptionAnswers[0]

                        surveyList.filter { it.surveyCode == SurveyCode.PRODUCT_QUALTY.type }[0].options.forEachIndexed { index, option ->
                            if (option.optionText == surveysT.customerAnswer) {
                                surveyAdapter.thumbTrackPosForEdit.add(index)
                            }
                        }
                    }
                    SurveyCode.LENGTH_WEIGHT.type -> {

                        // Ticks the checkbox and shows both fields directly, since the click
                        // listener that normally toggles them does not run on setChecked.
                        mBinding.admitForLengthKgCB.isChecked = true

                        mBinding.lengthET.show(true)
                        mBinding.kgET.show(true)

                        mBinding.notifyChange()

                        // Each option answer is routed by option code, "5" to length and "6" to
                        // weight; any other code is ignored.
                        response.surveyOptionAnswers.forEach { ans ->
                            when (ans.surveyOptionCode) {
                                SurveyOptionCode.LENGTH.type -> {
                                    mBinding.lengthET.setText(ans.customerAnswer)
                                }

                                SurveyOptionCode.WEIGHT.type -> {
                                    mBinding.kgET.setText(ans.customerAnswer)
                                }
                            }
                        }
                    }
                }
            }

            // Only adapter positions and form fields are restored here; surveyAnswersCache is not
            // filled from the saved answers.
            surveyAdapter.notifyDataSetChanged()
        }
    }

    private fun removePhoto() {
        // In edit mode a saved image is removed on the server first, and the slot is cleared only
        // after the delete is confirmed. A photo not yet uploaded is cleared locally.
        if (isForEditMode && photoList[currentPhotoPos].imageId != null) deletePhoto()
        else hideRemovedPhoto()
    }

    /**
     * Clears the slot's image references in both lists, so the slot shows as empty and nothing is
     * uploaded for it.
     */
    private fun hideRemovedPhoto() {
        photoList[currentPhotoPos].path = null
        photoList[currentPhotoPos].uri = null
        fileArr[currentPhotoPos] = null

        addPhotoAdapter.notifyDataSetChanged()
    }

    /**
     * When the checkbox is ticked and a length/weight survey exists, three answers go to the
     * cache: the first option as "true", then the length and weight texts. For example, 120 and 30
     * give option answers "true", "120" and "30". Because onSurveyAnswer updates by option id,
     * repeated calls overwrite rather than duplicate.
     */
    private fun checkLengthWeightSurvey() {
        if (mBinding.admitForLengthKgCB.isChecked) {
            if (isThereLengthKg) {
                viewModel.surveys.value?.let { srvs ->
                    val surveyLengthWeight =
                        srvs.filter { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }[0]

                    surveyLengthWeight.let { srv ->
                        val id = srv.id

                        onSurveyAnswer(
                            srv.surveyCode,
                            id,
                            srv.options[0].optionId,
                            "true"
                        )

                        onSurveyAnswer(
                            srv.surveyCode,
                            id,
                            srv.options.filter { it.surveyOptionCode == SurveyOptionCode.LENGTH.type }[0].optionId,
                            mBinding.lengthET.text.toString()
                        )

                        onSurveyAnswer(
                            srv.surveyCode,
                            id,
                            srv.options.filter { it.surveyOptionCode == SurveyOptionCode.WEIGHT.type }[0].optionId,
                            mBinding.kgET.text.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the server to delete the current slot's saved image, and clears the slot only when a
     * true result arrives while a delete is pending.
     */
    private fun deletePhoto() {
        // Removing earlier observers first stops repeated deletions from stacking callbacks for
        // one result.
        viewModel.isDeletedPhoto.removeObservers(viewLifecycleOwner)
        viewModel.isDeletedPhoto.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted && isDeletePending) {
                isDeletePending = false
                EvaluationFragment.isEvaluated.postValue(true)
                hideRemovedPhoto()
            }
        }

        editableProductData?.let {
            val phtList = arrayListOf(photoList[currentPhotoPos].imageId.orEmpty())
            val deletePhoto = RequestDeletePhotoModel(
                it.id,
                phtList
            )

            // Without a logged-in user guid, no request is sent, the flag stays false and the slot
            // keeps its photo.
            EvmerelApplication.getClientPreferences().user?.guid?.let { guid ->
                isDeletePending = true
                viewModel.deletePhoto(guid, deletePhoto)
            }
        }
    }

    /**
     * Stores one answer in surveyAnswersCache, inserting or updating it. Length/weight entries
     * collect one answer per option id, while any other survey code keeps exactly one answer at
     * index 0. For example, choosing variant option A and then B leaves a single VARIANT entry
     * whose answer is B.
     */
    private fun onSurveyAnswer(
        surveyCode: String,
        surveyId: String,
        surveyOptionId: String,
        answer: String
    ) {
        if (surveyCode == SurveyCode.LENGTH_WEIGHT.type) {
            if (surveyAnswersCache.any { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }) {
                val lengthWeighSurvey =
                    surveyAnswersCache.filter { it.surveyCode == SurveyCode.LENGTH_WEIGHT.type }[0]
                val options = lengthWeighSurvey.customerAnswers
                if (options.any { it.surveyOptionId == surveyOptionId }) {
                    // An existing option id is overwritten in place, so re-running
                    // checkLengthWeightSurvey keeps three answers rather than six.
                    options.filter { it.surveyOptionId == surveyOptionId }[0].customerAnswer = answer
                } else {
                    options.add(
                        CustomerAnswer(
                            surveyOptionId = surveyOptionId,
                            customerAnswer = answer
                        )
                    )
                }
            } else {
                val answers = arrayListOf(
                    CustomerAnswer(
                        surveyOptionId = surveyOptionId,
                        customerAnswer = answer
                    )
                )
                surveyAnswersCache.add(
                    SurveyAnswerWithSurveyCode(
                        surveyCode = surveyCode,
                        surveyId = surveyId,
                        customerAnswers = answers
                    )
                )
            }
        } else {
            // Replacing index 0 drops the earlier choice for the same survey code.
            if (surveyAnswersCache.any { it.surveyCode == surveyCode }) {
                val variant = surveyAnswersCache.filter { it.surveyCode == surveyCode }[0]
                variant.customerAnswers[0] = CustomerAnswer(
                    surveyOptionId = surveyOptionId,
                    customerAnswer = answer
                )
            } else {
                val answers = arrayListOf(
                    CustomerAnswer(
                        surveyOptionId = surveyOptionId,
                        customerAnswer = answer
                    )
                )
                surveyAnswersCache.add(
                    SurveyAnswerWithSurveyCode(
                        surveyCode = surveyCode,
                        surveyId = surveyId,
                        customerAnswers = answers
                    )
                )
            }
        }
    }

    /**
     * Entry point of the edit chain: survey answers, then comment, then rating, then optional
     * photos.
     */
    private fun update() {
        updateSurveyAnswer()
    }

    /**
     * Submits a new opinion. The answer list is built before the request so the result observer
     * can see how many answers there are, and only the opinion id returned drives the uploads that
     * follow.
     */
    private fun postOpinion() {
        surveyAnswers.clear()

            // Adds the length/weight answers to the cache before the cache is copied below.
            checkLengthWeightSurvey()

            surveyAnswersCache.forEach {
                surveyAnswers.add(
                    SurveyAnswer(
                        surveyId = it.surveyId,
                        customerAnswers = it.customerAnswers
                    )
                )
            }

            viewModel.postOpinionResult.observe(viewLifecycleOwner) { opinionResult ->
                with(opinionResult) {

                    // Photos go first; uploadPhoto then posts survey answers if there are any.
                    // With no photos and no answers, the flow ends here.
                    if (fileArr.filterNotNull().isNotEmpty())
                        uploadPhoto(id)
                    else {

                        if (surveyAnswers.size > 0) postOpinionSurveyAnswer(id)
                        else {
                            EvaluationFragment.isEvaluated.postValue(true)
                            navToEvaluateFragment()
                            dismiss()
                        }
                    }
                }
            }

            with(viewModel) {
                // Does nothing in edit mode or when productData is null. A blank comment is sent
                // as null, and a rating of 3.5 is truncated to 3.
                productData?.run {
                    val postOpinionReq = PostOpinionRequestParam(
                        productId = productId,
                        orderId = orderId,
                        orderItemId = orderItemId,
                        comment = mBinding.commentET.text.toString().trim().ifEmpty { null },
                        rating = mBinding.ratingBar.rating.toInt(),
                        maskCustomerData = !mBinding.admitForNameShowingCB.isChecked
                    )

                    EvmerelApplication.getClientPreferences().user?.guid?.let { guid ->
                        postOpinion(guid, postOpinionReq)
                    }
                }
            }
    }

    private fun navToEvaluateFragment() = onNavToEvaluateFragment?.invoke()

    /**
     * Uploads every slot with a pending file against the opinion id `b`. On success it posts
     * survey answers if any, or else ends the flow; in edit mode it closes the dialog without
     * navigating.
     */
    private fun uploadPhoto(b: String) {
        viewModel.photoUploadBool.observe(viewLifecycleOwner) {
            hideLoadingIndicator()
            if (it) {
                if (surveyAnswers.size > 0) postOpinionSurveyAnswer(b)
                else {
                    EvaluationFragment.isEvaluated.postValue(true)
                    if (!isForEditMode) navToEvaluateFragment()
                    dismiss()
                }
            }
        }

        val requestParts = arrayListOf<MultipartBody.Part>()
        // Each part is named after its file, for example "2.jpg" for slot 2, so the part names
        // follow the slot indexes.
        fileArr.filterNotNull().forEach {
            requestParts.add(
                prepareFilePart(
                    it.name,
                    it
                )
            )
        }

        // The loader is shown only when a request is actually sent.
        EvmerelApplication.getClientPreferences().user?.guid?.let { guid ->
            showLoadingIndicator()
            viewModel.photoUpload(guid, b, requestParts)
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 50 into the cache directory under the current slot
     * index, for example slot 2 becomes "2.jpg". A later pick for the same slot overwrites that
     * file, because FileOutputStream truncates it.
     */
    private fun bitmapToFile(bitmap: Bitmap): File {
        //create a file to write bitmap data
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        val file = File(context?.cacheDir, "$currentPhotoPos.jpg")
        file.createNewFile()

        val fos = FileOutputStream(file)
        fos.write(byteArray)
        fos.flush()
        fos.close()
        return file
    }

    /**
     * Posts the collected answers for the given opinion id. On success it navigates, closes the
     * dialog and signals the evaluation list to refresh.
     */
    private fun postOpinionSurveyAnswer(opinionId: String) {
        // Called again so the cache holds the latest length and weight texts; entries are updated
        // in place, so none are duplicated.
        checkLengthWeightSurvey()

        viewModel.postAnswers.observe(viewLifecycleOwner) {
            if (it) {
                navToEvaluateFragment()
                dismiss()
                EvaluationFragment.isEvaluated.postValue(true)
            }
        }

        val surveyAnswerRequestBody = SurveyAnswers(
            OpinionID = opinionId,
            SurveyAnswers = surveyAnswers
        )

        EvmerelApplication.getClientPreferences().user?.guid?.let { guid ->
            viewModel.postOpinionSurveyAnswer(isEvmerelNow, guid, surveyAnswerRequestBody)
        }
    }

    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        // Every file here is a JPEG written by bitmapToFile.
        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        // The part's form name and file name are the same.
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Sends every cached answer for the edited opinion; on success it marks the step done and
     * moves on to updateComment.
     */
    private fun updateSurveyAnswer() {
        //check if length&weight checked, add its to list if not already added
        //if length&weight option changed, update options of length&weight survey
        checkLengthWeightSurvey()

        // This local list shadows the field and is used only for the update request.
        val surveyAnswers = arrayListOf<SurveyAnswer>()
        surveyAnswersCache.forEach { scwsc ->
            val customerAnswers = scwsc.customerAnswers
            if (customerAnswers.size > 1)
                // Option ids are sorted as strings, so for example "10" sorts before "9".
                customerAnswers.sortBy { it.surveyOptionId }
            surveyAnswers.add(
                SurveyAnswer(
                    surveyId = scwsc.surveyId,
                    customerAnswers = customerAnswers
                )
            )
        }

        EvmerelApplication.getClientPreferences().user?.guid?.let { guid ->
            editableProductData?.let { editable ->
                showLoadingIndicator()

                // Any true value moves the chain on; a false value only hides the loader.
                viewModel.isUpdatedSurveyAnswer.observe(viewLifecycleOwner) {
                    hideLoadingIndicator()
                    if (it) {
                        isComplatedUpdateSurveyAnswer = true
                        EvaluationFragment.isEvaluated.postValue(true)
                        updateComment()
                    }
                }

                viewModel.updateSurveyAnswer(guid, editable.id, surveyAnswers)
            }
        }
    }

    /**
     * Second step of the edit chain; on success it sets its flag and calls updateRating. Unlike a
     * new post, the comment is sent untrimmed, and an empty one is sent as an empty string.
     */
    private fun updateComment() {
        viewModel.isUpdatedComment.observe(viewLifecycleOwner) {
            hideLoadingIndicator()
            if (it) {
                EvaluationFragment.isEvaluated.postValue(true)
                isComplatedUpdateComment = true
                updateRating()
            }
        }

        // With no logged-in user it returns after registering the observer, so the chain stops
        // here.
        val user = EvmerelApplication.getClientPreferences().user ?: return
        val guid = user.guid
        editableProductData?.let { editable ->
            val it = RequestUpdateCommentModel(
                opinionId = editable.id,
                comment = mBinding.commentET.text.toString()
            )

            showLoadingIndicator()
            viewModel.updateComment(guid, it)
        }
    }

    /**
     * Third step of the edit chain. After a successful rating update, any pending photos are
     * uploaded, and uploadPhoto then closes the dialog; otherwise checkComplateUpdate decides
     * whether to close.
     */
    private fun updateRating() {
        viewModel.isUpdatedRating.observe(viewLifecycleOwner) {
            hideLoadingIndicator()
            if (it) {
                EvaluationFragment.isEvaluated.postValue(true)

                isComplatedUpdateRating = true
                if (fileArr.filterNotNull().isNotEmpty())
                    editableProductData?.let { uploadPhoto(it.id) }
                else
                    checkComplateUpdate()
            }
        }

        val user = EvmerelApplication.getClientPreferences().user ?: return
        val guid = user.guid
        editableProductData?.let { editable ->
            val it = RequestUpdateRatingModel(
                editable.id,
                mBinding.ratingBar.rating.toInt()
            )

            showLoadingIndicator()
            viewModel.updateRating(guid, it)
        }
    }

    /**
     * Closes the dialog only once all three edit steps have reported success.
     */
    private fun checkComplateUpdate() {
        if (isComplatedUpdateSurveyAnswer && isComplatedUpdateComment && isComplatedUpdateRating) {
            dismiss()
        }
    }

    /**
     * Handles the registered views. A click on the name-visibility checkbox has no branch here,
     * because its state is only read when submitting.
     */
    override fun onClick(p0: View?) {
        when (p0) {
            mBinding.ivBack -> dismiss()
            mBinding.infTV -> {
                // Opens the clarification text in a web view sheet, titled from resources.
                WebViewBottomSheetFragment.newInstance(
                    webUrl = "https://www.retailer.example/content/aydinlatma-metni?webView=true",
                    data = "",
                    title = getString(R.string.clarification_text)
                ).show(parentFragmentManager, "")
            }

            mBinding.admitForLengthKgCB -> {
                // Shows or hides both length/weight fields to match the checkbox's new state.
                mBinding.lengthET.show(mBinding.admitForLengthKgCB.isChecked)
                mBinding.kgET.show(mBinding.admitForLengthKgCB.isChecked)
            }

            mBinding.evaluateTV -> {
                // A rating below one star blocks submission silently, with no message.
                if (mBinding.ratingBar.rating < 1.0f)
                    return

                if (isForEditMode)
                    update()
                else postOpinion()
            }
        }
    }

    /**
     * The OK button closes both the alert and this dialog, so any reported error ends the
     * evaluation.
     */
    private fun showAlert(msg: String) {
        AlertDialog.Builder(mBinding.root.context).apply {
            setMessage(msg)
            setPositiveButton(getString(R.string.okay)) { di, _ ->
                di?.dismiss()
                dismiss()
            }
        }.show()
    }

    /**
     * Routes clicks to onClick, and refreshes data bindings after each comment edit so bound views
     * see the current text.
     */
    private fun prepareListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.infTV.setOnClickListener(this)
        mBinding.admitForNameShowingCB.setOnClickListener(this)
        mBinding.admitForLengthKgCB.setOnClickListener(this)
        mBinding.evaluateTV.setOnClickListener(this)
        mBinding.commentET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Refreshes bindings that depend on the comment text
            override fun afterTextChanged(s: Editable?) {
                mBinding.notifyChange()
            }
        })
    }

}
