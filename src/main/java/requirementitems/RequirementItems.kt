package requirementitems

import androidx.annotation.StringRes
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemTitle
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemUIModel
import works.temper.jobapplication.ui.requirement.JobRequirementViewModel

/**
 * A row of the application's requirements step. The step's observer (app.dispatch.RequirementEventHandler)
 * names the four kinds by what they do: a section header (ActionItem), a tick (SelectionItem), the
 * message that ticks them all (LinkItem), the auto-expiry toggle (ToggleItem).
 */
sealed class RequirementItem

/** A row the worker has to tick before applying. */
abstract class FulfillableRequirementItem : RequirementItem(), SelectionItemUIModel {
    override var isSelected = false

    abstract val name: String

    override val stableId: Long get() = id.hashCode().toLong()

    override val selectionItemTitle: SelectionItemTitle get() = SelectionItemTitle.TitleString(name)

    fun isFulfilled(): Boolean = isSelected
}

/** A section's header: the missing skills, or the clothing regulations. */
class SkillItem(@StringRes val title: Int) : RequirementItem()

/** A skill of the job the worker lacks; ticking it acknowledges it. */
class ClientModelSerializer(val skill: String, override val name: String) : FulfillableRequirementItem() {
    override val id: String get() = skill
}

/** A clothing regulation of the job; ticking it acknowledges it. */
class AppearanceItem(val clothingRegulation: String, override val name: String) : FulfillableRequirementItem() {
    override val id: String get() = clothingRegulation
}

/** A line of explanation under the requirements. */
class MessageItem(@StringRes val text: Int) : RequirementItem()

/** Lets an application on a shift that starts later expire by itself (auto cancellation). */
class CheckItem : RequirementItem() {
    var isChecked = false
}

/** What the requirements step shows (viewStateLiveData). */
sealed interface RequirementState

/** The requirements to show, and whether the worker may apply. */
class RequirementsState(
    val items: List<RequirementItem>,
    enableAction: Boolean,
    @StringRes title: Int,
    @StringRes message: Int,
    errorType: ErrorType,
) : RequirementState {
    val enabled = enableAction
    val titleRes = title
    val subtitleRes = message
    val error = errorType
}

/** An agreement's text to show ([message]); an empty one with the error that kept it. */
class AgreementState(text: String, errorType: ErrorType = ErrorType.NONE) : RequirementState {
    val message = text
    val error = errorType
}

/** An agreement is being fetched. */
object ContractorModelCompanion : RequirementState

/** Nothing is under way. */
object ViewStateIdle : RequirementState

/** The view model's start: its requirements are read once the screen calls init(). */
class JobRequirementInitializer(val viewModel: JobRequirementViewModel)
