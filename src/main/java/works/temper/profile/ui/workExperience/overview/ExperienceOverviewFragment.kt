/*
 * Shows the work-experience list in a RecyclerView fed by a GroupieAdapter. Each list the view
 * model emits is mapped to items and handed to update. Button and row clicks go to
 * ExperienceOverviewViewModel, which answers through navigation. The fragment opens the editor
 * over this screen for add and edit, and pops the back stack for done and back. Load errors show
 * as a toast at most once per exception.
 */
package works.temper.profile.ui.workExperience.overview

import works.temper.profile.ui.openOverScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import javax.inject.Inject
import works.temper.profile.di.inject
import works.temper.profile.R
import works.temper.profile.common.ListLoadingItem
import works.temper.profile.databinding.FragmentExperienceOverviewBinding
import works.temper.profile.ui.workExperience.AddExperienceActionableUIModel
import works.temper.profile.ui.workExperience.ExperienceItemUIModel
import works.temper.profile.ui.workExperience.ExperienceOverviewLoadingUIModel
import works.temper.profile.ui.workExperience.HeaderUIModel
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.profile.ui.workExperience.item.AddExperienceItem
import works.temper.profile.ui.workExperience.item.ExperienceItem
import works.temper.profile.ui.workExperience.item.HeaderItem
import works.temper.quatavan.core.analytics.AnalyticsService

/** The worker's work experiences; each opens in the editor, and "add" opens an empty one. */
class ExperienceOverviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    /**
     * Set by inject in onAttach together with the factory. If the factory was handed in first,
     * onAttach skips inject, so this must then be handed in too.
     */
    @Inject
    lateinit var analytics: AnalyticsService

    /**
     * Created lazily through viewModelFactory, so it is first read only after onAttach.
     */
    internal val viewModel: ExperienceOverviewViewModel by viewModels { viewModelFactory }

    /** The view model, for the "no work experience" button's listener. */
    @JvmName("viewModel")
    internal fun viewModel() = viewModel

    private var binding: FragmentExperienceOverviewBinding? = null

    /**
     * Created with the fragment, not the view, so a recreated RecyclerView gets the same adapter
     * and its current items.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentExperienceOverviewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.viewToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.rvExperienceOverview.layoutManager = LinearLayoutManager(requireContext())
        binding.rvExperienceOverview.adapter = adapter
        binding.btnAddExperience.setOnClickListener { viewModel.onAddExperience() }
        binding.btnDone.setOnClickListener { viewModel.onDone() }
        binding.btnNoExperience.setOnClickListener(ExperienceOverviewSkipListener(this))
        // Logged each time the view is created.
        analytics.logScreen("work_experience_overview")

        viewModel.items.observe(viewLifecycleOwner) { models ->
            // Experience rows report their adapter position; the header comes first.
            adapter.update(models.map { model ->
                when (model) {
                    is HeaderUIModel -> HeaderItem(model)
                    is ExperienceItemUIModel -> ExperienceItem(model) { position -> viewModel.onExperienceClicked(position - 1) }
                    // The add row at the end and the add button both open an empty editor.
                    AddExperienceActionableUIModel -> AddExperienceItem { viewModel.onAddExperience() }
                    // The loading row only appears in the view model's initial items, before the
                    // first list arrives.
                    ExperienceOverviewLoadingUIModel -> ListLoadingItem()
                }
            })
        }
        // A worker without any experience can declare having none.
        viewModel.experiences.observe(viewLifecycleOwner) { binding.btnNoExperience.isVisible = it.isEmpty() }
        // The button stays disabled while skipState is true, that is while the declaration is
        // being sent.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.skipState.collect { binding.btnNoExperience.isEnabled = !it } }
        // An error already shown, to this view or an earlier one, is not shown again.
        viewModel.errorState.observe(viewLifecycleOwner) {
            // Compared by identity, so only the very exception object already shown is skipped; a
            // new failure shows even if it has the same content.
            if (it === viewModel.shownError) return@observe
            viewModel.shownError = it
            Toast.makeText(requireContext(), R.string.feature_profile_experience_loading_error, Toast.LENGTH_LONG).show()
        }
        viewModel.navigation.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                // A null experience opens a blank editor with the add title; edit passes the
                // chosen experience with the edit title.
                ExperienceOverviewDirections.AddExperience -> openOverScreen(ExperienceDetailFragment.create(null, getString(R.string.feature_profile_experience_add)))
                is ExperienceOverviewDirections.EditExperience -> openOverScreen(ExperienceDetailFragment.create(direction.experience, getString(R.string.feature_profile_experience_edit)))
                // Both close the overview by popping this screen.
                ExperienceOverviewDirections.Completed, ExperienceOverviewDirections.Back -> parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
