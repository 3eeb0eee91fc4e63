package works.temper.profile.ui.addProfilePicture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import photo.PhotoChoiceClickListener
import works.temper.profile.databinding.FragmentChoosePhotoBottomSheetBinding

/**
 * Asks where another profile photo comes from: the library or the camera. The choice goes to the
 * add-profile-picture screen's view model (PhotoChoiceClickListener).
 */
class ChoosePhotoBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField
    val viewModel: Lazy<AddProfilePictureViewModel> = viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChoosePhotoBottomSheetBinding.inflate(inflater, container, false)
        binding.chooseFromLibraryLinearLayout.setOnClickListener(PhotoChoiceClickListener(this, 0))
        binding.takePhotoLinearLayout.setOnClickListener(PhotoChoiceClickListener(this, 1))
        return binding.root
    }
}
