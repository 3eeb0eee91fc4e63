package requirementitems

import androidx.annotation.StringRes
import works.temper.designsystem.xml.error.ErrorType
import works.temper.jobapplication.ui.requirement.JobRequirementViewModel

/** A row of the application's requirements step. */
abstract class RequirementItem

/** A row the worker has to tick before applying. */
abstract class FulfillableRequirementItem : RequirementItem() {
    var isSelected = false

    fun isFulfilled(): Boolean = isSelected
}

/** A section's header: the missing skills, or the clothing regulations. */
class SkillItem(@StringRes val title: Int) : RequirementItem()

/** A skill of the job the worker lacks; ticking it acknowledges it. */
class ClientModelSerializer(val skill: String, val name: String) : FulfillableRequirementItem()

/** A clothing regulation of the job; ticking it acknowledges it. */
class AppearanceItem(val clothingRegulation: String, val name: String) : FulfillableRequirementItem()

/** A line of explanation under the requirements. */
class MessageItem(@StringRes val text: Int) : RequirementItem()

/** Lets an application on a shift that starts later expire by itself (auto cancellation). */
class CheckItem : RequirementItem() {
    var isChecked = false
}

/** The requirements to show, and whether the worker may apply. */
class RequirementsState(
    val items: List<RequirementItem>,
    val enableAction: Boolean,
    @StringRes val title: Int,
    @StringRes val message: Int,
    val errorType: ErrorType,
)

/** An agreement's text to show; an empty one with the error that kept it. */
class AgreementState(val text: String, val errorType: ErrorType = ErrorType.NONE)

/** An agreement is being fetched. */
object ContractorModelCompanion

/** Nothing is under way. */
object ViewStateIdle

/** The view model's start: its requirements are read once the screen calls init(). */
class JobRequirementInitializer(val viewModel: JobRequirementViewModel)
