/*
 * Reads the email from the arguments, shows it, and feeds every edit of the password field to
 * CreatePasswordViewModel, whose validity flag enables the Next button. Next records the finished
 * step and opens the name input with the email and the password as typed at that moment.
 */
package works.temper.userscreens.ui.createPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.userscreens.databinding.FragmentCreatePasswordBinding
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.name.NameInputNavigator

/** Sign up's first step for a new email: choose a password, then go on to the name step. */
class CreatePasswordFragment : UserScreenBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var nameInputNavigator: NameInputNavigator

    private val viewModel: CreatePasswordViewModel by viewModels { viewModelFactory }

    private var binding: FragmentCreatePasswordBinding? = null

    override val screenName = "create_password"
    /**
     * Null once the view is destroyed.
     */
    override val toolbarView: Toolbar? get() = binding?.viewToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCreatePasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // A screen built without an email gets an empty one rather than failing.
        val email = requireArguments().getString(EMAIL).orEmpty()
        viewModel.setEmail(email)
        binding.subHeader.text = email
        super.onViewCreated(view, savedInstanceState)
        binding.etPassword.doAfterTextChanged { viewModel.onPasswordChanged(it.toString()) }
        binding.btnNext.setOnClickListener {
            trackFinishedStep()
            // The password is read from the field, because the view model keeps only whether it is
            // valid.
            nameInputNavigator.openNameInputScreen(requireActivity(), email, binding.etPassword.text.toString())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while STARTED. On each restart the state flow gives its current value
            // again, so the button matches the latest validity.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { binding.btnNext.isEnabled = it.passwordValidated }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val EMAIL = "email"

        /**
         * EMAIL is private, so this is how the screen gets the email it reads.
         */
        fun newInstance(email: String) = CreatePasswordFragment().apply { arguments = bundleOf(EMAIL to email) }
    }
}
