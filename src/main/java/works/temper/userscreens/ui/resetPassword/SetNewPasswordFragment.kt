package works.temper.userscreens.ui.resetPassword

import work.temper.navigation.params.SetNewPasswordParams
import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import resetpassword.SetNewPasswordFragmentArgs
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.util.RegexHelper
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentInputResetPasswordTokenBinding
import works.temper.userscreens.di.UserScreensGraph

/** Opened from a reset link (/password/reset/{token}?email=): sets the new password with the link's token. */
class SetNewPasswordFragment : Fragment() {

    var binding: FragmentInputResetPasswordTokenBinding? = null

    private val viewModel: ResetPasswordViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentInputResetPasswordTokenBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val params = SetNewPasswordFragmentArgs.fromBundle(requireArguments()).params
        binding.etEmail.setText(params.email)
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.etPassword.doAfterTextChanged { binding.btnConfirm.isEnabled = RegexHelper.isValidPassword(it.toString()) }
        binding.btnConfirm.setOnClickListener {
            viewModel.setNewPassword(params.email, binding.etPassword.text.toString(), params.resetToken)
        }
        viewModel.isSubmitting.observe(viewLifecycleOwner) { if (it) binding.btnConfirm.startLoading() else binding.btnConfirm.stopLoading() }
        viewModel.newPasswordSaved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                findNavController().navigate(R.id.password_reset_success)
            } else {
                Toast.makeText(requireContext(), getString(R.string.reset_password_failed), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val text = if (error == ErrorType.NETWORK_ERROR) R.string.no_network_error else R.string.reset_password_failed
            Toast.makeText(requireContext(), getString(text), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        fun create(token: String, email: String) = SetNewPasswordFragment().apply { arguments = bundleOf("params" to SetNewPasswordParams(email, token)) }
    }
}
