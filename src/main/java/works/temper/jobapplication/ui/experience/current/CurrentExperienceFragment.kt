/*
 * Shows a form for adding, editing or deleting one work experience. Each user edit goes into
 * CurrentExperienceViewModel, and the fields are redrawn from the view states it emits. The
 * arguments written by create pick the mode: a parcelled Experience opens edit mode, which shows
 * save and delete and hides the add button. Category and role fields open a row-selection screen
 * through the navigator, and the chosen rows come back through the view model's
 * selectionViewModel.selectedList, tagged by selectionId. Date fields open a MaterialDatePicker
 * whose range and first selection come from the view model, and a save that ends with no error
 * pops this screen.
 */
package works.temper.jobapplication.ui.experience.current

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import works.temper.jobapplication.util.asFormattedMonthAndYear
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.error.ErrorType
import works.temper.jobapplication.data.Experience
import works.temper.jobapplication.di.inject
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.jobapplication.ui.experience.selection.row.RowSelectionItemUIModel
import works.temper.shiftapplication.R

class CurrentExperienceFragment : Fragment() {

    @Inject
    lateinit var navigator: ShiftApplicationNavigator

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * The lazy delegate reads viewModelFactory on first access, in onActivityCreated. By then
     * onAttach has already filled it, so the lateinit is set.
     */
    private val viewModel by viewModels<CurrentExperienceViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills navigator and viewModelFactory. This must run before anything touches viewModel,
        // or the lateinit factory read throws.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_current_experience, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Job sections are requested each time the activity is created. The category id is null
        // when the arguments hold none.
        viewModel.getJobSections(arguments?.getString(MISSING_CATEGORY_ID))
        arguments?.let {
            val experience = it.getParcelable<Experience>(EXPERIENCE)
            if (experience != null) {
                viewModel.setExperienceData(experience)

                // The company watcher is only added further down, so this setText does not call
                // updateCompanyName; setExperienceData carries the value instead.
                requireView().requireViewById<TextInputEditText>(R.id.etCompanyName).setText(experience.company)
                requireView().requireViewById<MaterialTextView>(R.id.btnSave).visibility = View.VISIBLE
                requireView().requireViewById<MaterialButton>(R.id.btnDeleteExperience).visibility = View.VISIBLE
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).visibility = View.GONE
            }

        }

        requireView().requireViewById<Toolbar>(R.id.viewToolbar).apply {
            // Falls back to an empty title when the arguments have none.
            title = arguments?.getString(TITLE) ?: ""
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { popBackStack() }
        }

        requireView().requireViewById<TextInputEditText>(R.id.etRoles).setOnClickListener {
            // Taps are ignored while an add request is in flight, so the selection cannot change
            // under it.
            if (requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).isLoading) {
                return@setOnClickListener
            }
            navigator.openRowSelectionFragment (
                context = requireContext(),
                title = getString(R.string.text_roles),
                isMultiSelection = true,
                isSearchable = false,
                items = viewModel.experience.category?.roles?.map {
                    // Row ids take a random UUID's high bits masked with Long.MAX_VALUE, which
                    // clears the sign bit so every id is zero or positive. New ids are made on
                    // each open. A role counts as selected when the experience's role list
                    // contains it by equality, and the list is empty when no category is chosen
                    // yet.
                    RowSelectionItemUIModel(
                        UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                        it.id,
                        it.title,
                        viewModel.experience.roles.contains(it)
                    )
                } ?: emptyList(),
                selectionId = ROLES
            )
        }

        requireView().requireViewById<TextInputEditText>(R.id.etCategory).setOnClickListener {
            if (requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).isLoading) {
                return@setOnClickListener
            }
            navigator.openRowSelectionFragment (
                context = requireContext(),
                title = getString(R.string.text_categories),
                isMultiSelection = false,
                isSearchable = false,
                items = viewModel.jobSections.map {
                    // Single selection: a section is marked selected only when its id equals the
                    // current category id, so with no category nothing is marked.
                    RowSelectionItemUIModel(
                        UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                        it.id,
                        it.title,
                        viewModel.experience.category?.id == it.id
                    )
                },
                selectionId = CATEGORIES
            )
        }

        requireView().requireViewById<TextInputEditText>(R.id.etCompanyName).apply {
            addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every keystroke sends the full current text, not a delta, so the view model
                // always holds the whole name.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.updateCompanyName(s.toString())
                }
            })
        }


        requireView().requireViewById<TextInputEditText>(R.id.etFrom).setOnClickListener {
            showDatePicker(FROM)
        }

        requireView().requireViewById<TextInputEditText>(R.id.etUntil).setOnClickListener {
            showDatePicker(UNTIL)
        }

        requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).setOnClickListener {
            viewModel.addCurrentExperience()
        }

        requireView().requireViewById<MaterialButton>(R.id.btnDeleteExperience).setOnClickListener {
            viewModel.deleteCurrentExperience()
        }

        requireView().requireViewById<MaterialTextView>(R.id.btnSave).setOnClickListener {
            viewModel.updateCurrentExperience()
        }

        // isChecked set in populateView also reaches this listener whenever the value flips. It
        // then sends the same value back to the view model.
        requireView().requireViewById<SwitchMaterial>(R.id.switchStillWork).setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateStillWorkHere(isChecked)
        }

        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            renderViewState(state)
        })

        // Results from both the roles and the categories picker arrive here. The selectionId
        // stored on selectionViewModel (ROLES or CATEGORIES) tells the view model which field the
        // list fills.
        viewModel.selectionViewModel.selectedList.observe(viewLifecycleOwner, Observer {
            viewModel.updateSelectedCategoryOrRoleList(it, viewModel.selectionViewModel.selectionId)
        })
    }

    private fun renderViewState(state: CurrentExperienceViewModel.CurrentExperienceViewState) {
        // Loading only starts the button spinner. Incomplete and Complete both refill the fields
        // and differ only in whether adding is enabled.
        when(state) {
            is CurrentExperienceViewModel.CurrentExperienceViewState.Loading -> {
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).startLoading()
            }
            is CurrentExperienceViewModel.CurrentExperienceViewState.Loaded -> {
                handleErrors(state.error, state.loadType)
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).stopLoading()
            }
            is CurrentExperienceViewModel.CurrentExperienceViewState.Incomplete -> {
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).stopLoading()
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).isEnabled = false
                populateView(state.experience)
            }
            is CurrentExperienceViewModel.CurrentExperienceViewState.Complete -> {
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).stopLoading()
                requireView().requireViewById<LoadingButton>(R.id.btnAddExperience).isEnabled = true
                populateView(state.experience)
            }
        }
    }

    /**
     * Errors become short toasts. With no error, the screen only closes for the SAVE_EXPERIENCE
     * load type, and any other error types are ignored.
     */
    private fun handleErrors(error: ErrorType, loadType: CurrentExperienceViewModel.LoadType) {
        when(error) {
            ErrorType.GRAPHQL_ERROR -> {
                Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show()
            }
            ErrorType.NO_INTERNET -> {
                Toast.makeText(requireContext(), R.string.error_no_internet, Toast.LENGTH_SHORT).show()
            }
            ErrorType.NONE -> {
                if (loadType == CurrentExperienceViewModel.LoadType.SAVE_EXPERIENCE) {
                    popBackStack()
                }
            }
            else -> {}
        }
    }

    private fun populateView(experience: Experience) {
        // Uses the default ", " separator, so roles titled "Cook" and "Waiter" show as "Cook,
        // Waiter". An empty list shows as blank.
        requireView().requireViewById<TextInputEditText>(R.id.etRoles).setText(experience.roles.joinToString {
            it.title
        })

        requireView().requireViewById<TextInputEditText>(R.id.etCategory).setText(experience.category?.title)
        requireView().requireViewById<TextInputEditText>(R.id.etFrom).setText(experience.from?.asFormattedMonthAndYear())
        requireView().requireViewById<SwitchMaterial>(R.id.switchStillWork).isChecked = experience.isPresent
        // The still-working row stays hidden until a start date exists, so a job cannot be marked
        // current without one.
        requireView().requireViewById<LinearLayout>(R.id.llStillWork).visibility = if(experience.from != null) View.VISIBLE else View.GONE
        // For a current job the until field shows the text_now string instead of any stored end
        // date.
        if (!experience.isPresent) {
            requireView().requireViewById<TextInputEditText>(R.id.etUntil).setText(experience.to?.asFormattedMonthAndYear())
        } else {
            requireView().requireViewById<TextInputEditText>(R.id.etUntil).setText(R.string.text_now)
        }
    }

    private fun showDatePicker(pickFor: String) {
        val calendarConstraintBuilder = MaterialDatePicker.Builder.datePicker()
        // Range limits apply only when the view model returns constraints for this field. A null
        // result leaves the picker unrestricted.
        viewModel.getCalendarSelectableRange(pickFor)?.let {
            calendarConstraintBuilder.setCalendarConstraints(it)
        }

        // Opens on the stored date for the field being picked. Any pickFor other than FROM or
        // UNTIL leaves the selection empty.
        if (pickFor == FROM) {
            setSelectedDate(calendarConstraintBuilder, viewModel.experience.from)
        } else if (pickFor == UNTIL) {
            setSelectedDate(calendarConstraintBuilder, viewModel.experience.to)
        }

        val datePicker =  calendarConstraintBuilder.build()
        datePicker.addOnPositiveButtonClickListener {
            // The argument is the picked day in epoch milliseconds. pickFor tells the view model
            // whether it is the start or the end date.
            viewModel.updateFromOrUntilDate(it, pickFor)
        }
        // The FROM or UNTIL key doubles as the dialog tag in the activity's fragment manager.
        datePicker.show(requireActivity().supportFragmentManager, pickFor)
    }

    private fun setSelectedDate(calendarConstraintBuilder: MaterialDatePicker.Builder<Long>, date: Date?) {
        date?.let {
            calendarConstraintBuilder.setSelection(it.time)
        }
    }

    private fun popBackStack() {
        // Uses the activity's manager, not this fragment's own, and does nothing when the fragment
        // is detached and activity is null.
        activity?.supportFragmentManager?.popBackStack()
    }

    companion object {

        /**
         * Only title is required. Leaving experience null opens add mode, and leaving
         * missingCategoryId null sends null to getJobSections.
         */
        fun create(experience: Experience? = null, missingCategoryId: String? = null, title: String) = CurrentExperienceFragment().apply {
            arguments = bundleOf(
                EXPERIENCE to experience,
                MISSING_CATEGORY_ID to missingCategoryId,
                TITLE to title
            )
        }

        /**
         * Argument keys, read back with the same names in onActivityCreated.
         */
        private const val EXPERIENCE = "experience"
        /**
         * Public so other classes can match them. FROM and UNTIL are the pickFor values given to
         * the view model, and ROLES and CATEGORIES are selectionId values for the row-selection
         * screen.
         */
        const val FROM = "FROM"
        const val UNTIL = "UNTIL"
        const val ROLES = "ROLES"
        const val CATEGORIES = "CATEGORIES"
        private const val MISSING_CATEGORY_ID = "MISSING_CATEGORY_ID"
        private const val TITLE = "title"
    }
}
