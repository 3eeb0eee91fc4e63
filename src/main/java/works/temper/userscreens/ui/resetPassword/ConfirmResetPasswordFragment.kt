/*
 * Asks for a password reset link. It shows the email passed under "params" as ResetPasswordParams
 * in an editable field, and on confirm calls requestResetLink with the trimmed text. The view
 * model factory and navigator come from field injection in onAttach, which must happen before
 * viewModel is first read. Each of the view model's three LiveData outputs is handled by
 * ConfirmResetPasswordCallback in its own mode.
 */
package works.temper.userscreens.ui.resetPassword

import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import resetpassword.ConfirmResetPasswordCallback
import resetpassword.ConfirmResetPasswordFragmentArgs
import work.temper.navigation.params.ResetPasswordParams
import works.temper.userscreens.databinding.FragmentConfirmResetPasswordResetBinding
import works.temper.userscreens.di.UserScreensGraph

/** Asks for a reset link for the email (filled in from the login screen). */
class ConfirmResetPasswordFragment : Fragment() {

    var binding: FragmentConfirmResetPasswordResetBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resetPasswordNavigator: ResetPasswordNavigator

    /**
     * Lazy, so the factory is first used in onViewCreated, after onAttach has injected it.
     */
    private val viewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory and resetPasswordNavigator; reading either lateinit field before
        // this throws.
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConfirmResetPasswordResetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.etEmail.setText(ConfirmResetPasswordFragmentArgs.fromBundle(requireArguments()).params.email)
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // The text is trimmed here, so stray spaces typed around the email are not sent.
        binding.btnConfirm.setOnClickListener { viewModel.requestResetLink(binding.etEmail.text.toString().trim()) }
        // All three observers are bound to the view's lifecycle and are removed when the view is
        // destroyed.
        viewModel.resetLinkRequested.observe(viewLifecycleOwner, Observer(ConfirmResetPasswordCallback(this, 0)))
        viewModel.isSubmitting.observe(viewLifecycleOwner, Observer(ConfirmResetPasswordCallback(this, 1)))
        viewModel.error.observe(viewLifecycleOwner, Observer(ConfirmResetPasswordCallback(this, 2)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        /**
         * Puts ResetPasswordParams under "params", the key
         * ConfirmResetPasswordFragmentArgs.fromBundle reads in onViewCreated.
         */
        fun newInstance(email: String) = ConfirmResetPasswordFragment().apply { arguments = bundleOf("params" to ResetPasswordParams(email)) }
    }
}
