package app.dispatch

import android.view.View
import androidx.annotation.StringRes
import requirementitems.CheckItem
import requirementitems.FulfillableRequirementItem
import requirementitems.MessageItem
import requirementitems.SkillItem
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemUIModel
import works.temper.jobapplication.R
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

// RequirementEventHandler's names for the requirements step's states and rows, as the view model posts them.
typealias RequirementState = requirementitems.RequirementState
typealias LoadingState = requirementitems.ContractorModelCompanion
typealias LoadedState = requirementitems.RequirementsState
typealias FailedState = requirementitems.AgreementState
typealias IdleState = requirementitems.ViewStateIdle
typealias ActionItem = SkillItem
typealias SelectionItem = FulfillableRequirementItem
typealias LinkItem = MessageItem
typealias ToggleItem = CheckItem

/** A tick on a requirement: kept on its item, and the step's state shown again. */
internal class SelectionChangeListener(private val fragment: JobRequirementsFragment, private val kind: Int) :
    (Boolean, SelectionItemUIModel) -> Unit {
    override fun invoke(selected: Boolean, item: SelectionItemUIModel) {
        (item as SelectionItem).isSelected = selected
        fragment.viewModel.updateState(ErrorType.NONE)
    }
}

/** What the requirements step says about the application's agreements (its shiftStateLiveData). */
sealed class ContentState(@StringRes val textRes: Int)

/** The agreement of the shift, linked. */
class HeaderState(textRes: Int) : ContentState(textRes)

/** The replacement agreement of the one shift taken over, linked. */
class TextState(textRes: Int, val details: SubstituteShift) : ContentState(textRes)

/** A link per shift taken over, and an info link. */
class ListState(textRes: Int, val showInfoLink: Boolean, val shifts: List<SubstituteShift>) : ContentState(textRes)

/** No agreement to link. */
object HiddenState : ContentState(R.string.requirements_agreement_text)

/** A shift the worker takes over from [info]'s worker, by its [title]. */
class SubstituteShift(val title: String, val info: ShiftsApplication.SubstituteInfo)

/** The link to [state]'s replacement agreement. */
internal class TextStateLinkHandler(private val fragment: JobRequirementsFragment, private val state: TextState, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = fragment.downloadReplacementAgreement(state.details.info)
}

/** A link in a row that opens on its own tap (the row's click listener); the link itself does nothing more. */
class InfoLinkHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = Unit
}

/** The info row: the shift's assignment agreement. */
internal class RequirementClickListener(private val fragment: JobRequirementsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.viewModel.downloadAssignmentAgreement(fragment.selectedShiftId ?: "")
}

/** A shift taken over: its replacement agreement. */
internal class SubstituteShiftClickListener(
    private val fragment: JobRequirementsFragment,
    private val shift: SubstituteShift,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = fragment.downloadReplacementAgreement(shift.info)
}
