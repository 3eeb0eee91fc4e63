/*
 * Shows bio examples in a rounded-corner bottom-sheet dialog whose only control wired here is a
 * close button that dismisses it. The view binding is created in onCreateView, used in
 * onViewCreated and cleared in onDestroy.
 */
package works.temper.profile.ui.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import works.temper.designsystem.xml.dialogFragments.RoundedCornerBottomSheetDialogFragment
import works.temper.profile.databinding.FragmentAddBioExamplesBinding

class AddBioExamplesFragment : RoundedCornerBottomSheetDialogFragment() {

    private var _binding: FragmentAddBioExamplesBinding? = null

    /**
     * Throws IllegalArgumentException if read before onCreateView sets _binding or after onDestroy
     * clears it.
     */
    private val binding get() = requireNotNull(_binding)

    companion object {
        // Fully qualified class name, usable as the tag when showing this sheet.
        val TAG = AddBioExamplesFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddBioExamplesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
