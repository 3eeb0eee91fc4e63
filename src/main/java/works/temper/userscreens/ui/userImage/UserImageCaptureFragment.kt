/*
 * Handles the first step of choosing a profile image. Each of two buttons logs an analytics event,
 * then either opens the photo picker or requests camera permission through methods of the base
 * class. When an image comes back through the gallery or capture override, its URI is turned into
 * a file path. If a path is found, the navigator opens the resize screen with that path and a flag
 * for gallery or camera. The view binding exists only between onCreateView and onDestroyView.
 */
package works.temper.userscreens.ui.userImage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import works.temper.quatavan.core.util.ContentUriHelper
import works.temper.quatavan.core.util.MediaPathHelper
import works.temper.userscreens.databinding.FragmentImageCaptureInitialBinding

class UserImageCaptureFragment : BaseCameraFragment() {
    private var _binding: FragmentImageCaptureInitialBinding? = null

    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws because _binding is null then.
     */
    private val binding get() = _binding!!

    override val shouldTrackScreen = false

    override val exitOnboardingOnBackPress = true

    override val screenName = SCREEN_NAME

    companion object {
        const val SCREEN_NAME = "user_image_capture"

        fun create() = UserImageCaptureFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageCaptureInitialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    override fun getToolbarView() = binding.viewToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnUpload.setOnClickListener {
            analyticsService.logEvent("onboarding_choose_from_library_tapped", additionalDataParams)
            choosePhoto()
        }

        binding.btnTakePhoto.setOnClickListener {
            analyticsService.logEvent("onboarding_take_photo_tapped", additionalDataParams)
            requestCameraPermission()
        }
    }

    override fun onImageFromGallerySelected(uri: Uri) {
        // The gallery path lookup may return null; startImageResize then does nothing.
        startImageResize(MediaPathHelper().getPath(context, uri), UserImageResizeFragment.SelectionSource.GALLERY)
    }

    override fun onPhotoCaptured(uri: Uri) {
        // The captured URI is passed through ContentUriHelper to get a file, and that file's path
        // goes on to resizing tagged as CAMERA.
        startImageResize(ContentUriHelper.createTempFileFromContentUri(requireContext(), uri).path, UserImageResizeFragment.SelectionSource.CAMERA)
    }

    private fun startImageResize(imagePath: String?, selectionSource: UserImageResizeFragment.SelectionSource) {
        // A null path silently drops the selection, with no navigation and no message to the user.
        if (imagePath != null) {
            navigator.openUserImageResize(requireContext(), imagePath, selectionSource)
        }
    }
}
