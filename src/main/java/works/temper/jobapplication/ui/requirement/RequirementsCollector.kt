package works.temper.jobapplication.ui.requirement

import kotlinx.coroutines.flow.FlowCollector
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

/** Reads the requirements of the application once it is known: the job's missing skills and regulations. */
internal class RequirementsCollector(private val fragment: JobRequirementsFragment) : FlowCollector<ShiftsApplication?> {
    override suspend fun emit(value: ShiftsApplication?) {
        if (value == null) return
        fragment.selectedShiftId = value.shifts.firstOrNull()?.shiftId
        // A view made anew (Back from the agreement) shows the requirements already read, ticks kept.
        if (fragment.viewModel.requirementItems.isNotEmpty()) return fragment.viewModel.updateState(ErrorType.NONE)
        fragment.viewModel.getMissingSkillsAndClothingRegulationsForJob(value.jobId)
    }
}
