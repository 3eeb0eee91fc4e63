package works.temper.userscreens.ui.documentVerification.idcapture

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import works.temper.userscreens.R
import works.temper.userscreens.ui.documentVerification.core.MRZType
import works.temper.userscreens.ui.userImage.BaseCameraFragment

/**
 * The in-app ID check's capture: a photo of the document's front, then (but for a passport) of its
 * back. Each photo is reviewed and uploaded in [DocumentCaptureReviewFragment], shown over the
 * capture prompt.
 */
class DocumentCaptureRootFragment : BaseCameraFragment() {

    /** The side being captured; the back names the document its front was uploaded as. */
    sealed class CaptureSide : Parcelable {
        @Parcelize
        object FRONT : CaptureSide()

        @Parcelize
        data class BACK(val documentId: String) : CaptureSide()
    }

    enum class DocumentCaptureState { CAPTURE, REVIEW }

    override val screenName = "id_capture"

    private var captureSide: CaptureSide = CaptureSide.FRONT

    private val mrzType get() = requireArguments().getSerializable(ARG_MRZ_TYPE) as MRZType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_document_capture_root, container, false)

    override fun getToolbarView(): Toolbar = requireView().findViewById<Toolbar>(R.id.viewToolbar)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnTakePhoto)!!.setOnClickListener { requestCameraPermission() }
        switchFragment(DocumentCaptureState.CAPTURE, captureSide)
    }

    /** Shows the capture prompt for [side], or the review of the photo at [imageUri] taken of it. */
    fun switchFragment(state: DocumentCaptureState, side: CaptureSide, imageUri: String? = null) {
        captureSide = side
        requireView().findViewById<TextView>(R.id.txtCaptureTitle)!!.setText(
            if (side == CaptureSide.FRONT) R.string.document_capture_front_title else R.string.document_capture_back_title
        )
        val review = childFragmentManager.findFragmentById(R.id.captureContainer)
        when (state) {
            DocumentCaptureState.CAPTURE -> review?.let { childFragmentManager.beginTransaction().remove(it).commit() }
            DocumentCaptureState.REVIEW -> childFragmentManager.beginTransaction()
                .replace(R.id.captureContainer, DocumentCaptureReviewFragment.create(side, imageUri, mrzType))
                .commit()
        }
    }

    override fun onPhotoCaptured(uri: Uri) = switchFragment(DocumentCaptureState.REVIEW, captureSide, uri.path)

    override fun onImageFromGallerySelected(uri: Uri) = Unit

    companion object {
        private const val ARG_MRZ_TYPE = "MRZ_TYPE"

        fun create(mrzType: MRZType) = DocumentCaptureRootFragment().apply { arguments = bundleOf(ARG_MRZ_TYPE to mrzType) }
    }
}
