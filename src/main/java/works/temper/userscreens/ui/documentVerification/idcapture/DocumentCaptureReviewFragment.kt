/*
 * Shows a captured document photo loaded from a file path and lets the user either retake it or
 * upload it. create packs the capture side, image path and MRZ type into arguments, which onCreate
 * reads back. onAttach injects dependencies and obtains the view model, and onViewCreated loads
 * the image and wires both buttons. Upload results arrive through the view model's viewState,
 * which renderState turns into button loading, a move to another side, a finished step or an error
 * toast. Screen switches go through the parent, so this fragment must be hosted inside a
 * DocumentCaptureRootFragment.
 */
package works.temper.userscreens.ui.documentVerification.idcapture

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.quatavan.core.util.BitmapUtil
import works.temper.userscreens.R
import works.temper.userscreens.di.inject
import works.temper.userscreens.ui.documentVerification.DocumentVerificationBaseFragment
import works.temper.userscreens.ui.documentVerification.core.MRZType

/**
 * Displays the image for review
 */
class DocumentCaptureReviewFragment : DocumentVerificationBaseFragment() {

    @Inject
    internal lateinit var bitmapUtil: BitmapUtil

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onAttach from the injected factory and scoped to this fragment.
     */
    lateinit var viewModel: DocumentCaptureViewModel

    private lateinit var imageUri: String
    /**
     * The side being reviewed; it is handed to the parent on retake and to the view model on
     * upload.
     */
    private lateinit var documentCaptureSide: DocumentCaptureRootFragment.CaptureSide

    override val screenName: String = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those used in create; a missing side or path throws here.
        arguments?.let { bundle ->
            documentCaptureSide =
                bundle.getParcelable("CAPTURE_SIDE")
                    ?: throw IllegalArgumentException("Required value was null.")
            // A missing MRZ_TYPE entry makes this non-null cast throw.
            val mrz = bundle.getSerializable("MRZ_TYPE") as MRZType
            // Stored in the inherited mrzType, which the upload click passes to the view model.
            mrzType = mrz
            imageUri = bundle.getString(ARG_IMAGE_URI)
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before viewModelFactory is read on the next line.
        inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DocumentCaptureViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_document_capture_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCapturedImage(imageUri)
        requireView().findViewById<MaterialButton>(R.id.btnTakeAnotherPhoto)!!.setOnClickListener {
            analyticsService.logEvent("onboarding_take_another_photo", additionalDataParams)
            (requireParentFragment() as DocumentCaptureRootFragment).switchFragment(
                DocumentCaptureRootFragment.DocumentCaptureState.CAPTURE,
                documentCaptureSide
            )
        }
        requireView().findViewById<LoadingButton>(R.id.btnUploadPhoto)!!.setOnClickListener {
            analyticsService.logEvent("onboarding_next_tapped", additionalDataParams)
            requireView().findViewById<ImageView>(R.id.capturedImage)!!.apply {
                // If no bitmap has been shown yet, the click returns without uploading.
                val imageBitmap = (this.drawable as? BitmapDrawable)?.bitmap ?: return@apply
                viewModel.uploadIDImage(imageBitmap, documentCaptureSide, mrzType)
            }
        }
        // Observing with viewLifecycleOwner means renderState only runs while the views it looks
        // up exist.
        viewModel.viewState
            .observe(viewLifecycleOwner) { status -> renderState(status) }
    }

    private fun loadCapturedImage(imageUri: String) {
        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = bitmapUtil.loadBitmapFromFile(imageUri, deleteFileAfterLoad = true)
            // A null bitmap leaves the ImageView empty, which turns the upload click into a no-op.
            if(bitmap != null) {
                requireView().findViewById<ImageView>(R.id.capturedImage)!!.apply {
                    setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun renderState(status: DocumentCaptureViewModel.DocumentImageUploadState) {
        when(status) {
            is DocumentCaptureViewModel.DocumentImageUploadState.Loading -> handleLoadingState(true)
            is DocumentCaptureViewModel.DocumentImageUploadState.Loaded -> {
                handleLoadingState(false)
                // The side to capture next comes from the view model's status, not from
                // documentCaptureSide.
                if (status.moveToNextCaptureSide) {
                    (requireParentFragment() as DocumentCaptureRootFragment).switchFragment(
                        DocumentCaptureRootFragment.DocumentCaptureState.CAPTURE,
                        status.captureSide
                    )
                } else {
                    trackFinishedStep()
                }
            }
            is DocumentCaptureViewModel.DocumentImageUploadState.Failed -> {
                // A failure without its own message resource falls back to the no-internet text.
                val error = status.errorResource
                    ?: works.temper.designsystem.R.string.error_no_internet_description
                Toast.makeText(
                    context,
                    error,
                    Toast.LENGTH_LONG
                ).show()
                handleLoadingState(false)
            }
        }
    }

    private fun handleLoadingState(startLoading: Boolean) {
        if (startLoading) {
            requireView().findViewById<LoadingButton>(R.id.btnUploadPhoto)!!.startLoading()
        } else {
            requireView().findViewById<LoadingButton>(R.id.btnUploadPhoto)!!.stopLoading()
        }
    }

    companion object {
        private const val SCREEN_NAME = "id_picture"
        const val ARG_IMAGE_URI = "IMAGE_URI"

        /**
         * imageUri may be null here, but onCreate throws when it is, so callers must pass a path.
         */
        fun create(
            captureSide: DocumentCaptureRootFragment.CaptureSide,
            imageUri: String?,
            mrzType: MRZType
        ): DocumentCaptureReviewFragment {
            return DocumentCaptureReviewFragment().apply {
                arguments = bundleOf(
                    "CAPTURE_SIDE" to captureSide,
                    ARG_IMAGE_URI to imageUri,
                    "MRZ_TYPE" to mrzType
                )
            }
        }
    }
}
