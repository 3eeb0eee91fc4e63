/*
 * Sets a new password from a reset link. The email and reset token come from the fragment
 * arguments, the email is shown prefilled, and confirm sends them with the typed password to
 * ResetPasswordViewModel.setNewPassword. The button's enabled state follows
 * RegexHelper.isValidPassword on each text change. newPasswordSaved, isSubmitting and error are
 * observed through SetNewPasswordCallback, split by index 0 to 2, and create() packs token and
 * email into the arguments read back in onViewCreated.
 */
package works.temper.userscreens.ui.resetPassword

import work.temper.navigation.params.SetNewPasswordParams
import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import resetpassword.SetNewPasswordCallback
import resetpassword.SetNewPasswordFragmentArgs
import works.temper.quatavan.core.util.RegexHelper
import works.temper.userscreens.databinding.FragmentInputResetPasswordTokenBinding
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.getStarted.GetStartedNavigator

/** Opened from a reset link (/password/reset/{token}?email=): sets the new password with the link's token. */
class SetNewPasswordFragment : Fragment() {

    var binding: FragmentInputResetPasswordTokenBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resetPasswordNavigator: ResetPasswordNavigator

    @Inject
    lateinit var getStartedNavigator: GetStartedNavigator

    private val viewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentInputResetPasswordTokenBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // requireArguments throws when the fragment has no arguments bundle, so it must be built
        // through create() or be given arguments by navigation.
        val params = SetNewPasswordFragmentArgs.fromBundle(requireArguments()).params
        binding.etEmail.setText(params.email)
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // Runs only after a text change, so before the first keystroke the button keeps whatever
        // enabled state the layout gives it.
        binding.etPassword.doAfterTextChanged { binding.btnConfirm.isEnabled = RegexHelper.isValidPassword(it.toString()) }
        binding.btnConfirm.setOnClickListener {
            // Sends the email from the arguments, not the text in etEmail, so an edit to that
            // field is not used.
            viewModel.setNewPassword(params.email, binding.etPassword.text.toString(), params.resetToken)
        }
        viewModel.newPasswordSaved.observe(viewLifecycleOwner, Observer(SetNewPasswordCallback(this, 0)))
        viewModel.isSubmitting.observe(viewLifecycleOwner, Observer(SetNewPasswordCallback(this, 1)))
        viewModel.error.observe(viewLifecycleOwner, Observer(SetNewPasswordCallback(this, 2)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        /**
         * The order differs: create takes token then email, while SetNewPasswordParams is given
         * email then token.
         */
        fun create(token: String, email: String) = SetNewPasswordFragment().apply { arguments = bundleOf("params" to SetNewPasswordParams(email, token)) }
    }
}
