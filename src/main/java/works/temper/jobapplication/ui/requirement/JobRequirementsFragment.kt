/*
 * Shows a shift's job requirements in a list and forwards user actions to a fragment-scoped view
 * model. The layout is inflated in onCreateView. In onViewCreated the view model is initialised,
 * and the requirements flow is collected into a RequirementsCollector. The list, toolbar, app bar
 * and loading button are wired up, and two LiveData streams are observed through
 * RequirementEventHandler instances. The binding is non-null only between onCreateView and
 * onDestroyView, and every `binding!!` below relies on that window. The public helpers build link
 * text, show error toasts and request the replacement agreement download.
 */
package works.temper.jobapplication.ui.requirement

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import analyticsprovider.AnalyticsProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.RequirementsBinding
import decoration.ListItemDecoration
import app.dispatch.AppBarOffsetListener
import dispatch.AvailableInsurancesCompanion
import dispatch.NavigationClickListener
import app.dispatch.ObserverWrapper
import app.dispatch.RequirementEventHandler
import dispatch.SpanClickCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import requirementlist.RequirementsAdapter
import spans.ClickableTextSpan
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.jobapplication.R
import works.temper.jobapplication.base.BaseShiftActionViewModel

@AndroidEntryPoint
internal class JobRequirementsFragment :
    AvailableInsurancesCompanion<BaseShiftActionViewModel>() {

    var selectedShiftId: String? = null

    /**
     * Hilt injects this before the view exists, so onViewCreated can use it to record the page
     * view.
     */
    @Inject
    lateinit var jobApplicationAnalytics: AnalyticsProvider

    /**
     * Narrows the parent's view model type and is created lazily, scoped to this fragment rather
     * than to its view.
     */
    override val viewModel: JobRequirementViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives each view and is attached to every newly
     * created RecyclerView.
     */
    val adapter = RequirementsAdapter()

    /**
     * Cleared in onDestroyView so the fragment, which can outlive its view on the back stack,
     * keeps no references to destroyed views.
     */
    var binding: RequirementsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.requirements, container, false)
        binding = RequirementsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, before any observer below is attached.
        viewModel.init()

        // Collect requirements only while the view is at least STARTED
        val requirements = viewModel.requirementsFlow
        val lifecycleOwner = viewLifecycleOwner
        // Uses the view's lifecycle so collection stops for good when the view is destroyed.
        // repeatOnLifecycle also cancels collection below STARTED and restarts it on returning.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                requirements.collect(RequirementsCollector(this@JobRequirementsFragment))
            }
        }

        with(binding!!.recyclerView) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@JobRequirementsFragment.adapter
            addItemDecoration(ListItemDecoration())
        }

        binding!!.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(NavigationClickListener(this@JobRequirementsFragment, 0))
        }
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))

        binding!!.loadingButton.setOnClickListener(RequirementsButtonClickListener(this))

        // The same handler class is built with 0 here and 1 below, one for each LiveData stream.
        // Observers are removed automatically when the view is destroyed.
        viewModel.viewStateLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(RequirementEventHandler(this@JobRequirementsFragment, 0), 0)
        )

        viewModel.shiftStateLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(RequirementEventHandler(this@JobRequirementsFragment, 1), 0)
        )
        // Sent once per view creation, with no extra properties.
        jobApplicationAnalytics.tracker.track(
            "ff_shift_requirements_page_view",
            null
        )
    }

    // Makes the first occurrence of clickableText bold and clickable.
    fun buildClickableText(
        text: String,
        clickableText: String,
        onClick: (String) -> Unit
    ): SpannableString {
        val spannable = SpannableString(text)
        val context: Context = requireContext()
        // clickableText must occur in text. Otherwise start is -1 and setSpan rejects the range.
        // Example: text "Read the terms" with clickableText "terms" gives start 9 and end 14.
        val start = text.indexOf(clickableText)
        val end = clickableText.length + text.indexOf(clickableText)
        val callback = SpanClickCallback(0, clickableText, onClick)
        spannable.setSpan(
            ClickableTextSpan(context, callback),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The bold style covers exactly the same range as the clickable span.
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** [buildClickableText] for the step's observer, whose link callbacks take the link's text. */
    fun createLinkedText(text: String, clickableText: String, onClick: (String) -> Any?) =
        buildClickableText(text, clickableText) { onClick(it) }

    fun showError(errorType: ErrorType) {
        // Only these two error types produce a toast, and any other type is ignored.
        when (errorType) {
            ErrorType.NO_INTERNET -> {
                Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT)
                    .show()
            }
            ErrorType.GRAPHQL_ERROR -> {
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT)
                    .show()
            }
            else -> Unit
        }
    }

    fun downloadReplacementAgreement(info: ShiftsApplication.SubstituteInfo) {
        // requireNotNull throws IllegalArgumentException if the substitute info has no id, so the
        // view model is then never called.
        viewModel.downloadReplacementAgreement(
            info.shiftId,
            requireNotNull(info.id)
        )
    }
}
