/*
 * Shows a job's experience overview as a list of headers, add-experience rows and experience rows
 * built from the view model's UI models. Injection and a view model reset happen on attach. Once
 * the activity exists, the fragment requests missing categories for the job and wires the toolbar
 * and the Next button. It then observes the list stream, which rebuilds the adapter and sets Next,
 * and a second stream that shows a snackbar.
 */
package works.temper.jobapplication.ui.experience.overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.quatavan.core.analytics.AnalyticsService
import com.google.android.material.snackbar.Snackbar
import works.temper.designsystem.xml.snackbar.TemperSnackbar
import works.temper.jobapplication.di.inject
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.jobapplication.ui.AddExperienceActionableUIModel
import works.temper.jobapplication.ui.ExperienceItemUIModel
import works.temper.jobapplication.ui.ExperienceUIModel
import works.temper.jobapplication.ui.HeaderUIModel
import works.temper.jobapplication.ui.experience.item.AddExperienceItem
import works.temper.jobapplication.ui.experience.item.ExperienceItem
import works.temper.jobapplication.ui.experience.item.HeaderItem
import works.temper.shiftapplication.R
import javax.inject.Inject

/**
 * Presents a screen with a list of work experience obtained from the user.
 */
class ExperienceOverviewFragment : Fragment() {
    @Inject
    lateinit var analytics: AnalyticsService

    @Inject
    lateinit var navigator: ShiftApplicationNavigator

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which must come after inject(this) has set viewModelFactory,
     * or the lateinit read throws.
     */
    internal val viewModel: ExperienceOverviewViewModel by viewModels { viewModelFactory }

    /**
     * Held as a field, so it outlives each view and is attached to the new RecyclerView every time
     * onActivityCreated runs.
     */
    private val experienceOverviewAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        private const val JOB_ID = "job_id"

        // The job id travels in the arguments bundle under JOB_ID and is read back in
        // onActivityCreated.
        fun create(jobId: String): ExperienceOverviewFragment {
            return ExperienceOverviewFragment().apply {
                arguments = bundleOf(JOB_ID to jobId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
        viewModel.clearExperiences()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_experience_overview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // Fetches only when no list is held yet, so a recreated view whose list still has
            // items starts no new request.
            if (viewModel.experienceUIModels.value.isNullOrEmpty()) {
                val jobId = it.getString(JOB_ID) ?: ""
                viewModel.getMissingCategoriesForJob(jobId)
            }
        }

        requireView().requireViewById<Toolbar>(R.id.viewToolbar).apply {
            setNavigationIcon(R.drawable.ic_back)
            // Back pops the host activity's fragment back stack, and does nothing if no activity
            // is attached.
            setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        }

        // The profile's experience overview shares this layout: its add and done buttons give way to Next.
        requireView().requireViewById<View>(R.id.btnAddExperience).visibility = View.GONE
        requireView().requireViewById<View>(R.id.btnDone).visibility = View.GONE
        requireView().requireViewById<View>(R.id.btnNext).visibility = View.VISIBLE

        val oneFragmentRecyclerView = requireView().requireViewById<RecyclerView>(R.id.rvExperienceOverview)
        oneFragmentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = experienceOverviewAdapter
            // No item animations for this list.
            itemAnimator = null
        }

        viewModel.experienceUIModels.observe(viewLifecycleOwner) {
            requireView().requireViewById<MaterialButton>(R.id.btnNext).apply {
                // Next is enabled only when at least one experience row exists. For example, a
                // list of a header and an add row leaves it disabled, adding one
                // ExperienceItemUIModel enables it, and a null list disables it.
                isEnabled = it?.filterIsInstance<ExperienceItemUIModel>()?.isNotEmpty() ?: false
            }
            loadExperienceOverviewData(it)
        }

        viewModel.showExperienceNotEnough.observe(viewLifecycleOwner) { showSnackbar ->
            if (showSnackbar) {
                // Only true values act, and each true emission logs one analytics event and shows
                // one snackbar.
                analytics.logEvent("relevant_experience_required")
                TemperSnackbar.make(
                    requireView().requireViewById<View>(R.id.btnNext),
                    getString(R.string.text_snackbar_require_more_experience_title),
                    getString(R.string.text_snackbar_require_more_experience_description),
                    duration = Snackbar.LENGTH_LONG,
                ).apply {
                    // Anchoring places the snackbar above the Next button rather than over it.
                    setAnchorView(requireView().requireViewById<MaterialButton>(R.id.btnNext))
                    show()
                }
            }
        }

        requireView().requireViewById<MaterialButton>(R.id.btnNext).apply {
            setOnClickListener {
                // What follows is left to the view model.
                viewModel.goToNextStep()
            }
        }
    }

    private fun loadExperienceOverviewData(experienceUIModels: List<ExperienceUIModel>) {
        // Each call replaces the whole list, and the new items are diffed against the current
        // ones.
        experienceOverviewAdapter.update(
            experienceUIModels.map {
                mapUIModelToItem(it)
            }
        )
    }

    /**
     * The when has no else branch, so these three cases must cover every ExperienceUIModel subtype
     * for it to compile. An add row opens the experience form with no experience and with the
     * missing category id.
     */
    private fun mapUIModelToItem(
        model: ExperienceUIModel
    ): Item = when (model) {
        is HeaderUIModel -> HeaderItem(model)
        is AddExperienceActionableUIModel -> AddExperienceItem(model) {
            // Handle the add experience button click for the missing category.
            navigator.openCurrentExperienceFragment(
                requireContext(),
                null,
                model.missingCategoryId,
                getString(R.string.text_add_work_experience)
            )
        }
        is ExperienceItemUIModel -> ExperienceItem(model) {
            // Handle the edit experience click on each experience item.
            viewModel.getExperienceByPosition(it)?.let {
                // Editing passes the found experience and no category id. If no experience exists
                // at the tapped position, nothing opens.
                navigator.openCurrentExperienceFragment(
                    requireContext(),
                    it,
                    null,
                    getString(R.string.text_edit_experience)
                )
            }
        }
    }
}
