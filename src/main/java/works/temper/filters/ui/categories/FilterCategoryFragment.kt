/*
 * Shows one job section's categories as a tappable list and edits a local copy of their selection.
 * The starting selection is read once from the shared FilterViewModel in onViewCreated. Each tap,
 * and the select-all button, rebuild uiState through show, which also refreshes the button label,
 * the done button and the adapter. Only done writes the choice back, via selectCategories, before
 * popping the screen; back discards it.
 */
package works.temper.filters.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import filtercategories.FilterCategoryFragmentArgs
import jobs.BaseFragment
import works.temper.filters.R
import works.temper.filters.databinding.FragmentFilterCategoryBinding
import works.temper.filters.ui.FilterViewModel
import works.temper.filters.ui.SelectableItemUIModel
import works.temper.filters.ui.item.FilterSelectableCategoryItem

/**
 * The categories of one job section, a screen of the filter flow: the worker chooses some or all of
 * them, and done puts the choice in the flow's filters.
 */
class FilterCategoryFragment : BaseFragment() {

    /**
     * Read on first access, in onViewCreated, so the arguments must be set by then, as create
     * does.
     */
    private val args by lazy { FilterCategoryFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Scoped to the filter graph's back stack entry, so this is the same instance that the
     * DaggerFilterComponent providers hand to the other screens.
     */
    private val filterViewModel: FilterViewModel by navGraphViewModels(R.id.filter_nav_graph)

    private val adapter = GroupieAdapter()

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView, so
     * the fragment holds no destroyed views.
     */
    private var binding: FragmentFilterCategoryBinding? = null

    private var uiState = FilterCategoriesUiState()

    /** The section's categories as the flow's filters hold them when the screen opens. */
    private var initial = emptyList<SelectableItemUIModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_filter_category, container, false)
        binding = FragmentFilterCategoryBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.txtHeaderTitle.text = args.sectionName
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategories.adapter = adapter
        // If the section is not among the loaded jobSections, for example while loading is still
        // running, the list starts empty and done stays off.
        initial = filterViewModel.state.value.jobSections.firstOrNull { it.id == args.sectionId }
            ?.categories?.map { SelectableItemUIModel(it.id, it.name, it.selected) }.orEmpty()
        show(initial)
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.txtButtonSelect.setOnClickListener {
            // The button offers the opposite of the current state. With every category chosen the
            // type is DESELECT_ALL, so select is false and all are cleared; otherwise all are
            // chosen.
            val select = uiState.actionButtonType == FilterActionButtonType.SELECT_ALL
            show(uiState.categories.map { it.copy(isSelected = select) })
        }
        binding.btnDone.setOnClickListener {
            // Only this section's chosen ids are sent. selectCategories rebuilds employerFilterIds
            // from every section, so choices in other sections are kept.
            filterViewModel.selectCategories(args.sectionId, uiState.categories.filter { it.isSelected }.map { it.id })
            findNavController().popBackStack()
        }
    }

    private fun onCategoryClicked(id: String) {
        // Flips the tapped category and leaves the rest as they are.
        show(uiState.categories.map { if (it.id == id) it.copy(isSelected = !it.isSelected) else it })
    }

    /** With every category chosen the button deselects them all, else it selects them all; done is on once the choice changed. */
    private fun show(categories: List<SelectableItemUIModel>) {
        // Take initial as [a on, b off]. Tapping b gives [a on, b on], which differs from initial,
        // so done turns on and the button becomes DESELECT_ALL. Tapping b again matches initial,
        // so done turns off. An empty list keeps SELECT_ALL.
        uiState = FilterCategoriesUiState(
            categories = categories,
            actionButtonType = if (categories.isNotEmpty() && categories.all { it.isSelected }) FilterActionButtonType.DESELECT_ALL
            else FilterActionButtonType.SELECT_ALL,
            doneButtonEnabled = categories != initial,
        )
        // uiState is updated even when there is no view, so the click handlers see the latest
        // choice; only the drawing is skipped.
        val binding = binding ?: return
        binding.txtButtonSelect.setText(
            if (uiState.actionButtonType == FilterActionButtonType.SELECT_ALL) R.string.filter_categories_select_all
            else R.string.filter_categories_deselect_all
        )
        binding.btnDone.isEnabled = uiState.doneButtonEnabled
        // Groupie's update diffs the new items against the old ones through isSameAs and
        // hasSameContentAs, so only changed rows are rebound.
        adapter.update(categories.map { FilterSelectableCategoryItem(it, ::onCategoryClicked) })
    }

    companion object {
        /** The screen for one job section, with the arguments the filter graph gives it. */
        fun create(sectionName: String, sectionId: String) = FilterCategoryFragment().apply {
            // The bundle holds the keys sectionName and sectionId, which args reads through
            // FilterCategoryFragmentArgs.fromBundle.
            arguments = androidx.core.os.bundleOf("sectionName" to sectionName, "sectionId" to sectionId)
        }
    }
}
