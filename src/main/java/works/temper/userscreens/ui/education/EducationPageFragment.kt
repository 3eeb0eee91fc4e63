/*
 * Shows one education page with a title, a description and an illustration. newInstance puts the
 * values into the arguments bundle, onCreate copies them into fields, and onViewCreated writes
 * them into the inflated views. The binding is held only between onCreateView and onDestroyView.
 */
package works.temper.userscreens.ui.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import works.temper.userscreens.databinding.FragmentEducationPageItemBinding

class EducationPageFragment : Fragment() {

    private var title: String = ""
    private var description: String = ""
    private var illustrationId: Int = 0

    private var _binding: FragmentEducationPageItemBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the fields keep their defaults, empty strings and 0. If arguments
        // exist but a string key is missing, the !! throws.
        arguments?.let {
            title = it.getString(TITLE)!!
            description = it.getString(DESCRIPTION)!!
            illustrationId = it.getInt(ILLUSTRATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // It is inflated without the container, so the container's layout params are not applied
        // to the root.
        _binding = FragmentEducationPageItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be released. Reading binding
        // after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtEducationItemDesc.text = description
        binding.txtEducationItemTitle.text = title
        binding.imgIllustration.setImageResource(illustrationId)
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "desc"
        private const val ILLUSTRATION = "illustration"

        /**
         * Values passed through arguments are restored when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(title: String, description: String, illustrationRes: Int) =
            EducationPageFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESCRIPTION, description)
                    putInt(ILLUSTRATION, illustrationRes)
                }
            }
    }
}
