/*
 * The page shown for State.Upload. It draws the chosen photo from the state bytes and disables
 * upload while a request runs. Its buttons either ask the host to open the choose-photo sheet or
 * start uploadPhoto on the shared view model.
 */
package works.temper.profile.ui.addProfilePicture.states

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import works.temper.profile.databinding.FragmentAddProfilePictureUploadBinding
import works.temper.profile.ui.addProfilePicture.AddProfilePictureDirections
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel

/** The chosen photo, with upload and "choose another". Shares the parent screen's view model. */
class AddProfilePictureUploadFragment : Fragment() {

    /**
     * The view model is scoped to the parent fragment and read once the view exists.
     */
    val viewModelLazy = viewModels<AddProfilePictureViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddProfilePictureUploadBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view inflated in onCreateView, since that call keeps no binding.
        val binding = FragmentAddProfilePictureUploadBinding.bind(view)
        val viewModel = viewModelLazy.value
        binding.chooseAnotherPhotoButton.setOnClickListener {
            viewModel.navigationEvents.value = AddProfilePictureDirections.CHOOSE_ANOTHER_PHOTO
        }
        // uploadPhoto ignores taps while loading, even if the button has not yet been disabled.
        binding.uploadPhotoButton.setOnClickListener { viewModel.uploadPhoto() }
        // States other than Upload are skipped; the host swaps this page out when the state type
        // changes.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val upload = state as? AddProfilePictureViewModel.State.Upload ?: return@observe
            // The bytes are decoded again on each Upload emission, including when only the loading
            // flag changed.
            binding.userImageView.setImageBitmap(BitmapFactory.decodeByteArray(upload.photo, 0, upload.photo.size))
            // For example, isLoading = true disables the button, and a return to isLoading = false
            // enables it again.
            binding.uploadPhotoButton.isEnabled = !upload.isLoading
        }
    }
}
