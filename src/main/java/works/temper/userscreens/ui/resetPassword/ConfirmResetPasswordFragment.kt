package works.temper.userscreens.ui.resetPassword

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resetpassword.ConfirmResetPasswordFragmentArgs
import resetpassword.ResetPasswordFragmentToConfirmationAction
import work.temper.navigation.params.ResetPasswordParams
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentConfirmResetPasswordResetBinding
import works.temper.userscreens.di.UserScreensGraph

/** Asks for a reset link for the email (filled in from the login screen). */
class ConfirmResetPasswordFragment : Fragment() {

    var binding: FragmentConfirmResetPasswordResetBinding? = null

    private val viewModel: ResetPasswordViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConfirmResetPasswordResetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.etEmail.setText(ConfirmResetPasswordFragmentArgs.fromBundle(requireArguments()).params.email)
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.btnConfirm.setOnClickListener { viewModel.requestResetLink(binding.etEmail.text.toString().trim()) }
        viewModel.isSubmitting.observe(viewLifecycleOwner) { if (it) binding.btnConfirm.startLoading() else binding.btnConfirm.stopLoading() }
        viewModel.resetLinkRequested.observe(viewLifecycleOwner) { sent ->
            if (sent) {
                findNavController().navigate(ResetPasswordFragmentToConfirmationAction(ResetPasswordParams(binding.etEmail.text.toString().trim())))
            } else {
                Toast.makeText(requireContext(), getString(R.string.alert_unknown_error_body), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    private fun showError(error: ErrorType?) {
        val text = if (error == ErrorType.NETWORK_ERROR) R.string.no_network_error else R.string.alert_unknown_error_body
        Toast.makeText(requireContext(), getString(text), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        fun newInstance(email: String) = ConfirmResetPasswordFragment().apply { arguments = bundleOf("params" to ResetPasswordParams(email)) }
    }
}
