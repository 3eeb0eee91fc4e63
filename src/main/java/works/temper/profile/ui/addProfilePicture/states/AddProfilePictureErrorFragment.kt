/*
 * The page shown for State.Error. Its two buttons post TAKE_PHOTO or CHOOSE_PHOTO_FROM_LIBRARY on
 * the shared view model, and AddProfilePictureFragment launches the camera or the picker; the new
 * photo then moves the state back to Upload.
 */
package works.temper.profile.ui.addProfilePicture.states

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import works.temper.profile.databinding.FragmentAddProfilePictureErrorBinding
import works.temper.profile.ui.addProfilePicture.AddProfilePictureDirections
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel

/** The upload was refused: take or pick another photo. Shares the parent screen's view model. */
class AddProfilePictureErrorFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so this is the same view model instance the host screen
     * observes.
     */
    private val viewModel: AddProfilePictureViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAddProfilePictureErrorBinding.inflate(inflater, container, false)
        // The resolution section is hidden whenever this page is inflated.
        binding.resolutionLinearLayout.visibility = View.GONE
        binding.takePhotoButton.setOnClickListener {
            viewModel.navigationEvents.value = AddProfilePictureDirections.TAKE_PHOTO
        }
        binding.chooseFromLibraryButton.setOnClickListener {
            viewModel.navigationEvents.value = AddProfilePictureDirections.CHOOSE_PHOTO_FROM_LIBRARY
        }
        return binding.root
    }
}
