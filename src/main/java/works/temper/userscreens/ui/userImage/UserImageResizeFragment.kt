/*
 * Shows a chosen image in a crop view and uploads the cropped result. create() stores the image
 * path and its source in the arguments, and onViewCreated reads them back to load the bitmap into
 * the crop view. Camera images are mirrored horizontally first. The upload button starts the crop,
 * and a successful crop goes to the view model, whose viewState drives the button's loading
 * indicator, step tracking and error toasts. "Choose another photo" opens a bottom sheet whose
 * result restarts the gallery or camera flow and replaces the shown image in place.
 */
package works.temper.userscreens.ui.userImage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.takusemba.cropme.OnCropListener

import javax.inject.Inject

import kotlinx.coroutines.launch

import works.temper.quatavan.core.util.BitmapUtil
import works.temper.quatavan.core.util.ContentUriHelper
import works.temper.quatavan.core.util.MediaPathHelper
import works.temper.userscreens.databinding.FragmentImageCaptureResizeBinding
import works.temper.userscreens.di.inject

class UserImageResizeFragment : BaseCameraFragment() {
    private var _binding: FragmentImageCaptureResizeBinding? = null
    /**
     * Valid only while the view exists; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var bitmapUtil: BitmapUtil

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach, before onViewCreated observes viewState; reading it before attach
     * throws.
     */
    internal lateinit var viewModel: UserImageViewModel

    override val screenName = SCREEN_NAME

    companion object {
        private const val ARG_SELECTED_IMAGE_PATH = "selected_image_path"
        private const val ARG_SELECTION_SOURCE = "selected_source"

        const val SCREEN_NAME = "profile_picture"

        /**
         * SelectionSource is an enum and therefore Serializable, so bundleOf stores it as a
         * Serializable and it is read back with getSerializable.
         */
        fun create(selectedImagePath: String, selectionSource: SelectionSource): UserImageResizeFragment {
            val fragment = UserImageResizeFragment()

            fragment.arguments = bundleOf(
                ARG_SELECTED_IMAGE_PATH to selectedImagePath,
                ARG_SELECTION_SOURCE to selectionSource,
            )

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageCaptureResizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result listener is registered before anything can open the bottom sheet, and it is
        // tied to viewLifecycleOwner so it is removed with the view.
        initChoosePhotoDialogResultListener()
        initListeners()
        loadUserSelectedImage()
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderState(viewState)
        }
    }

    private fun initChoosePhotoDialogResultListener() {
        // The request key must match the one the bottom sheet uses when it posts its result on
        // this child fragment manager.
        childFragmentManager.setFragmentResultListener(
            "ChoosePhotoBottomSheetFragmentRequest",
            viewLifecycleOwner
        ) { _, bundle ->
            val result =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getSerializable overload is used; older versions use
                    // the deprecated untyped call with a safe cast.
                    bundle.getSerializable(
                        "ChoosePhotoBottomSheetFragmentResult",
                        ChoosePhotoBottomSheetFragment.Result::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("ChoosePhotoBottomSheetFragmentResult") as? ChoosePhotoBottomSheetFragment.Result
                }
            when (result) {
                ChoosePhotoBottomSheetFragment.Result.OPEN_GALLERY -> onChooseFromLibraryClick()
                ChoosePhotoBottomSheetFragment.Result.OPEN_CAMERA -> onTakePhotoClick()
                // A missing or mistyped result is ignored, and the current image stays.
                null -> return@setFragmentResultListener
            }
        }
    }

