/*
 * Confirms that the VAT id was requested. The arguments that create writes decide whether the
 * toolbar shows a back arrow. The arrow and the action button both pop the parent's back stack.
 */
package works.temper.jobapplication.ui.vat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import work.temper.navigation.params.VatRequestedParams
import works.temper.shiftapplication.databinding.FragmentVatRequestedBinding

/** The screen saying that the VAT id was asked for; its button and back close it. */
class VATRequestedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVatRequestedBinding.inflate(inflater, container, false)
        // Throws if the fragment was built without create, because the params are required.
        val params = requireArguments().getParcelable<VatRequestedParams>(PARAMS)!!
        // Only the icon is removed; the click listener below is still set but has nothing to tap.
        if (!params.showBackButton) binding.viewToolbar.navigationIcon = null
        binding.viewToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnAction.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    companion object {
        private const val PARAMS = "params"

        /**
         * The flag is wrapped in VatRequestedParams under the same key that onCreateView reads.
         */
        fun create(showBackButton: Boolean) = VATRequestedFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, VatRequestedParams(showBackButton)) }
        }
    }
}
