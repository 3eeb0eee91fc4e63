/*
 * Binds the work-experience editor screen to ExperienceDetailViewModel. Text fields and the
 * still-working switch write straight into the view model. Section and roles go through a
 * row-selection dialog, and dates through a date picker; the results of both also end up in the
 * view model. Every state the view model posts rebinds the fields from its workExperience. The
 * three buttons share ExperienceDetailClickListener, which is handed this fragment. A result of
 * NONE closes the screen, and any other result shows a toast.
 */
package works.temper.profile.ui.workExperience.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import experience.Complete
import experience.ExperienceDetailFragmentArgs
import experience.Incomplete
import experience.Loading
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import workexperience.ui.AddExperienceToDetailDirections
import works.temper.profile.di.inject
import works.temper.designsystem.xml.error.ErrorType
import works.temper.profile.R
import works.temper.profile.common.DatePickerUtil
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.databinding.FragmentExperienceDetailBinding
import works.temper.profile.ui.workExperience.row.RowSelectionFragment

/**
 * Adds or edits a work experience ([ExperienceDetailFragmentArgs]): job section and roles come from
 * a row selection, the dates from date pickers kept to a valid range; an existing one can be
 * deleted. It closes once the change is saved.
 */
class ExperienceDetailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    /**
     * Created lazily through viewModelFactory, so it must not be read before onAttach has set the
     * factory.
     */
    internal val viewModel: ExperienceDetailViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use first checks it
     * for null.
     */
    internal var binding: FragmentExperienceDetailBinding? = null

    /**
     * Lazy, so the arguments are read on first use, after create has put them in place.
     */
    private val args by lazy { ExperienceDetailFragmentArgs.fromBundle(requireArguments()) }

    /** The view model, for the date picker's result (`app.dispatch.DispatchingFunction`) and the buttons' [ExperienceDetailClickListener]. */
    @JvmName("viewModel")
    internal fun viewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentExperienceDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Only a fresh start seeds the view model from the argument. After a configuration change
        // the view model keeps the edits made so far.
        if (savedInstanceState == null) viewModel.start(args.experience)
        binding.viewToolbar.title = args.title
        binding.viewToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // Delete only shows for an experience that has a stored id; a new one has nothing to
        // delete.
        binding.btnDeleteExperience.visibility = if (args.experience?.id != null) View.VISIBLE else View.GONE
        bindExperience(viewModel.workExperience)

        binding.etCategory.setOnClickListener { viewModel.pickCategory() }
        binding.etRoles.setOnClickListener { viewModel.pickRoles() }
        // orEmpty turns a null Editable into an empty string. Every keystroke rebuilds the state,
        // which turns the add and save buttons on or off.
        binding.etCompanyName.doAfterTextChanged { viewModel.setCompany(it?.toString().orEmpty()) }
        binding.etLocation.doAfterTextChanged { viewModel.setLocation(it?.toString().orEmpty()) }
        // Switching on clears until in the view model, and the next bind then hides the until
        // field.
        binding.switchStillWork.setOnCheckedChangeListener { _, checked -> viewModel.setStillWorking(checked) }
        binding.etFrom.setOnClickListener { pickDate(DatePickerUtil.DatePickerType.FROM) }
        binding.etUntil.setOnClickListener { pickDate(DatePickerUtil.DatePickerType.UNTIL) }
        // A new experience is added, a stored one updated.
        binding.btnAddExperience.setOnClickListener(ExperienceDetailClickListener(this, if (args.experience?.id == null) 0 else 2))
        binding.btnSaveExperience.setOnClickListener(ExperienceDetailClickListener(this, 2))
        binding.btnDeleteExperience.setOnClickListener(ExperienceDetailClickListener(this, 1))

        // showSelection ignores a request while a dialog with its tag is already showing, so
        // requests cannot stack dialogs.
        viewModel.selectionViewModel.request.observe(viewLifecycleOwner) { showSelection() }
        // Loading spins the add button and disables add and delete; save is left as it is.
        // Complete enables add and save, Incomplete disables both, and delete is enabled again in
        // either case.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> {
                    binding.btnAddExperience.startLoading()
                    binding.btnAddExperience.isEnabled = false
                    binding.btnDeleteExperience.isEnabled = false
                }
                is Complete, is Incomplete -> {
                    binding.btnAddExperience.stopLoading()
                    binding.btnAddExperience.isEnabled = state is Complete
                    binding.btnSaveExperience.isEnabled = state is Complete
                    binding.btnDeleteExperience.isEnabled = true
                    bindExperience(viewModel.workExperience)
                }
            }
        }
        // NONE means the add, update or delete went through, so the editor closes. The view model
        // maps an IOException to NO_INTERNET; every other failure gets the generic message.
        viewModel.result.observe(viewLifecycleOwner) { error ->
            when (error) {
                ErrorType.NONE -> parentFragmentManager.popBackStack()
                ErrorType.NO_INTERNET -> Toast.makeText(requireContext(), R.string.lib_profile_work_experience_error_internet, Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(requireContext(), R.string.lib_profile_work_experience_error_graphql, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Dates show as two-digit day, two-digit month and four-digit year separated by dashes, and a
     * missing date shows as empty. Roles are joined with a comma and a space, so roles Waiter and
     * Host show as "Waiter, Host".
     */
    private fun bindExperience(experience: WorkExperience) {
        val binding = binding ?: return
        // Writes only when the text differs. This keeps the cursor where the user left it and
        // keeps setText from firing doAfterTextChanged with the same value again.
        fun android.widget.EditText.show(text: String) { if (this.text?.toString() != text) setText(text) }
        val format = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        binding.etCategory.show(experience.category?.name.orEmpty())
        binding.etRoles.show(experience.roles.joinToString { it.name })
        binding.etCompanyName.show(experience.company)
        binding.etLocation.show(experience.location)
        binding.etFrom.show(experience.from?.format(format).orEmpty())
        binding.etUntil.show(experience.until?.format(format).orEmpty())
        // Until is hidden for a current job. The switch is set only when its value differs from
        // the experience.
        binding.tiUntil.visibility = if (experience.isCurrent) View.GONE else View.VISIBLE
        if (binding.switchStillWork.isChecked != experience.isCurrent) binding.switchStillWork.isChecked = experience.isCurrent
    }

    /** The section or roles to choose from, one or several, in the row selection (same factory, so same selection). */
    private fun showSelection() {
        if (childFragmentManager.findFragmentByTag(RowSelectionFragment.TAG) != null) return
        RowSelectionFragment().also { it.viewModelFactory = viewModelFactory }.show(childFragmentManager, RowSelectionFragment.TAG)
    }

    /** From is before until; both lie in the past hundred years (DatePickerUtil). */
    private fun pickDate(type: DatePickerUtil.DatePickerType) {
        // The picked date is copied into the experience as it was when the picker opened.
        val experience = viewModel.workExperience
        // FROM is bounded above by the current until and UNTIL below by the current from. A
        // missing date leaves that side to limitRange.
        val constraints = when (type) {
            DatePickerUtil.DatePickerType.FROM -> DatePickerUtil.limitRange(null, experience.until)
            DatePickerUtil.DatePickerType.UNTIL -> DatePickerUtil.limitRange(experience.from, null)
        }
        val picker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints.build()).build()
        picker.addOnPositiveButtonClickListener { millis ->
            val date = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneOffset.UTC)
            viewModel.workExperience = when (type) {
                DatePickerUtil.DatePickerType.FROM -> experience.copy(from = date)
                // Picking an end date also clears isCurrent, so the still-working switch turns off
                // at the next bind.
                DatePickerUtil.DatePickerType.UNTIL -> experience.copy(until = date, isCurrent = false)
            }
            // Assigning workExperience does not post anything by itself. The state is rebuilt and
            // posted here so the fields and buttons refresh.
            viewModel.render(viewModel.buildState())
        }
        picker.show(childFragmentManager, type.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Builds the same arguments the navigation directions would, so args can read them back
         * with fromBundle. A null experience opens the editor for a new one.
         */
        fun create(experience: WorkExperience?, title: String) = ExperienceDetailFragment().apply {
            arguments = AddExperienceToDetailDirections(experience, title).arguments
        }
    }
}
