/*
 * Shows an agreement screen. onCreate passes the agreement type from the navigation arguments to
 * the view model. onCreateView inflates the layout and checks that each required child view exists
 * before it builds the binding. onViewCreated then starts collecting the view model's state and
 * event flows, each through an AgreementCollector, and wires the two buttons and the toolbar to
 * AgreementClickListener instances. Both collectors and all three listeners are given the fragment
 * itself. Both collections run on the view lifecycle only while it is at least STARTED.
 */
package works.temper.jobapplication.ui.agreement

import app.agreement.AgreementClickListener
import app.agreement.AgreementCollector
import app.agreement.AgreementFragmentArgs
import dispatch.AvailableInsurancesCompanion
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import javax.inject.Inject
import works.temper.jobapplication.R
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.shiftapplication.databinding.FragmentAgreementBinding

class AgreementFragment : AvailableInsurancesCompanion<AgreementViewModel>() {
    /**
     * Non-null only from a successful onCreateView until onDestroyView, and the !! reads in
     * onViewCreated depend on that order.
     */
    var binding: FragmentAgreementBinding? = null

    /** Set with the view model factory by [AgreementFragment_MembersInjector]. */
    @Inject
    lateinit var navigator: ShiftApplicationNavigator

    @Inject
    lateinit var analytics: AnalyticsService

    /**
     * Created lazily on first access, which is in onCreate, and scoped to this fragment, so it
     * outlives a destroyed and recreated view.
     */
    override val viewModel: AgreementViewModel by viewModels()

    /**
     * Read lazily from the fragment's arguments, so reading it fails if the fragment was created
     * without navigation arguments.
     */
    private val args: AgreementFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model gets the agreement type before any view exists or any flow is collected.
        viewModel.init(args.params.agreementType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val view = inflater.inflate(2131558476, container, false)
        // Id of the required child that is looked up next; reported if it is missing
        var missingId = 2131362016
        // Each lookup runs only if the previous one found its view, so the first absent view stops
        // the chain with its id still in missingId.
        val primaryButton = ViewBindings.findChildViewById<View>(view, 2131362016) as MaterialButton?
        if (primaryButton != null) {
            missingId = 2131362041
            val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131362041) as MaterialButton?
            if (secondaryButton != null) {
                missingId = 2131362202
                // The ConstraintLayout and the Guideline are only checked for presence, and
                // neither is kept in a local.
                if (ViewBindings.findChildViewById<View>(view, 2131362202) as ConstraintLayout? != null) {
                    missingId = 2131362507
                    if (ViewBindings.findChildViewById<View>(view, 2131362507) as Guideline? != null) {
                        missingId = 2131363492
                        val firstTextView = ViewBindings.findChildViewById<View>(view, 2131363492) as MaterialTextView?
                        if (firstTextView != null) {
                            missingId = 2131363503
                            val secondTextView = ViewBindings.findChildViewById<View>(view, 2131363503) as MaterialTextView?
                            if (secondTextView != null) {
                                missingId = 2131363568
                                val thirdTextView = ViewBindings.findChildViewById<View>(view, 2131363568) as MaterialTextView?
                                if (thirdTextView != null) {
                                    missingId = 2131363794
                                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131363794) as Toolbar?
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups succeed, and the
                                        // cast assumes the inflated root is a ConstraintLayout.
                                        val root = view as ConstraintLayout
                                        binding = FragmentAgreementBinding.bind(root)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the primary button is found but the second lookup returns null,
        // missingId is still 2131362041, so that resource's name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after its view is destroyed, and the next
        // onCreateView binds again from scratch.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collections start before the click listeners are set, and each belongs to this
        // view's lifecycle, so it ends when the view is destroyed.
        observeState()
        observeNavigation()

        (binding!!.btnAction as MaterialButton).setOnClickListener(AgreementClickListener(this, 1))

        (binding!!.btnMoreInfo as MaterialButton).setOnClickListener(AgreementClickListener(this, 0))

        (binding!!.viewToolbar as Toolbar).apply {
            setNavigationIcon(R.drawable.ic_close)
            // The navigation icon gets the same listener argument, 1, as the action button, while
            // the more-info button gets 0.
            setNavigationOnClickListener(AgreementClickListener(this@AgreementFragment, 1))
        }
    }

    private fun observeState() {
        val state = viewModel.stateHolder.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a new collection when it returns to STARTED.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect(AgreementCollector(this@AgreementFragment, 1))
            }
        }
    }

    private fun observeNavigation() {
        // Follows the same lifecycle pattern as observeState, but collects the view model's events
        // with collector argument 0.
        val navigation = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigation.collect(AgreementCollector(this@AgreementFragment, 0))
            }
        }
    }

    /**
     * Returns null for a null id, and otherwise resolves the string through getString, which
     * requires the fragment to be attached to a context.
     */
    fun stringOrNull(stringRes: Int?): String? =
        stringRes?.let { getString(it) }
}
