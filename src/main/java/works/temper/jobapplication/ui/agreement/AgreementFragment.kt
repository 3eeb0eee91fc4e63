package works.temper.jobapplication.ui.agreement

import app.agreement.AgreementFragmentArgs
import app.agreement.HiltAgreementFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.F1_2
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import views.ViewFinder

class AgreementFragment : HiltAgreementFragmentBase<AgreementViewModel>() {
    private var binding: F1_2? = null
        private set

    override val viewModel: AgreementViewModel by viewModels()

    private val args: AgreementFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate rather than onCreateView, so init happens once per fragment instance
        // and not each time the view is recreated.
        viewModel.init(args.params.agreementType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558476, container, false)
        // Id of the required child that is looked up next; reported if it is missing
        var missingId = 2131362016
        // The lookups are nested so the first missing child stops the chain, and missingId still
        // names that child for the exception below.
        val primaryButton = ViewFinder.findChild(view, 2131362016) as MaterialButton?
        if (primaryButton != null) {
            missingId = 2131362041
            val secondaryButton = ViewFinder.findChild(view, 2131362041) as MaterialButton?
            if (secondaryButton != null) {
                missingId = 2131362202
                if (ViewFinder.findChild(view, 2131362202) as ConstraintLayout? != null) {
                    missingId = 2131362507
                    if (ViewFinder.findChild(view, 2131362507) as Guideline? != null) {
                        missingId = 2131363492
                        val firstTextView = ViewFinder.findChild(view, 2131363492) as MaterialTextView?
                        if (firstTextView != null) {
                            missingId = 2131363503
                            val secondTextView = ViewFinder.findChild(view, 2131363503) as MaterialTextView?
                            if (secondTextView != null) {
                                missingId = 2131363568
                                val thirdTextView = ViewFinder.findChild(view, 2131363568) as MaterialTextView?
                                if (thirdTextView != null) {
                                    missingId = 2131363794
                                    val toolbar = ViewFinder.findChild(view, 2131363794) as Toolbar?
                                    if (toolbar != null) {
                                        // Assumes the inflated root is a ConstraintLayout; any
                                        // other root type throws ClassCastException here.
                                        val root = view as ConstraintLayout
                                        binding = F1_2(
                                            root,
                                            primaryButton,
                                            secondaryButton,
                                            firstTextView,
                                            secondTextView,
                                            thirdTextView,
                                            toolbar,
                                            2,
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns the id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is dropped; any binding!!
        // after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so their collection ends with the view
        // and cannot outlive the binding.
        observeState()
        observeNavigation()

        (binding!!.f as MaterialButton).setOnClickListener {
            viewModel.processUserAction(UserAction.ACCEPT)
        }

        (binding!!.g as MaterialButton).setOnClickListener {
            viewModel.processUserAction(UserAction.DECLINE)
        }

        (binding!!.k as Toolbar).apply {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                viewModel.processUserAction(UserAction.CLOSE)
            }
        }
    }

    private fun observeState() {
        val state = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start,
            // so the latest state is reapplied on return.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { agreementState ->
                    val currentBinding = binding!!
                    (currentBinding.k as Toolbar).title = resolveString(agreementState.title)
                    (currentBinding.f as MaterialButton).text = resolveString(agreementState.primaryButtonText)
                    (currentBinding.g as MaterialButton).text = resolveString(agreementState.secondaryButtonText)
                }
            }
        }
    }

    private fun observeNavigation() {
        val navigation = viewModel.navigation
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigation.collect { event ->
                    when (event) {
                        // Exit is the only event; navigateUp leaves this screen.
                        AgreementViewModel.Event.Exit -> findNavController().navigateUp()
                    }
                }
            }
        }
    }

    /**
     * A null resource id gives null text instead of calling getString.
     */
    fun resolveString(stringRes: Int?): String? =
        stringRes?.let { getString(it) }
}
