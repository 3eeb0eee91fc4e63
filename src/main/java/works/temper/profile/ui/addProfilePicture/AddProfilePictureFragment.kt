/*
 * Hosts the add-profile-picture flow. Each view-model State is shown as its own child fragment in
 * a container, and navigationEvents become actions here: popping this screen, launching the
 * gallery picker or the camera preview, or opening the choose-photo sheet. A photo from either
 * launcher reaches onPhotoChosen as bytes, which moves the state to Upload. The child pages and
 * the sheet get the same view model as this fragment, because they scope it to their parent
 * fragment.
 */
package works.temper.profile.ui.addProfilePicture

import android.graphics.Bitmap
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import works.temper.profile.di.inject
import works.temper.profile.R
import works.temper.profile.databinding.FragmentAddProfilePictureBinding
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel.State
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureErrorFragment
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureInitialFragment
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureUploadFragment

/**
 * Adds a profile picture: take a photo or pick one from the library (again from the choose-photo
 * sheet), then upload it. The state
 * (initial, upload, error) shows in the container as a child screen. Fields come from the profile
 * component.
 */
class AddProfilePictureFragment : Fragment() {

    /**
     * Filled by inject() in onAttach unless it was set before the fragment was attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    /**
     * The view model is created on first access, so nothing may read it before onAttach has
     * provided the factory.
     */
    val viewModel: AddProfilePictureViewModel by viewModels { viewModelFactory }

    private var binding: FragmentAddProfilePictureBinding? = null

    /**
     * Registered while the fragment is constructed, since the Activity Result API needs launchers
     * registered before the fragment is created. A cancelled pick gives a null uri and changes
     * nothing.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // The whole image is read into memory and handed over as bytes. If the stream cannot be
        // opened, no photo is passed on.
        requireContext().contentResolver.openInputStream(uri)?.use { viewModel.onPhotoChosen(it.readBytes()) }
    }

    /**
     * The camera preview returns a bitmap, or null when the user cancels.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap ?: return@registerForActivityResult
        val jpeg = ByteArrayOutputStream()
        // The bitmap is stored as JPEG at quality 90, so both sources give encoded bytes that the
        // upload page can decode.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg)
        viewModel.onPhotoChosen(jpeg.toByteArray())
    }

    /**
     * The binding is kept in a field until onDestroyView, so the observers in onViewCreated can
     * reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddProfilePictureBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleTextView.setText(R.string.feature_profile_step_photo)
        // Closing posts BACK instead of popping directly, so every exit goes through the single
        // navigation observer below.
        binding.closeButton.setOnClickListener { viewModel.navigationEvents.value = AddProfilePictureDirections.BACK }
        // The page is picked by state type alone; the photo and the loading flag are read by the
        // upload page itself.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val page = when (state) {
                State.Initial -> AddProfilePictureInitialFragment()
                is State.Upload -> AddProfilePictureUploadFragment()
                is State.Error -> AddProfilePictureErrorFragment()
            }
            val shown = childFragmentManager.findFragmentById(binding.fragmentContainerView.id)
            // A page is replaced only when its class changes. For example, Upload(isLoading =
            // false) followed by Upload(isLoading = true) keeps the shown upload page, which picks
            // up the new flag from its own observer, while Initial followed by Upload swaps pages.
            if (shown?.javaClass != page.javaClass) {
                childFragmentManager.beginTransaction().replace(binding.fragmentContainerView.id, page).commit()
            }
        }
        // COMPLETED and BACK both pop this screen off the parent back stack.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                AddProfilePictureDirections.COMPLETED,
                AddProfilePictureDirections.BACK -> parentFragmentManager.popBackStack()
                AddProfilePictureDirections.CHOOSE_PHOTO_FROM_LIBRARY -> pickPhoto.launch("image/*")
                // The camera preview contract takes no input.
                AddProfilePictureDirections.TAKE_PHOTO -> takePhoto.launch(null)
                // The sheet is shown in this fragment's child manager, so its parent fragment, and
                // with it its view model, is this screen.
                AddProfilePictureDirections.CHOOSE_ANOTHER_PHOTO -> ChoosePhotoBottomSheetFragment().show(childFragmentManager, CHOOSE_PHOTO_TAG)
                null -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment stays
        // on the back stack.
        binding = null
    }

    private companion object {
        const val JPEG_QUALITY = 90
        const val CHOOSE_PHOTO_TAG = "ChoosePhotoBottomSheetFragment"
    }
}
