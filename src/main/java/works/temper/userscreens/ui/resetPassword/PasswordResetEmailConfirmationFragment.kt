/*
 * Shows the sent-reset-link screen for the email in the fragment arguments and wires three buttons
 * to it. Close and open-mail-app go to PasswordResetEmailClickListener instances, told apart by
 * index, and resend calls ResetPasswordViewModel.resendResetLink with that same email. The view
 * model's isResending and error are observed through PasswordResetEmailConfirmationCallback, also
 * split by index. onAttach injects the factory before onViewCreated first reads the lazy view
 * model.
 */
package works.temper.userscreens.ui.resetPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import resetpassword.PasswordResetEmailClickListener
import resetpassword.PasswordResetEmailConfirmationCallback
import resetpassword.PasswordResetEmailConfirmationFragmentArgs
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentPasswordResetEmailConfirmationBinding
import works.temper.userscreens.di.UserScreensGraph

/** Tells the user the reset link is on its way; it can be sent again, or the mail app opened. */
class PasswordResetEmailConfirmationFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; a read outside that span gets null.
     */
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
        binding.btnClose.setOnClickListener(PasswordResetEmailClickListener(this, 0))
        // Resends to the address from the arguments, not to anything typed here; the result is
        // dropped, so only isResending and error change.
        binding.btnResendEmail.setOnClickListener { viewModel.resendResetLink(email) }
        binding.btnOpenEmailApp.setOnClickListener(PasswordResetEmailClickListener(this, 1))
        // Bound to viewLifecycleOwner, so both observers go away with the view; a new view gets
        // the last error again, since LiveData replays its current value.
        viewModel.isResending.observe(viewLifecycleOwner, Observer(PasswordResetEmailConfirmationCallback(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, Observer(PasswordResetEmailConfirmationCallback(this, 1)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