    private fun initListeners() {
        binding.btnChooseAnotherPhoto.setOnClickListener {
            // Shown on childFragmentManager, which is the manager the result listener above
            // watches.
            ChoosePhotoBottomSheetFragment.newInstance()
                .show(childFragmentManager, "ChoosePhotoBottomSheetFragment")
        }

        binding.btnUploadPhoto.setOnClickListener {
            // crop() reports its outcome through the OnCropListener below, not through a return
            // value.
            binding.userImage.crop()
        }

        binding.userImage.addOnCropListener(object: OnCropListener {
            // Crop was successfully done
            override fun onSuccess(bitmap: Bitmap) {
                // The cropped bitmap goes to the view model, whose viewState updates then reach
                // renderState.
                viewModel.updateUserImage(bitmap)
                analyticsService.logEvent("onboarding_next_tapped", additionalDataParams)
            }

            // Failed to crop; ignored
            override fun onFailure(e: Exception) {
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(UserImageViewModel::class.java)
    }

    override fun getToolbarView() = binding.viewToolbar

    private fun renderState(viewState: UserImageViewModel.UserImageUpdateState) {
        when (viewState) {
            is UserImageViewModel.UserImageUpdateState.Loading -> {
                handleLoadingState(startLoading = true)
            }
            is UserImageViewModel.UserImageUpdateState.Loaded -> {
                // Loaded marks the step as finished, then clears the button's loading indicator.
                trackFinishedStep()
                handleLoadingState(startLoading = false)
            }
            is UserImageViewModel.UserImageUpdateState.Failed -> {
                // Falls back to the no-internet message when no error resource is given
                val stringRes = viewState.errorResource ?: works.temper.localisation.R.string.error_no_internet_description
                Toast.makeText(context, stringRes, Toast.LENGTH_LONG).show()
                handleLoadingState(startLoading = false)
            }
            else -> { }
        }
    }

    private fun handleLoadingState(startLoading: Boolean ) {
        if (startLoading) {
            binding.btnUploadPhoto.startLoading()
        } else {
            binding.btnUploadPhoto.stopLoading()
        }
    }

    private fun loadUserSelectedImage() {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            arguments?.let { arguments ->
                val imgPath = arguments.getString(ARG_SELECTED_IMAGE_PATH)
                val selectionSource = (
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        arguments.getSerializable(
                            ARG_SELECTION_SOURCE,
                            SelectionSource::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getSerializable(ARG_SELECTION_SOURCE) as? SelectionSource
                    } ?: SelectionSource.GALLERY
                    )

                // With no path in the arguments, the crop view stays empty.
                if (imgPath != null) {
                    loadImage(imgPath, selectionSource)
                }
            }
        }
    }

    private fun loadImage(imgPath: String, source: SelectionSource) {
        // A null bitmap, meaning the file could not be loaded, leaves the crop view unchanged.
        var bitmap = bitmapUtil.loadBitmapFromFile(imgPath, true)
        if(bitmap != null) {
            // For example, a CAMERA image is flipped left to right before display, while a GALLERY
            // image is shown exactly as loaded.
            val wasCapturedInThisSession = source == SelectionSource.CAMERA
            if (wasCapturedInThisSession) {
                bitmap = bitmapUtil.flipHorizontally(bitmap)
            }
            binding.userImage.setBitmap(bitmap)
        }
    }

    override fun onImageFromGallerySelected(uri: Uri) {
        // If no path can be found, it returns early and the image already shown stays in the crop
        // view.
        val path = MediaPathHelper().getPath(context, uri) ?: return
        loadImage(imgPath = path, source = SelectionSource.GALLERY)
    }

    override fun onPhotoCaptured(uri: Uri) {
        // A new capture replaces the shown image and is mirrored like the first camera image.
        val path = ContentUriHelper.createTempFileFromContentUri(requireContext(), uri).path
        loadImage(imgPath = path, source = SelectionSource.CAMERA)
    }

    private fun onTakePhotoClick() {
        requestCameraPermission()
    }

    private fun onChooseFromLibraryClick() {
        choosePhoto()
    }

    /**
     * Passed through the arguments Bundle as a Serializable to pick whether the loaded bitmap is
     * mirrored.
     */
    enum class SelectionSource {
        CAMERA, GALLERY
    }
}
