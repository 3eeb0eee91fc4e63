package works.temper.userscreens.ui.getStarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentGetStartedBinding

/**
 * The get-started screen: the first screen of a fresh install, where the user enters an email to
 * log in or sign up. The app's default region (the Netherlands) is shown until one is chosen.
 */
class GetStartedFragment : Fragment() {

    var binding: FragmentGetStartedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGetStartedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.emailTermsAndConditions.text = getString(
            R.string.disclaimer_digibeter_terms_prefix,
            getString(R.string.disclaimer_netherlands_suffix)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
