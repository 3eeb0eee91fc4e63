package works.temper.userscreens.ui.resetPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import resetpassword.PasswordResetEmailConfirmationFragmentArgs
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentPasswordResetEmailConfirmationBinding
import works.temper.userscreens.di.UserScreensGraph

/** Tells the user the reset link is on its way; it can be sent again, or the mail app opened. */
class PasswordResetEmailConfirmationFragment : Fragment() {

    var binding: FragmentPasswordResetEmailConfirmationBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPasswordResetEmailConfirmationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val email = PasswordResetEmailConfirmationFragmentArgs.fromBundle(requireArguments()).params.email
        binding.txtEmailSentDescription.text = getString(R.string.reset_password_email_sent_description, email)
        binding.btnClose.setOnClickListener { findNavController().navigateUp() }
        binding.btnResendEmail.setOnClickListener { viewModel.resendResetLink(email) }
        binding.btnOpenEmailApp.setOnClickListener {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intent, null))
        }
        viewModel.isResending.observe(viewLifecycleOwner) { resending ->
            binding.resendEmailProgress.visibility = if (resending) View.VISIBLE else View.GONE
            binding.btnResendEmail.visibility = if (resending) View.INVISIBLE else View.VISIBLE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.alert_unknown_error_body), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
