/*
 * Offers gallery or camera as a bottom sheet. Either choice is sent as a fragment result on the
 * parent fragment manager, and the sheet then dismisses itself. A listener registered there under
 * REQUEST_KEY reads the chosen Result from the bundle under RESULT_KEY.
 */
package works.temper.userscreens.ui.userImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import works.temper.profile.databinding.FragmentChoosePhotoBottomSheetBinding

/** Asks where another photo comes from; the answer goes to the parent as a fragment result. */
class ChoosePhotoBottomSheetFragment : BottomSheetDialogFragment() {

    enum class Result { OPEN_GALLERY, OPEN_CAMERA }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChoosePhotoBottomSheetBinding.inflate(inflater, container, false)
        binding.chooseFromLibraryLinearLayout.setOnClickListener { answer(Result.OPEN_GALLERY) }
        binding.takePhotoLinearLayout.setOnClickListener { answer(Result.OPEN_CAMERA) }
        return binding.root
    }

    private fun answer(result: Result) {
        // The enum value goes into the bundle as a Serializable, since Kotlin enums are
        // serializable.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "ChoosePhotoBottomSheetFragmentRequest"
        const val RESULT_KEY = "ChoosePhotoBottomSheetFragmentResult"

        fun newInstance() = ChoosePhotoBottomSheetFragment()
    }
}
